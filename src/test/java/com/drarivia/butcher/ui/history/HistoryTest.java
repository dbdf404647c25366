/*
 * Drives the history screen against TestMyApplication's server. Reports are first posted to the
 * save endpoints with the same field layout the app's report screens send. The screen is then
 * opened from the main screen, and its lists and line charts are checked against those reports.
 * openHistory must run after filing, because it waits for the monthly page's opening load to
 * settle. search clicks a search button and waits for its progress dialog to close, and
 * chartPoints waits for the chart's first line to reach its last expected point. Every expected
 * value is derived from the filed numbers, so changing a filed amount means changing the asserted
 * one.
 */
package com.drarivia.butcher.ui.history;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarivia.butcher.Await;
import com.drarivia.butcher.TestMyApplication;
import com.drarivia.butcher.R;
import com.drarivia.butcher.base.Url;
import com.drarivia.butcher.bean.WeeklyContentBean;
import com.drarivia.butcher.ui.main.MainActivity;
import com.drarivia.butcher.utils.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import static com.drarivia.butcher.Session.follow;
import static com.drarivia.butcher.Session.mainScreen;
import static com.drarivia.butcher.Session.post;
import static com.drarivia.butcher.Session.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The history screen's weekly list and the trend charts, computed by the server from the reports
 * that were filed through the app's save path.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /** Two Fridays of this year within the last forty weeks' reach: past ones late in the year. */
    private static String friday(int n) {
        // Anchors on the latest Friday up to today, so every filed date is a Friday whatever day
        // the test runs.
        LocalDate friday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.FRIDAY));
        // From July on, n weeks are subtracted; before July they are added. For example, in March
        // friday(2) is two weeks after the anchor Friday and so later than friday(1), while in
        // October it is earlier.
        return friday.plusWeeks(LocalDate.now().getMonthValue() > 6 ? -n : n).toString();
    }

    /** Files a weekly report with the fields WeeklyActivity.initSave sends. */
    private static void fileWeekly(Activity app, String rptDate, String outprice) {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", ShareUtils.readXML("enterpriseId", app));
        // The weekly save sends every scalar field bare, except person and phone, which carry
        // their own quotes.
        map.put("reportType", "1");
        map.put("rptDate", rptDate);
        // The body is a JSON array of two rows, commodities 1010 and 1020. Only the first row's
        // third argument, outprice, varies between calls; the second row's is fixed at 25.
        map.put("bodys", JSONArray.toJSON(Arrays.asList(new WeeklyContentBean("1010", "15", outprice, "", ""),
                new WeeklyContentBean("1020", "16", "25", "", ""))).toString());
        map.put("wholesaleprice", "2.5");
        map.put("retailprice", "3");
        map.put("person", "\"李明\"");
        map.put("phone", "\"13800000000\"");
        map.put("token", ShareUtils.readXML("token", app));
        // A save counts as accepted only when the answer's "s" field is "1", so a refused report
        // fails the test here rather than later on the history screen.
        assertEquals("1", JSONObject.parseObject(post(Url.BASE + Url.save, map)).getString("s"));
    }

    /** Files a monthly report with the fields MonthlyActivity.initSave sends (each one quoted). */
    private static void fileMonthly(Activity app, String rptDate, int killamount, int killecdemicamount,
            int illamount) {
        JSONObject pig = new JSONObject();
        pig.put("commId", 1010);
        pig.put("killamount", "" + killamount);
        pig.put("killecdemicamount", "" + killecdemicamount);
        pig.put("illamount", "" + illamount);
        Map<String, String> map = new HashMap<>();
        // Unlike the weekly save, enterpriseId, reportType, rptDate and token are each wrapped in
        // literal double quotes. Only bodys goes as a plain JSON array.
        map.put("enterpriseId", "\"" + ShareUtils.readXML("enterpriseId", app) + "\"");
        map.put("reportType", "\"1\"");
        map.put("rptDate", "\"" + rptDate + "\"");
        // The single body row carries commodity 1010 and the three amounts that the monthly trend
        // tests chart.
        map.put("bodys", new JSONArray(Arrays.<Object>asList(pig)).toString());
        map.put("person", "\"李明\"");
        map.put("phone", "\"13800000000\"");
        map.put("token", "\"" + ShareUtils.readXML("token", app) + "\"");
        assertEquals("1", JSONObject.parseObject(post(Url.BASE + Url.saveMonth, map)).getString("s"));
    }

    private static HistoryActivity openHistory(MainActivity main) {
        main.findViewById(R.id.ll_main_lishi).performClick();
        HistoryActivity history = follow(main, HistoryActivity.class);
        // The monthly page loads on opening; its answer would close a search's progress dialog.
        Await.until("the monthly page is loaded", () -> TestMyApplication.server.calls().contains("getlastReportInfoMonth")
                && !ShadowDialog.getLatestDialog().isShowing());
        return history;
    }

    /** Searches with the chart's default filters and waits for the server's answer to be shown. */
    private static void search(Activity history, int button) {
        history.findViewById(button).performClick();
        // The dialog is captured right after the click, so the wait watches this search's progress
        // dialog and not one that appears later.
        Dialog progress = ShadowDialog.getLatestDialog();
        Await.until("the trend answer is shown", () -> !progress.isShowing());
    }

    /** The chart's data line once its animation has ended. */
    private static List<PointValue> chartPoints(Activity history, int chart, int count) {
        LineChartView lineChart = (LineChartView) history.findViewById(chart);
        // The chart counts as drawn once its first line exists and the point at index count - 1
        // has a positive Y. With count 2, that is the second point.
        Await.until("the chart is drawn", () -> !lineChart.getLineChartData().getLines().isEmpty()
                && lineChart.getLineChartData().getLines().get(0).getValues().get(count - 1).getY() > 0);
        return lineChart.getLineChartData().getLines().get(0).getValues();
    }

    @Test
    public void theWeeklyPageListsTheFiledReportsAndTheirTrend() {
        MainActivity main = mainScreen();
        // Two weekly reports a week apart, with first-row outprices 22 and 23.
        fileWeekly(main, friday(2), "22");
        fileWeekly(main, friday(1), "23");
        HistoryActivity history = openHistory(main);

        ListView list = (ListView) history.findViewById(R.id.lv_fragment_weekly);
        // One list row per filed report is expected before the rows are inspected.
        Await.until("the year's reports are listed", () -> list.getAdapter() != null && list.getChildCount() == 2);
        // Which date is later depends on the half of the year (see friday), so the newer one is
        // worked out rather than assumed. The list is expected newest first.
        String newer = LocalDate.parse(friday(1)).isAfter(LocalDate.parse(friday(2))) ? friday(1) : friday(2);
        View first = list.getChildAt(0);
        assertEquals(newer, text(first.findViewById(R.id.tv_item_weekly_history_date)));
        RecyclerView bodyRows = (RecyclerView) first.findViewById(R.id.rv_item_weekly_history);
        assertEquals(2, bodyRows.getAdapter().getItemCount());
        Await.until("the body rows are shown", () -> bodyRows.getChildCount() == 2);
        // The first body row shows the variety label expected for commodity 1010.
        assertEquals("自营生猪", text(bodyRows.getChildAt(0).findViewById(R.id.tv_item_week_history_pz)));
        // Its price column shows the outprice filed for the newer date.
        assertEquals(newer.equals(friday(1)) ? "23" : "22",
                text(bodyRows.getChildAt(0).findViewById(R.id.tv_item_week_history_2)));

        history.findViewById(R.id.rb_weekly_map).performClick();
        Await.until("the trend tab is shown", () -> history.findViewById(R.id.bt_weekly_search) != null);
        search(history, R.id.bt_weekly_search);
        // The trend tab's table holds one row per filed week.
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.rv_weekly_history)).getAdapter().getItemCount());
        List<PointValue> points = chartPoints(history, R.id.chart_weekly, 2);
        assertEquals(2, points.size());
        // The chart runs oldest first. If the newer date is friday(1), the older report is
        // friday(2) at 22, so the points are 22 and then 45 - 22 = 23; otherwise they are 23 and
        // then 22.
        float older = newer.equals(friday(1)) ? 22 : 23;
        assertEquals(older, points.get(0).getY(), 0.01);
        assertEquals(45 - older, points.get(1).getY(), 0.01);
    }

    /** Files two months' reports and opens the monthly page's trend tab. */
    private static HistoryActivity monthlyTrend() {
        MainActivity main = mainScreen();
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        // Two months back the amounts are 100, 30 and 4; one month back they are 120, 30 and 7.
        fileMonthly(main, month.minusMonths(2).toString(), 100, 30, 4);
        fileMonthly(main, month.minusMonths(1).toString(), 120, 30, 7);
        HistoryActivity history = openHistory(main);
        ((ViewPager) history.findViewById(R.id.vp_history)).setCurrentItem(1);

        // The ViewPager builds the monthly page's views later, so the radio button is clicked only
        // once it can be found.
        Await.until("the monthly page is shown", () -> history.findViewById(R.id.rb_monthly_map) != null);
        history.findViewById(R.id.rb_monthly_map).performClick();
        Await.until("the trend tab is shown", () -> history.findViewById(R.id.bt_monthly_search) != null);
        return history;
    }

    @Test
    public void theMonthlyTrendShowsTheFiledSlaughter() {
        HistoryActivity history = monthlyTrend();
        search(history, R.id.bt_monthly_search);
        List<PointValue> points = chartPoints(history, R.id.chart_monthly, 2);
        assertEquals(2, points.size());
        // The default indicator's values equal killamount plus killecdemicamount for each month:
        // 100 + 30 = 130, then 120 + 30 = 150.
        assertEquals(130, points.get(0).getY(), 0.01);
        assertEquals(150, points.get(1).getY(), 0.01);
    }

    /** Picks item position of the monthly indicator (屠宰指标) popup. */
    private static void pickIndicator(HistoryActivity history, int position) {
        history.findViewById(R.id.tv_monthly_zhibiao).performClick();
        // The indicator choices are a ListView shown in a PopupWindow, taken as the latest popup
        // from the application's shadow.
        ListView items = (ListView) shadowOf(history.getApplication()).getLatestPopupWindow().getContentView();
        // The position doubles as the row id, and no clicked view is passed.
        items.performItemClick(null, position, position);
    }

    @Test
    public void theChosenIndicatorIsTheOneCharted() {
        HistoryActivity history = monthlyTrend();
        // Indicator 1 charts illamount: 4, then 7.
        pickIndicator(history, 1);
        assertEquals("无害化处理量", text(history.findViewById(R.id.tv_monthly_zhibiao)));
        search(history, R.id.bt_monthly_search);
        List<PointValue> points = chartPoints(history, R.id.chart_monthly, 2);
        assertEquals(4, points.get(0).getY(), 0.01);
        assertEquals(7, points.get(1).getY(), 0.01);
        float top = ((LineChartView) history.findViewById(R.id.chart_monthly)).getMaximumViewport().top;
        // The viewport's top must reach the largest point, 7, so the line is not cut off.
        assertTrue("the chart's top " + top + " shows 7", top >= 7);

        // Indicator 3 has no filed values, so its search ends in the no-data alert.
        pickIndicator(history, 3);
        search(history, R.id.bt_monthly_search);
        assertEquals("未搜索到数据！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void anEmptyTrendShowsNoChart() {
        // No reports are filed here, so the weekly trend search finds nothing.
        HistoryActivity history = openHistory(mainScreen());
        history.findViewById(R.id.rb_weekly_map).performClick();
        Await.until("the trend tab is shown", () -> history.findViewById(R.id.bt_weekly_search) != null);
        LineChartView chart = (LineChartView) history.findViewById(R.id.chart_weekly);
        // The chart's data object is kept from before the search to show that an empty answer
        // leaves it in place.
        LineChartData before = chart.getLineChartData();
        search(history, R.id.bt_weekly_search);

        assertEquals("未搜索到数据！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // An empty answer leaves the table with no adapter at all.
        assertNull(((RecyclerView) history.findViewById(R.id.rv_weekly_history)).getAdapter());
        assertSame(before, chart.getLineChartData());
    }

    @Test
    public void anAnswerThatComesAfterItsTabIsLeftIsDropped() {
        MainActivity main = mainScreen();
        // One report is filed so that the search has an answer to send back.
        fileWeekly(main, friday(1), "22");
        HistoryActivity history = openHistory(main);
        history.findViewById(R.id.rb_weekly_map).performClick();
        Await.until("the trend tab is shown", () -> history.findViewById(R.id.bt_weekly_search) != null);
        // The trend search's tab, then the year list's, is left before its answer comes.
        history.findViewById(R.id.bt_weekly_search).performClick();
        history.findViewById(R.id.rb_weekly_year).performClick();
        // Runs the main looper's pending tasks so the year tab is fully shown before the
        // forty-week tab is chosen.
        shadowOf(Looper.getMainLooper()).idle();
        history.findViewById(R.id.rb_weekly_forty).performClick();
        // Lets every outstanding answer arrive, including the one for the search that was left
        // behind.
        Await.allAnswered();
        // The test passes only if nothing was logged under the OkHttpUtils tag while those late
        // answers came in.
        assertEquals(Collections.emptyList(), ShadowLog.getLogsForTag("OkHttpUtils"));
    }
}
