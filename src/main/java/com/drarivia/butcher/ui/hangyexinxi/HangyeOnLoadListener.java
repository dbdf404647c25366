/*
 * Callback pair through which a model reports either a result string or an error string.
 */
package com.drarivia.butcher.ui.hangyexinxi;

public interface HangyeOnLoadListener {
    public void onSuccess(String result);

    public void onFailure(String error);
}
