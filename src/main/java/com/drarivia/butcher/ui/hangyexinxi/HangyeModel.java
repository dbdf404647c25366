/*
 * Implements the contract's model side; the presenter passes it the query map and a listener for
 * the outcome.
 */
package com.drarivia.butcher.ui.hangyexinxi;

import java.util.HashMap;

public class HangyeModel implements HangyeContract.Modle{
    @Override
    public void getHangyeData(HashMap<String, String> map, HangyeOnLoadListener listener) {
    }
}
