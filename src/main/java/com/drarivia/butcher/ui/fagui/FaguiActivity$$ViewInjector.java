/*
 * Binds FaguiActivity's four view fields to views found by resource id in the given source; inject
 * fills them and reset sets them back to null. Each findRequiredView call fails with the quoted
 * field description if its id is missing, and its result is cast to the field's type.
 */
package com.drarivia.butcher.ui.fagui;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class FaguiActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, FaguiActivity target, Object source) {
    target.imgBarReturn = (TextView) finder.findRequiredView(source, R.id.img_bar_return, "field 'imgBarReturn'");
    target.tvBarTitle = (TextView) finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvBarRight = (TextView) finder.findRequiredView(source, R.id.tv_bar_right, "field 'tvBarRight'");
    target.webView = (WebView) finder.findRequiredView(source, R.id.web_fagui, "field 'webView'");
  }

  public static void reset(FaguiActivity target) {
    target.imgBarReturn = null;
    target.tvBarTitle = null;
    target.tvBarRight = null;
    target.webView = null;
  }
}
