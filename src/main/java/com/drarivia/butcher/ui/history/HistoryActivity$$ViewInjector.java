/*
 * Binds HistoryActivity's title-bar views, TabLayout and ViewPager to views found by id in the
 * source; reset sets all five back to null. Each findRequiredView call fails with the quoted field
 * description if the id is missing, and its result is cast to the field's type.
 */
package com.drarivia.butcher.ui.history;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class HistoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, HistoryActivity target, Object source) {
    target.imgBarReturn = (TextView) finder.findRequiredView(source, R.id.img_bar_return, "field 'imgBarReturn'");
    target.tvBarTitle = (TextView) finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvBarRight = (TextView) finder.findRequiredView(source, R.id.tv_bar_right, "field 'tvBarRight'");
    target.mTablayout = (TabLayout) finder.findRequiredView(source, R.id.tab_history, "field 'mTablayout'");
    target.mViewPager = (ViewPager) finder.findRequiredView(source, R.id.vp_history, "field 'mViewPager'");
  }

  public static void reset(HistoryActivity target) {
    target.imgBarReturn = null;
    target.tvBarTitle = null;
    target.tvBarRight = null;
    target.mTablayout = null;
    target.mViewPager = null;
  }
}
