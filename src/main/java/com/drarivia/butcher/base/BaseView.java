/*
 * View-layer callback that receives the loaded response text or an error message.
 */
package com.drarivia.butcher.base;

/**
 * 加载回调，显示视图层接口
 */
public interface BaseView {
    void onLoadSuccess(String response);

    void onLoadFail(String error);
}
