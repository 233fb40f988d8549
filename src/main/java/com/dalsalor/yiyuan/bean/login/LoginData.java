/*
 * Holds the login token and, when binding is needed, the game accounts to choose from.
 */
package com.dalsalor.yiyuan.bean.login;

import java.io.Serializable;
import java.util.List;

/**
 * 登录信息：yyToken 为登录凭证；type 为 1 时需要绑定游戏帐号，userListData 为可绑定的游戏帐号。
 * 可随 Intent 传递（Serializable）。
 */
public class LoginData implements Serializable {

    public String yyToken;
    public int type;
    /**
     * Both LoginData and UserAccountData implement Serializable, which Java serialization needs
     * for this list's elements when the object travels in an Intent.
     */
    public List<UserAccountData> userListData;

    public String getYyToken() {
        return yyToken;
    }

    public int getType() {
        return type;
    }

    public List<UserAccountData> getUserListData() {
        return userListData;
    }

    /**
     * 一个可绑定的游戏帐号：帐号名和昵称。
     */
    public static class UserAccountData implements Serializable {

        public String username;
        public String nickname;

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
