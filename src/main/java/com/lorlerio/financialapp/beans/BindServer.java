/*
 * Sends four values to the HTTP service's statistic request, in the order area, mobile, product,
 * project, and ignores the reply.
 */
package com.lorlerio.financialapp.beans;

import com.lorlerio.financialapp.httputils.HttpUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindServer {

    public static void bindData(String areaType, String mobileNo, String productType, String projectType){
        // subscribeOn(io) runs the request off the calling thread and observeOn(mainThread)
        // delivers callbacks on the Android main thread; the callbacks are empty, so results and
        // errors are dropped and the caller gets no signal.
        HttpUtil.getInstance().getHttpService().statistic(areaType, mobileNo, productType, projectType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BindDataBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BindDataBean bindDataBean) {
                    }
                });
    }
}
