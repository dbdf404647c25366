/*
 * Binds a WeeklyFootHolder by looking up eleven required views by id in the source view and
 * casting each into the holder's field. reset sets the same fields back to null. The footer reuses
 * the row layout's ids for the first views, including two label and price pairs, and adds three
 * EditTexts bound to etFootWeeklyName, etFootWeeklyPhone and etFootWeeklyFenxi.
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

public class WeeklyAdapter$WeeklyFootHolder$$ViewInjector {
    /**
     * The lookups run in a fixed order. The first id missing from the source makes
     * findRequiredView fail with that field's description, and a view of another type makes the
     * cast throw.
     */
    public static void inject(ButterKnife.Finder finder, final WeeklyAdapter.WeeklyFootHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_monthly_breed_zysz, "field 'txtMonthlyBreedZysz'");
        target.txtMonthlyBreedZysz = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_item_weekly, "field 'iv'");
        target.iv = (ImageView) view;
        view = finder.findRequiredView(source, R.id.rel_item_weekly, "field 'relItemWeekly'");
        target.relItemWeekly = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.txt_fieldsa_zysz, "field 'txtFieldsaZysz'");
        target.txtFieldsaZysz = (TextView) view;
        view = finder.findRequiredView(source, R.id.edt_avg_price1_zysz, "field 'edtAvgPrice1Zysz'");
        target.edtAvgPrice1Zysz = (EditText) view;
        view = finder.findRequiredView(source, R.id.txt_fieldsb_zysz, "field 'txtFieldsbZysz'");
        target.txtFieldsbZysz = (TextView) view;
        view = finder.findRequiredView(source, R.id.edt_avg_price2_zysz, "field 'edtAvgPrice2Zysz'");
        target.edtAvgPrice2Zysz = (EditText) view;
        view = finder.findRequiredView(source, R.id.ll_item_weekly, "field 'llItemWeekly'");
        target.llItemWeekly = (LinearLayout) view;
        // These three EditText lookups are the only ones with no counterpart in WeeklyHolder's
        // binding.
        view = finder.findRequiredView(source, R.id.et_foot_weekly_name, "field 'etFootWeeklyName'");
        target.etFootWeeklyName = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_foot_weekly_phone, "field 'etFootWeeklyPhone'");
        target.etFootWeeklyPhone = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_foot_weekly_fenxi, "field 'etFootWeeklyFenxi'");
        target.etFootWeeklyFenxi = (EditText) view;
    }

    /**
     * Clears each field bound by inject, so the holder no longer references the views after reset.
     */
    public static void reset(WeeklyAdapter.WeeklyFootHolder target) {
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
