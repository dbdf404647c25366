/*
 * Relays a server-date request from a view to a GetServerDateModel that the presenter creates
 * itself, then sends the model's failure message or bean back to that same view.
 */
package com.drarivia.butcher.ui.main;

import com.drarivia.butcher.bean.params.GetServerDateBean;

public class GetServerDatePresenter implements GetServerDateContract.Presenter {
    GetServerDateContract.View view;
    GetServerDateModel model;
    public GetServerDatePresenter(GetServerDateContract.View view){
        this.view=view;
        model=new GetServerDateModel();
    }
    @Override
    public void getServerDateFromNet() {
        model.getServerDateData(new GetServerDateOnLoadListener() {
            @Override
            public void onFailure(String msg) {
                // onLoadFail comes from BaseView, which the View interface extends, since View
                // itself declares only onLoadSuccess.
                view.onLoadFail(msg);
            }

            @Override
            public void onSuccess(GetServerDateBean bean) {
                view.onLoadSuccess(bean);
            }
        });
    }
}
