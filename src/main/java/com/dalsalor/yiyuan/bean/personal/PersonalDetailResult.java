/*
 * Holds a user's profile page data: identity, counters, follow state and tag entries. The two show
 * methods decide visibility from text fields. focusStatus is the only field with a setter, so
 * following or unfollowing can update the loaded object in place.
 */
package com.dalsalor.yiyuan.bean.personal;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 个人主页的用户信息（membersinfo/details）。oneself 为 1 时是自己的主页；focusStatus 为 0 时未关注。
 * jumpLinkList 为主页上的标签入口，authDesc、authJumpLink 为认证标签及其跳转地址。
 */
public class PersonalDetailResult {

    public String nickname;
    public String headImg;
    public String frameImg;
    public String vIcon;
    public String banner;
    /** 签名 */
    public String membersDesc;
    public int level;
    /**
     * oneself here is an int, while the comment data's oneself is a boolean.
     */
    public int oneself;
    public int focusStatus;
    /**
     * The totals are Strings, so any arithmetic on them needs parsing first.
     */
    public String fansTotal;
    public String focusTotal;
    public String praiseTotal;
    public String authDesc;
    public String authJumpLink;
    public ArrayList<TagJumpBean> jumpLinkList;

    /**
     * TextUtils.isEmpty is true for null or zero length, so a missing authDesc gives false.
     * authJumpLink is not checked here.
     */
    public boolean showAuth() {
        return !TextUtils.isEmpty(authDesc);
    }

    public boolean showFrameImg() {
        return !TextUtils.isEmpty(frameImg);
    }

    public String getNickname() {
        return nickname;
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

    public String getBanner() {
        return banner;
    }

    public String getMembersDesc() {
        return membersDesc;
    }

    public int getLevel() {
        return level;
    }

    public int getOneself() {
        return oneself;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public String getFansTotal() {
        return fansTotal;
    }

    public String getFocusTotal() {
        return focusTotal;
    }

    public String getPraiseTotal() {
        return praiseTotal;
    }

    public String getAuthDesc() {
        return authDesc;
    }

    public String getAuthJumpLink() {
        return authJumpLink;
    }

    public ArrayList<TagJumpBean> getJumpLinkList() {
        return jumpLinkList;
    }
}
