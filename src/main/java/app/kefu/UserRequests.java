/*
 * Runs the two support requests, token and user info, on the io scheduler and delivers their data
 * on the main thread through StringCallback.getString. pendingRequests keeps the latest Disposable
 * for each endpoint path, so a new request of the same kind disposes the earlier one, whose
 * callback then never fires. Only responses with code 0 reach a callback; errors and other codes
 * end without any call.
 */
package app.kefu;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.utils.GsonUtils;

import app.api.AppApi;
import app.util.RxTransformers;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class UserRequests {

    /** 发起中的网络请求,避免重复 */
    public static Map<String, Disposable> pendingRequests = new HashMap<>();

    public interface StringCallback<T> {
        void getString(String str);

        /**
         * The failure path: the message's text (null stays null) is handed to getString, so a
         * callback written as a lambda also receives the error messages.
         */
        default void showErrorMsg(T msg) {
            getString(msg == null ? null : String.valueOf(msg));
        }
    }

    /**
     * The callback fires only for a non-null result with non-null data and code 0; a null callback
     * is allowed here.
     */
    public static void requestToken(StringCallback callback) {
        //发起请求前先清除之前的请求
        Disposable oldRequest = pendingRequests.get("user/tokenencode");
        RxTransformers.INSTANCE.disposeQuietly(oldRequest);

        // Sends the params that buildParams makes from an empty map, and handles the response on
        // the main thread.
        Disposable newRequest = BTApp.getInstances().getHttpServer().encodeToken(BasePresenter.buildParams(new HashMap<>())).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(gdTokenBeanResult -> {

                    if (gdTokenBeanResult != null && gdTokenBeanResult.getData() != null) {
                        if (gdTokenBeanResult.getCode() == 0) {
                            if (callback != null) {
                                callback.getString(gdTokenBeanResult.getData());
                            }
                        }
                    }

                }, throwable -> {


                });
        // This entry is replaced by the next token request; it is not removed when this one ends.
        pendingRequests.put("user/tokenencode", newRequest);
    }

    /**
     * Unlike requestToken, this needs a non-null callback, and it passes the data on as JSON text
     * made by Gson.
     */
    public static void requestUserInfo(StringCallback callback) {
        //发起请求前先清除之前的请求
        Disposable oldRequest = pendingRequests.get("members/qyuserinfo2");
        RxTransformers.INSTANCE.disposeQuietly(oldRequest);

        AppApi httpServer = BTApp.getInstances().getHttpServer();
        HashMap<String, Object> map = new HashMap<>();
        BasePresenter.addCommonParams(map);
        Disposable newInfoRequest = httpServer.getQyUserInfo(map).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(baseDataModel -> {

                    if (baseDataModel.getCode() == 0) {
                        callback.getString(GsonUtils.INSTANCE.toJson(baseDataModel.getData()));
                    }


                }, throwable -> {


                });
        pendingRequests.put("members/qyuserinfo2", newInfoRequest);
    }
}
