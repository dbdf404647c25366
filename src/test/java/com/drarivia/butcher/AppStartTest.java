/*
 * Opens whatever activity the package's launch intent names, under Robolectric, and prints the
 * visible text of its view tree. It then checks the expected version label and that the username
 * field, the password field and the login button are shown.
 */
package com.drarivia.butcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's start: the manifest's launcher activity, opened as the launcher opens it. README's
 * start command runs this test alone; it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The activity comes from the package manager's launch intent, so the test follows the
        // manifest's launcher entry instead of naming a class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and visible before isShown is checked.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        StringBuilder screen = new StringBuilder();
        print(activity.getWindow().getDecorView(), screen);
        System.out.println("== " + launcher.getSimpleName() + " ==\n" + screen);

        assertEquals("版本号：1.0", text(activity, R.id.tv_banbenhao));
        assertTrue(activity.findViewById(R.id.et_login_username).isShown());
        assertTrue(activity.findViewById(R.id.et_login_password).isShown());
        assertTrue(activity.findViewById(R.id.bt_login).isShown());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Walks the tree depth first and appends one line per visible TextView with text; EditText is
     * a TextView, so fields are included. A view that isn't shown is skipped together with its
     * whole subtree.
     */
    private static void print(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            // An empty field with a hint prints the hint in parentheses, so the empty username and
            // password fields still appear in the printout.
            if (text.isEmpty() && view instanceof EditText && textView.getHint() != null) {
                text = "(" + textView.getHint() + ")";
            }
            if (!text.isEmpty()) {
                out.append(text).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
