/*
 * Binds the single ListView of WeeklyHistoryItemFragment by its resource id and throws if it is
 * absent; reset sets the field back to null, which onLoadSuccess checks for.
 */
package com.drarivia.butcher.ui.history.weekhistory;

import android.widget.ListView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class WeeklyHistoryItemFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WeeklyHistoryItemFragment target, Object source) {
    target.lvFragmentWeekly = (ListView) finder.findRequiredView(source, R.id.lv_fragment_weekly, "field 'lvFragmentWeekly'");
  }

  public static void reset(WeeklyHistoryItemFragment target) {
    target.lvFragmentWeekly = null;
  }
}
