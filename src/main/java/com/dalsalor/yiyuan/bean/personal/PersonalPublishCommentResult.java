/*
 * Holds one game review by a user, with the review's commentId and the game's gameId kept as
 * separate ints.
 */
package com.dalsalor.yiyuan.bean.personal;

/**
 * 用户发布的一条游戏点评：游戏图标和名称、点评内容，picList 为逗号分隔的图片地址。
 */
public class PersonalPublishCommentResult {

    public int commentId;
    public int gameId;
    public String gameName;
    /**
     * Unlike the article's imgList, picList is one String and has to be split on commas before
     * use.
     */
    public String picList;
    public String gameIcon;
    public String content;

    public int getCommentId() {
        return commentId;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getPicList() {
        return picList;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getContent() {
        return content;
    }
}
