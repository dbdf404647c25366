/*
 * Binds the views of one daily list row to the fields of a DailyAdapter.DailyHolder, and clears
 * them again. inject finds each of twelve views by id inside source through the ButterKnife finder
 * and casts it to the field's type. reset nulls the same twelve fields. The holder's fields are
 * usable only between inject and reset.
 */
package com.drarivia.butcher.ui.daily;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class DailyAdapter$DailyHolder$$ViewInjector {
  /**
   * When an id is absent from source, findRequiredView fails with the quoted field description.
   * The fields assigned before that point stay set and the rest stay unbound.
   */
  public static void inject(ButterKnife.Finder finder, final DailyAdapter.DailyHolder target, Object source) {
    target.txtDailyBreedZysz = (TextView) finder.findRequiredView(source, R.id.txt_daily_breed_zysz, "field 'txtDailyBreedZysz'");
    target.iv = (ImageView) finder.findRequiredView(source, R.id.iv_item_daily, "field 'iv'");
    target.relItemDaily = (RelativeLayout) finder.findRequiredView(source, R.id.rel_item_daily, "field 'relItemDaily'");
    // The ids from txt_fieldsa_zysz through edt_avg_price2_zysz are also bound by the footer
    // holder, so both layouts must define them. This row also binds the c, d, 3 and 4 ids.
    target.txtFieldsaZysz = (TextView) finder.findRequiredView(source, R.id.txt_fieldsa_zysz, "field 'txtFieldsaZysz'");
    target.edtAvgPrice1Zysz = (EditText) finder.findRequiredView(source, R.id.edt_avg_price1_zysz, "field 'edtAvgPrice1Zysz'");
    target.txtFieldsbZysz = (TextView) finder.findRequiredView(source, R.id.txt_fieldsb_zysz, "field 'txtFieldsbZysz'");
    target.edtAvgPrice2Zysz = (EditText) finder.findRequiredView(source, R.id.edt_avg_price2_zysz, "field 'edtAvgPrice2Zysz'");
    target.txtFieldscZysz = (TextView) finder.findRequiredView(source, R.id.txt_fieldsc_zysz, "field 'txtFieldscZysz'");
    target.edtAvgPrice3Zysz = (EditText) finder.findRequiredView(source, R.id.edt_avg_price3_zysz, "field 'edtAvgPrice3Zysz'");
    target.txtFieldsdZysz = (TextView) finder.findRequiredView(source, R.id.txt_fieldsd_zysz, "field 'txtFieldsdZysz'");
    target.edtAvgPrice4Zysz = (EditText) finder.findRequiredView(source, R.id.edt_avg_price4_zysz, "field 'edtAvgPrice4Zysz'");
    target.llItemDaily = (LinearLayout) finder.findRequiredView(source, R.id.ll_item_daily, "field 'llItemDaily'");
  }

  /**
   * reset has to mirror inject field for field, or a view reference stays in the holder.
   */
  public static void reset(DailyAdapter.DailyHolder target) {
    target.txtDailyBreedZysz = null;
    target.iv = null;
    target.relItemDaily = null;
    target.txtFieldsaZysz = null;
    target.edtAvgPrice1Zysz = null;
    target.txtFieldsbZysz = null;
    target.edtAvgPrice2Zysz = null;
    target.txtFieldscZysz = null;
    target.edtAvgPrice3Zysz = null;
    target.txtFieldsdZysz = null;
    target.edtAvgPrice4Zysz = null;
    target.llItemDaily = null;
  }
}
