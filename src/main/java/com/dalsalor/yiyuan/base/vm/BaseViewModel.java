/*
 * A ViewModel base that keeps RxJava Disposables under string tags and disposes them when the
 * ViewModel is cleared, so subclasses store each subscription in subscriptionMap instead of
 * disposing it by hand. The request helpers for query maps, timestamps, POST bodies and image
 * upload bodies pass straight through to BasePresenter's static methods.
 */
package com.dalsalor.yiyuan.base.vm;

import androidx.lifecycle.ViewModel;

import com.dalsalor.yiyuan.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 描述：ViewModel基类
 */
public class BaseViewModel extends ViewModel {

    /**
     * Only the Disposable currently stored under a tag is reached by detachView; putting a new one
     * under an existing tag replaces the old entry.
     */
    public Map<String, Disposable> subscriptionMap = new HashMap<>();

    public static Map<String, Object> getParamsMap() {
        return BasePresenter.getParamsMap();
    }

    public static long getTime() {
        return BasePresenter.getTime();
    }

    public void detachView() {
        // Entries are disposed but not removed, so a second call only skips them through the
        // isDisposed check.
        if (subscriptionMap != null && subscriptionMap.size() != 0) {
            Iterator<String> iterator = subscriptionMap.keySet().iterator();
            while (iterator.hasNext()) {
                String tag = iterator.next();
                final Disposable d = subscriptionMap.get(tag);
                if (d != null && !d.isDisposed()) {
                    d.dispose();
                }
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        detachView();
    }

    public RequestBody setPostParams(Map<String, Object> requestMap) {
        return BasePresenter.setPostParams(requestMap);
    }

    public RequestBody setPostParams_encode(Map<String, Object> requestMap) {
        return BasePresenter.setPostParams_encode(requestMap);
    }

    public Map<String, Object> setGetParams(Map<String, Object> requestMap) {
        // Returns the caller's own map object as left by BasePresenter.setGetParams, not a new
        // map.
        BasePresenter.setGetParams(requestMap);
        return requestMap;
    }

    public RequestBody uploadImageBody(List<String> filePaths, int width) {
        return BasePresenter.uploadImageBody(filePaths, width);
    }

}
