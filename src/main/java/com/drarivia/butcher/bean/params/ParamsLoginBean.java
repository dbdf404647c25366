/*
 * Carries the login form's user name and password plus a token as plain fields; the getters return
 * whatever the setters stored, unchecked.
 */
package com.drarivia.butcher.bean.params;

/**
 * Login parameters, named as LoginActivity names its form fields.
 */
public class ParamsLoginBean {

    private String userName;
    private String passWord;
    /**
     * Null until a caller sets it.
     */
    private String token;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
