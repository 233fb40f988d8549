/*
 * Builds the query for one page, sends it through the app's HTTP server on the io scheduler and
 * delivers the answer on the main thread to the view set by attachView. Example: loadRebateList(2,
 * 3) sends status 2, pageNo 3 and pageSize 10, and a good answer goes to appendData. Answers
 * arriving while no view is attached are dropped.
 */
package app.module.main.welfare.rebate.presenter;

import android.annotation.SuppressLint;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import app.module.main.welfare.rebate.view.RebateListView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the player's welfare applications of one state (activity/userApplyPage), PAGE_SIZE a
 * page. Page 1 goes to showData, later pages to appendData; a failed request or a refused answer
 * goes to showErrorMessage.
 */
public class RebateListPresenter extends BasePresenter {

    /**
     * Sent as pageSize on every request, so each page asks for up to 10 rows.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Read when each answer arrives, not when the request is sent; setting it to null makes
     * pending answers be ignored.
     */
    private RebateListView view;

    public void attachView(RebateListView view) {
        this.view = view;
    }

    /**
     * The subscription is not kept, so a request cannot be cancelled from here; the null-view
     * checks guard late answers.
     */
    @SuppressLint("CheckResult")
    public void loadRebateList(int status, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("pageNo", page);
        params.put("pageSize", PAGE_SIZE);
        BTApp.getInstances().getHttpServer().getRebateApplyPage(setGetParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (view == null) return;
                    // Success needs all of a non-null result, code 0 and a data page; anything
                    // else counts as refused.
                    if (result != null && result.getCode() == 0 && result.getDataPage() != null) {
                        // Only page 1 replaces the rows; any other page number appends, e.g. page
                        // 2 after page 1.
                        if (page == 1) {
                            view.showData(result);
                        } else {
                            view.appendData(result);
                        }
                    } else {
                        // A null result passes a null message to the view.
                        view.showErrorMessage(result == null ? null : result.getMessage());
                    }
                }, throwable -> {
                    // Network or parsing errors pass the throwable's message, which may itself be
                    // null.
                    if (view != null) view.showErrorMessage(throwable.getMessage());
                });
    }
}
