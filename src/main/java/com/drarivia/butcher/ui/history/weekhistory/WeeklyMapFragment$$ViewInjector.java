/*
 * Looks up each view of WeeklyMapFragment by id in source and casts it into the matching field.
 * For the five filter labels and the search button it also installs a click listener that forwards
 * the clicked view to processOnclick, whose switch on the view id picks the action. inject has to
 * run before any of the fragment's view fields are read. reset later nulls all nine fields again,
 * so the fragment stops holding the views.
 */
package com.drarivia.butcher.ui.history.weekhistory;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

import lecho.lib.hellocharts.view.LineChartView;

public class WeeklyMapFragment$$ViewInjector {
  /**
   * findRequiredView fails with the quoted description when an id is missing from source, so every
   * view here must exist in the inflated layout. Each cast fails if the layout holds a view of
   * another type at that id.
   */
  public static void inject(ButterKnife.Finder finder, final WeeklyMapFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_weekly_jyfs, "field 'tvWeeklyJyfs' and method 'processOnclick'");
    target.tvWeeklyJyfs = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.processOnclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_weekly_tzpz, "field 'tvWeeklyTzpz' and method 'processOnclick'");
    target.tvWeeklyTzpz = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.processOnclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_weekly_zbqy, "field 'tvWeeklyZbqy' and method 'processOnclick'");
    target.tvWeeklyZbqy = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.processOnclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_weekly_sfgm, "field 'tvWeeklySfgm' and method 'processOnclick'");
    target.tvWeeklySfgm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.processOnclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_weekly_zhibiao, "field 'tvWeeklyZhibiao' and method 'processOnclick'");
    target.tvWeeklyZhibiao = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.processOnclick(p0);
        }
      });
    // The edit box, and later the chart and the list, only get fields; none of them gets a click
    // listener.
    target.mEditText = (EditText) finder.findRequiredView(source, R.id.tv_weekly_bianma, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.bt_weekly_search, "field 'btWeeklySearch' and method 'processOnclick'");
    target.btWeeklySearch = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.processOnclick(p0);
        }
      });
    target.lineChart = (LineChartView) finder.findRequiredView(source, R.id.chart_weekly, "field 'lineChart'");
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.rv_weekly_history, "field 'mRecyclerView'");
  }

  /**
   * Nulls exactly the fields inject sets; the fragment's null check on lineChart in its result
   * callback relies on this.
   */
  public static void reset(WeeklyMapFragment target) {
    target.tvWeeklyJyfs = null;
    target.tvWeeklyTzpz = null;
    target.tvWeeklyZbqy = null;
    target.tvWeeklySfgm = null;
    target.tvWeeklyZhibiao = null;
    target.mEditText = null;
    target.btWeeklySearch = null;
    target.lineChart = null;
    target.mRecyclerView = null;
  }
}
