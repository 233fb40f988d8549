/*
 * Holds one application's full detail: identifying fields, what was entered at submission, the
 * review outcome and the reward groups. It does not extend BaseResult, so it is the data payload
 * itself rather than a wrapper with status fields.
 */
package com.dalsalor.yiyuan.bean.welfare;

import java.util.List;

/**
 * 福利申请详情（activity/applyDetail）的数据：handleStatus 0 审核中、1 已通过、2 未通过，orderStatusMsg 为说明；
 * resultStatus 为 1 时奖励已选过；contentDataList 为可选奖励的各组；showApplyAgain 为 true 时可以重新申请。
 */
public class JoinRebateInfoResult {

    public int applyResultId;
    public String gameIcon;
    public String gameName;
    public String orderId;
    public String nickName;
    public String server;
    public String role;
    /**
     * An int, so the amount holds no fractional part.
     */
    public int chargeMoney;
    public String commitTime;
    public String openserverTime;
    public String playerMsg;
    /**
     * Read together with orderStatusMsg: the number picks one of 0, 1 or 2, and the string gives
     * the text to show.
     */
    public int handleStatus;
    public String orderStatusMsg;
    /**
     * Only 1 marks the rewards as already chosen; any other value leaves them open.
     */
    public int resultStatus;
    public boolean showApplyAgain;
    /**
     * Each ContentDataListBean has its own choiceNum and selectedPrize, so the choice limit is set
     * per group and not across the whole list.
     */
    public List<ContentDataListBean> contentDataList;

    public int getApplyResultId() {
        return applyResultId;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameName() {
        return gameName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getServer() {
        return server;
    }

    public String getRole() {
        return role;
    }

    public int getChargeMoney() {
        return chargeMoney;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public String getOpenserverTime() {
        return openserverTime;
    }

    public String getPlayerMsg() {
        return playerMsg;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public String getOrderStatusMsg() {
        return orderStatusMsg;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public boolean isShowApplyAgain() {
        return showApplyAgain;
    }

    public List<ContentDataListBean> getContentDataList() {
        return contentDataList;
    }
}
