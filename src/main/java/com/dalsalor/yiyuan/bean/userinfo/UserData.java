/*
 * Holds the signed-in user's profile and turns raw fields into display values: null-or-empty
 * checks on optional strings, a masked phone number and a balance without trailing zeros.
 * hidePhone and showPhoneState share one masking path, and hidePhone only replaces the "not bound"
 * text with an empty string. Both this class and the nested card status implement Serializable, so
 * the whole object, card status included, serializes together.
 */
package com.dalsalor.yiyuan.bean.userinfo;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 当前登录用户的信息（user/memberInfo 等）。会以 JSON 保存在本地。
 * userType 为 1 时是会员卡用户；authentication 为 1 时已实名认证；investCardUserStatus 为会员卡状态（status 0 未开通，1 已开通，2 已过期）。
 */
public class UserData implements Serializable {

    public String id;
    public String openid;
    public String username;
    public String nickname;
    public String mobile;
    public String headImg;
    public String frameImg;
    public String vIcon;
    public int type;
    public int userType;
    /** 用户身份（统计用）：1 未登录，2 普通用户，3 会员卡用户 */
    public int gioUserType;
    public int authentication;
    public int level;
    public String levelRate;
    public int score;
    /** 平台币余额 */
    public double ttbAmount;
    /** 赠送的平台币 */
    public long givePtb;
    public String birthday;
    /** 0 未设置，1 男，2 女 */
    public int sex;
    /** 正在使用的聊天气泡 */
    public String bubbleImg;
    public boolean isOpenOnlineTime;
    public boolean isPlayGamesShow;
    public String accid;
    public String imToken;
    public InvestCardUserStatus investCardUserStatus;

    public boolean isOpenOnlineTime() {
        return isOpenOnlineTime;
    }

    public boolean isPlayGamesShow() {
        return isPlayGamesShow;
    }

    /**
     * Only the value 1 counts as verified; 0 and any other number give false.
     */
    public boolean isAuth() {
        return authentication == 1;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing frame URL and an empty one both
     * give false.
     */
    public boolean showFrameImg() {
        return !TextUtils.isEmpty(frameImg);
    }

    /**
     * Same null-or-empty rule as showFrameImg, applied to the badge icon.
     */
    public boolean vIconShowStatus() {
        return !TextUtils.isEmpty(vIcon);
    }

    /**
     * The opposite sense from its neighbours: true when no bubble image is set.
     */
    public boolean bubbleIsEmpty() {
        return TextUtils.isEmpty(bubbleImg);
    }

    public boolean isSetBirthDay() {
        return !TextUtils.isEmpty(birthday);
    }

    /** Whether a phone number is bound. */
    public boolean bindPhone() {
        return !TextUtils.isEmpty(mobile);
    }

    /** The bound phone number with its middle four digits hidden (138****0000); "" when none is bound. */
    public String hidePhone() {
        // Calls showPhoneState only after bindPhone passes, so the "未绑定手机号" text never reaches
        // callers of this method.
        return bindPhone() ? showPhoneState() : "";
    }

    /**
     * The bound phone number with its middle four digits hidden (138****0000), or "未绑定手机号".
     */
    public String showPhoneState() {
        if (TextUtils.isEmpty(mobile)) {
            return "未绑定手机号";
        }
        // Values shorter than 11 characters come back unmasked, e.g. "12345" stays "12345"; the 3
        // + 4 split below assumes a full-length number.
        if (mobile.length() < 11) {
            return mobile;
        }
        // Keeps the first three and last four characters with exactly four stars between them,
        // e.g. 13812345678 gives 138****5678. A 12-character value still gets four stars, while
        // five characters are hidden.
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /**
     * The balance without trailing zeros: 12.50 gives "12.5", 3.0 gives "3".
     */
    public String getTtbAmountS() {
        // String.valueOf gives the shortest decimal text of the double, so 12.5 stays 12.5 and not
        // a long binary expansion, as new BigDecimal(double) would give. stripTrailingZeros turns
        // 100.0 into 1E+2, and toPlainString prints it back as "100".
        return new java.math.BigDecimal(String.valueOf(ttbAmount)).stripTrailingZeros().toPlainString();
    }

    public String getId() {
        return id;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getFrameImg() {
        return frameImg;
    }

    public String getVIcon() {
        return vIcon;
    }

    public int getType() {
        return type;
    }

    public int getUserType() {
        return userType;
    }

    public int getGioUserType() {
        return gioUserType;
    }

    public int getAuthentication() {
        return authentication;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelRate() {
        return levelRate;
    }

    public int getScore() {
        return score;
    }

    public double getTtbAmount() {
        return ttbAmount;
    }

    public long getGivePtb() {
        return givePtb;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getSex() {
        return sex;
    }

    public String getBubbleImg() {
        return bubbleImg;
    }

    public String getAccid() {
        return accid;
    }

    public String getImToken() {
        return imToken;
    }

    public InvestCardUserStatus getInvestCardUserStatus() {
        return investCardUserStatus;
    }

    /**
     * 会员卡状态：lastCardType 为最近开通的卡（1 周卡、2 月卡），todayTips、receivedPtbTips 为"我的"页显示的提示。
     */
    public static class InvestCardUserStatus implements Serializable {

        public int lastCardType;
        /** 1 为已开通 */
        public int status;
        public String todayTips;
        public String receivedPtbTips;

        public int getLastCardType() {
            return lastCardType;
        }

        public int getStatus() {
            return status;
        }

        public String getTodayTips() {
            return todayTips;
        }

        public String getReceivedPtbTips() {
            return receivedPtbTips;
        }
    }
}
