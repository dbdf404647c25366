/*
 * Looks up the monthly footer's name, phone and analysis inputs in source and stores them on the
 * holder; reset clears the same three fields.
 */
package com.drarivia.butcher.ui.monthly;

import android.widget.EditText;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class MonthlyAdapter$MonthlyFootHolder$$ViewInjector
{
  /**
   * Binds the footer's three inputs. The activity requires name and phone before submitting.
   */
  public static void inject(ButterKnife.Finder finder, MonthlyAdapter.MonthlyFootHolder holder, Object source)
  {
    // findRequiredView fails when the id is missing from source, with the quoted field name in its
    // message.
    holder.etFootWeeklyName = ((EditText)finder.findRequiredView(source, R.id.et_foot_weekly_name, "field 'etFootWeeklyName'"));
    holder.etFootWeeklyPhone = ((EditText)finder.findRequiredView(source, R.id.et_foot_weekly_phone, "field 'etFootWeeklyPhone'"));
    holder.etFootWeeklyFenxi = ((EditText)finder.findRequiredView(source, R.id.et_foot_weekly_fenxi, "field 'etFootWeeklyFenxi'"));
  }

  /**
   * Releases the footer's view references.
   */
  public static void reset(MonthlyAdapter.MonthlyFootHolder holder)
  {
    holder.etFootWeeklyName = null;
    holder.etFootWeeklyPhone = null;
    holder.etFootWeeklyFenxi = null;
  }
}
