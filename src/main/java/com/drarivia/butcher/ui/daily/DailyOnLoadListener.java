package com.drarivia.butcher.ui.daily;

/**
 * Callbacks through which a model request reports back: onFailure with an error message, or one
 * success method per kind of request, carrying the raw response string.
 */
public interface DailyOnLoadListener {
    void onFailure(String msg);

    void onDailyChangeSuccess(String result);

    void onGetDailyReportModifyInfoSuccess(String result);

    void onSaveDailySuccess(String result);

    void onGetDailyReportInfoSuccess(String result);
}
