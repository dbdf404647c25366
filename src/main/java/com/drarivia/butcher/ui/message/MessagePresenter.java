/*
 * Forwards the parameter map to a MessageModel it creates, and passes the raw response or failure
 * message straight to the view, which does the parsing.
 */
package com.drarivia.butcher.ui.message;

import java.util.Map;

public class MessagePresenter implements MessageContract.Presenter {
    MessageModel model;
    MessageContract.View view;
    public MessagePresenter(MessageContract.View view){
        this.view=view;
        model=new MessageModel();
    }
    @Override
    public void getDataFromNet(Map<String, String> map) {
        model.getMessageData(map, new MessageOnLoadListener() {
            @Override
            public void onSuccess(String result) {
                view.onLoadSuccess(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onLoadFail(msg);
            }
        });
    }
}
