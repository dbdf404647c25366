/*
 * Callback pair for a load: the raw response text on success, or the exception on failure.
 */
package com.drarivia.butcher.base;

/**
 * 加载回调
 */
public interface BaseOnLoadListener {
    void onSuccess(String response);

    void onFailure(Exception e);
}
