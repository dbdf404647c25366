/*
 * Checks that opening the main screen logs in again and overwrites the user data stored by the
 * earlier login.
 */
package com.drarivia.butcher.ui.main;

import com.drarivia.butcher.Await;
import com.drarivia.butcher.ui.login.LoginActivity;
import com.drarivia.butcher.utils.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.drarivia.butcher.Session.follow;
import static com.drarivia.butcher.Session.logIn;
import static com.drarivia.butcher.Session.loginScreen;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theMainScreenLogsInAgainToRefreshTheStoredUserData() {
        LoginActivity login = loginScreen();
        logIn(login, "zhangsan", "123456");
        Await.until("the login is stored", () -> ShareUtils.readXML("isLogin", login).equals("yes"));
        // A stale enterprise name is written after the first login, so only a fresh login answer
        // can bring back the server's name.
        ShareUtils.saveXML("enterpriseName", "旧名称", login);

        MainActivity main = follow(login, MainActivity.class);

        Await.until("the user data is refreshed",
                () -> ShareUtils.readXML("enterpriseName", main).equals("南京江宁肉联厂"));
    }
}
