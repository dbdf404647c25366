/*
 * Groups the server-date flow's roles: a view that receives the loaded bean, a presenter that
 * starts the load, and a model that reports through a listener.
 */
package com.drarivia.butcher.ui.main;

import com.drarivia.butcher.base.BaseView;
import com.drarivia.butcher.bean.params.GetServerDateBean;

public class GetServerDateContract {
    public interface View extends BaseView {
        void onLoadSuccess(GetServerDateBean bean);
    }

    public interface Presenter {
        void getServerDateFromNet();
    }

    public interface Modle {
        void getServerDateData(GetServerDateOnLoadListener listener);
    }
}
