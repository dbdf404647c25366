/*
 * Connects a MonthlyHistoryContract.View to a MonthlyHistoryModel that it creates itself. Each
 * request method hands the data map to the model, along with a listener that passes on to the view
 * only the kind of success that model method produces. Failures from either request go to
 * onLoadFail.
 */
package com.drarivia.butcher.ui.history.monthhistory;

import java.util.Map;

public class MonthlyHistoryPresenter implements MonthlyHistoryContract.Presenter {
    MonthlyHistoryContract.View view;
    MonthlyHistoryModel model;

    public MonthlyHistoryPresenter(MonthlyHistoryContract.View view) {
        this.view = view;
        this.model = new MonthlyHistoryModel();
    }

    @Override
    public void getMonthlyHistoryFromNet(Map<String, String> data) {
        model.getMonthlyHistoryDateData(data, new MonthlyHistoryOnLoadListener() {
            @Override
            public void onSuccess(String s) {
                view.onLoadSuccess(s);
            }

            @Override
            public void onTrendListMonthSuccess(String s) {

            }

            @Override
            public void onFailure(String msg) {
                view.onLoadFail(msg);
            }
        });
    }

    @Override
    public void getTrendListMonthlyFromNet(Map<String, String> data) {
        model.getTrendListMonthlyDateData(data, new MonthlyHistoryOnLoadListener() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onTrendListMonthSuccess(String s) {
                view.onTrendListMonthlySuccess(s);
            }

            @Override
            public void onFailure(String msg) {
                view.onLoadFail(msg);
            }
        });
    }
}
