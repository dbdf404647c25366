/*
 * Connects the daily screen to DailyModel. Each Presenter method passes the caller's map straight
 * to the matching model method, together with a new anonymous DailyOnLoadListener. That listener
 * forwards two callbacks to the view: onFailure goes to onLoadFail, and the success callback for
 * its own request goes to the matching View method. Its other three success methods are left
 * empty, because the model method it is given to does not call them.
 */
package com.drarivia.butcher.ui.daily;

import java.util.Map;

public class DailyPresenter implements DailyContract.Presenter {



    /**
     * Set once in the constructor and used by every listener below, so it has to be non-null when
     * a response arrives.
     */
    private DailyContract.View view;
    /**
     * Created in the constructor, so each presenter owns its own DailyModel.
     */
    private DailyModel modle;

    public DailyPresenter(DailyContract.View view) {

        this.view = view;
        modle = new DailyModel();
    }

    @Override
    public void getDailyReportInfoFromNet(Map<String, String> parms) {
        // The response string reaches onLoadDailyReportInfoSuccess unchanged, because the
        // presenter does no parsing.
        modle.getDailyReportInfoData(parms, new DailyOnLoadListener() {
            @Override
            public void onFailure(String msg) {
                view.onLoadFail(msg);
            }

            // Left empty because getDailyReportInfoData calls only onGetDailyReportInfoSuccess or
            // onFailure on this listener.
            @Override
            public void onDailyChangeSuccess(String result) {
            }

            @Override
            public void onGetDailyReportModifyInfoSuccess(String result) {
            }

            @Override
            public void onSaveDailySuccess(String result) {
            }

            @Override
            public void onGetDailyReportInfoSuccess(String result) {
                view.onLoadDailyReportInfoSuccess(result);
            }
        });

    }

    @Override
    public void getDailySaveDataFromNet(Map<String, String> parms) {

        // The save response is passed on to onLoadDailySaveSuccess. getDailySaveData calls only
        // onSaveDailySuccess or onFailure, so the other success methods stay empty.
        modle.getDailySaveData(parms, new DailyOnLoadListener() {
            @Override
            public void onFailure(String msg) {
                view.onLoadFail(msg);
            }

            @Override
            public void onDailyChangeSuccess(String result) {

            }

            @Override
            public void onGetDailyReportModifyInfoSuccess(String result) {

            }

            @Override
            public void onSaveDailySuccess(String result) {
                view.onLoadDailySaveSuccess(result);
            }

            @Override
            public void onGetDailyReportInfoSuccess(String result) {
                
            }
        });
    }

    @Override
    public void getDailyReportModifyInfoFromNet(Map<String, String> parms) {
        // The modify-info response is passed on to onReportDailyModifyInfoSuccess.
        // getDailyReportModifyInfoData calls only onGetDailyReportModifyInfoSuccess or onFailure
        // on this listener.
        modle.getDailyReportModifyInfoData(parms, new DailyOnLoadListener() {
            @Override
            public void onFailure(String msg) {
                view.onLoadFail(msg);

            }

            @Override
            public void onDailyChangeSuccess(String result) {

            }

            @Override
            public void onGetDailyReportModifyInfoSuccess(String result) {
                view.onReportDailyModifyInfoSuccess(result);
            }

            @Override
            public void onSaveDailySuccess(String result) {

            }

            @Override
            public void onGetDailyReportInfoSuccess(String result) {
                
            }
        });

    }

    @Override
    public void getDailyChangeFromNet(Map<String, String> parms) {
        // If the model reports onDailyChangeSuccess, the result goes to view.onChangeDailySuccess,
        // and a failure goes to onLoadFail as in the other requests.
        modle.getDailyChangeData(parms, new DailyOnLoadListener() {
            @Override
            public void onFailure(String msg) {
                view.onLoadFail(msg);
            }

            @Override
            public void onDailyChangeSuccess(String result) {
                view.onChangeDailySuccess(result);
            }

            @Override
            public void onGetDailyReportModifyInfoSuccess(String result) {
            }

            @Override
            public void onSaveDailySuccess(String result) {
                
            }

            @Override
            public void onGetDailyReportInfoSuccess(String result) {
            }
        });

    }
}
