/*
 * Callback for the message request, carrying either the unparsed response body or a failure
 * message.
 */
package com.drarivia.butcher.ui.message;

public interface MessageOnLoadListener {
    void onSuccess(String result);
    void onFailure(String msg);
}
