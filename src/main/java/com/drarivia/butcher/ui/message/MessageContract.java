/*
 * Declares the message screen's roles: a view with only BaseView's callbacks, a presenter that
 * takes request parameters, and a model that reports through MessageOnLoadListener.
 */
package com.drarivia.butcher.ui.message;

import com.drarivia.butcher.base.BaseView;

import java.util.Map;

public class MessageContract {
    public interface View extends BaseView{
    }
    public interface Presenter{
        void getDataFromNet(Map<String,String> map);

    }
    public interface Modle{
        void getMessageData(Map<String,String> map,MessageOnLoadListener listener);

    }
}
