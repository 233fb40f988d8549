/*
 * Holds one community article published by a user. commentId and communityId identify it,
 * communityJumpurl is where it leads, and imgList holds its pictures as a list rather than as one
 * comma-separated string.
 */
package com.dalsalor.yiyuan.bean.personal;

import java.util.ArrayList;

/**
 * 用户发布的一篇社区文章：标题、正文，imgList 为文章图片，点击打开 communityJumpurl。
 */
public class PersonalPublishArticleResult {

    public int commentId;
    public int communityId;
    public String communityJumpurl;
    public String gameName;
    public ArrayList<String> imgList;
    public String title;
    public String content;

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

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
