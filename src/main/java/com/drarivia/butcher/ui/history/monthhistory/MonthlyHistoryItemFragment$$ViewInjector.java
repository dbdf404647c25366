/*
 * Looks up lv_fragment_month under source and stores it in MonthlyHistoryItemFragment's list
 * field, failing with an error naming that field if the id is absent; reset clears it.
 */
package com.drarivia.butcher.ui.history.monthhistory;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class MonthlyHistoryItemFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.drarivia.butcher.ui.history.monthhistory.MonthlyHistoryItemFragment target, Object source) {
    target.lvFragmentMonth = (android.widget.ListView) finder.findRequiredView(source, R.id.lv_fragment_month, "field 'lvFragmentMonth'");
  }

  public static void reset(com.drarivia.butcher.ui.history.monthhistory.MonthlyHistoryItemFragment target) {
    target.lvFragmentMonth = null;
  }
}
