/*
 * Connects a weekly-report View to a WeeklyModel. Each request method passes the caller's map
 * straight to the model, together with an anonymous listener. That listener forwards one success
 * callback to its matching View method and any failure to view.onLoadFail, leaving the other
 * callbacks empty. Because every request shares onLoadFail, the View cannot tell from that call
 * alone which request failed.
 */
package com.drarivia.butcher.ui.weekly;

import java.util.Map;

public class WeeklyPresenter  implements WeeklyContract.Presenter {
    private WeeklyContract.View view;
    private WeeklyModel modle;

    /**
     * The view is held for the presenter's whole lifetime, and each presenter creates its own
     * model; the callbacks dereference the view, so it must not be null.
     */
    public WeeklyPresenter(WeeklyContract.View view) {
        this.view=view;
        modle=new WeeklyModel();
    }

    @Override
    public void getReportInfoFromNet(Map<String, String> map) {
        // WeeklyModel.getReportInfoData fires only onGetReportInfoSuccess or onFailure, so the
        // three empty methods are never reached from this request.
        modle.getReportInfoData(map, new WeeklyOnLoadListener() {
            @Override
            public void onGetReportInfoSuccess(String result) {
                view.onLoadReportInfoSuccess(result);
            }
            @Override
            public void onFailure(String result) {
                view.onLoadFail(result);
            }

            @Override
            public void onChangeSuccess(String result) {

            }

            @Override
            public void onSaveSuccess(String result) {

            }

            @Override
            public void onGetReportModifyInfoSuccess(String result) {

            }

        });

    }

    @Override
    public void getChangeFromNet(Map<String, String> map) {
        modle.getChangeData(map, new WeeklyOnLoadListener() {
            @Override
            public void onChangeSuccess(String result) {
                view.onChangeSuccess(result);
            }

            @Override
            public void onFailure(String result) {
                view.onLoadFail(result);
            }

            @Override
            public void onGetReportInfoSuccess(String result) {

            }
            @Override
            public void onSaveSuccess(String result) {

            }

            @Override
            public void onGetReportModifyInfoSuccess(String result) {

            }

        });


    }

    @Override
    public void getSaveDataFromNet(Map<String, String> map) {
        // The model's onSaveSuccess is passed on as the View's onLoadSaveSuccess, with the raw
        // response string unchanged.
        modle.getSaveData(map, new WeeklyOnLoadListener() {
            @Override
            public void onSaveSuccess(String result) {
                view.onLoadSaveSuccess(result);
            }

            @Override
            public void onFailure(String result) {
                view.onLoadFail(result);
            }

            @Override
            public void onChangeSuccess(String result) {

            }

            @Override
            public void onGetReportInfoSuccess(String result) {

            }

            @Override
            public void onGetReportModifyInfoSuccess(String result) {

            }

        });

    }

    @Override
    public void getReportModifyInfoFromNet(Map<String, String> map) {
        // These callbacks are declared in a different order from the other listeners, but only
        // onGetReportModifyInfoSuccess and onFailure forward anything.
        modle.getReportModifyInfoData(map, new WeeklyOnLoadListener() {
            @Override
            public void onSaveSuccess(String result) {

            }

            @Override
            public void onFailure(String result) {
                view.onLoadFail(result);
            }

            @Override
            public void onChangeSuccess(String result) {

            }

            @Override
            public void onGetReportInfoSuccess(String result) {

            }

            @Override
            public void onGetReportModifyInfoSuccess(String result) {
                view.onReportModifyInfoSuccess(result);
            }

        });

    }



}
