/*
 * Plain mutable data holder: a header of text fields (s, headId, person, phone, rptDate, message
 * and four price strings) plus a list of BodysBean rows, each an int commId with eight double
 * prices. Every getter returns the stored field and every setter overwrites it, with no checks,
 * conversion or copying, so the state is exactly what callers set. The outer bean and its rows are
 * linked only through the list reference held in bodys.
 */
package com.drarivia.butcher.bean.result;

import java.util.List;

public class ResultReportModifyInfoBean {

    private String s;
    private String headId;
    private String person;
    private String phone;
    private String rptDate;
    private String message;
    /**
     * Header prices are kept as text, unlike the double prices in each row, so any arithmetic on
     * them needs parsing first; a null or non-numeric string is stored as given.
     */
    private String wholesaleprice;
    private String retailprice;
    private String lastwholesaleprice;
    private String lastretailprice;
    /**
     * Null until setBodys is called; the list is held by reference, so changes a caller makes to
     * it after setting show through getBodys.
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

    public String getWholesaleprice() {
        return wholesaleprice;
    }

    public void setWholesaleprice(String wholesaleprice) {
        this.wholesaleprice = wholesaleprice;
    }

    public String getRetailprice() {
        return retailprice;
    }

    public void setRetailprice(String retailprice) {
        this.retailprice = retailprice;
    }

    public String getLastwholesaleprice() {
        return lastwholesaleprice;
    }

    public void setLastwholesaleprice(String lastwholesaleprice) {
        this.lastwholesaleprice = lastwholesaleprice;
    }

    public String getLastretailprice() {
        return lastretailprice;
    }

    public void setLastretailprice(String lastretailprice) {
        this.lastretailprice = lastretailprice;
    }

    public List<BodysBean> getBodys() {
        return bodys;
    }

    public void setBodys(List<BodysBean> bodys) {
        this.bodys = bodys;
    }

    /**
     * Static nested, so rows can be created without an outer instance. Every numeric field is a
     * primitive that reads 0 until set, so an unset price cannot be told apart from a real zero.
     */
    public static class BodysBean {

        private int commId;
        private double buyprice;
        private double outprice;
        private double outprice2;
        private double outprice4;
        private double lastbuyprice;
        /**
         * The last* fields mirror buyprice, outprice, outprice2 and outprice4 one for one, each a
         * separate double with no link kept between the two members of a pair.
         */
        private double lastoutprice;
        private double lastoutprice2;
        private double lastoutprice4;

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

        public double getLastbuyprice() {
            return lastbuyprice;
        }

        public void setLastbuyprice(double lastbuyprice) {
            this.lastbuyprice = lastbuyprice;
        }

        /**
         * Reads 0 when never set, since the field is a primitive int.
         */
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

        public double getLastoutprice() {
            return lastoutprice;
        }

        public void setLastoutprice(double lastoutprice) {
            this.lastoutprice = lastoutprice;
        }

        public double getLastoutprice4() {
            return lastoutprice4;
        }

        public void setLastoutprice4(double lastoutprice4) {
            this.lastoutprice4 = lastoutprice4;
        }

        /**
         * Like every setter here, the paired setter stores the value as given: negative numbers or
         * NaN are not rejected.
         */
        public double getLastoutprice2() {
            return lastoutprice2;
        }

        public void setLastoutprice2(double lastoutprice2) {
            this.lastoutprice2 = lastoutprice2;
        }
    }
}
