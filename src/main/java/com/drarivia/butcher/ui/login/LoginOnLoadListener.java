/*
 * Callback pair through which LoginModel hands back the login response or error text.
 */
package com.drarivia.butcher.ui.login;

public interface LoginOnLoadListener {


    void onSuccess(String data);

    void onFailure(String msg);
}
