/*
 * Binds and unbinds the views of WeeklyHistoryFragment. inject looks up each annotated view by its
 * resource id in the source view and stores it in the matching field, and reset sets those fields
 * back to null.
 */
package com.drarivia.butcher.ui.history.weekhistory;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class WeeklyHistoryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WeeklyHistoryFragment target, Object source) {
    // findRequiredView throws when the id is absent from the source view, so every id listed here
    // must exist in it; the last argument names the field in that error.
    target.rbWeeklyYear = (RadioButton) finder.findRequiredView(source, R.id.rb_weekly_year, "field 'rbWeeklyYear'");
    target.rbWeeklyForty = (RadioButton) finder.findRequiredView(source, R.id.rb_weekly_forty, "field 'rbWeeklyForty'");
    target.rbWeeklyMap = (RadioButton) finder.findRequiredView(source, R.id.rb_weekly_map, "field 'rbWeeklyMap'");
    target.rgWeekly = (RadioGroup) finder.findRequiredView(source, R.id.rg_weekly, "field 'rgWeekly'");
    target.frameWeekly = (FrameLayout) finder.findRequiredView(source, R.id.frame_weekly, "field 'frameWeekly'");
  }

  /**
   * Called from onDestroyView; after it, every field stays null until inject runs again.
   */
  public static void reset(WeeklyHistoryFragment target) {
    target.rbWeeklyYear = null;
    target.rbWeeklyForty = null;
    target.rbWeeklyMap = null;
    target.rgWeekly = null;
    target.frameWeekly = null;
  }
}
