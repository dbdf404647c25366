/*
 * Fills and clears the five TextView fields of a WeeklyHistoryItemAdapter row holder. inject looks
 * each view up by its resource id in the row view passed as source, and reset sets the fields back
 * to null.
 */
package com.drarivia.butcher.ui.history.weekhistory;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class WeeklyHistoryItemAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WeeklyHistoryItemAdapter.MyViewHolder target, Object source) {
    // findRequiredView throws when an id is missing, so item_weekly_history_item, which the
    // adapter inflates, must contain all five ids; the last string names the field in that error.
    target.tvItemWeekHistoryPz = (TextView) finder.findRequiredView(source, R.id.tv_item_week_history_pz, "field 'tvItemWeekHistoryPz'");
    target.tvItemWeekHistory1 = (TextView) finder.findRequiredView(source, R.id.tv_item_week_history_1, "field 'tvItemWeekHistory1'");
    target.tvItemWeekHistory2 = (TextView) finder.findRequiredView(source, R.id.tv_item_week_history_2, "field 'tvItemWeekHistory2'");
    target.tvItemWeekHistory3 = (TextView) finder.findRequiredView(source, R.id.tv_item_week_history_3, "field 'tvItemWeekHistory3'");
    target.tvItemWeekHistory4 = (TextView) finder.findRequiredView(source, R.id.tv_item_week_history_4, "field 'tvItemWeekHistory4'");
  }

  /**
   * Clears the references so the holder no longer keeps the row's views.
   */
  public static void reset(WeeklyHistoryItemAdapter.MyViewHolder target) {
    target.tvItemWeekHistoryPz = null;
    target.tvItemWeekHistory1 = null;
    target.tvItemWeekHistory2 = null;
    target.tvItemWeekHistory3 = null;
    target.tvItemWeekHistory4 = null;
  }
}
