/*
 * Binds and clears the nine views of one MonthlyAdapter.ViewHolder: three Spinner and EditText
 * pairs, the EditText etDialogMonthly4, and spDialogMonthly4 and etDialogMonthly5, which are cast
 * to TextView despite their prefixes. Each lookup throws an exception naming the field when the id
 * is absent, and reset nulls all nine fields.
 */
package com.drarivia.butcher.ui.monthly;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class MonthlyAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, MonthlyAdapter.ViewHolder holder, Object source)
  {
    holder.spDialogMonthly1 = ((Spinner)finder.findRequiredView(source, R.id.sp_dialog_monthly_1, "field 'spDialogMonthly1'"));
    holder.etDialogMonthly1 = ((EditText)finder.findRequiredView(source, R.id.et_dialog_monthly_1, "field 'etDialogMonthly1'"));
    holder.spDialogMonthly2 = ((Spinner)finder.findRequiredView(source, R.id.sp_dialog_monthly_2, "field 'spDialogMonthly2'"));
    holder.etDialogMonthly2 = ((EditText)finder.findRequiredView(source, R.id.et_dialog_monthly_2, "field 'etDialogMonthly2'"));
    holder.spDialogMonthly3 = ((Spinner)finder.findRequiredView(source, R.id.sp_dialog_monthly_3, "field 'spDialogMonthly3'"));
    holder.etDialogMonthly3 = ((EditText)finder.findRequiredView(source, R.id.et_dialog_monthly_3, "field 'etDialogMonthly3'"));
    // The cast follows the declared field type, so the view with this id must be a TextView or a
    // subclass of it.
    holder.spDialogMonthly4 = ((TextView)finder.findRequiredView(source, R.id.sp_dialog_monthly_4, "field 'spDialogMonthly4'"));
    holder.etDialogMonthly4 = ((EditText)finder.findRequiredView(source, R.id.et_dialog_monthly_4, "field 'etDialogMonthly4'"));
    holder.etDialogMonthly5 = ((TextView)finder.findRequiredView(source, R.id.et_dialog_monthly_5, "field 'etDialogMonthly5'"));
  }

  public static void reset(MonthlyAdapter.ViewHolder holder)
  {
    holder.spDialogMonthly1 = null;
    holder.etDialogMonthly1 = null;
    holder.spDialogMonthly2 = null;
    holder.etDialogMonthly2 = null;
    holder.spDialogMonthly3 = null;
    holder.etDialogMonthly3 = null;
    holder.spDialogMonthly4 = null;
    holder.etDialogMonthly4 = null;
    holder.etDialogMonthly5 = null;
  }
}
