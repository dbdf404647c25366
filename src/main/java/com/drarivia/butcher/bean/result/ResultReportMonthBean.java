/*
 * Mutable data holder for a response made of s and a list of BodysBean rows. Each row has an int
 * commid and twelve double figures: a last* group (lastbuyamount, lastkillamount, lastillamount,
 * lastkillecdemicamount, lastkillheadweight, lastkillfinishheadweight) and a lastyear* group with
 * the same six endings. Unlike the modify-month rows, every figure here is a double, the counts
 * included, and there is neither a current-period group nor a secbodys array.
 */
package com.drarivia.butcher.bean.result;

import java.util.List;

public class ResultReportMonthBean {

    private String s;
    /**
     * Null until set; the list is stored and returned by reference.
     */
    private List<BodysBean> bodys;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public List<BodysBean> getBodys() {
        return bodys;
    }

    public void setBodys(List<BodysBean> bodys) {
        this.bodys = bodys;
    }

    /**
     * Static nested, so rows can be built on their own; every field is a primitive that reads 0
     * until set.
     */
    public static class BodysBean {

        private int commid;
        /**
         * Amounts are doubles here although the matching buyamount and killamount in the
         * modify-month rows are ints. Copying from those rows into these widens int to double
         * without loss, while copying back needs an explicit cast that drops any fraction: 12.7
         * cast to int gives 12.
         */
        private double lastbuyamount;
        private double lastkillamount;
        private double lastillamount;
        private double lastkillecdemicamount;
        private double lastkillheadweight;
        private double lastkillfinishheadweight;
        /**
         * The lastyear* group sits beside the last* group as independent values; nothing in the
         * bean keeps them consistent with each other.
         */
        private double lastyearbuyamount;
        private double lastyearkillamount;
        private double lastyearkillheadweight;
        private double lastyearkillfinishheadweight;
        private double lastyearillamount;
        private double lastyearkillecdemicamount;

        public double getLastkillfinishheadweight() {
            return lastkillfinishheadweight;
        }

        public void setLastkillfinishheadweight(double lastkillfinishheadweight) {
            this.lastkillfinishheadweight = lastkillfinishheadweight;
        }

        public double getLastyearkillfinishheadweight() {
            return lastyearkillfinishheadweight;
        }

        public void setLastyearkillfinishheadweight(double lastyearkillfinishheadweight) {
            this.lastyearkillfinishheadweight = lastyearkillfinishheadweight;
        }

        public int getCommid() {
            return commid;
        }

        public void setCommid(int commid) {
            this.commid = commid;
        }

        public double getLastillamount() {
            return lastillamount;
        }

        public void setLastillamount(double lastillamount) {
            this.lastillamount = lastillamount;
        }

        public double getLastkillamount() {
            return lastkillamount;
        }

        public void setLastkillamount(double lastkillamount) {
            this.lastkillamount = lastkillamount;
        }

        public double getLastkillecdemicamount() {
            return lastkillecdemicamount;
        }

        public void setLastkillecdemicamount(double lastkillecdemicamount) {
            this.lastkillecdemicamount = lastkillecdemicamount;
        }

        public double getLastbuyamount() {
            return lastbuyamount;
        }

        public void setLastbuyamount(double lastbuyamount) {
            this.lastbuyamount = lastbuyamount;
        }

        public double getLastkillheadweight() {
            return lastkillheadweight;
        }

        public void setLastkillheadweight(double lastkillheadweight) {
            this.lastkillheadweight = lastkillheadweight;
        }

        public double getLastyearbuyamount() {
            return lastyearbuyamount;
        }

        public void setLastyearbuyamount(double lastyearbuyamount) {
            this.lastyearbuyamount = lastyearbuyamount;
        }

        public double getLastyearkillamount() {
            return lastyearkillamount;
        }

        public void setLastyearkillamount(double lastyearkillamount) {
            this.lastyearkillamount = lastyearkillamount;
        }

        public double getLastyearkillheadweight() {
            return lastyearkillheadweight;
        }

        public void setLastyearkillheadweight(double lastyearkillheadweight) {
            this.lastyearkillheadweight = lastyearkillheadweight;
        }

        public double getLastyearillamount() {
            return lastyearillamount;
        }

        public void setLastyearillamount(double lastyearillamount) {
            this.lastyearillamount = lastyearillamount;
        }

        /**
         * Returns the stored double, which is 0 if the setter was never called.
         */
        public double getLastyearkillecdemicamount() {
            return lastyearkillecdemicamount;
        }

        public void setLastyearkillecdemicamount(double lastyearkillecdemicamount) {
            this.lastyearkillecdemicamount = lastyearkillecdemicamount;
        }
    }
}
