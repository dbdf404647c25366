package com.drarivia.butcher.ui.login;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.EditText;

import com.drarivia.butcher.R;
import com.drarivia.butcher.utils.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void emptyUserNameIsRefusedAndNothingIsSent() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = (EditText) activity.findViewById(R.id.et_login_password);
        password.setText("secret");

        activity.findViewById(R.id.bt_login).performClick();

        EditText userName = (EditText) activity.findViewById(R.id.et_login_username);
        assertEquals("请输入用户名", String.valueOf(userName.getError()));
        assertEquals("", ShareUtils.readXML("password", activity));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog);
        }
    }
}
