package com.drarivia.butcher.bean.result;

/**
 * Common part of every response: "s" is "1" on success, otherwise "msg" holds a WrongCode code.
 */
public class ResultPublicBean {

    private String s;
    private String msg;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
