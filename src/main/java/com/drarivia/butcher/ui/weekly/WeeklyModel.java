/*
 * Sends weekly-report requests over HTTP and passes each outcome to a WeeklyOnLoadListener. The
 * report-info, save and modify-info methods post the caller's map as parameters to Url.BASE joined
 * with an endpoint path through OkHttpUtils.post2. They hand the raw response text, unparsed, to
 * the listener's matching success method, or the exception message to onFailure.
 */
package com.drarivia.butcher.ui.weekly;

import com.drarivia.butcher.base.Url;
import com.drarivia.butcher.utils.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;

public class WeeklyModel implements WeeklyContract.Modle {
    @Override
    public void getReportInfoData(Map<String, String> map, final WeeklyOnLoadListener listener) {
        // The listener must be non-null, since both callbacks dereference it; on failure it
        // receives e.getMessage(), which can be null.
        OkHttpUtils.post2(Url.BASE + Url.getReportInfo, map,
               new OkHttpUtils.CallBack() {
                   @Override
                   public void requestSuccess(String result) throws Exception {
                       listener.onGetReportInfoSuccess(result);
                   }

                   @Override
                   public void requestFailure(Request request, IOException e) {
                       listener.onFailure(e.getMessage());
                   }
               }
       );
    }

    @Override
    public void getChangeData(Map<String, String> map, WeeklyOnLoadListener listener) {

    }

    @Override
    public void getSaveData(Map<String, String> map, final WeeklyOnLoadListener listener) {
        // The result string is forwarded as is, so deciding whether the save actually succeeded is
        // left to whoever reads it.
        OkHttpUtils.post2(Url.BASE + Url.save, map,
                new OkHttpUtils.CallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        listener.onSaveSuccess(result);
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        listener.onFailure(e.getMessage());
                    }
                }
        );
    }

    @Override
    public void getReportModifyInfoData(Map<String, String> map, final WeeklyOnLoadListener listener) {
        // Follows the same pattern as the report-info request, but targets the modify-info
        // endpoint and reports through onGetReportModifyInfoSuccess.
        OkHttpUtils.post2(Url.BASE + Url.getReportModifyInfo, map,
                new OkHttpUtils.CallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        listener.onGetReportModifyInfoSuccess(result);
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        listener.onFailure(e.getMessage());
                    }
                }
        );
    }
}
