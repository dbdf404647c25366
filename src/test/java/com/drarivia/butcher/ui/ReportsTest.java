/*
 * Drives the weekly, daily and monthly report screens from the main screen's tiles against the
 * stub server, through the Session and Await helpers. A test logs in, taps a tile, fills rows of
 * the screen's RecyclerView, then commits and waits for the screen to finish with the success
 * toast. Opening the same tile again must show the modify title and the values filed before. The
 * helpers take the tile, screen class, list and commit ids as parameters, so one body checks
 * several screens. Other tests cover a lone decimal point, short server answers, twin rows,
 * per-row provinces, a failed load and a refused commit.
 */
package com.drarivia.butcher.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.drarivia.butcher.Await;
import com.drarivia.butcher.R;
import com.drarivia.butcher.TestMyApplication;
import com.drarivia.butcher.ui.daily.DailyActivity;
import com.drarivia.butcher.ui.main.MainActivity;
import com.drarivia.butcher.ui.monthly.MonthlyActivity;
import com.drarivia.butcher.ui.weekly.WeeklyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BiConsumer;

import static com.drarivia.butcher.Session.field;
import static com.drarivia.butcher.Session.follow;
import static com.drarivia.butcher.Session.mainScreen;
import static com.drarivia.butcher.Session.text;
import static com.drarivia.butcher.Session.type;
import static com.drarivia.butcher.Session.typeKeys;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The report tiles of the main screen, filed and modified against the stub server as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * follow waits until the main screen asks to start an activity, checks that its class is
     * screen, and builds it from that same intent, so whatever the tile put in the intent reaches
     * the report screen.
     */
    private static <T extends Activity> T openTile(MainActivity main, int tile, Class<T> screen) {
        main.findViewById(tile).performClick();
        return follow(main, screen);
    }

    private static void submit(Activity report, int commit) {
        report.findViewById(commit).performClick();
        // A commit counts as done only once the report activity finishes itself. Await keeps the
        // main looper running so the server's answer is handled, and fails after ten seconds if
        // the finish never comes.
        Await.until("the report is filed", report::isFinishing);
        assertEquals("数据上传成功", ShadowToast.getTextOfLatestToast());
    }

    /** Weekly and daily screens: two commodity rows, then the foot with corn prices and the filler. */
    private static <T extends Activity> void fileThenModify(int tile, Class<T> screen, int list, int commit,
            String kind) {
        MainActivity main = mainScreen();
        T report = openTile(main, tile, screen);
        assertEquals(kind + "上报", text(report.findViewById(R.id.tv_bar_title)));
        RecyclerView rows = (RecyclerView) report.findViewById(list);
        // field waits until the adapter is set and the row at that position is laid out, so typing
        // works while the screen's load is still arriving.
        type(field(rows, 0, R.id.edt_avg_price1_zysz), "15");
        type(field(rows, 0, R.id.edt_avg_price2_zysz), "22");
        type(field(rows, 1, R.id.edt_avg_price1_zysz), "16");
        type(field(rows, 1, R.id.edt_avg_price2_zysz), "25");
        type(field(rows, 2, R.id.edt_avg_price1_zysz), "2.5");
        type(field(rows, 2, R.id.et_foot_weekly_name), "李明");
        type(field(rows, 2, R.id.et_foot_weekly_phone), "13800000000");
        submit(report, commit);

        // The second open of the tile must show the modify title. Values come back as decimals:
        // "15" typed reads "15.0", while "2.5" stays as it was.
        report = openTile(main, tile, screen);
        assertEquals(kind + "修改", text(report.findViewById(R.id.tv_bar_title)));
        rows = (RecyclerView) report.findViewById(list);
        assertEquals("15.0", text(field(rows, 0, R.id.edt_avg_price1_zysz)));
        assertEquals("25.0", text(field(rows, 1, R.id.edt_avg_price2_zysz)));
        assertEquals("2.5", text(field(rows, 2, R.id.edt_avg_price1_zysz)));
        assertEquals("李明", text(field(rows, 2, R.id.et_foot_weekly_name)));
        // Only one field changes before the second submit. The last open checks both the changed
        // value and an untouched one, so the modification also kept row 0 as filed.
        type(field(rows, 1, R.id.edt_avg_price2_zysz), "26");
        submit(report, commit);

        rows = (RecyclerView) openTile(main, tile, screen).findViewById(list);
        assertEquals("26.0", text(field(rows, 1, R.id.edt_avg_price2_zysz)));
        assertEquals("15.0", text(field(rows, 0, R.id.edt_avg_price1_zysz)));
    }

    @Test
    public void aWeeklyReportIsFiledThenModified() {
        fileThenModify(R.id.ll_main_zhoubao, WeeklyActivity.class, R.id.rv_weekly, R.id.tv_weekly_commit, "周报");
    }

    @Test
    public void aDailyReportIsFiledThenModified() {
        fileThenModify(R.id.ll_main_ribao, DailyActivity.class, R.id.rv_daily, R.id.tv_daily_commit, "日报");
    }

    /** A price left holding only a decimal point stays as typed, without a range check. */
    private static <T extends Activity> void aLoneDecimalPointIsLeft(int tile, Class<T> screen, int list) {
        RecyclerView rows = (RecyclerView) openTile(mainScreen(), tile, screen).findViewById(list);
        // type focuses the next field before setting it, so the first field loses focus with only
        // the point in it; the point must still be there afterwards.
        type(field(rows, 0, R.id.edt_avg_price1_zysz), ".");
        type(field(rows, 0, R.id.edt_avg_price2_zysz), "22");
        assertEquals(".", text(field(rows, 0, R.id.edt_avg_price1_zysz)));
    }

    @Test
    public void aWeeklyLoneDecimalPointIsLeft() {
        aLoneDecimalPointIsLeft(R.id.ll_main_zhoubao, WeeklyActivity.class, R.id.rv_weekly);
    }

    @Test
    public void aDailyLoneDecimalPointIsLeft() {
        aLoneDecimalPointIsLeft(R.id.ll_main_ribao, DailyActivity.class, R.id.rv_daily);
    }

    /**
     * As lisi (rows 1020, 2020, 1030), a filed report is opened for modifying, and the server's
     * answer holds bodies for 1020 and 2020 only, then none: the missing rows are made empty, one a
     * commodity, and the modification is filed.
     */
    private static <T extends Activity> void aShortModifyAnswerGivesEveryRow(int tile, Class<T> screen, int list,
            int commit, BiConsumer<T, String> answer) {
        MainActivity main = mainScreen("lisi", "654321");
        T report = openTile(main, tile, screen);
        RecyclerView rows = (RecyclerView) report.findViewById(list);
        // lisi has three commodity rows (1020, 2020, 1030), so the foot sits at position 3 rather
        // than 2.
        type(field(rows, 3, R.id.et_foot_weekly_name), "王强");
        type(field(rows, 3, R.id.et_foot_weekly_phone), "13900000000");
        submit(report, commit);

        report = openTile(main, tile, screen);
        rows = (RecyclerView) report.findViewById(list);
        // Waiting on the foot row makes sure the list is built before answers are handed straight
        // to the screen's callback, without the server.
        field(rows, 3, R.id.et_foot_weekly_name);
        String head = "{\"s\":\"1\",\"person\":\"王强\",\"phone\":\"13900000000\"";
        // This answer names only 1020 and 2020, with a last buy price of 14 on 1020; the first
        // row's label must then show that price as 14.0.
        answer.accept(report, head + ",\"bodys\":[{\"commId\":1020,\"lastbuyprice\":14},{\"commId\":2020}]}");
        assertEquals("平均收购价(元/公斤)（上期值：14.0）", text(field(rows, 0, R.id.txt_fieldsa_zysz)));
        // A second answer with no bodys at all must leave the foot's name in place and still let
        // the report be filed.
        answer.accept(report, head + "}");
        assertEquals("王强", text(field(rows, 3, R.id.et_foot_weekly_name)));
        submit(report, commit);
    }

    @Test
    public void aShortWeeklyModifyAnswerGivesEveryRow() {
        aShortModifyAnswerGivesEveryRow(R.id.ll_main_zhoubao, WeeklyActivity.class, R.id.rv_weekly,
                R.id.tv_weekly_commit, WeeklyActivity::onReportModifyInfoSuccess);
    }

    @Test
    public void aShortDailyModifyAnswerGivesEveryRow() {
        aShortModifyAnswerGivesEveryRow(R.id.ll_main_ribao, DailyActivity.class, R.id.rv_daily,
                R.id.tv_daily_commit, DailyActivity::onReportDailyModifyInfoSuccess);
    }

    /**
     * As lisi, whose rows 1020 and 2020 are twins, in each field given: a value typed in 1020, then
     * keys typed one at a time in 2020. 2020 keeps every key, 1020 is emptied, and the filed report
     * holds 2020's value.
     */
    private static <T extends Activity> void aTwinRowKeepsEveryKey(int tile, Class<T> screen, int list, int commit,
            int... prices) {
        MainActivity main = mainScreen("lisi", "654321");
        T report = openTile(main, tile, screen);
        RecyclerView rows = (RecyclerView) report.findViewById(list);
        // type sets a whole value at once, while typeKeys appends one character per change. Each
        // key of 28.4 therefore reaches the twin row as a separate text change.
        for (int price : prices) {
            type(field(rows, 0, price), "27.9");
            typeKeys(field(rows, 1, price), "28.4");
            assertEquals("28.4", text(field(rows, 1, price)));
            assertEquals("", text(field(rows, 0, price)));
        }
        type(field(rows, 3, R.id.et_foot_weekly_name), "王强");
        type(field(rows, 3, R.id.et_foot_weekly_phone), "13900000000");
        submit(report, commit);

        // The reopened report is checked only on the second twin, which must hold the value typed
        // key by key.
        rows = (RecyclerView) openTile(main, tile, screen).findViewById(list);
        for (int price : prices) {
            assertEquals("28.4", text(field(rows, 1, price)));
        }
    }

    @Test
    public void aWeeklyTwinRowKeepsEveryKey() {
        aTwinRowKeepsEveryKey(R.id.ll_main_zhoubao, WeeklyActivity.class, R.id.rv_weekly, R.id.tv_weekly_commit,
                R.id.edt_avg_price1_zysz);
    }

    @Test
    public void aDailyTwinRowKeepsEveryKey() {
        aTwinRowKeepsEveryKey(R.id.ll_main_ribao, DailyActivity.class, R.id.rv_daily, R.id.tv_daily_commit,
                R.id.edt_avg_price1_zysz);
    }

    @Test
    public void aMonthlyTwinRowKeepsEveryKey() {
        // Monthly rows are checked in two price fields, each handled in turn by the loop.
        aTwinRowKeepsEveryKey(R.id.ll_main_yuebao, MonthlyActivity.class, R.id.rv_monthly, R.id.tv_monthly_commit,
                R.id.edt_avg_price5_zysz, R.id.edt_avg_price5_zysz2);
    }

    /** Taps a 1010 or 2010 row's other-provinces field: its dialog shows a province and an amount a line. */
    private static Dialog otherProvinces(RecyclerView rows, int position) {
        // The main looper is idled so that anything the click posted has run before the latest
        // dialog is taken.
        field(rows, position, R.id.edt_avg_price4_zysz).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Presses the dialog's positive button, the step that accepts the province entries in these
     * tests.
     */
    private static void confirm(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aMonthlyReportIsFiledThenModified() {
        MainActivity main = mainScreen();
        MonthlyActivity monthly = openTile(main, R.id.ll_main_yuebao, MonthlyActivity.class);
        assertEquals("月报上报", text(monthly.findViewById(R.id.tv_bar_title)));
        RecyclerView rows = (RecyclerView) monthly.findViewById(R.id.rv_monthly);
        type(field(rows, 0, R.id.edt_avg_price1_zysz), "120");
        type(field(rows, 0, R.id.edt_avg_price3_zysz), "100");
        type(field(rows, 0, R.id.edt_avg_price5_zysz), "110");
        Dialog provinces = otherProvinces(rows, 0);
        Spinner province = (Spinner) provinces.findViewById(R.id.sp_dialog_monthly_1);
        // The province is chosen by its position in the spinner's adapter. The looper is then
        // idled so the selection is handled before the amount is typed.
        province.setSelection(((ArrayAdapter) province.getAdapter()).getPosition("山东省"));
        shadowOf(Looper.getMainLooper()).idle();
        type(provinces.findViewById(R.id.et_dialog_monthly_1), "35");
        confirm(provinces);
        type(field(rows, 1, R.id.edt_avg_price1_zysz), "70");
        type(field(rows, 1, R.id.edt_avg_price3_zysz), "60");
        type(field(rows, 1, R.id.edt_avg_price5_zysz), "480");
        type(field(rows, 2, R.id.et_foot_weekly_name), "李明");
        type(field(rows, 2, R.id.et_foot_weekly_phone), "13800000000");
        submit(monthly, R.id.tv_monthly_commit);

        monthly = openTile(main, R.id.ll_main_yuebao, MonthlyActivity.class);
        assertEquals("月报修改", text(monthly.findViewById(R.id.tv_bar_title)));
        rows = (RecyclerView) monthly.findViewById(R.id.rv_monthly);
        // The first price comes back as typed ("120"), while the other-provinces total and the
        // fifth price come back with a decimal place ("35.0", "480.0").
        assertEquals("120", text(field(rows, 0, R.id.edt_avg_price1_zysz)));
        assertEquals("35.0", text(field(rows, 0, R.id.edt_avg_price4_zysz)));
        assertEquals("480.0", text(field(rows, 1, R.id.edt_avg_price5_zysz)));
        assertEquals("李明", text(field(rows, 2, R.id.et_foot_weekly_name)));
        provinces = otherProvinces(rows, 0);
        // Reopening the dialog on the modify screen must bring back the filed province and amount.
        assertEquals("山东省", ((Spinner) provinces.findViewById(R.id.sp_dialog_monthly_1)).getSelectedItem());
        assertEquals("35", text(provinces.findViewById(R.id.et_dialog_monthly_1)));
        // Changing the amount from 35 to 40 and confirming must change the row's total, which the
        // last open checks as 40.0.
        type(provinces.findViewById(R.id.et_dialog_monthly_1), "40");
        confirm(provinces);
        submit(monthly, R.id.tv_monthly_commit);

        rows = (RecyclerView) openTile(main, R.id.ll_main_yuebao, MonthlyActivity.class).findViewById(R.id.rv_monthly);
        assertEquals("40.0", text(field(rows, 0, R.id.edt_avg_price4_zysz)));
        assertEquals("120", text(field(rows, 0, R.id.edt_avg_price1_zysz)));
    }

    /**
     * As wangwu, whose rows 1010 and 2010 both have the dialog: the 2010 row keeps only its own
     * provinces, and they come back in its keys when the report is modified.
     */
    @Test
    public void eachMonthlyRowKeepsItsOwnProvinces() {
        MainActivity main = mainScreen("wangwu", "112233");
        MonthlyActivity monthly = openTile(main, R.id.ll_main_yuebao, MonthlyActivity.class);
        RecyclerView rows = (RecyclerView) monthly.findViewById(R.id.rv_monthly);
        // The first row's dialog is filled through et_dialog_monthly_1, and the second row's
        // through et_dialog_monthly_2.
        Dialog provinces = otherProvinces(rows, 0);
        type(provinces.findViewById(R.id.et_dialog_monthly_1), "35");
        confirm(provinces);
        provinces = otherProvinces(rows, 1);
        type(provinces.findViewById(R.id.et_dialog_monthly_2), "20");
        confirm(provinces);
        type(field(rows, 2, R.id.et_foot_weekly_name), "王芳");
        type(field(rows, 2, R.id.et_foot_weekly_phone), "13700000000");
        submit(monthly, R.id.tv_monthly_commit);

        rows = (RecyclerView) openTile(main, R.id.ll_main_yuebao, MonthlyActivity.class).findViewById(R.id.rv_monthly);
        assertEquals("20.0", text(field(rows, 1, R.id.edt_avg_price4_zysz)));
        provinces = otherProvinces(rows, 1);
        // The second row's dialog must not show the first row's 35.
        assertEquals("", text(provinces.findViewById(R.id.et_dialog_monthly_1)));
        assertEquals("20", text(provinces.findViewById(R.id.et_dialog_monthly_2)));
    }

    /** The server is gone as the monthly screen opens: the failed load is told, and commit does nothing. */
    @Test
    public void aMonthlyLoadThatFailsIsShown() {
        MainActivity main = mainScreen();
        main.findViewById(R.id.ll_main_yuebao).performClick();
        // The test waits only until the main screen asks to start the monthly screen. It stops the
        // stub server before follow creates that screen, so the screen's own load is what fails.
        Await.until("the monthly screen is started", () -> shadowOf(main).peekNextStartedActivity() != null);
        TestMyApplication.server.stop();
        MonthlyActivity monthly = follow(main, MonthlyActivity.class);
        Await.until("the failure is shown", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "请检查网络".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // No progress dialog may still be showing once the failure alert is up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }

        // With nothing loaded, commit must leave the screen open.
        monthly.findViewById(R.id.tv_monthly_commit).performClick();
        assertFalse(monthly.isFinishing());
    }

    @Test
    public void anEmptyPhoneIsRefusedAndNothingIsSent() {
        WeeklyActivity weekly = openTile(mainScreen(), R.id.ll_main_zhoubao, WeeklyActivity.class);
        RecyclerView rows = (RecyclerView) weekly.findViewById(R.id.rv_weekly);
        // A price and the filler's name are filled, while the phone in the foot is left empty.
        type(field(rows, 0, R.id.edt_avg_price1_zysz), "15");
        type(field(rows, 2, R.id.et_foot_weekly_name), "李明");

        weekly.findViewById(R.id.tv_weekly_commit).performClick();

        assertEquals("请填写联系电话！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(weekly.isFinishing());
        // The stub server's recorded calls must hold no save, so the empty phone stopped the
        // commit before anything was sent.
        assertFalse(TestMyApplication.server.calls().contains("save"));
    }
}
