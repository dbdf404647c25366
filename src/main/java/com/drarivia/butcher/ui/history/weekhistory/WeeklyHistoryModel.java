/*
 * Sends the two weekly requests as posts through OkHttpUtils.post2, each to Url.BASE plus its own
 * endpoint path, and passes the reply text on unparsed. A history reply goes to the listener's
 * onSuccess and a trend-list reply to onTrendListWeekSuccess. For either request, an IOException
 * goes to onFailure as its message.
 */
package com.drarivia.butcher.ui.history.weekhistory;

import com.drarivia.butcher.base.Url;
import com.drarivia.butcher.utils.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;

public class WeeklyHistoryModel implements WeeklyHistoryContract.Modle{
    @Override
    public void getWeeklyHistoryDateData(Map<String, String> map, final WeeklyHistoryOnLoadListener listener) {
        String url = Url.BASE + Url.getlastReportInfoWeek;
        OkHttpUtils.post2(url, map, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // The raw body is passed on; the view decides from its content whether the request
                // succeeded.
                listener.onSuccess(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // getMessage may be null, and it reaches the view's onLoadFail unchanged.
                listener.onFailure(e.getMessage());
            }
        });
    }

    @Override
    public void getTrendListWeekDateData(Map<String, String> map, final WeeklyHistoryOnLoadListener listener) {
        String url = Url.BASE + Url.trendListWeek;
        OkHttpUtils.post2(url, map, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
               // Trend replies use a separate callback, so the presenter can route them to
               // onTrendListWeekSuccess.
               listener.onTrendListWeekSuccess(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                listener.onFailure(e.getMessage());
            }
        });
    }


}
