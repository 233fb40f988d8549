/*
 * Fetches the three parts of a home recommend page through the app's HTTP API. Each request runs
 * on the io scheduler and delivers its result on the main thread to the view set by attachView. No
 * callback reaches a view while none is attached. Failures of the top part and of page 1 go to
 * showErrorMsg, a failed later page only resets loading more, and failures of the promoted game
 * are dropped silently.
 */
package app.core.main.module.home.presenter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;

import java.util.HashMap;
import java.util.Map;

import app.core.main.module.home.view.RecommendView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a recommend page for its view: the top part (home/gethomepagedata), the card pages
 * (home/gethomecardpage, PAGE_SIZE cards a page) and the promoted game (game/getSingleSpreadGame).
 * A page is asked for by the id of its home template.
 */
public class RecommendPresenter extends BasePresenter {

    public static final int PAGE_SIZE = 10;

    private RecommendView view;

    public void attachView(RecommendView view) {
        this.view = view;
    }

    public void getRecommendTop(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("templateId", id);
        BTApp.getInstances().getHttpServer().getHomePageData(setPostParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (view == null) return;
                    // A null answer or a non-zero code counts as failure, and showErrorMsg may
                    // then receive a null message.
                    if (result != null && result.getCode() == 0) {
                        view.onRecommendTop(result);
                    } else {
                        view.showErrorMsg(result == null ? null : result.getMessage());
                    }
                }, throwable -> {
                    if (view != null) view.showErrorMsg(throwable.getMessage());
                });
    }

    /**
     * Page 1 goes to onRecommendList, later pages to onLoadMore. A failed page 1 is shown as an
     * error; a failed later page resets the footer with resetLoadMore.
     */
    public void getRecommendList(int page, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("templateId", id);
        params.put("pageNo", page);
        params.put("pageSize", PAGE_SIZE);
        BTApp.getInstances().getHttpServer().getHomeCardPage(setPostParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (view == null) return;
                    // A success without a data page is treated as a failure, so the view never
                    // gets a list result whose page is null.
                    if (result != null && result.getCode() == 0 && result.getDataPage() != null) {
                        // The lambda captures page, so the branch follows the page this request
                        // asked for, even while other pages are in flight.
                        if (page == 1) {
                            view.onRecommendList(result);
                        } else {
                            view.onLoadMore(result);
                        }
                    } else {
                        listFailed(page, result == null ? null : result.getMessage());
                    }
                }, throwable -> listFailed(page, throwable.getMessage()));
    }

    /**
     * Checks the view itself because the error lambda calls it directly, without the null check
     * the success lambda makes.
     */
    private void listFailed(int page, String msg) {
        if (view == null) return;
        if (page == 1) {
            view.showErrorMsg(msg);
        } else {
            view.resetLoadMore();
        }
    }

    public void getSingleSpreadGame(int gameId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        // Parameters are built with setGetParams here, while the other two requests use
        // setPostParams.
        BTApp.getInstances().getHttpServer().getSingleSpreadGame(setGetParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseDataModel<SingleSpreadGameBean> result) -> {
                    // A failed answer, missing data or a missing view all end here with nothing
                    // shown, and the error lambda below is empty as well.
                    if (view != null && result.isSuccess() && result.getData() != null) {
                        view.onSingleSpreadGame(result.getData());
                    }
                }, throwable -> {
                });
    }
}
