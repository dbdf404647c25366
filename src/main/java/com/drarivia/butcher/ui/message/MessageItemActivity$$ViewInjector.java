/*
 * Binds MessageItemActivity's six TextView fields by resource id through ButterKnife's Finder,
 * with each lookup required, and sets them all back to null in reset.
 */
package com.drarivia.butcher.ui.message;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class MessageItemActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.drarivia.butcher.ui.message.MessageItemActivity target, Object source) {
    // Each description string names its field, and ButterKnife uses it in the error when a
    // required id is absent from the layout.
    target.imgBarReturn = (TextView) finder.findRequiredView(source, R.id.img_bar_return, "field 'imgBarReturn'");
    target.tvBarTitle = (TextView) finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvBarRight = (TextView) finder.findRequiredView(source, R.id.tv_bar_right, "field 'tvBarRight'");
    target.tvMessageItemTitle = (TextView) finder.findRequiredView(source, R.id.tv_message_item_title, "field 'tvMessageItemTitle'");
    target.tvMessageItemDate = (TextView) finder.findRequiredView(source, R.id.tv_message_item_date, "field 'tvMessageItemDate'");
    target.tvMessageItemContent = (TextView) finder.findRequiredView(source, R.id.tv_message_item_content, "field 'tvMessageItemContent'");
  }

  /**
   * Drops every reference that inject set, leaving each field null.
   */
  public static void reset(com.drarivia.butcher.ui.message.MessageItemActivity target) {
    target.imgBarReturn = null;
    target.tvBarTitle = null;
    target.tvBarRight = null;
    target.tvMessageItemTitle = null;
    target.tvMessageItemDate = null;
    target.tvMessageItemContent = null;
  }
}
