/*
 * Checks the login screen against TestMyApplication's server: the token stored on opening, a
 * successful login with its saved user fields, a refused password, an empty user name that never
 * reaches the server, and the direct jump to the main screen for a user already marked as logged
 * in.
 */
package com.drarivia.butcher.ui.login;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import com.drarivia.butcher.Await;
import com.drarivia.butcher.R;
import com.drarivia.butcher.TestMyApplication;
import com.drarivia.butcher.ui.main.MainActivity;
import com.drarivia.butcher.utils.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static com.drarivia.butcher.Session.logIn;
import static com.drarivia.butcher.Session.loginScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void theTokenComesFromTheServerDate() {
        LoginActivity activity = loginScreen();
        LocalDate today = LocalDate.now();
        // The expected token is the sum of today's year, month and day times 1234; a sum of 2040
        // gives 2517360. The check relies on the server's date matching the local one.
        int token = (today.getYear() + today.getMonthValue() + today.getDayOfMonth()) * 1234;
        assertEquals(String.valueOf(token), ShareUtils.readXML("token", activity));
    }

    @Test
    public void loggingInOpensTheMainScreenWithTheUserData() {
        final LoginActivity activity = loginScreen();
        logIn(activity, "zhangsan", "123456");

        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        Await.until("the main screen opens", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The login answer's user fields are saved to ShareUtils by the time the main screen
        // starts.
        assertEquals("10001", ShareUtils.readXML("userId", activity));
        assertEquals("3201150001", ShareUtils.readXML("enterpriseId", activity));
        assertEquals("1010,1020", ShareUtils.readXML("commIds", activity));
        assertEquals("yes", ShareUtils.readXML("isLogin", activity));
    }

    @Test
    public void aWrongPasswordShowsTheServersReasonAndStays() {
        final LoginActivity activity = loginScreen();
        logIn(activity, "zhangsan", "wrong");

        // ProgressDialog extends AlertDialog, so the loading dialog would also pass the first
        // check; it is excluded so the wait ends on the error dialog itself.
        Await.until("an error is shown", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("用户名密码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyUserNameIsRefusedAndNothingIsSent() {
        LoginActivity activity = loginScreen();
        logIn(activity, "", "secret");

        EditText userName = (EditText) activity.findViewById(R.id.et_login_username);
        assertEquals("请输入用户名", String.valueOf(userName.getError()));
        // The password stays unsaved when validation fails.
        assertEquals("", ShareUtils.readXML("password", activity));
        // No progress dialog was ever shown, which matches no login call reaching the server.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog);
        }
        assertFalse(TestMyApplication.server.calls().contains("login"));
    }

    @Test
    public void aLoggedInUserGoesStraightToTheMainScreen() {
        // The flag is saved before the activity is built, so its setup already sees a logged-in
        // user.
        ShareUtils.saveXML("isLogin", "yes", RuntimeEnvironment.getApplication());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
