/*
 * Sends the monthly report requests as POSTs through OkHttpUtils.post2 and hands the raw response
 * string back through a MonthlyOnLoadListener. Each method posts the parameter map to its own
 * endpoint appended to Url.BASE and calls only the one success method that matches that request.
 * Any IOException goes to onFailure instead. Url.BASE is read on every call, so a base address
 * changed while the app runs is used by the next request.
 */
package com.drarivia.butcher.ui.monthly;

import com.drarivia.butcher.base.Url;
import com.drarivia.butcher.utils.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;

public class MonthlyModel implements MonthlyContract.Modle {

    @Override
    public void getReportInfoData(Map<String, String> parammap, final MonthlyOnLoadListener listener) {
        // The response body is forwarded unparsed; decoding it is left to whoever receives the
        // listener call.
        OkHttpUtils.post2(Url.BASE + Url.getReportInfoMonth, parammap, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                listener.onGetReportInfoSuccess(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Throwable.getMessage() can be null, so onFailure may receive null here.
                listener.onFailure(e.getMessage());
            }
        });
    }

    @Override
    public void getSaveData(Map<String, String> parammap, final MonthlyOnLoadListener listener) {
        OkHttpUtils.post2(Url.BASE + Url.saveMonth, parammap, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                listener.onSaveSuccess(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                listener.onFailure(e.getMessage());
            }
        });
    }

    @Override
    public void getReportModifyInfoData(Map<String, String> parammap, final MonthlyOnLoadListener listener) {
        OkHttpUtils.post2(Url.BASE + Url.getReportModifyInfoMonth, parammap, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                listener.onGetReportModifyInfoSuccess(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                listener.onFailure(e.getMessage());
            }
        });
    }

    @Override
    public void getChangeData(Map<String, String> parammap, MonthlyOnLoadListener listener) {

    }
}
