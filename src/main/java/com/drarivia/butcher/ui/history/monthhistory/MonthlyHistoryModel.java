/*
 * Posts request maps to two server endpoints through OkHttpUtils.post2 and passes the outcome to a
 * MonthlyHistoryOnLoadListener. The report request signals success through onSuccess and the trend
 * request through onTrendListMonthSuccess. Both report failures through onFailure with the
 * exception's message.
 */
package com.drarivia.butcher.ui.history.monthhistory;

import com.drarivia.butcher.base.Url;
import com.drarivia.butcher.utils.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;

public class MonthlyHistoryModel implements MonthlyHistoryContract.Modle {

    @Override
    public void getMonthlyHistoryDateData(Map<String, String> data, final MonthlyHistoryOnLoadListener listener) {
        String url = Url.BASE + Url.getlastReportInfoMonth;
        OkHttpUtils.post2(url, data, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // requestSuccess is declared to throw, so an exception from the listener goes back
                // to OkHttpUtils rather than being caught here.
                listener.onSuccess(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                listener.onFailure(e.getMessage());
            }
        });
    }

    @Override
    public void getTrendListMonthlyDateData(Map<String, String> data, final MonthlyHistoryOnLoadListener listener) {
        String url=Url.BASE + Url.trendListMonth;
        OkHttpUtils.post2(url,data,new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                listener.onTrendListMonthSuccess(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                listener.onFailure(e.getMessage());
            }
        });
    }
}
