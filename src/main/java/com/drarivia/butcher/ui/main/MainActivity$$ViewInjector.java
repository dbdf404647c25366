/*
 * Binds MainActivity's fields to the views that the finder looks up by id in source, and gives
 * nine row layouts click listeners that forward to the activity's processOnclick. inject fills
 * fifteen fields and must run before any of them is read. reset sets the same fifteen fields back
 * to null. Each view is cast to its field's type, so a layout view of another type makes inject
 * throw a ClassCastException.
 */
package com.drarivia.butcher.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;
import com.drarivia.butcher.weight.StickyFlagView;

import lecho.lib.hellocharts.view.LineChartView;

public class MainActivity$$ViewInjector {
  /**
   * Every lookup is a required one and carries a text naming the field (and method). If the layout
   * lacks one of these ids, inject fails with a message saying which binding needed it, so no
   * field is silently left null.
   */
  public static void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
    target.imgBarReturn = (TextView) finder.findRequiredView(source, R.id.img_bar_return, "field 'imgBarReturn'");
    target.tvBarTitle = (TextView) finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvBarRight = (TextView) finder.findRequiredView(source, R.id.tv_bar_right, "field 'tvBarRight'");
    View view;
    // The one local view is reused for each clickable row: it is looked up, cast into the field,
    // then given its listener. These three steps must stay together, because the next lookup
    // overwrites the local.
    view = finder.findRequiredView(source, R.id.ll_main_xitongxiaoxi, "field 'llMainXitongxiaoxi' and method 'processOnclick'");
    target.llMainXitongxiaoxi = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          // target is final so that the anonymous listener can capture it. Every row passes its
          // own view to the same processOnclick, which tells the rows apart by view id.
          target.processOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_main_zhoubao, "field 'llMainZhoubao' and method 'processOnclick'");
    target.llMainZhoubao = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.processOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_main_yuebao, "field 'llMainYuebao' and method 'processOnclick'");
    target.llMainYuebao = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.processOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_main_lishi, "field 'llMainLishi' and method 'processOnclick'");
    target.llMainLishi = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.processOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_main_jiage, "field 'llMainJiage' and method 'processOnclick'");
    target.llMainJiage = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.processOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_main_hangye, "field 'llMainHangye' and method 'processOnclick'");
    target.llMainHangye = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.processOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_main_fagui, "field 'llMainFagui' and method 'processOnclick'");
    target.llMainFagui = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.processOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_main_shiyong, "field 'llMainShiyong' and method 'processOnclick'");
    target.llMainShiyong = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.processOnclick(v);
        }
      });
    // These three views get no listener; they are only stored on the activity.
    target.tvMainMessage = (StickyFlagView) finder.findRequiredView(source, R.id.tv_main_message, "field 'tvMainMessage'");
    target.etMain = (EditText) finder.findRequiredView(source, R.id.et_main, "field 'etMain'");
    target.lineChart = (LineChartView) finder.findRequiredView(source, R.id.line_chart, "field 'lineChart'");
    // The daily row is bound after the plain views, but it follows the same field-plus-listener
    // pattern as the other eight rows.
    view = finder.findRequiredView(source, R.id.ll_main_ribao, "field 'llMainRibao' and method 'processOnclick'");
    target.llMainRibao = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.processOnclick(v);
        }
      });
  }

  /**
   * Clears exactly the fields that inject set. The click listeners stay attached to the views;
   * only the activity's references are dropped.
   */
  public static void reset(MainActivity target) {
    target.imgBarReturn = null;
    target.tvBarTitle = null;
    target.tvBarRight = null;
    target.llMainXitongxiaoxi = null;
    target.llMainZhoubao = null;
    target.llMainYuebao = null;
    target.llMainLishi = null;
    target.llMainJiage = null;
    target.llMainHangye = null;
    target.llMainFagui = null;
    target.llMainShiyong = null;
    target.tvMainMessage = null;
    target.etMain = null;
    target.lineChart = null;
    target.llMainRibao = null;
  }
}
