package com.drarivia.butcher;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.drarivia.butcher.ui.login.LoginActivity;
import com.drarivia.butcher.ui.main.MainActivity;
import com.drarivia.butcher.utils.OkHttpUtils;
import com.drarivia.butcher.utils.ShareUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on the way to a screen: start the app, log in, follow the screen a tap opens.
 */
public class Session {
    private static final Map<Activity, ActivityController<?>> controllers = new WeakHashMap<>();

    /** Starts at the login screen and waits for the token from the server's date. */
    public static LoginActivity loginScreen() {
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Await.until("the token is stored", () -> !ShareUtils.readXML("token", activity).isEmpty());
        return activity;
    }

    public static void logIn(LoginActivity activity, String name, String password) {
        type(activity.findViewById(R.id.et_login_username), name);
        type(activity.findViewById(R.id.et_login_password), password);
        activity.findViewById(R.id.bt_login).performClick();
    }

    /** Logs in as the stub's user and opens the main screen. */
    public static MainActivity mainScreen() {
        return mainScreen("zhangsan", "123456");
    }

    /** Logs in and opens the main screen once its own loads, its login refresh among them, are in. */
    public static MainActivity mainScreen(String name, String password) {
        LoginActivity login = loginScreen();
        logIn(login, name, password);
        MainActivity main = follow(login, MainActivity.class);
        Await.allAnswered();
        return main;
    }

    /** Waits for from to start cls and opens it. */
    public static <T extends Activity> T follow(final Activity from, Class<T> cls) {
        Await.until(cls.getSimpleName() + " is started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, next).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The lifecycle of a screen that follow opened, to pause and resume it. */
    public static ActivityController<?> controller(Activity activity) {
        return controllers.get(activity);
    }

    /** Focuses the field and types text in it, replacing what it held. */
    public static void type(View field, String text) {
        field.requestFocus();
        ((EditText) field).setText(text);
    }

    /** Focuses the field and types keys in it one at a time, after what it holds. */
    public static void typeKeys(View field, String keys) {
        field.requestFocus();
        for (char key : keys.toCharArray()) {
            ((EditText) field).append(String.valueOf(key));
        }
    }

    /** The field id of row position of a report list, once the rows are there. */
    public static View field(final RecyclerView list, int position, int id) {
        Await.until("row " + position + " is shown", () -> list.getAdapter() != null
                && list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    public static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    /** Posts form to url the way the app's models do and waits for the server's answer. */
    public static String post(String url, Map<String, String> form) {
        final String[] answer = new String[1];
        OkHttpUtils.post2(url, form, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) {
                answer[0] = result;
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                answer[0] = "failed: " + e;
            }
        });
        Await.until("the server answers", () -> answer[0] != null);
        return answer[0];
    }
}
