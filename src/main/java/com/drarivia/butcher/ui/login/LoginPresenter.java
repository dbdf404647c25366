/*
 * Passes the login form map to a LoginModel created with the presenter, and forwards the outcome
 * to the view: the success text to onLoadSuccessForLogin and the failure message to onLoadFail.
 */
package com.drarivia.butcher.ui.login;

import java.util.HashMap;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View view;
    private LoginModel model;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        model = new LoginModel();
    }

    @Override
    public void getDataFromNet(HashMap<String, String> map) {
        model.getLoginData(map, new LoginOnLoadListener() {
            @Override
            public void onSuccess(String data) {
                view.onLoadSuccessForLogin(data);
            }

            @Override
            public void onFailure(String msg) {
                view.onLoadFail(msg);
            }
        });
    }
}
