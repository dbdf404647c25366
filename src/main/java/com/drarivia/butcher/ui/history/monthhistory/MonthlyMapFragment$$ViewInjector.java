/*
 * Binds the monthly history fragment's views and click handling. The fragment's ButterKnife.inject
 * and ButterKnife.reset calls lead to inject and reset here. inject looks up each view by layout
 * id in the given source, casts it into the matching fragment field, and gives every clickable one
 * a listener that calls processOnclick. That method picks its action from the clicked view's id.
 * reset clears the same fields again when the fragment destroys its view.
 */
package com.drarivia.butcher.ui.history.monthhistory;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

import lecho.lib.hellocharts.view.LineChartView;

public class MonthlyMapFragment$$ViewInjector {
  /**
   * The source is the root view inflated in onCreateView. Every lookup is required, so a layout
   * without one of these ids stops the binding with an error, and the fields after that id are
   * never set.
   */
  public static void inject(ButterKnife.Finder finder, final com.drarivia.butcher.ui.history.monthhistory.MonthlyMapFragment target, Object source) {
    View view;
    // The description string only shows up in the error raised when the id is missing. It names
    // the field and the method bound to that view.
    view = finder.findRequiredView(source, R.id.tv_monthly_jyfs, "field 'tvMonthlyJyfs' and method 'processOnclick'");
    target.tvMonthlyJyfs = (TextView) view;
    // Each listener passes on the clicked view unchanged, and processOnclick picks the action by
    // id. All nine listeners can therefore share one method, and the order of binding has no
    // effect on what a click does.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.processOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_monthly_tzpz, "field 'tvMonthlyTzpz' and method 'processOnclick'");
    target.tvMonthlyTzpz = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.processOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_monthly_zbqy, "field 'tvMonthlyZbqy' and method 'processOnclick'");
    target.tvMonthlyZbqy = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.processOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_monthly_sfgm, "field 'tvMonthlySfgm' and method 'processOnclick'");
    target.tvMonthlySfgm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.processOnclick(v);
        }
      });
    // The two EditText fields, the chart and the RecyclerView are only assigned. None of them gets
    // a click listener.
    target.etMonthlyBianma = (EditText) finder.findRequiredView(source, R.id.et_monthly_bianma, "field 'etMonthlyBianma'");
    view = finder.findRequiredView(source, R.id.tv_monthly_leixing, "field 'tvMonthlyLeixing' and method 'processOnclick'");
    target.tvMonthlyLeixing = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.processOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_monthly_zhibiao, "field 'tvMonthlyZhibiao' and method 'processOnclick'");
    target.tvMonthlyZhibiao = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.processOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_monthly_zhibiao2, "field 'tvMonthlyZhibiao2' and method 'processOnclick'");
    target.tvMonthlyZhibiao2 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.processOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_monthly_zhibiao3, "field 'tvMonthlyZhibiao3' and method 'processOnclick'");
    target.tvMonthlyZhibiao3 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.processOnclick(v);
        }
      });
    target.etMonthlyTzl = (EditText) finder.findRequiredView(source, R.id.et_monthly_tzl, "field 'etMonthlyTzl'");
    view = finder.findRequiredView(source, R.id.bt_monthly_search, "field 'btMonthlySearch' and method 'processOnclick'");
    target.btMonthlySearch = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.processOnclick(v);
        }
      });
    // The cast assumes the layout element with this id is a hellocharts LineChartView. Any other
    // type fails here with a ClassCastException.
    target.lineChart = (LineChartView) finder.findRequiredView(source, R.id.chart_monthly, "field 'lineChart'");
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.rv_monthly_history, "field 'mRecyclerView'");
  }

  /**
   * Sets all 13 fields that inject assigned back to null. The fragment's success callback tests
   * lineChart for null to spot a reply that arrives after this ran. The listeners set in inject
   * are not removed here.
   */
  public static void reset(com.drarivia.butcher.ui.history.monthhistory.MonthlyMapFragment target) {
    target.tvMonthlyJyfs = null;
    target.tvMonthlyTzpz = null;
    target.tvMonthlyZbqy = null;
    target.tvMonthlySfgm = null;
    target.etMonthlyBianma = null;
    target.tvMonthlyLeixing = null;
    target.tvMonthlyZhibiao = null;
    target.tvMonthlyZhibiao2 = null;
    target.tvMonthlyZhibiao3 = null;
    target.etMonthlyTzl = null;
    target.btMonthlySearch = null;
    target.lineChart = null;
    target.mRecyclerView = null;
  }
}
