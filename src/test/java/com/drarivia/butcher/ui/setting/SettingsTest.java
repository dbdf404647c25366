/*
 * Covers the screens reached from the main screen's bar button: user information, the version
 * check and update download, changing the server address, logging out and push, plus the two news
 * web pages. Several tests change the server's data. dataWith copies stubs/data.json with some
 * text replaced. A second StubServer is then either started on that copy, or its address is saved
 * as BASE_URL before restartApp runs the application's start-up again. confirm presses the
 * positive button of whichever AlertDialog kind is latest.
 */
package com.drarivia.butcher.ui.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.drarivia.butcher.Await;
import com.drarivia.butcher.MyApplication;
import com.drarivia.butcher.R;
import com.drarivia.butcher.TestMyApplication;
import com.drarivia.butcher.base.Url;
import com.drarivia.butcher.greendao.MessageDaoHelper;
import com.drarivia.butcher.ui.fagui.FaguiActivity;
import com.drarivia.butcher.ui.hangyexinxi.HangyeActivity;
import com.drarivia.butcher.ui.login.LoginActivity;
import com.drarivia.butcher.ui.main.MainActivity;
import com.drarivia.butcher.utils.ShareUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import stubserver.StubServer;

import static com.drarivia.butcher.Session.follow;
import static com.drarivia.butcher.Session.logIn;
import static com.drarivia.butcher.Session.mainScreen;
import static com.drarivia.butcher.Session.text;
import static com.drarivia.butcher.Session.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screens, the update check, the server address, log out, push and the news pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SettingActivity settings(MainActivity main) {
        main.findViewById(R.id.tv_bar_right).performClick();
        return follow(main, SettingActivity.class);
    }

    private static CheckVersonActivity checkVersion(MainActivity main) {
        SettingActivity settings = settings(main);
        settings.findViewById(R.id.rel_setting_new).performClick();
        return follow(settings, CheckVersonActivity.class);
    }

    /** Confirms the latest dialog, of the framework's or the support library's kind. */
    private static void confirm() {
        Object dialog = ShadowDialog.getLatestDialog();
        // The framework and support-library AlertDialog classes share no type, so each needs its
        // own cast.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Await.until("the dialog is handled", () -> true);
    }

    /** A copy of the stub's data file, in its folder, with from replaced by to. */
    private static File dataWith(String from, String to) throws IOException {
        // The copy is created inside the stubs folder beside data.json and removed when the JVM
        // exits.
        File data = File.createTempFile("data", ".json", new File("stubs"));
        data.deleteOnExit();
        String json = new String(Files.readAllBytes(new File("stubs/data.json").toPath()), StandardCharsets.UTF_8);
        // String.replace swaps every occurrence of from, not just the first.
        Files.write(data.toPath(), json.replace(from, to).getBytes(StandardCharsets.UTF_8));
        return data;
    }

    /** The app started again, as after a restart of its process. */
    private static void restartApp() {
        // Re-running onCreate on the same Application object repeats its start-up, as a restart
        // would, so settings saved since then are picked up.
        RuntimeEnvironment.getApplication().onCreate();
    }

    @Test
    public void userInformationShowsTheServersAccount() {
        SettingActivity settings = settings(mainScreen());
        settings.findViewById(R.id.rel_setting_user).performClick();
        UserInformationActivity info = follow(settings, UserInformationActivity.class);

        // The fields are filled from a server answer, so the wait is for the name field to become
        // non-empty.
        Await.until("the account is shown", () -> !text(info.findViewById(R.id.tv_user_infor_yhmc)).isEmpty());
        assertEquals("南京江宁肉联厂", text(info.findViewById(R.id.tv_user_infor_yhmc)));
        assertEquals("zhangsan", text(info.findViewById(R.id.tv_user_infor_dlzh)));
        assertEquals("周报企业：每周五上报本周价格", text(info.findViewById(R.id.tv_user_infor_sfyx)));
        assertEquals("月报企业：每月14日前上报上月数据", text(info.findViewById(R.id.tv_user_infor_yue)));
    }

    @Test
    public void theSameVersionHasNothingNew() {
        CheckVersonActivity check = checkVersion(mainScreen());
        // The installed version is 1.0, the same as the server's data, so the check must find
        // nothing newer.
        assertEquals("当前版本号：1.0", text(check.findViewById(R.id.tv_now_version)));
        check.findViewById(R.id.bt_check_version).performClick();

        Await.until("the answer is shown", () -> "暂时没有新版本可更新".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anotherVersionIsOfferedAndAnArchiveThatIsNotThisAppIsRefused() throws Exception {
        // Only the server's version string changes, from 1.0 to 1.1, so it no longer matches the
        // installed 1.0.
        File data = dataWith("\"version\": \"1.0\"", "\"version\": \"1.1\"");
        // The new server's address is saved as BASE_URL before the restart so the app uses it from
        // the start.
        ShareUtils.saveXML("BASE_URL", TestMyApplication.startServer(data).base(), RuntimeEnvironment.getApplication());
        restartApp();

        mainScreen();
        Await.until("the update is offered", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "版本升级".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        assertEquals("新版本：优化报表上报流程",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();

        Await.until("the download is refused", () -> "下载新版本失败".equals(ShadowToast.getTextOfLatestToast()));
        // The archive request did reach the server before the failure toast.
        assertTrue(TestMyApplication.server.calls().contains("butcher-update.apk"));
    }

    @Test
    public void anUnreachableServerFailsTheUpdateCheck() {
        CheckVersonActivity check = checkVersion(mainScreen());
        // The server is stopped only after the screen has opened, so only the update request finds
        // no server.
        TestMyApplication.server.stop();
        check.findViewById(R.id.bt_check_version).performClick();

        Await.until("the failure is shown", () -> ShadowToast.showedToast("获取服务器更新信息失败"));
    }

    @Test
    public void aNewServerAddressLogsOutAndTheLoginGoesToTheNewServer() throws Exception {
        StubServer newServer = StubServer.start(0, dataWith("南京江宁肉联厂", "无锡惠山肉联厂"));
        try {
            MainActivity main = mainScreen();
            CheckVersonActivity check = checkVersion(main);
            assertEquals(Url.BASE, text(check.findViewById(R.id.tv_check_ip)));
            check.findViewById(R.id.bt_shidu).performClick();
            // Confirming the first dialog brings up the address dialog taken next.
            confirm();
            AlertDialog ipDialog = ShadowAlertDialog.getLatestAlertDialog();
            // The address field holds the base without its scheme and trailing slash.
            assertEquals(TestMyApplication.server.base(), "https://" + text(ipDialog.findViewById(R.id.et_ip)) + "/");
            type(ipDialog.findViewById(R.id.et_ip), newServer.base().substring(8, newServer.base().length() - 1));
            confirm();

            // A new address saves the new base and clears the login flag, the message table and
            // push, and it finishes the main screen.
            assertEquals(newServer.base(), ShareUtils.readXML("BASE_URL", check));
            assertEquals("", ShareUtils.readXML("isLogin", check));
            assertEquals(0, MessageDaoHelper.getInstance(check).getTotalCount());
            assertTrue(JPushInterface.isPushStopped(check));
            assertTrue(main.isFinishing());

            LoginActivity login = follow(check, LoginActivity.class);
            logIn(login, "zhangsan", "123456");
            follow(login, MainActivity.class);
            // The enterprise name now comes from the second server, whose data file had the first
            // name replaced.
            assertEquals("无锡惠山肉联厂", ShareUtils.readXML("enterpriseName", login));
        } finally {
            // The second server is stopped even when an assertion fails.
            newServer.stop();
        }
    }

    @Test
    public void loggingOutStopsPushAndTheNextStartShowsTheLoginScreen() {
        MainActivity main = mainScreen();
        // Right after login, push runs with the login name as its alias and user id 10001 as its
        // only tag.
        assertFalse(JPushInterface.isPushStopped(main));
        assertEquals("zhangsan", JPushInterface.getAlias());
        assertEquals(Collections.singleton("10001"), JPushInterface.getTags());

        SettingActivity settings = settings(main);
        settings.findViewById(R.id.bt_setting_out).performClick();
        confirm();

        // Logging out stops push and clears the stored user id.
        assertTrue(JPushInterface.isPushStopped(settings));
        assertEquals("", ShareUtils.readXML("userId", settings));
        assertTrue(main.isFinishing());
        LoginActivity login = follow(settings, LoginActivity.class);
        assertFalse(login.isFinishing());
        // With the login flag cleared, the login screen stays open and starts nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theNewsPagesComeFromTheServerInForce() throws Exception {
        MainActivity main = mainScreen();
        main.findViewById(R.id.ll_main_hangye).performClick();
        HangyeActivity hangye = follow(main, HangyeActivity.class);
        PullToRefreshWebView pull = (PullToRefreshWebView) hangye.findViewById(R.id.web_hangye);
        WebView web = pull.getRefreshableView();
        assertEquals(Url.BASE + "mcmNewsView.do?method=listNewsMobileTypehyxx&pageNo=1&pageSize=10",
                shadowOf(web).getLastLoadedUrl());

        // the user pulls up for more: the library hands the gesture to the screen's refresh listener
        Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        // The listener field is private to the library, so it is read by reflection and its
        // pull-up callback is called directly.
        listener.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2<WebView>) listener.get(pull)).onPullUpToRefresh(pull);
        // Pulling up grows pageSize from 10 to 20 rather than moving on to page 2.
        Await.until("ten more are asked for", () -> shadowOf(web).getLastLoadedUrl().endsWith("pageSize=20"));
        assertEquals("a refresh is fetched, not read from the cache", WebSettings.LOAD_DEFAULT, web.getSettings().getCacheMode());

        main.findViewById(R.id.ll_main_fagui).performClick();
        FaguiActivity fagui = follow(main, FaguiActivity.class);
        assertEquals(Url.BASE + "mcmNewsView.do?method=listNewsMobileTypezcfg&pageNo=1&pageSize=10",
                shadowOf((WebView) fagui.findViewById(R.id.web_fagui)).getLastLoadedUrl());
        // Url.BASE begins with the test server's base, so both pages were loaded from that server.
        assertTrue(Url.BASE.startsWith(TestMyApplication.server.base()));
    }
}
