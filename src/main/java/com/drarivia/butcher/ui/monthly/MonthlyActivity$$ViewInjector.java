/*
 * Binds the five view fields of MonthlyActivity to their layout ids, and clears them again. inject
 * looks up each id in source through the finder and casts the view to the field's type.
 * findRequiredView throws an exception naming the field if a view is absent, so the layout must
 * contain all five ids.
 */
package com.drarivia.butcher.ui.monthly;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class MonthlyActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, MonthlyActivity activity, Object source)
  {
    activity.imgBarReturn = ((TextView)finder.findRequiredView(source, R.id.img_bar_return, "field 'imgBarReturn'"));
    activity.tvBarTitle = ((TextView)finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'"));
    activity.tvBarRight = ((TextView)finder.findRequiredView(source, R.id.tv_bar_right, "field 'tvBarRight'"));
    activity.mRecyclerView = ((RecyclerView)finder.findRequiredView(source, R.id.rv_monthly, "field 'mRecyclerView'"));
    activity.tvMonthlyCommit = ((TextView)finder.findRequiredView(source, R.id.tv_monthly_commit, "field 'tvMonthlyCommit'"));
  }

  /**
   * Nulls every field that inject set, so the activity no longer holds references to the views.
   */
  public static void reset(MonthlyActivity activity)
  {
    activity.imgBarReturn = null;
    activity.tvBarTitle = null;
    activity.tvBarRight = null;
    activity.mRecyclerView = null;
    activity.tvMonthlyCommit = null;
  }
}
