package com.dalsalor.yiyuan.bean.voucher;

import android.text.TextUtils;

/**
 * 列表中的一张代金券（id）：满 arriveMoney 元减 minusMoney 元，有效期至 endTime；classify 为 1 时只能用于 gameName。
 * nickName 为代金券所属的游戏小号昵称（没有时为空）。
 */
public class VoucherBase {

    public int id;
    public String name;
    public int minusMoney;
    public int arriveMoney;
    public int classify;
    public String gameName;
    public String endTime;
    public String nickName;

    public String getMinusMoneyString() {
        return String.valueOf(minusMoney);
    }

    /**
     * "满N元可用", or "无门槛" when there is no threshold.
     */
    public String getArriveMoneyString() {
        return arriveMoney > 0 ? "满" + arriveMoney + "元可用" : "无门槛";
    }

    public boolean isNotEmptyNickName() {
        return !TextUtils.isEmpty(nickName);
    }

    /**
     * Where the voucher applies: the one game for a game-specific voucher, otherwise all games.
     */
    public String signle() {
        return classify == 1 ? "限《" + gameName + "》使用" : "全部游戏可用";
    }

    public String OutTime() {
        return "有效期至 " + endTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMinusMoney() {
        return minusMoney;
    }

    public int getArriveMoney() {
        return arriveMoney;
    }

    public int getClassify() {
        return classify;
    }

    public String getGameName() {
        return gameName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNickName() {
        return nickName;
    }
}
