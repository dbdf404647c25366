/*
 * Binds a WeeklyHolder by looking up twelve required views by id in a row's view and casting each
 * into the holder's field. reset sets the same fields back to null. The row carries four label and
 * price pairs, a through d with price1 through price4, where the footer binding has only two.
 */
package com.drarivia.butcher.ui.weekly;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class WeeklyAdapter$WeeklyHolder$$ViewInjector {
    /**
     * Shares the ids txt_monthly_breed_zysz, rel_item_weekly, iv_item_weekly, ll_item_weekly and
     * the first two label and price pairs with the footer binding. A layout change to any of these
     * ids affects both holders.
     */
    public static void inject(ButterKnife.Finder finder, final WeeklyAdapter.WeeklyHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_monthly_breed_zysz, "field 'txtMonthlyBreedZysz'");
        target.txtMonthlyBreedZysz = (TextView) view;
        view = finder.findRequiredView(source, R.id.rel_item_weekly, "field 'relItemWeekly'");
        target.relItemWeekly = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.iv_item_weekly, "field 'iv'");
        target.iv = (ImageView) view;
        view = finder.findRequiredView(source, R.id.txt_fieldsa_zysz, "field 'txtFieldsaZysz'");
        target.txtFieldsaZysz = (TextView) view;
        view = finder.findRequiredView(source, R.id.edt_avg_price1_zysz, "field 'edtAvgPrice1Zysz'");
        target.edtAvgPrice1Zysz = (EditText) view;
        view = finder.findRequiredView(source, R.id.txt_fieldsb_zysz, "field 'txtFieldsbZysz'");
        target.txtFieldsbZysz = (TextView) view;
        view = finder.findRequiredView(source, R.id.edt_avg_price2_zysz, "field 'edtAvgPrice2Zysz'");
        target.edtAvgPrice2Zysz = (EditText) view;
        // The third and fourth label and price pairs exist only in this binding, so the row layout
        // must define them or findRequiredView fails.
        view = finder.findRequiredView(source, R.id.txt_fieldsc_zysz, "field 'txtFieldscZysz'");
        target.txtFieldscZysz = (TextView) view;
        view = finder.findRequiredView(source, R.id.edt_avg_price3_zysz, "field 'edtAvgPrice3Zysz'");
        target.edtAvgPrice3Zysz = (EditText) view;
        view = finder.findRequiredView(source, R.id.txt_fieldsd_zysz, "field 'txtFieldsdZysz'");
        target.txtFieldsdZysz = (TextView) view;
        view = finder.findRequiredView(source, R.id.edt_avg_price4_zysz, "field 'edtAvgPrice4Zysz'");
        target.edtAvgPrice4Zysz = (EditText) view;
        view = finder.findRequiredView(source, R.id.ll_item_weekly, "field 'llItemWeekly'");
        target.llItemWeekly = (LinearLayout) view;
    }

    /**
     * Nulls each of the twelve fields that inject set.
     */
    public static void reset(WeeklyAdapter.WeeklyHolder target) {
        target.txtMonthlyBreedZysz = null;
        target.relItemWeekly = null;
        target.iv = null;
        target.txtFieldsaZysz = null;
        target.edtAvgPrice1Zysz = null;
        target.txtFieldsbZysz = null;
        target.edtAvgPrice2Zysz = null;
        target.txtFieldscZysz = null;
        target.edtAvgPrice3Zysz = null;
        target.txtFieldsdZysz = null;
        target.edtAvgPrice4Zysz = null;
        target.llItemWeekly = null;
    }
}
