/*
 * Holds one serverDate String, which stays null until setServerDate is called.
 */
package com.drarivia.butcher.bean.params;

public class GetServerDateBean {

    private String serverDate;

    public String getServerDate() {
        return serverDate;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }
}
