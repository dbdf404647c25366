/*
 * Reports whether a Wi-Fi network, checked first, or a mobile network is in the CONNECTED state;
 * any other transport, or a network still connecting, counts as offline.
 */
package com.drarivia.butcher.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class  NetUtils {
    /**
     * 网络判断
     */
    public static boolean isNet(Context context){
        ConnectivityManager conn= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo=conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if(wifiInfo!=null&&wifiInfo.getState()== NetworkInfo.State.CONNECTED){
            return true;
        }
        NetworkInfo netInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if(netInfo!=null&&netInfo.getState()== NetworkInfo.State.CONNECTED){
            return true;
        }
        return false;
    }
}
