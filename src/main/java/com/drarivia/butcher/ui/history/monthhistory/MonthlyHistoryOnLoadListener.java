/*
 * Callbacks from the model: one success callback per request kind, plus a shared failure callback.
 */
package com.drarivia.butcher.ui.history.monthhistory;

public interface MonthlyHistoryOnLoadListener {
    void onSuccess(String s);
    void onTrendListMonthSuccess(String s);
    void onFailure(String msg);
}
