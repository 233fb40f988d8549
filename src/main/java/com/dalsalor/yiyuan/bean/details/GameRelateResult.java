/*
 * Wraps related games in two levels, dataPage and then result, each reached through a getter that
 * returns the field as is. A caller walks getDataPage().getResult() and must allow for either
 * level being null, because neither field has an initializer. Result adds one derived check,
 * showExchangeTag, on top of its plain fields.
 */
package com.dalsalor.yiyuan.bean.details;

import android.text.TextUtils;
import app.data.BaseResult;

import java.util.List;

/**
 * 相关游戏 / 热门游戏列表。
 */
public class GameRelateResult extends BaseResult {

    public DataPage dataPage;

    public DataPage getDataPage() {
        return dataPage;
    }

    public static class DataPage {

        public List<Result> result;

        public List<Result> getResult() {
            return result;
        }

        public static class Result {

            public int gameId;
            public String gameName;
            public String gameIcon;
            public String exchangeTag;
            /**
             * score has no getter, so it is read through the public field.
             */
            public double score;

            /**
             * TextUtils.isEmpty is true for both null and "", so a missing exchangeTag and an
             * empty one both hide the tag.
             */
            public boolean showExchangeTag() {
                return !TextUtils.isEmpty(exchangeTag);
            }

            public int getGameId() {
                return gameId;
            }

            public String getGameName() {
                return gameName;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public String getExchangeTag() {
                return exchangeTag;
            }
        }
    }
}
