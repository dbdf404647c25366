/*
 * Callbacks for monthly requests: one success per request carrying raw response text, plus one
 * shared failure.
 */
package com.drarivia.butcher.ui.monthly;

/**
 * 数据请求的接口
 *
 */
public interface MonthlyOnLoadListener {
    void onGetReportInfoSuccess(String result);
    void onChangeSuccess(String result);
    void onSaveSuccess(String result);
    void onGetReportModifyInfoSuccess(String result);
    void onFailure(String msg);
}
