/*
 * Binds and clears the views of one MonthlyAdapter.MonthlyHolder row. inject looks up 22 ids in
 * source and casts each view to its field type: seven TextViews, eleven EditTexts, one
 * RelativeLayout, one ImageView and two LinearLayouts. findRequiredView throws an exception naming
 * the field when an id is missing from the inflated row. reset sets the same 22 fields back to
 * null.
 */
package com.drarivia.butcher.ui.monthly;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class MonthlyAdapter$MonthlyHolder$$ViewInjector
{
  /**
   * Lookups run in field order, so an absent id fails at the first missing view and the fields
   * after it stay unassigned. The EditTexts come in pairs per number, such as edtAvgPrice1Zysz
   * with edtAvgPrice1Zysz2, and likewise for 3, 5, 6 and 7; number 4 has the single
   * edtAvgPrice4Zysz.
   */
  public static void inject(ButterKnife.Finder finder, MonthlyAdapter.MonthlyHolder holder, Object source)
  {
    holder.txtMonthlyBreedZysz = ((TextView)finder.findRequiredView(source, R.id.txt_monthly_breed_zysz, "field 'txtMonthlyBreedZysz'"));
    holder.relItemMonthly = ((RelativeLayout)finder.findRequiredView(source, R.id.rel_item_monthly, "field 'relItemMonthly'"));
    holder.iv = ((ImageView)finder.findRequiredView(source, R.id.iv_item_monthly, "field 'iv'"));
    holder.txtFieldsaZysz = ((TextView)finder.findRequiredView(source, R.id.txt_fieldsa_zysz, "field 'txtFieldsaZysz'"));
    holder.edtAvgPrice1Zysz = ((EditText)finder.findRequiredView(source, R.id.edt_avg_price1_zysz, "field 'edtAvgPrice1Zysz'"));
    holder.edtAvgPrice1Zysz2 = ((EditText)finder.findRequiredView(source, R.id.edt_avg_price1_zysz2, "field 'edtAvgPrice1Zysz2'"));
    holder.txtFieldscZysz = ((TextView)finder.findRequiredView(source, R.id.txt_fieldsc_zysz, "field 'txtFieldscZysz'"));
    holder.edtAvgPrice3Zysz = ((EditText)finder.findRequiredView(source, R.id.edt_avg_price3_zysz, "field 'edtAvgPrice3Zysz'"));
    holder.edtAvgPrice3Zysz2 = ((EditText)finder.findRequiredView(source, R.id.edt_avg_price3_zysz2, "field 'edtAvgPrice3Zysz2'"));
    holder.txtFieldsdZysz = ((TextView)finder.findRequiredView(source, R.id.txt_fieldsd_zysz, "field 'txtFieldsdZysz'"));
    holder.edtAvgPrice4Zysz = ((EditText)finder.findRequiredView(source, R.id.edt_avg_price4_zysz, "field 'edtAvgPrice4Zysz'"));
    holder.txtFieldsdZysz5 = ((TextView)finder.findRequiredView(source, R.id.txt_fieldsd_zysz5, "field 'txtFieldsdZysz5'"));
    holder.edtAvgPrice5Zysz = ((EditText)finder.findRequiredView(source, R.id.edt_avg_price5_zysz, "field 'edtAvgPrice5Zysz'"));
    holder.edtAvgPrice5Zysz2 = ((EditText)finder.findRequiredView(source, R.id.edt_avg_price5_zysz2, "field 'edtAvgPrice5Zysz2'"));
    holder.txtFieldsdZysz6 = ((TextView)finder.findRequiredView(source, R.id.txt_fieldsd_zysz6, "field 'txtFieldsdZysz6'"));
    holder.edtAvgPrice6Zysz = ((EditText)finder.findRequiredView(source, R.id.edt_avg_price6_zysz, "field 'edtAvgPrice6Zysz'"));
    holder.edtAvgPrice6Zysz2 = ((EditText)finder.findRequiredView(source, R.id.edt_avg_price6_zysz2, "field 'edtAvgPrice6Zysz2'"));
    holder.txtFieldsdZysz7 = ((TextView)finder.findRequiredView(source, R.id.txt_fieldsd_zysz7, "field 'txtFieldsdZysz7'"));
    holder.edtAvgPrice7Zysz = ((EditText)finder.findRequiredView(source, R.id.edt_avg_price7_zysz, "field 'edtAvgPrice7Zysz'"));
    holder.edtAvgPrice7Zysz2 = ((EditText)finder.findRequiredView(source, R.id.edt_avg_price7_zysz2, "field 'edtAvgPrice7Zysz2'"));
    // llItemMonthly and llItemMonth are bound from two distinct ids, so the row layout must
    // contain both.
    holder.llItemMonthly = ((LinearLayout)finder.findRequiredView(source, R.id.ll_item_monthly, "field 'llItemMonthly'"));
    holder.llItemMonth = ((LinearLayout)finder.findRequiredView(source, R.id.ll_item_month, "field 'llItemMonth'"));
  }

  /**
   * After this the holder keeps no view references, and inject must run again before any of these
   * fields is read.
   */
  public static void reset(MonthlyAdapter.MonthlyHolder holder)
  {
    holder.txtMonthlyBreedZysz = null;
    holder.relItemMonthly = null;
    holder.iv = null;
    holder.txtFieldsaZysz = null;
    holder.edtAvgPrice1Zysz = null;
    holder.edtAvgPrice1Zysz2 = null;
    holder.txtFieldscZysz = null;
    holder.edtAvgPrice3Zysz = null;
    holder.edtAvgPrice3Zysz2 = null;
    holder.txtFieldsdZysz = null;
    holder.edtAvgPrice4Zysz = null;
    holder.txtFieldsdZysz5 = null;
    holder.edtAvgPrice5Zysz = null;
    holder.edtAvgPrice5Zysz2 = null;
    holder.txtFieldsdZysz6 = null;
    holder.edtAvgPrice6Zysz = null;
    holder.edtAvgPrice6Zysz2 = null;
    holder.txtFieldsdZysz7 = null;
    holder.edtAvgPrice7Zysz = null;
    holder.edtAvgPrice7Zysz2 = null;
    holder.llItemMonthly = null;
    holder.llItemMonth = null;
  }
}
