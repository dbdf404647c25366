/*
 * Binds HangyeActivity's five view fields, including the pull-to-refresh web container, to views
 * found by id in the source; reset clears the same five references. Each findRequiredView call
 * fails with its quoted description if the id is absent, and its result is cast to the field's
 * declared type.
 */
package com.drarivia.butcher.ui.hangyexinxi;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.drarivia.butcher.R;

public class HangyeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, HangyeActivity target, Object source) {
    target.imgBarReturn = (TextView) finder.findRequiredView(source, R.id.img_bar_return, "field 'imgBarReturn'");
    target.tvBarTitle = (TextView) finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvBarRight = (TextView) finder.findRequiredView(source, R.id.tv_bar_right, "field 'tvBarRight'");
    target.lvHangye = (ListView) finder.findRequiredView(source, R.id.lv_hangye, "field 'lvHangye'");
    target.pullToRefreshWebView = (PullToRefreshWebView) finder.findRequiredView(source, R.id.web_hangye, "field 'pullToRefreshWebView'");
  }

  public static void reset(HangyeActivity target) {
    target.imgBarReturn = null;
    target.tvBarTitle = null;
    target.tvBarRight = null;
    target.lvHangye = null;
    target.pullToRefreshWebView = null;
  }
}
