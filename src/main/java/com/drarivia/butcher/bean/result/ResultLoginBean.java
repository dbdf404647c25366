/*
 * Holds eight String values, s, userId, enterpriseId, enterpriseName, commIds, token, weekMessage
 * and monthMessage, each with a getter and setter. Only the implicit no-argument constructor
 * exists, so every field starts null and is filled one setter at a time or by a reflective JSON
 * mapper.
 */
package com.drarivia.butcher.bean.result;

public class ResultLoginBean {

    private String s;
    private String userId;
    private String enterpriseId;
    private String enterpriseName;
    /**
     * commIds is a single String, not a list, so splitting it into separate ids is left to the
     * caller.
     */
    private String commIds;
    /**
     * The token is stored and returned unchanged; no expiry or format is checked here.
     */
    private String token;
    private String weekMessage;
    private String monthMessage;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getCommIds() {
        return commIds;
    }

    public void setCommIds(String commIds) {
        this.commIds = commIds;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWeekMessage() {
        return weekMessage;
    }

    public void setWeekMessage(String weekMessage) {
        this.weekMessage = weekMessage;
    }

    public String getMonthMessage() {
        return monthMessage;
    }

    public void setMonthMessage(String monthMessage) {
        this.monthMessage = monthMessage;
    }

    @Override
    public String toString() {
        // Prints all eight fields in declaration order and quotes each value, so a null shows as
        // 'null'.
        return "ResultLoginBean{" +
                "s='" + s + '\'' +
                ", userId='" + userId + '\'' +
                ", enterpriseId='" + enterpriseId + '\'' +
                ", enterpriseName='" + enterpriseName + '\'' +
                ", commIds='" + commIds + '\'' +
                ", token='" + token + '\'' +
                ", weekMessage='" + weekMessage + '\'' +
                ", monthMessage='" + monthMessage + '\'' +
                '}';
    }
}
