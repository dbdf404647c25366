/*
 * Declares the server calls as RxJava Observables: login posts its parameter bean to Url.login,
 * and getServerDate fetches the server date.
 */
package com.drarivia.butcher.base;

import com.drarivia.butcher.bean.params.GetServerDateBean;
import com.drarivia.butcher.bean.params.ParamsLoginBean;
import com.drarivia.butcher.bean.result.ResultLoginBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 接口
 */
public interface APIService {

    /**
     * 登录
     *
     * @param login 登录参数
     */
    @POST(Url.login)
    Observable<ResultLoginBean> login(ParamsLoginBean login);

    /**
     * The path is relative, so Retrofit resolves it against its base URL.
     */
    @GET("mobile/get.do?method=getServerDate")
    Observable<GetServerDateBean> getServerDate();
}
