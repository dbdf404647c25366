/*
 * Declares the login view, presenter and model interfaces; the model reports back through
 * LoginOnLoadListener.
 */
package com.drarivia.butcher.ui.login;

import java.util.HashMap;

public class LoginContract {
    public interface View {
        void onLoadSuccessForLogin(String result);
        void onLoadFail(String message);
    }

    public interface Presenter {
        void getDataFromNet(HashMap<String, String> map);
    }

    public interface Modle{
        void getLoginData(HashMap<String, String> map,LoginOnLoadListener loadListener);
    }
}
