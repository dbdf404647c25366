/*
 * Relays each request map to its WeeklyHistoryModel and routes the callback to the view. The
 * history request forwards onSuccess to onLoadSuccess, the trend request forwards
 * onTrendListWeekSuccess, and both forward failures to onLoadFail. Each request ignores the other
 * kind of success callback.
 */
package com.drarivia.butcher.ui.history.weekhistory;

import java.util.Map;

public class WeeklyHistoryPresenter implements WeeklyHistoryContract.Presenter{
    WeeklyHistoryModel model;
    WeeklyHistoryContract.View view;
    public WeeklyHistoryPresenter(WeeklyHistoryContract.View view) {
        this.view = view;
        // One model per presenter, and the model keeps no fields between calls.
        model = new WeeklyHistoryModel();
    }

    @Override
    public void getWeeklyHistoryFromNet(Map<String, String> map) {
        model.getWeeklyHistoryDateData(map, new WeeklyHistoryOnLoadListener() {
            @Override
            public void onSuccess(String result) {
                view.onLoadSuccess(result);
            }

            // The model's history request reports only through onSuccess and onFailure, so this
            // stays empty.
            @Override
            public void onTrendListWeekSuccess(String result) {

            }

            @Override
            public void onFailure(String msg) {
                view.onLoadFail(msg);
            }
        });
    }

    @Override
    public void getTrendListWeekFromNet(Map<String, String> map) {
        model.getTrendListWeekDateData(map, new WeeklyHistoryOnLoadListener() {
            // The model's trend request reports only through onTrendListWeekSuccess and onFailure,
            // so this stays empty.
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onTrendListWeekSuccess(String result) {
                view.onTrendListWeekSuccess(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onLoadFail(msg);
            }
        });
    }


}
