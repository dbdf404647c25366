/*
 * Keeps process-wide state in static fields: the application context, two lists of open screens
 * that can be closed as a group, and one shared progress dialog. onCreate must run before
 * getContext returns anything but null, and before other code reads Url.BASE, since it may replace
 * that address with a saved one. Screens register through the add methods, and the finish methods
 * close them and empty the lists. The dialog helpers need a screen context, and a new progress
 * dialog always replaces the old one.
 */
package com.drarivia.butcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.drarivia.butcher.base.Url;
import com.drarivia.butcher.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口: the application context, the open screens to close together, and the shared progress
 * and error dialogs.
 */
public class MyApplication extends Application {
    private static Context context;
    private static List<Activity> activityList = new ArrayList<>();
    private static List<Activity> loginActivityList = new ArrayList<>();
    private static ProgressDialog progressDialog;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // 服务器地址: the one saved from the "modify IP" dialog, when there is one
        String baseUrl = ShareUtils.readXML("BASE_URL", this);
        // readXML gives an empty string for a key that was never saved, so the built-in address
        // stays unless one was stored.
        if (baseUrl.length() > 0) {
            Url.BASE = baseUrl;
        }
    }

    public static Context getContext() {
        return context;
    }

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * Screens added here are closed by both finish methods; those in the other list are closed
     * only by finishActivity.
     */
    public static void addActivityForLogin(Activity activity) {
        loginActivityList.add(activity);
    }

    /**
     * Closes every screen added through either list.
     */
    public static void finishActivity() {
        finishAll(activityList);
        finishAll(loginActivityList);
    }

    /**
     * Closes the screens that need a logged-in user.
     */
    public static void finishActivityForLogin() {
        finishAll(loginActivityList);
    }

    private static void finishAll(List<Activity> list) {
        for (Activity activity : list) {
            // A screen that is already finishing is skipped, so finish is not called on it twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing drops the references, so a closed screen is not held or finished again on a
        // later call.
        list.clear();
    }

    public static void showProgressDialog(Context context) {
        showProgressDialog(context, "加载中...");
    }

    public static void showProgressDialog(Context context, String message) {
        // Dismiss the current dialog first, so only one is tracked and none is left showing
        // without a reference.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // The back key cannot close it, so every show needs a matching dismissProgressDialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the screen that showed it is gone already
            }
        }
        // Reset even when nothing was showing, so the next call starts clean.
        progressDialog = null;
    }

    public static void showErrorDialog(Context context, String message) {
        showErrorDialog(context, message, null);
    }

    /**
     * Shows message; confirming it hands the button to listener, when one is given.
     */
    public static void showErrorDialog(Context context, String message, final View.OnClickListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", null)
                .create();
        // The positive button exists only once the dialog is shown, so its click handler is
        // replaced here; the dialog is dismissed before listener runs.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * A dialog listener that names its action.
     */
    public static abstract class MyAlertOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            doSomething(view);
        }

        public abstract void doSomething(View view);
    }
}
