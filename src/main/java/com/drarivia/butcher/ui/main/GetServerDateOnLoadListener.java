/*
 * Callback a model uses to report either a failure message or the loaded bean.
 */
package com.drarivia.butcher.ui.main;

import com.drarivia.butcher.bean.params.GetServerDateBean;

public interface GetServerDateOnLoadListener {
    void onFailure(String msg);
    void onSuccess(GetServerDateBean bean);

}
