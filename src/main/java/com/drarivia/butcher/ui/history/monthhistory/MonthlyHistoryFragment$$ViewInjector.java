/*
 * Binds MonthlyHistoryFragment's three radio buttons, its radio group and its frame to the views
 * with matching ids under source, and clears them again.
 */
package com.drarivia.butcher.ui.history.monthhistory;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class MonthlyHistoryFragment$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails here with a
   * message naming the field, instead of leaving a null field to fail later.
   */
  public static void inject(ButterKnife.Finder finder, final com.drarivia.butcher.ui.history.monthhistory.MonthlyHistoryFragment target, Object source) {
    target.rbMonthlyYear = (android.widget.RadioButton) finder.findRequiredView(source, R.id.rb_monthly_year, "field 'rbMonthlyYear'");
    target.rbMonthlyForty = (android.widget.RadioButton) finder.findRequiredView(source, R.id.rb_monthly_forty, "field 'rbMonthlyForty'");
    target.rbMonthlyMap = (android.widget.RadioButton) finder.findRequiredView(source, R.id.rb_monthly_map, "field 'rbMonthlyMap'");
    target.rgMonthly = (android.widget.RadioGroup) finder.findRequiredView(source, R.id.rg_monthly, "field 'rgMonthly'");
    target.frameMonthly = (android.widget.FrameLayout) finder.findRequiredView(source, R.id.frame_monthly, "field 'frameMonthly'");
  }

  /**
   * Runs when the fragment's view is destroyed, so the fragment keeps no references to views that
   * are gone.
   */
  public static void reset(com.drarivia.butcher.ui.history.monthhistory.MonthlyHistoryFragment target) {
    target.rbMonthlyYear = null;
    target.rbMonthlyForty = null;
    target.rbMonthlyMap = null;
    target.rgMonthly = null;
    target.frameMonthly = null;
  }
}
