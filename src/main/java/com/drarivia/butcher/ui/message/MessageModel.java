/*
 * Posts the given parameters to the message-list address and passes the raw response string, or
 * the IO error's message, to the listener.
 */
package com.drarivia.butcher.ui.message;

import com.drarivia.butcher.base.Url;
import com.drarivia.butcher.utils.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;

public class MessageModel implements MessageContract.Modle{
    @Override
    public void getMessageData(Map<String, String> map, final MessageOnLoadListener listener) {
        OkHttpUtils.post2(Url.BASE + Url.getMessageList, map, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                    // The body is passed on unparsed; the view decides success from its contents.
                    listener.onSuccess(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                    // IOException.getMessage() can be null, in which case the listener receives
                    // null as the message.
                    listener.onFailure(e.getMessage());
            }
        });
    }
}
