/*
 * Loads one page of the user's gift list over HTTP and publishes it as this view model's data.
 * Each request is kept under a fixed key in the inherited subscriptionMap, so a new call first
 * disposes a request that is still running, and only the latest response reaches setData on the
 * main thread. Failures are reported only through the optional callback, as the throwable's text.
 */
package com.dalsalor.yiyuan.main.gift.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.base.PageData;
import com.dalsalor.yiyuan.bean.gift.MyGiftBean;

import app.kefu.UserRequests.StringCallback;
import app.util.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MyGiftListViewModel extends BaseVM<PageData<MyGiftBean>> {

    public void loadGiftList(int pageNo, StringCallback<String> callback){
        String key = "gift/list";
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // The page size is fixed at 30 and pageNo is passed through unchanged, so the caller
        // decides which page comes next.
        map.put("pageSize", 30);

        // cancel a request that is still running before starting a new one
        Disposable subscription = subscriptionMap.get(key);
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        subscription = BTApp.getInstances().getHttpServer().getMyGiftList(setGetParams(map))
                .compose(RxTransformers.INSTANCE.pageTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Clearing the entry on success leaves the next call nothing to dispose. On
                    // error the entry stays in the map, and the next call's isDisposed check
                    // decides whether to dispose it.
                    subscriptionMap.put(key, null);
                    setData(bean);
                }, throwable -> {
                    if(callback != null){
                        callback.showErrorMsg(throwable.toString());
                    }
                });
        // Stored so the next call can cancel this request. When called from the main thread, the
        // success handler runs only after this line, because it is scheduled through the
        // main-thread scheduler.
        subscriptionMap.put(key, subscription);
    }
}
