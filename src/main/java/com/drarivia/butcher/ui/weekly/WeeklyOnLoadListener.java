/*
 * Callbacks through which the weekly model returns raw response text or a failure message.
 */
package com.drarivia.butcher.ui.weekly;

public interface WeeklyOnLoadListener {
    void onGetReportInfoSuccess(String data);

    void onFailure(String data);

    void onChangeSuccess(String data);

    void onSaveSuccess(String data);

    void onGetReportModifyInfoSuccess(String data);
}
