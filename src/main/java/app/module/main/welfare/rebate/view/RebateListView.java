package app.module.main.welfare.rebate.view;

import com.dalsalor.yiyuan.bean.welfare.RebateListResult;

/**
 * A tab of the welfare application records, fed by RebateListPresenter: page 1 replaces the rows,
 * later pages are appended.
 */
public interface RebateListView {

    /** Page 1 of the applications. */
    void showData(RebateListResult result);

    /** A later page of the applications. */
    void appendData(RebateListResult result);

    /** A page could not be loaded; msg is the server's or the network's message. */
    void showErrorMessage(String msg);
}
