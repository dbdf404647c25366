/*
 * Requests the server date through Retrofit with RxJava. The call runs on the io scheduler, and
 * both outcomes reach the listener on the Android main thread.
 */
package com.drarivia.butcher.ui.main;

import com.drarivia.butcher.base.APIService;
import com.drarivia.butcher.base.Url;
import com.drarivia.butcher.bean.params.GetServerDateBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Asks the server for its date through Retrofit; the answer reaches the listener on the main
 * thread.
 */
public class GetServerDateModel implements GetServerDateContract.Modle {
    @Override
    public void getServerDateData(final GetServerDateOnLoadListener listener) {
        // Built on each call, so it reads Url.BASE as it is now, including an address
        // MyApplication loaded at start. Retrofit rejects a base URL whose path does not end with
        // a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Url.BASE)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        retrofit.create(APIService.class).getServerDate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetServerDateBean>() {
                    @Override
                    public void accept(GetServerDateBean bean) {
                        listener.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only the message is passed on, and getMessage can be null.
                        listener.onFailure(throwable.getMessage());
                    }
                });
    }
}
