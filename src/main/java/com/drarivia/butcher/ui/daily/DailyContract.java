/*
 * Declares the three roles of the daily screen. Modle issues four requests, each taking a
 * parameter map and a DailyOnLoadListener. Presenter takes the same maps from the screen. View
 * receives the result strings. Each Presenter method matches one Modle method and one View success
 * callback, and all four share onLoadFail for errors.
 */
package com.drarivia.butcher.ui.daily;

import java.util.Map;

public class DailyContract {

    public interface View {
        void onLoadFail(String msg);

        void onChangeDailySuccess(String msg);

        void onReportDailyModifyInfoSuccess(String msg);

        void onLoadDailySaveSuccess(String msg);

        void onLoadDailyReportInfoSuccess(String msg);
    }
    public interface Modle {
        void getDailyChangeData(Map<String, String> parms, DailyOnLoadListener dailyOnLoadListener);
        void getDailySaveData(Map<String, String> parms, DailyOnLoadListener dailyOnLoadListener);
        void getDailyReportModifyInfoData(Map<String, String> parms, DailyOnLoadListener dailyOnLoadListener);
        void getDailyReportInfoData(Map<String, String> parms, DailyOnLoadListener dailyOnLoadListener);

    }
    public interface Presenter {
        void getDailyChangeFromNet(Map<String, String> parms);
        void getDailySaveDataFromNet(Map<String, String> parms);
        void getDailyReportModifyInfoFromNet(Map<String, String> parms);
        void getDailyReportInfoFromNet(Map<String, String> parms);
    }
}
