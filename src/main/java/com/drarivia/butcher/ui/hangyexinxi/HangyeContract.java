/*
 * Groups the Hangye screen's three roles: a view that receives load results, a presenter that
 * accepts a query map, and a model that takes the map together with a listener.
 */
package com.drarivia.butcher.ui.hangyexinxi;

import com.drarivia.butcher.base.BaseView;

import java.util.HashMap;

//契约类
public class HangyeContract {


    public interface View extends BaseView {

    }

    public interface Presenter {
        public void getDataFromNet(HashMap<String,String> map);

    }

    public interface Modle {
        public void getHangyeData(HashMap<String,String> map, HangyeOnLoadListener listener);

    }
}
