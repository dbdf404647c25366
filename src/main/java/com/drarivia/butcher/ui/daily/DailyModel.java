/*
 * Sends the daily report requests as POSTs through OkHttpUtils.post2, each to Url.BASE joined with
 * its own endpoint, and reports the outcome to a DailyOnLoadListener. On success the raw response
 * string goes to the listener method for that request. On failure only the exception message goes
 * to onFailure. Nothing is parsed here, and the class has no fields, so no state is kept between
 * calls.
 */
package com.drarivia.butcher.ui.daily;

import com.drarivia.butcher.base.Url;
import com.drarivia.butcher.utils.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;

public class DailyModel implements DailyContract.Modle {


    @Override
    public void getDailyChangeData(Map<String, String> parms, final DailyOnLoadListener dailyOnLoadListener) {

    }

    @Override
    public void getDailySaveData(Map<String, String> parms, final DailyOnLoadListener dailyOnLoadListener) {
        // parms is passed to post2 as received. On success, only onSaveDailySuccess is called on
        // this listener.
        OkHttpUtils.post2(Url.BASE + Url.saveDay, parms, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                dailyOnLoadListener.onSaveDailySuccess(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // IOException.getMessage() can return null, so onFailure may receive null instead
                // of text.
                dailyOnLoadListener.onFailure(e.getMessage());

            }
        });
    }

    @Override
    public void getDailyReportModifyInfoData(Map<String, String> parms, final DailyOnLoadListener dailyOnLoadListener) {
       // Same pattern against Url.getReportModifyInfoDay. On success, the response goes to
       // onGetDailyReportModifyInfoSuccess.
       OkHttpUtils.post2(Url.BASE + Url.getReportModifyInfoDay,parms,new OkHttpUtils.CallBack(){

           @Override
           public void requestSuccess(String result) throws Exception {
               dailyOnLoadListener.onGetDailyReportModifyInfoSuccess( result);
           }

           @Override
           public void requestFailure(Request request, IOException e) {
               dailyOnLoadListener.onFailure(e.getMessage());
           }
       });
    }

    @Override
    public void getDailyReportInfoData(Map<String, String> parms, final DailyOnLoadListener dailyOnLoadListener) {
        // Same pattern against Url.getReportInfoDay. On success, the response goes to
        // onGetDailyReportInfoSuccess.
        OkHttpUtils.post2(Url.BASE + Url.getReportInfoDay, parms, new OkHttpUtils.CallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                dailyOnLoadListener.onGetDailyReportInfoSuccess(result);

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                dailyOnLoadListener.onFailure(e.getMessage());

            }
        });
    }
}
