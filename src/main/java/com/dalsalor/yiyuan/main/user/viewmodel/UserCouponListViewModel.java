/*
 * Fetches one page of the user's vouchers for a status code and publishes the list through the
 * base view model's data. Each call cancels any still-running request stored under the same key in
 * the inherited subscriptionMap. Failures go to the caller's callback instead of the data.
 */
package com.dalsalor.yiyuan.main.user.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;

import app.kefu.UserRequests.StringCallback;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCouponListViewModel extends BaseVM<List<VoucherBase>> {

    public void loadVouchers(int status, final StringCallback<String> callback) {
        //p :   1=未使用   2=已使用   3=已过期
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);

        // A disposable still open under this key belongs to an earlier call. Disposing it stops a
        // late response from overwriting the result of this newer request.
        Disposable disposable = subscriptionMap.get("voucher/qvoucherlist");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Runs the network call on the io scheduler and delivers the response on the Android main
        // thread, so setData and the callbacks touch UI state safely.
        disposable = BTApp.getInstances().getHttpServer().getVoucherList(setGetParams(map))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                        bean -> {
                            // The request has finished, so the map entry is cleared.
                            subscriptionMap.put("voucher/qvoucherlist", null);
                            if (bean != null) {
                                // Code 0 means success. Only then does the list reach observers;
                                // any other code forwards the server's message.
                                if (bean.getCode() == 0) {
                                    setData(bean.getData());
                                } else {
                                    if (callback != null) {
                                        callback.showErrorMsg(bean.getMessage());
                                    }
                                }
                            } else {
                                // A null response still notifies the callback, with an empty
                                // message.
                                if (callback != null) {
                                    callback.showErrorMsg("");
                                }
                            }
                        }, throwable -> {
                            if (callback != null) {
                                callback.showErrorMsg(throwable.toString());
                            }
                        }
                );
        // Kept so the next loadVouchers call can find and cancel this request.
        subscriptionMap.put("voucher/qvoucherlist", disposable);
    }

}
