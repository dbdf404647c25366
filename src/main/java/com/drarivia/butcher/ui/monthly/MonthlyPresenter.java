/*
 * Connects the monthly view to MonthlyModel. Each FromNet method passes the parameter map to the
 * matching model method, along with an anonymous MonthlyOnLoadListener. That listener forwards
 * only its own request's success callback to the matching view method. Every failure goes to
 * view.onLoadMonthlyFail, so the view has one failure path for all four requests. The other
 * callbacks are left empty because the model method being called does not invoke them.
 */
package com.drarivia.butcher.ui.monthly;

import java.util.Map;

/**
 * 调取model取数据
 *
 */
public class MonthlyPresenter implements MonthlyContract.Presenter {

    /**
     * Created in the constructor and held as the concrete MonthlyModel type, so this presenter
     * cannot be given a different model.
     */
    private MonthlyModel modle;
    private MonthlyContract.View view;

    public MonthlyPresenter(MonthlyContract.View view) {
        this.view = view;
        this.modle = new MonthlyModel();
    }

    @Override
    public void getReportInfoFromNet(Map<String, String> parammap) {
        // Only onGetReportInfoSuccess and onFailure reach the view; the result string is passed on
        // exactly as the model delivered it.
        modle.getReportInfoData(parammap, new MonthlyOnLoadListener() {
            @Override
            public void onGetReportInfoSuccess(String result) {
                view.onLoadReportInfoSuccessMonthly(result);
            }

            @Override
            public void onSaveSuccess(String result) {

            }

            @Override
            public void onGetReportModifyInfoSuccess(String result) {

            }

            @Override
            public void onFailure(String msg) {
                view.onLoadMonthlyFail(msg);
            }


            @Override
            public void onChangeSuccess(String result) {

            }

        });
    }

    @Override
    public void getSaveDataFromNet(Map<String, String> parammap) {
        // Same pattern as getReportInfoFromNet, but only onSaveSuccess is forwarded, to
        // onLoadSaveSuccessMonthly.
        modle.getSaveData(parammap, new MonthlyOnLoadListener() {
            @Override
            public void onSaveSuccess(String result) {
                view.onLoadSaveSuccessMonthly(result);
            }


            @Override
            public void onGetReportModifyInfoSuccess(String result) {

            }

            @Override
            public void onFailure(String msg) {
                view.onLoadMonthlyFail(msg);
            }

            @Override
            public void onGetReportInfoSuccess(String result) {

            }

            @Override
            public void onChangeSuccess(String result) {

            }

        });
    }

    @Override
    public void getReportModifyInfoFromNet(Map<String, String> parammap) {
        // Same pattern; onGetReportModifyInfoSuccess goes to onReportModifyInfoSuccessMonthly.
        modle.getReportModifyInfoData(parammap, new MonthlyOnLoadListener() {
            @Override
            public void onGetReportModifyInfoSuccess(String result) {
                view.onReportModifyInfoSuccessMonthly(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onLoadMonthlyFail(msg);
            }

            @Override
            public void onSaveSuccess(String result) {

            }

            @Override
            public void onGetReportInfoSuccess(String result) {

            }

            @Override
            public void onChangeSuccess(String result) {

            }

        });
    }

    @Override
    public void getChangeFromNet(Map<String, String> parammap) {
        // Here the forwarded success is onChangeSuccess, to onChangeSuccessMonthly.
        modle.getChangeData(parammap, new MonthlyOnLoadListener() {

            @Override
            public void onFailure(String msg) {
                view.onLoadMonthlyFail(msg);
            }

            @Override
            public void onSaveSuccess(String result) {

            }

            @Override
            public void onGetReportModifyInfoSuccess(String result) {

            }

            @Override
            public void onGetReportInfoSuccess(String result) {

            }

            @Override
            public void onChangeSuccess(String result) {
                view.onChangeSuccessMonthly(result);
            }

        });
    }

}
