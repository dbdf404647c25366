/*
 * Binds the date and number TextViews of a WeeklyMapAdapter row holder by resource id in the row
 * view, throwing when one is missing; reset sets both fields back to null.
 */
package com.drarivia.butcher.ui.history.weekhistory;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class WeeklyMapAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WeeklyMapAdapter.MyViewHolder target, Object source) {
    target.tvItemWeeklyMapDate = (TextView) finder.findRequiredView(source, R.id.tv_item_weekly_map_date, "field 'tvItemWeeklyMapDate'");
    target.tvItemWeeklyMapNum = (TextView) finder.findRequiredView(source, R.id.tv_item_weekly_map_num, "field 'tvItemWeeklyMapNum'");
  }

  /**
   * Drops both view references so the holder no longer keeps the row's views.
   */
  public static void reset(WeeklyMapAdapter.MyViewHolder target) {
    target.tvItemWeeklyMapDate = null;
    target.tvItemWeeklyMapNum = null;
  }
}
