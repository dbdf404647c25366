/*
 * Links a HangyeContract.View to a HangyeModel that it creates itself. getDataFromNet passes the
 * query map to the model with a listener that sends a success string to onLoadSuccess and an error
 * string to onLoadFail.
 */
package com.drarivia.butcher.ui.hangyexinxi;

import java.util.HashMap;

public class HangyePresenter implements HangyeContract.Presenter {
    HangyeContract.View view;
    HangyeModel model;

    public HangyePresenter(HangyeContract.View view) {
        this.view = view;
        model = new HangyeModel();
    }


    @Override
    public void getDataFromNet(HashMap<String, String> map) {
        model.getHangyeData(map, new HangyeOnLoadListener() {
            @Override
            public void onSuccess(String result) {
                view.onLoadSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                view.onLoadFail(error);
            }
        });
    }
}
