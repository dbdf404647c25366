/*
 * Finds the date and number text views of one item_weekly_map row under source and stores them on
 * a MonthlyMapAdapter.MyViewHolder, failing with an error naming the field if an id is missing;
 * reset sets both back to null.
 */
package com.drarivia.butcher.ui.history.monthhistory;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class MonthlyMapAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.drarivia.butcher.ui.history.monthhistory.MonthlyMapAdapter.MyViewHolder target, Object source) {
    target.tvItemWeeklyMapDate = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_item_weekly_map_date, "field 'tvItemWeeklyMapDate'");
    target.tvItemWeeklyMapNum = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_item_weekly_map_num, "field 'tvItemWeeklyMapNum'");
  }

  public static void reset(com.drarivia.butcher.ui.history.monthhistory.MonthlyMapAdapter.MyViewHolder target) {
    target.tvItemWeeklyMapDate = null;
    target.tvItemWeeklyMapNum = null;
  }
}
