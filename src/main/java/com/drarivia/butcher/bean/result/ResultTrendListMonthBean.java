package com.drarivia.butcher.bean.result;

import java.util.List;

/**
 * Trend list response: one value of the chosen indicator per filed report date.
 */
public class ResultTrendListMonthBean {

    private String s;
    private List<DataListBean> dataList;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private String rptDate;
        private int value;

        public String getRptDate() {
            return rptDate;
        }

        public void setRptDate(String rptDate) {
            this.rptDate = rptDate;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
