/*
 * Response model for one game's detail data: BaseResult plus a single DataBean that carries the
 * game's package and download fields, descriptive text, media, gift and coupon counts, community,
 * rank, reservation and exchange values, and nested lists of tags, tips, VipListBean level and
 * condition pairs and team messages. Most members are public fields with plain accessors, so
 * values can be read either way. A few getters add logic: isH5Game tests h5Game against 1,
 * getImToast maps null or empty to an empty string, and getOpenServerTimeStr falls back to an app
 * string resource when no time string is set.
 */
package com.dalsalor.yiyuan.bean.details;

import android.text.TextUtils;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.chart.EnterChartBean;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.yuewan.sfgdt01.R;

import app.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class GameInfoResult extends BaseResult {


    /**
     * Null until set or filled; all detail fields and the derived getters below live on DataBean,
     * so callers go through getData() first.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Several fields, such as h5Game, adImg, exMaxWelfare, md5code, voucherSum and
     * openServerTimeStr, are declared after the getters that read them, which Java allows for
     * instance fields; the order of declarations here carries no meaning.
     */
    public static class DataBean {

        /**
         * size is held as text, so no number parsing or unit conversion takes place in this class.
         */
        public String size;

        public int packageType;

        public String downloadUrl;
        public String packageName;
        public String gameName;
        public String title;
        public int playersNum;
        public String gameIcon;
        public String shortdesc;
        public String rebate;
        /**
         * gameScore stays 0.0 when nothing sets it, the default for a float field.
         */
        public float gameScore;

        public String remark;

        public String version;
        public String versionDesc;
        public String imToast;

        public String desc;
        public int rebateCount;
        /**
         * openTime is a long, while version and size are strings; this class neither formats nor
         * validates any of them.
         */
        public long openTime;


        public String giftRecommend;

        public int showType;
        public String video;
        public String videoPicture;

        public int status;
        public int type;

        /**
         * Returns the raw h5Game value, whereas isH5Game below reduces it to a boolean.
         */
        public int getH5Game() {
            return h5Game;
        }

        /**
         * Only the exact value 1 counts: h5Game 1 gives true, while 0, 2 or any other value gives
         * false.
         */
        public boolean isH5Game() {
            return h5Game == 1;
        }

        public int h5Game;

        public String getH5url() {
            return h5url;
        }

        /**
         * Starts as an empty string instead of null, so getH5url returns an empty string until
         * something assigns a value.
         */
        public String h5url = "";


        /**
         * 礼包类型
         */
        public int giftOpenType = 0;

        /**
         * 礼包提示语
         */
        public String giftTips = "";

        /**
         * Starts at 1 rather than 0, so an object whose field is never assigned reports 1 from
         * getPriceProtectionStatus; the other initialised fields here start at 0 or an empty
         * string.
         */
        public int priceProtectionStatus = 1;
        /**
         * 查看价格保护跳转链接
         */
        public String priceProtectionUrl = "";


        /**
         * 官方礼包
         */
        public int giftCount;

        /**
         * 优惠券
         */
        public int couponCount;

        /**
         * communityShow, rankShow, reserve and reserveStatus are plain ints read through getters;
         * their values are not interpreted anywhere in this class.
         */
        public int communityShow;
        public String communityName;
        public String communityJumpurl;

        /**
         * currentMember is readable through this getter but has no setter in this class, so it
         * changes only through the public field.
         */
        public int getCurrentMember() {
            return currentMember;
        }

        public int currentMember;


        public String welfareName;
        public String welfareContent;


        //权益
        public List<VipListBean> vipList;




        /**
         * 排行
         */
        public int rankShow;
        public String rankName;
        public String rankJumpurl;

        /**
         * 关注
         */
        public int follow;

        /**
         * 兑换游戏id
         */
        public String exchangeGameId;

        /**
         * haveExchangeGame and exchangeGameId are kept apart: the first is an int and the second a
         * String id, each with only a getter.
         */
        public int haveExchangeGame;

        public int reserve;

        public int reserveStatus;

        public String shareUrl;


        /**
         * imglist and imglistType are separate fields; setting one never changes the other.
         */
        public ArrayList<String> imglist;
        public int imglistType;


        /**
         * tids reuses the DataList type nested in EnterChartBean, so a change to that class
         * changes what this field can hold.
         */
        public ArrayList<EnterChartBean.DataList> tids;

        //权益tips
        public ArrayList<DetailTipsBean> switchList;

        //标签点
        public ArrayList<GameRecommendTagBean> gameRecommendTagList;

        //优惠力度
        public float gameDiscountRatio = 0;

        /**
         * Returns 0 when no ratio has been assigned, since the field starts at 0.
         */
        public float getGameDiscountRatio() {
            return gameDiscountRatio;
        }

        public ArrayList<DetailTipsBean> getSwitchList() {
            return switchList;
        }

        public void setSwitchList(ArrayList<DetailTipsBean> switchList) {
            this.switchList = switchList;
        }

        public ArrayList<GameRecommendTagBean> getGameRecommendTagList() {
            return gameRecommendTagList;
        }

        //组队消息
        public ArrayList<TeamMessages> teamMessages;

        /**
         * teamMessages and gameRecommendTagList have getters but no setters here, so they change
         * only through their public fields.
         */
        public ArrayList<TeamMessages> getTeamMessages() {
            return teamMessages;
        }

        //标签
        public List<GameTagListBean> gameTagList;

        public List<GameTagListBean> getGameTagList() {
            return gameTagList;
        }

        public void setGameTagList(List<GameTagListBean> gameTagList) {
            this.gameTagList = gameTagList;
        }

        //IM按钮文案
        public String getImToast() {
            // TextUtils.isEmpty is true for both null and an empty string, so this never returns
            // null: a null imToast gives an empty string, and a value such as "Chat" comes back
            // unchanged.
            if (TextUtils.isEmpty(imToast)) {
                return "";
            } else {
                return imToast;
            }
        }

        public int getGiftOpenType() {
            return giftOpenType;
        }

        public void setGiftOpenType(int giftOpenType) {
            this.giftOpenType = giftOpenType;
        }

        public int getPriceProtectionStatus() {
            return priceProtectionStatus;
        }


        public String getPriceProtectionUrl() {
            return priceProtectionUrl;
        }

        public String getGiftTips() {
            return giftTips;
        }

        public void setGiftTips(String giftTips) {
            this.giftTips = giftTips;
        }


        //头图
        public String headerImg;
        /**
         * headerColor is kept as a String, so any colour parsing is left to whatever reads it.
         */
        public String headerColor;

        public String getHeaderImg() {
            return headerImg;
        }

        public String getHeaderColor() {
            return headerColor;
        }



        public void setImglistType(int imglistType) {
            this.imglistType = imglistType;
        }

        public int getImglistType() {
            return imglistType;
        }

        /**
         * 游戏标签
         */
        public List<String> tagList;


        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public int getPackageType() {
            return packageType;
        }


        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public int getPlayersNum() {
            return playersNum;
        }

        public void setPlayersNum(int playersNum) {
            this.playersNum = playersNum;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public float getGameScore() {
            return gameScore;
        }

        public void setGameScore(float gameScore) {
            this.gameScore = gameScore;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }


        public String getRemark() {
            return remark;
        }

        /**
         * The advert fields adImg, adJumpurl and adLinkType are declared further down and have
         * getters only.
         */
        public String getAdImg() {
            return adImg;
        }

        public String getAdJumpurl() {
            return adJumpurl;
        }

        public int getAdLinkType() {
            return adLinkType;
        }


        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public int getRebateCount() {
            return rebateCount;
        }

        public void setRebateCount(int rebateCount) {
            this.rebateCount = rebateCount;
        }

        public long getOpenTime() {
            return openTime;
        }

        public int getHaveExchangeGame() {
            return haveExchangeGame;
        }

        public String getExchangeGameId() {
            return exchangeGameId;
        }


        public int getReserve() {
            return reserve;
        }

        public void setReserve(int reserve) {
            this.reserve = reserve;
        }

        public int getReserveStatus() {
            return reserveStatus;
        }

        public String getExMaxWelfare() {
            return exMaxWelfare;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public ArrayList<String> getImglist() {
            return imglist;
        }

        public void setImglist(ArrayList<String> imglist) {
            this.imglist = imglist;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public ArrayList<EnterChartBean.DataList> getTids() {
            return tids;
        }

        public void setTids(ArrayList<EnterChartBean.DataList> tids) {
            this.tids = tids;
        }

        /**
         * md5code is stored and returned as given; this class computes or compares no checksum.
         */
        public String getMd5code() {
            return md5code;
        }

        public void setMd5code(String md5code) {
            this.md5code = md5code;
        }

        public String getVideoPicture() {
            return videoPicture;
        }

        public void setVideoPicture(String videoPicture) {
            this.videoPicture = videoPicture;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public int getRankShow() {
            return rankShow;
        }

        public String getRankName() {
            return rankName;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }


        /**
         * 返利特权
         */
        public String exMaxWelfare;


        /**
         * 广告位图片
         */
        public String adImg;
        /**
         * 广告位跳转链接
         */
        public String adJumpurl;
        /**
         * 广告类型
         */
        public int adLinkType;
        public String md5code;


        public String getGiftRecommend() {
            return giftRecommend;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public int getCommunityShow() {
            return communityShow;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCommunityJumpurl() {
            return communityJumpurl;
        }

        public String getWelfareName() {
            return welfareName;
        }

        public void setWelfareName(String welfareName) {
            this.welfareName = welfareName;
        }

        public String getWelfareContent() {
            return welfareContent;
        }

        public void setWelfareContent(String welfareContent) {
            this.welfareContent = welfareContent;
        }

        public List<VipListBean> getVipList() {
            return vipList;
        }

        public void setVipList(List<VipListBean> vipList) {
            this.vipList = vipList;
        }


        public String getRankJumpurl() {
            return rankJumpurl;
        }


        public String getTitle() {
            return title;
        }

        /**
         * voucherSum is declared just below this getter and has no setter in this class.
         */
        public int getVoucherSum() {
            return voucherSum;
        }




        public int voucherSum;

        public String getVersionDesc() {
            return versionDesc;
        }

        public void setVersionDesc(String versionDesc) {
            this.versionDesc = versionDesc;
        }

        /**
         * Each entry pairs a level with a condition, both strings, with plain accessors and no
         * other logic.
         */
        public static class VipListBean {

            public String level;
            public String condition;

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }
        }


        public String getOpenServerTimeStr() {
            // Falls back to the string_dynamic_open_server resource, read through
            // BTApp.getInstances(), when openServerTimeStr is null or empty, so the app instance
            // must exist by the time this runs; a non-empty value is returned unchanged.
            if(TextUtils.isEmpty(openServerTimeStr)){
                return BTApp.getInstances().getString(R.string.string_dynamic_open_server);
            }else{
                return openServerTimeStr;
            }
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        /**
         * Declared last but read by getOpenServerTimeStr above; it stays null until set, which
         * that getter turns into the fallback text.
         */
        public String openServerTimeStr;
    }
}
