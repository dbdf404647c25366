/*
 * Mutable data holder with the same header text fields as the modify-info bean, minus its price
 * strings, plus a list of BodysBean rows. Each row pairs current figures (buyamount, killamount,
 * killheadweight, killfinishheadweight, illamount, killecdemicamount) with lastyear* fields of the
 * same names, plus a fastjson JSONArray in secbodys whose elements have no fixed type. Accessors
 * only read and write fields, so any totals or comparisons between current and last-year figures
 * are left to callers.
 */
package com.drarivia.butcher.bean.result;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class ResultReportModifyMonthBean {

    private String s;
    private String headId;
    private String person;
    private String phone;
    private String rptDate;
    private String message;
    /**
     * Null until set; the list reference is stored and returned without copying.
     */
    private List<BodysBean> bodys;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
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

    /**
     * Static nested row type; primitive fields read 0 until set. The counts are ints, while the
     * weights and the illamount and killecdemicamount figures are doubles.
     */
    public static class BodysBean {

        /**
         * Named commid in lower case, so its accessors are getCommid and setCommid, giving a
         * different property name from commId in the modify-info rows.
         */
        private int commid;
        private int buyamount;
        private int killamount;
        private double killheadweight;
        private double killfinishheadweight;
        private double illamount;
        private double killecdemicamount;
        /**
         * Last-year counts stay int like their current counterparts, so subtracting one from the
         * other is exact, with no floating-point rounding.
         */
        private int lastyearbuyamount;
        private int lastyearkillamount;
        private double lastyearkillheadweight;
        private double lastyearkillfinishheadweight;
        private double lastyearillamount;
        private double lastyearkillecdemicamount;
        /**
         * Null until set; held by reference, so edits made to the array obtained from getSecbodys
         * change this row.
         */
        private JSONArray secbodys;

        public double getKillfinishheadweight() {
            return killfinishheadweight;
        }

        public double getLastyearkillfinishheadweight() {
            return lastyearkillfinishheadweight;
        }

        public void setLastyearkillfinishheadweight(double lastyearkillfinishheadweight) {
            this.lastyearkillfinishheadweight = lastyearkillfinishheadweight;
        }

        public void setKillfinishheadweight(double killfinishheadweight) {
            this.killfinishheadweight = killfinishheadweight;
        }

        public JSONArray getSecbodys() {
            return secbodys;
        }

        public void setSecbodys(JSONArray secbodys) {
            this.secbodys = secbodys;
        }

        public int getLastyearbuyamount() {
            return lastyearbuyamount;
        }

        public void setLastyearbuyamount(int lastyearbuyamount) {
            this.lastyearbuyamount = lastyearbuyamount;
        }

        public int getCommid() {
            return commid;
        }

        public void setCommid(int commid) {
            this.commid = commid;
        }

        public int getLastyearkillamount() {
            return lastyearkillamount;
        }

        public void setLastyearkillamount(int lastyearkillamount) {
            this.lastyearkillamount = lastyearkillamount;
        }

        public double getLastyearkillheadweight() {
            return lastyearkillheadweight;
        }

        public void setLastyearkillheadweight(double lastyearkillheadweight) {
            this.lastyearkillheadweight = lastyearkillheadweight;
        }

        public int getKillamount() {
            return killamount;
        }

        public void setKillamount(int killamount) {
            this.killamount = killamount;
        }

        public double getLastyearillamount() {
            return lastyearillamount;
        }

        public void setLastyearillamount(double lastyearillamount) {
            this.lastyearillamount = lastyearillamount;
        }

        public double getIllamount() {
            return illamount;
        }

        public void setIllamount(double illamount) {
            this.illamount = illamount;
        }

        public int getBuyamount() {
            return buyamount;
        }

        public void setBuyamount(int buyamount) {
            this.buyamount = buyamount;
        }

        public double getKillheadweight() {
            return killheadweight;
        }

        public void setKillheadweight(double killheadweight) {
            this.killheadweight = killheadweight;
        }

        public double getLastyearkillecdemicamount() {
            return lastyearkillecdemicamount;
        }

        public void setLastyearkillecdemicamount(double lastyearkillecdemicamount) {
            this.lastyearkillecdemicamount = lastyearkillecdemicamount;
        }

        /**
         * The setter stores the value as given; negatives or NaN are not rejected.
         */
        public double getKillecdemicamount() {
            return killecdemicamount;
        }

        public void setKillecdemicamount(double killecdemicamount) {
            this.killecdemicamount = killecdemicamount;
        }
    }
}
