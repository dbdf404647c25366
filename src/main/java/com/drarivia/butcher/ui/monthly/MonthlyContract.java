/*
 * Declares the three roles of the monthly report screen as nested interfaces. Modle fetches
 * change, report-info, modify-info and save data and answers through a MonthlyOnLoadListener.
 * Presenter offers the same four requests, each keyed by a parameter map. View receives one shared
 * failure callback plus a success callback per request, with the reply as a string that
 * MonthlyActivity parses as JSON.
 */
package com.drarivia.butcher.ui.monthly;

import java.util.Map;

public class MonthlyContract
{
  public static abstract interface Modle
  {
    public abstract void getChangeData(Map<String, String> map, MonthlyOnLoadListener listener);

    public abstract void getReportInfoData(Map<String, String> map, MonthlyOnLoadListener listener);

    public abstract void getReportModifyInfoData(Map<String, String> map, MonthlyOnLoadListener listener);

    public abstract void getSaveData(Map<String, String> map, MonthlyOnLoadListener listener);
  }

  public static abstract interface Presenter
  {
    public abstract void getChangeFromNet(Map<String, String> map);

    public abstract void getReportInfoFromNet(Map<String, String> map);

    public abstract void getReportModifyInfoFromNet(Map<String, String> map);

    public abstract void getSaveDataFromNet(Map<String, String> map);
  }

  public static abstract interface View
  {
    public abstract void onChangeSuccessMonthly(String result);

    public abstract void onLoadMonthlyFail(String error);

    public abstract void onLoadReportInfoSuccessMonthly(String result);

    public abstract void onLoadSaveSuccessMonthly(String result);

    public abstract void onReportModifyInfoSuccessMonthly(String result);
  }
}
