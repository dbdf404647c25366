/*
 * Holds numeric price data: a top-level retailprice and wholesaleprice, plus a list of BodysBean
 * rows, each with a commId and four prices, buyprice, outprice, outprice2 and outprice4, all
 * doubles. The same price names appear as Strings in WeeklyContentBean and DailyContentBean.
 */
package com.drarivia.butcher.bean.result;

import java.util.List;

public class ResultReportInfoBean {

    private String s;
    /**
     * Primitive doubles read 0.0 when unset, so a missing price cannot be told apart from a real
     * zero.
     */
    private double retailprice;
    private double wholesaleprice;
    private List<BodysBean> bodys;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public double getWholesaleprice() {
        return wholesaleprice;
    }

    public void setWholesaleprice(double wholesaleprice) {
        this.wholesaleprice = wholesaleprice;
    }

    public double getRetailprice() {
        return retailprice;
    }

    public void setRetailprice(double retailprice) {
        this.retailprice = retailprice;
    }

    public List<BodysBean> getBodys() {
        return bodys;
    }

    public void setBodys(List<BodysBean> bodys) {
        this.bodys = bodys;
    }

    /**
     * No toString is defined, so printing a row shows only its class name and hash; turning a
     * price into text with String.valueOf gives forms such as 12.0 for 12.
     */
    public static class BodysBean {

        private double buyprice;
        private int commId;
        private double outprice;
        private double outprice2;
        private double outprice4;

        public double getOutprice4() {
            return outprice4;
        }

        public void setOutprice4(double outprice4) {
            this.outprice4 = outprice4;
        }

        public double getBuyprice() {
            return buyprice;
        }

        public void setBuyprice(double buyprice) {
            this.buyprice = buyprice;
        }

        public int getCommId() {
            return commId;
        }

        public void setCommId(int commId) {
            this.commId = commId;
        }

        public double getOutprice2() {
            return outprice2;
        }

        public void setOutprice2(double outprice2) {
            this.outprice2 = outprice2;
        }

        public double getOutprice() {
            return outprice;
        }

        public void setOutprice(double outprice) {
            this.outprice = outprice;
        }
    }
}
