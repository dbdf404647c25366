/*
 * Holds a commId and four price values, buyprice, outprice, outprice2 and outprice4, all kept as
 * Strings exactly as given, with getters, setters and a toString that quotes each value.
 */
package com.drarivia.butcher.bean;

public class DailyContentBean {
    /**
     * No access modifier, so other classes in this package can read or overwrite these fields
     * without going through the setters.
     */
    String commId;
    String buyprice;
    String outprice;
    String outprice2;
    String outprice4;

    /**
     * The only constructor takes all five values in field order; nulls are stored as given, and a
     * null prints as 'null' in toString.
     */
    public DailyContentBean(String commId, String buyprice, String outprice, String outprice2, String outprice4) {
        this.commId = commId;
        this.buyprice = buyprice;
        this.outprice = outprice;
        this.outprice2 = outprice2;
        this.outprice4 = outprice4;
    }

    public String getCommId() {
        return commId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    public String getBuyprice() {
        return buyprice;
    }

    public void setBuyprice(String buyprice) {
        this.buyprice = buyprice;
    }

    public String getOutprice() {
        return outprice;
    }

    public void setOutprice(String outprice) {
        this.outprice = outprice;
    }

    public String getOutprice2() {
        return outprice2;
    }

    public void setOutprice2(String outprice2) {
        this.outprice2 = outprice2;
    }

    public String getOutprice4() {
        return outprice4;
    }

    public void setOutprice4(String outprice4) {
        this.outprice4 = outprice4;
    }

    @Override
    public String toString() {
        return "WeeklyContentBean{" +
                "commId='" + commId + '\'' +
                ", buyprice='" + buyprice + '\'' +
                ", outprice='" + outprice + '\'' +
                ", outprice2='" + outprice2 + '\'' +
                ", outprice4='" + outprice4 + '\'' +
                '}';
    }
}
