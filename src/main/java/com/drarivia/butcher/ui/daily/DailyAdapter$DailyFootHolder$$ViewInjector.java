/*
 * Binds the views of one footer row of the daily list to the fields of a
 * DailyAdapter.DailyFootHolder, and clears them again. inject finds each view by resource id
 * inside source through the ButterKnife finder and casts it to the field's widget type. reset sets
 * the same eleven fields back to null. inject has to run before the holder's fields are read, and
 * after reset the holder holds no reference to those views.
 */
package com.drarivia.butcher.ui.daily;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class DailyAdapter$DailyFootHolder$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when source has no view with that id,
   * so a footer layout that lacks any of these ids stops binding at that line. A view of another
   * class makes the cast throw ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final DailyAdapter.DailyFootHolder target, Object source) {
    target.txtMonthlyBreedZysz = (TextView) finder.findRequiredView(source, R.id.txt_monthly_breed_zysz, "field 'txtMonthlyBreedZysz'");
    // The footer binds the weekly item ids, so its layout has to declare them under these exact
    // names.
    target.iv = (ImageView) finder.findRequiredView(source, R.id.iv_item_weekly, "field 'iv'");
    target.relItemWeekly = (RelativeLayout) finder.findRequiredView(source, R.id.rel_item_weekly, "field 'relItemWeekly'");
    target.txtFieldsaZysz = (TextView) finder.findRequiredView(source, R.id.txt_fieldsa_zysz, "field 'txtFieldsaZysz'");
    target.edtAvgPrice1Zysz = (EditText) finder.findRequiredView(source, R.id.edt_avg_price1_zysz, "field 'edtAvgPrice1Zysz'");
    target.txtFieldsbZysz = (TextView) finder.findRequiredView(source, R.id.txt_fieldsb_zysz, "field 'txtFieldsbZysz'");
    target.edtAvgPrice2Zysz = (EditText) finder.findRequiredView(source, R.id.edt_avg_price2_zysz, "field 'edtAvgPrice2Zysz'");
    target.llItemWeekly = (LinearLayout) finder.findRequiredView(source, R.id.ll_item_weekly, "field 'llItemWeekly'");
    target.etFootWeeklyName = (EditText) finder.findRequiredView(source, R.id.et_foot_weekly_name, "field 'etFootWeeklyName'");
    target.etFootWeeklyPhone = (EditText) finder.findRequiredView(source, R.id.et_foot_weekly_phone, "field 'etFootWeeklyPhone'");
    target.etFootWeeklyFenxi = (EditText) finder.findRequiredView(source, R.id.et_foot_weekly_fenxi, "field 'etFootWeeklyFenxi'");
  }

  /**
   * Every field that inject assigns is nulled here, so a field added to inject needs a matching
   * line in reset.
   */
  public static void reset(DailyAdapter.DailyFootHolder target) {
    target.txtMonthlyBreedZysz = null;
    target.iv = null;
    target.relItemWeekly = null;
    target.txtFieldsaZysz = null;
    target.edtAvgPrice1Zysz = null;
    target.txtFieldsbZysz = null;
    target.edtAvgPrice2Zysz = null;
    target.llItemWeekly = null;
    target.etFootWeeklyName = null;
    target.etFootWeeklyPhone = null;
    target.etFootWeeklyFenxi = null;
  }
}
