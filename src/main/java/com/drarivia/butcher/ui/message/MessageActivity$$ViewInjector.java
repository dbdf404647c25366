/*
 * Binds MessageActivity's six view fields to views looked up by resource id through ButterKnife's
 * Finder, and sets them back to null on reset.
 */
package com.drarivia.butcher.ui.message;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarivia.butcher.R;

public class MessageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.drarivia.butcher.ui.message.MessageActivity target, Object source) {
    // Each lookup is required and carries a field description, which ButterKnife puts in its error
    // when the id is missing from the layout.
    target.imgBarReturn = (TextView) finder.findRequiredView(source, R.id.img_bar_return, "field 'imgBarReturn'");
    target.tvBarTitle = (TextView) finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvBarRight = (TextView) finder.findRequiredView(source, R.id.tv_bar_right, "field 'tvBarRight'");
    // The bar field is bound to the bar_message id, not to an id matching its name.
    target.bar = (RelativeLayout) finder.findRequiredView(source, R.id.bar_message, "field 'bar'");
    target.lvMessage = (PullToRefreshListView) finder.findRequiredView(source, R.id.lv_message, "field 'lvMessage'");
    // grayLayout is a plain View, so no cast is needed.
    target.grayLayout = finder.findRequiredView(source, R.id.gray_layout, "field 'grayLayout'");
  }

  /**
   * Sets to null every field that inject assigned, so the activity keeps no references to its
   * views.
   */
  public static void reset(com.drarivia.butcher.ui.message.MessageActivity target) {
    target.imgBarReturn = null;
    target.tvBarTitle = null;
    target.tvBarRight = null;
    target.bar = null;
    target.lvMessage = null;
    target.grayLayout = null;
  }
}
