/*
 * Groups the three roles of the monthly history screen: Modle fetches data and reports through a
 * MonthlyHistoryOnLoadListener, Presenter takes request parameters from the view, and View
 * receives the results.
 */
package com.drarivia.butcher.ui.history.monthhistory;

import com.drarivia.butcher.base.BaseView;

import java.util.Map;

public class MonthlyHistoryContract {
    public interface Modle {
        void getMonthlyHistoryDateData(Map<String, String> data, MonthlyHistoryOnLoadListener listener);

        void getTrendListMonthlyDateData(Map<String, String> data, MonthlyHistoryOnLoadListener listener);
    }

    public interface Presenter {
        void getMonthlyHistoryFromNet(Map<String, String> data);

        void getTrendListMonthlyFromNet(Map<String, String> data);
    }

    public interface View extends BaseView {
        void onTrendListMonthlySuccess(String s);
    }
}
