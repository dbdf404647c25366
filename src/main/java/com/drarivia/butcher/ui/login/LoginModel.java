/*
 * Posts the login parameters to Url.BASE + Url.login through OkHttpUtils and forwards the outcome
 * to the listener: the response body on success, the IOException's message on failure.
 */
package com.drarivia.butcher.ui.login;

import com.drarivia.butcher.base.Url;
import com.drarivia.butcher.utils.OkHttpUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

public class LoginModel implements LoginContract.Modle{



    @Override
    public void getLoginData(HashMap<String, String> map, final LoginOnLoadListener listener) {
        OkHttpUtils.post2(Url.BASE + Url.login, map, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                listener.onSuccess(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // getMessage may be null, and that null is passed on as is.
                listener.onFailure(e.getMessage());

            }
        });
    }
}
