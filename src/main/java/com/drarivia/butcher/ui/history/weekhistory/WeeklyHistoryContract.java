/*
 * Groups the three roles of the weekly history screen: a model that sends requests and reports to
 * a WeeklyHistoryOnLoadListener, a view that receives the results, and a presenter that the view
 * calls with the request parameters.
 */
package com.drarivia.butcher.ui.history.weekhistory;

import com.drarivia.butcher.base.BaseView;

import java.util.Map;

public class WeeklyHistoryContract {
    public interface Modle {
        void getWeeklyHistoryDateData(Map<String, String> map, WeeklyHistoryOnLoadListener listener);
        void getTrendListWeekDateData(Map<String, String> map, WeeklyHistoryOnLoadListener listener);
    }
    public interface View extends BaseView {
        void onTrendListWeekSuccess(String result);//成功
    }
    public interface Presenter {
        void getWeeklyHistoryFromNet(Map<String, String> map);
        void getTrendListWeekFromNet(Map<String, String> map);
    }
}
