/*
 * Callbacks from the model for a history reply, a trend-list reply, or a failure message.
 */
package com.drarivia.butcher.ui.history.weekhistory;

public interface WeeklyHistoryOnLoadListener {
    void onSuccess(String result);

    void onTrendListWeekSuccess(String result);

    void onFailure(String msg);
}
