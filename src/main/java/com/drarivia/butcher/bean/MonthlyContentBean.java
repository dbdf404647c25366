/*
 * Holds a report header of Strings (enterpriseId, reportType, token, person, phone, rptDate and
 * message) plus a list of BodysBean rows. Each row carries one commId as an int, its current and
 * lastyear amounts and weights as Strings, and a raw fastjson JSONArray of sub-entries. The nested
 * SecbodysBean pairs a seckillamount with a mcmcountyid, both as Strings. No class here declares a
 * constructor, so each starts empty through the implicit one and is filled by setters. The outer
 * toString prints the header first and then the rows through the list's own toString.
 */
package com.drarivia.butcher.bean;

import java.util.List;

public class MonthlyContentBean {

    /**
     * Every header value is kept as a raw String and nothing here checks its format, so an rptDate
     * or phone is passed on exactly as it was set.
     */
    private String enterpriseId;
    private String reportType;
    private String token;
    private String person;
    private String phone;
    private String rptDate;
    private String message;
    /**
     * Null until setBodys is called; the list is held by reference, so later changes the caller
     * makes to it show up here.
     */
    private List<BodysBean> bodys;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRptDate() {
        return rptDate;
    }

    public void setRptDate(String rptDate) {
        this.rptDate = rptDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<BodysBean> getBodys() {
        return bodys;
    }

    public void setBodys(List<BodysBean> bodys) {
        this.bodys = bodys;
    }

    @Override
    public String toString() {
        // A null bodys prints as bodys=null, while an empty standard list prints as bodys=[].
        return "MonthlyContentBean{" +
                "enterpriseId='" + enterpriseId + '\'' +
                ", reportType='" + reportType + '\'' +
                ", token='" + token + '\'' +
                ", person='" + person + '\'' +
                ", phone='" + phone + '\'' +
                ", rptDate='" + rptDate + '\'' +
                ", message='" + message + '\'' +
                ", bodys=" + bodys +
                '}';
    }

    /**
     * One row per commId; its amount and weight names mirror BodyListBean in
     * ResultMonthliHistoryBean, but here they are Strings and the id is spelled commId rather than
     * commid.
     */
    public static class BodysBean {
        /**
         * Fields come in current and lastyear pairs with the same suffix, such as killamount and
         * lastyearkillamount or illamount and lastyearillamount; each is set on its own and none
         * is derived from another.
         */
        private String lastyearkillfinishheadweight;
        private String killfinishheadweight;
        private String lastyearbuyamount;
        private String lastyearkillamount;
        private String lastyearkillheadweight;
        private String killamount;
        private String lastyearillamount;
        private String illamount;
        private String buyamount;
        /**
         * An int, so a row whose commId was never set reads as 0.
         */
        private int commId;
        private String killheadweight;
        private String lastyearkillecdemicamount;
        private String killecdemicamount;
        /**
         * Kept as a fastjson JSONArray rather than a typed list, so its elements are whatever
         * objects were put into it and must be read with JSONArray accessors.
         */
        private com.alibaba.fastjson.JSONArray secbodys;

        public String getLastyearkillfinishheadweight() {
            return lastyearkillfinishheadweight;
        }

        public void setLastyearkillfinishheadweight(String lastyearkillfinishheadweight) {
            this.lastyearkillfinishheadweight = lastyearkillfinishheadweight;
        }

        public String getKillfinishheadweight() {
            return killfinishheadweight;
        }

        public void setKillfinishheadweight(String killfinishheadweight) {
            this.killfinishheadweight = killfinishheadweight;
        }

        public String getLastyearbuyamount() {
            return lastyearbuyamount;
        }

        public void setLastyearbuyamount(String lastyearbuyamount) {
            this.lastyearbuyamount = lastyearbuyamount;
        }

        public String getLastyearkillamount() {
            return lastyearkillamount;
        }

        public void setLastyearkillamount(String lastyearkillamount) {
            this.lastyearkillamount = lastyearkillamount;
        }

        public String getLastyearkillheadweight() {
            return lastyearkillheadweight;
        }

        public void setLastyearkillheadweight(String lastyearkillheadweight) {
            this.lastyearkillheadweight = lastyearkillheadweight;
        }

        public String getKillamount() {
            return killamount;
        }

        public void setKillamount(String killamount) {
            this.killamount = killamount;
        }

        public String getLastyearillamount() {
            return lastyearillamount;
        }

        public void setLastyearillamount(String lastyearillamount) {
            this.lastyearillamount = lastyearillamount;
        }

        public String getIllamount() {
            return illamount;
        }

        public void setIllamount(String illamount) {
            this.illamount = illamount;
        }

        public String getBuyamount() {
            return buyamount;
        }

        public void setBuyamount(String buyamount) {
            this.buyamount = buyamount;
        }

        public int getCommId() {
            return commId;
        }

        public void setCommId(int commId) {
            this.commId = commId;
        }

        public String getKillheadweight() {
            return killheadweight;
        }

        public void setKillheadweight(String killheadweight) {
            this.killheadweight = killheadweight;
        }

        public String getLastyearkillecdemicamount() {
            return lastyearkillecdemicamount;
        }

        public void setLastyearkillecdemicamount(String lastyearkillecdemicamount) {
            this.lastyearkillecdemicamount = lastyearkillecdemicamount;
        }

        public String getKillecdemicamount() {
            return killecdemicamount;
        }

        public void setKillecdemicamount(String killecdemicamount) {
            this.killecdemicamount = killecdemicamount;
        }

        /**
         * Returns the stored JSONArray instance itself, so edits made through it change this row.
         */
        public com.alibaba.fastjson.JSONArray getSecbodys() {
            return secbodys;
        }

        public void setSecbodys(com.alibaba.fastjson.JSONArray secbodys) {
            this.secbodys = secbodys;
        }

        @Override
        public String toString() {
            // Prints twelve of the fourteen fields: lastyearkillfinishheadweight and
            // killfinishheadweight are left out, so log output does not show them, and secbodys is
            // printed by JSONArray's own toString.
            return "BodysBean{" +
                    "lastyearbuyamount='" + lastyearbuyamount + '\'' +
                    ", lastyearkillamount='" + lastyearkillamount + '\'' +
                    ", lastyearkillheadweight='" + lastyearkillheadweight + '\'' +
                    ", killamount='" + killamount + '\'' +
                    ", lastyearillamount='" + lastyearillamount + '\'' +
                    ", illamount='" + illamount + '\'' +
                    ", buyamount='" + buyamount + '\'' +
                    ", commId=" + commId +
                    ", killheadweight='" + killheadweight + '\'' +
                    ", lastyearkillecdemicamount='" + lastyearkillecdemicamount + '\'' +
                    ", killecdemicamount='" + killecdemicamount + '\'' +
                    ", secbodys=" + secbodys +
                    '}';
        }

        /**
         * One sub-entry pairing a seckillamount with a mcmcountyid, both Strings and null until
         * set; its toString wraps each value in quotes.
         */
        public static class SecbodysBean {

            private String seckillamount;
            private String mcmcountyid;

            public String getSeckillamount() {
                return seckillamount;
            }

            @Override
            public String toString() {
                return "SecbodysBean{" +
                        "seckillamount='" + seckillamount + '\'' +
                        ", mcmcountyid='" + mcmcountyid + '\'' +
                        '}';
            }

            public void setSeckillamount(String seckillamount) {
                this.seckillamount = seckillamount;
            }

            public String getMcmcountyid() {
                return mcmcountyid;
            }

            public void setMcmcountyid(String mcmcountyid) {
                this.mcmcountyid = mcmcountyid;
            }
        }
    }
}
