package com.dalsalor.yiyuan.bean.personal;

import java.util.List;

/**
 * 用户发布的一篇社区文章：imgList 为文章图片，点击打开 communityJumpurl。
 */
public class PersonalPublishArticleResult {

    public int commentId;
    public int communityId;
    public String communityJumpurl;
    public String gameName;
    public List<String> imgList;

    public int getCommentId() {
        return commentId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityJumpurl() {
        return communityJumpurl;
    }

    public String getGameName() {
        return gameName;
    }

    public List<String> getImgList() {
        return imgList;
    }
}
