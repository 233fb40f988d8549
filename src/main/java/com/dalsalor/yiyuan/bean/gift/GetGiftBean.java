/*
 * Holds the result of claiming a gift, with the claimed item in a nested GetGiftVoBean.
 */
package com.dalsalor.yiyuan.bean.gift;

import app.data.BaseResult;

/**
 * 领取礼包（gift/getGift/new）的结果。
 */
public class GetGiftBean extends BaseResult {

    public GetGiftVoBean getGiftVo;

    /**
     * The accessor is getGetGiftVo because the field itself is named getGiftVo.
     */
    public GetGiftVoBean getGetGiftVo() {
        return getGiftVo;
    }

    /**
     * 领到的礼包：type 为 0 时是礼包码（code），其他为充值类礼包。
     */
    public static class GetGiftVoBean {

        public int id;
        public int type;
        public String code;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getCode() {
            return code;
        }
    }
}
