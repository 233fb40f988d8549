package app.api;

import com.dalsalor.yiyuan.bean.advert.AdvertDataBean;
import com.dalsalor.yiyuan.bean.base.BaseDataListModel;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.base.BasePageModel;
import com.dalsalor.yiyuan.bean.base.PageData;
import com.dalsalor.yiyuan.bean.card.MoneyCardBean;
import com.dalsalor.yiyuan.bean.card.UserCardBean;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.category.GameTagBean;
import com.dalsalor.yiyuan.bean.category.UserTypeBean;
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean;
import com.dalsalor.yiyuan.bean.chart.CheckInRoomBean;
import com.dalsalor.yiyuan.bean.chart.EnterChartBean;
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean;
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean;
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean;
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean;
import com.dalsalor.yiyuan.bean.chart.NimQuickBean;
import com.dalsalor.yiyuan.bean.chart.NimTeamMemberBean;
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean;
import com.dalsalor.yiyuan.bean.chart.ReportAitAllBean;
import com.dalsalor.yiyuan.bean.chart.nick.GiftUserAccountsBean;
import com.dalsalor.yiyuan.bean.config.ChoiceConfigBean;
import com.dalsalor.yiyuan.bean.details.FollowGameResult;
import com.dalsalor.yiyuan.bean.details.GDTokenResult;
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.GameRelateResult;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.GroupGameBean;
import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.details.RelaSubjectBean;
import com.dalsalor.yiyuan.bean.details.ReserveRusult;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.bean.details.TopicLikeBean;
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult;
import com.dalsalor.yiyuan.bean.game.MyGameResult;
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult;
import com.dalsalor.yiyuan.bean.gift.GetGiftBean;
import com.dalsalor.yiyuan.bean.gift.GiftBean;
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean;
import com.dalsalor.yiyuan.bean.gift.MyGiftBean;
import com.dalsalor.yiyuan.bean.init.AppDeviceInitBean;
import com.dalsalor.yiyuan.bean.init.BlackDataBean;
import com.dalsalor.yiyuan.bean.init.InitModel;
import com.dalsalor.yiyuan.bean.init.WelfareIconBean;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.login.VerifyIMGCodeBean;
import com.dalsalor.yiyuan.bean.logout.LogoutResultBean;
import com.dalsalor.yiyuan.bean.main.CheckVerBean;
import com.dalsalor.yiyuan.bean.main.MessageStatusBean;
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.main.RankListBean;
import com.dalsalor.yiyuan.bean.main.RankTagBean;
import com.dalsalor.yiyuan.bean.main.RedPointBean;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.dalsalor.yiyuan.bean.message.MessageDetailBean;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean;
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardRuleBean;
import com.dalsalor.yiyuan.bean.other.GDTokenBean;
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult;
import com.dalsalor.yiyuan.bean.personal.PersonalFilesResult;
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult;
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult;
import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.bean.recharge.RechargeData;
import com.dalsalor.yiyuan.bean.recharge.TBBListBean;
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.dalsalor.yiyuan.bean.splash.ADData;
import com.dalsalor.yiyuan.bean.userinfo.CheckBean;
import com.dalsalor.yiyuan.bean.userinfo.OpenOnLineTimeResult;
import com.dalsalor.yiyuan.bean.userinfo.OpenPlayGamesResult;
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean;
import com.dalsalor.yiyuan.bean.userinfo.UserRegcheckBean;
import com.dalsalor.yiyuan.bean.userinfo.UserUploadResult;
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean;
import com.dalsalor.yiyuan.bean.voucher.UserVoucherBean;
import com.dalsalor.yiyuan.bean.voucher.Voucher;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.bean.web.GiftCodeBean;
import com.dalsalor.yiyuan.bean.welfare.CheckApplyInfoResult;
import com.dalsalor.yiyuan.bean.welfare.CheckOpenServerTimeResult;
import com.dalsalor.yiyuan.bean.welfare.CheckPriceResult;
import com.dalsalor.yiyuan.bean.welfare.CommitRebateResult;
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult;
import com.dalsalor.yiyuan.bean.welfare.GetAccountResult;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;
import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.bean.welfare.RoleBean;
import com.dalsalor.yiyuan.bean.wiki.UriIdentifyResult;
import com.dalsalor.yiyuan.bean.wiki.WikiData;
import com.dalsalor.yiyuan.bean.xiaohao.XHBean;
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean;

import app.common.net.model.BaseResult;

import g.b.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface AppApi {
    @POST("gift/list")
    l_2<GiftBean> getGiftList(@Body RequestBody requestBody);

    @POST("gift/getGift/new")
    l_2<GetGiftBean> getGift(@Body RequestBody requestBody);

    /**
     * The raw BaseDataModel gives the converter no data type. Callers should rely only on the
     * fields BaseDataModel itself declares.
     */
    @POST("voucher/getvoucher/new")
    l_2<BaseDataModel> getVoucher(@Body RequestBody requestBody);//领券

    @GET("voucher/getmyvoucher")
    l_2<UserVoucherBean> getMyVoucher(@QueryMap Map<String,Object> params);//我的礼券

    /**
     * The element type inside the generic return type is what the converter parses into. Retrofit
     * reads it from this signature, so it must match what the server returns under data.
     */
    @GET("voucher/qvoucherlist")
    l_2<BaseDataModel<List<VoucherBase>>> getVoucherList(@QueryMap Map<String,Object> params);

    @GET("gift/getgiftlist")
    l_2<BasePageModel<MyGiftBean>> getMyGiftList(@QueryMap Map<String,Object> params);//我的礼包

    @POST("gift/getgiftdetail")
    l_2<GiftDetailBean> getGiftDetail(@Body RequestBody requestBody);//礼包详情

    /**
     * The leading slash resolves this path from the root of the base host and drops any path the
     * base URL carries. It is therefore not the same request as getSearchHotGames, which uses the
     * relative "search/hotgame" and expects a different response shape.
     */
    @GET("/appapi/search/hotgame")
    l_2<GameRelateResult> getHotGames(@QueryMap Map<String,Object> params);

    @POST("home/gethomepagedata")
    l_2<RecomTopResult> getHomePageData(@Body RequestBody requestBody);

    @GET("home/getTemplates")
    l_2<RecomTopResult> getHomeTemplates(@QueryMap Map<String,Object> params);

    @POST("home/gethomecardpage")
    l_2<RecommendListResult> getHomeCardPage(@Body RequestBody requestBody);

    @GET("game/getGameDetail")
    l_2<GameInfoResult> getGameDetail(@QueryMap Map<String,Object> params);

    @GET("game/getGroupGames")
    l_2<BasePageModel<GroupGameBean>> getGroupGames(@QueryMap Map<String,Object> params);

    @GET("game/getSingleSpreadGame")
    l_2<BaseDataModel<SingleSpreadGameBean>> getSingleSpreadGame(@QueryMap Map<String,Object> params);

    @GET("chosenCard/getChosenCards")
    l_2<RecommendListResult> getChosenCards(@QueryMap Map<String,Object> params);

    /**
     * This path is relative, so it is appended to the base URL's path. getHotGames reaches a
     * similar name only from the host root.
     */
    @GET("search/hotgame")
    l_2<BasePageModel<SearchBean>> getSearchHotGames(@QueryMap Map<String,Object> params);

    @GET("search/searchgame")
    l_2<BasePageModel<SearchBean>> searchGames(@QueryMap Map<String,Object> params);

    @POST("search/reportclickevent")
    l_2<BaseResult> reportSearchClick(@Body RequestBody requestBody);

    @GET("game/reserve")
    l_2<ReserveRusult> reserveGame(@QueryMap Map<String,Object> params);

    @GET("game/follow")
    l_2<FollowGameResult> followGame(@QueryMap Map<String,Object> params);

    @GET("comment/getgamecomment")
    l_2<GameCommentBean> getGameComments(@QueryMap Map<String,Object> params);

    @GET("user/getGameUsers/default")
    l_2<BaseDataListModel<SmallAccountBean>> getDefaultGameUsers(@QueryMap Map<String,Object> params);//默认帐号列表

    @GET("user/setGameUsers/default")
    l_2<BaseDataModel> setDefaultGameUsers(@QueryMap Map<String,Object> params);//设置默认帐号

    /**
     * The v2 and v3 message lists share MessageBean as their result type, so switching between
     * them changes only the path, not the parsing.
     */
    @GET("message/listv2")
    l_2<MessageBean> getMessageListV2(@QueryMap Map<String,Object> params);//新的消息列表

    @GET("message/redpoint")
    l_2<MessageStatusBean> getMessageRedPoint(@QueryMap Map<String,Object> params);//新的红点

    @GET("message/remove")
    l_2<MessageBean> removeMessage(@QueryMap Map<String,Object> params);//消息删除

    @GET("message/get")
    l_2<MessageDetailBean> getMessageDetail(@QueryMap Map<String,Object> params);//消息详情

    @GET("voucher/getvoucherdetail")
    l_2<BaseDataModel<Voucher>> getVoucherDetail(@QueryMap Map<String,Object> params);//代金券详情

    @GET("voucher/getmyvoucherdetail")
    l_2<BaseDataModel<Voucher>> getMyVoucherDetail(@QueryMap Map<String,Object> params);//我的代金券详情

    @POST("user/sms/check")
    l_2<CheckBean> checkSmsCode(@Body RequestBody requestBody);//检测验证码

    @GET("gamesort/myreserve")
    l_2<BasePageModel<MyReserveGamesResult>> getMyReserveGames(@QueryMap Map<String,Object> params);//我已预约的游戏

    @GET("gamesort/getfollowgamelist")
    l_2<BasePageModel<MyFollowGamesResult>> getFollowGameList(@QueryMap Map<String,Object> params);//我关注的游戏

    @GET("category/tag/list")
    l_2<BaseDataListModel<GameTagBean>> getCategoryTags(@QueryMap Map<String,Object> params);

    @GET("category/tag/gamepage")
    l_2<BaseDataModel<PageData<CategoryGameBean>>> getTagCategoryGames(@QueryMap Map<String,Object> params);

    @GET("category/kc/gamepage")
    l_2<BaseDataModel<PageData<CategoryGameBean>>> getKcCategoryGames(@QueryMap Map<String,Object> params);

    @GET("category/starttest/gamepage")
    l_2<BaseDataModel<PageData<CategoryGameBean>>> getStartTestGames(@QueryMap Map<String,Object> params);

    @GET("category/startservice/gamepage")
    l_2<BaseDataModel<PageData<CategoryGameBean>>> getStartServiceGames(@QueryMap Map<String,Object> params);

    @GET("comment/getsubjectcomment")
    l_2<TopicCommentBean> getSubjectComments(@QueryMap Map<String,Object> params);//话题评论

    @GET("subjectfront/newgetappsubjectrelbyid")
    l_2<GameTopicBean> getSubjectRelated(@QueryMap Map<String,Object> params);//话题关联的游戏

    @GET("subjectfront/queryrelasubject")
    l_2<RelaSubjectBean> getRelatedSubjects(@QueryMap Map<String,Object> params);//相关话题

    @GET("subjectfront/praise")
    l_2<TopicLikeBean> praiseSubject(@QueryMap Map<String,Object> params);//话题点赞

    @GET("comment/praise")
    l_2<TopicLikeBean> praiseComment(@QueryMap Map<String,Object> params);//评论点赞

    @POST("membersinfo/focusmembers")
    l_2<BaseResult> focusMembers(@Body RequestBody requestBody);//关注用户

    @GET("membersinfo/getuserpublisharticlelist")
    l_2<BasePageModel<PersonalPublishArticleResult>> getUserPublishedArticles(@QueryMap Map<String,Object> params);//用户发布的文章列表

    @GET("membersinfo/getuserpublishcommentlist")
    l_2<BasePageModel<PersonalPublishCommentResult>> getUserPublishedComments(@QueryMap Map<String,Object> params);//用户发布的点评列表

    @GET("gamesort/mygamelist")
    l_2<BasePageModel<MyGameResult>> getMyGameList(@QueryMap Map<String,Object> params);//我的游戏列表

    @POST("comment/addorupdatecomment")
    l_2<BaseResult> addOrUpdateComment(@Body RequestBody requestBody);//添加或更新评论

    @GET("comment/getcommentdetail")
    l_2<MessageReplayBean> getCommentDetail(@QueryMap Map<String,Object> params);//用户评论详情

    @GET("comment/deletecomment")
    l_2<BaseResult> deleteComment(@QueryMap Map<String,Object> params);//删除评论

    /**
     * There are two upload endpoints with different result shapes. This one yields a plain list of
     * strings, while uploadImages yields a UserUploadResult. In both, the caller builds the
     * RequestBody and it is sent as is.
     */
    @POST("upload/images")
    l_2<BaseDataListModel<String>> uploadImageList(@Body RequestBody requestBody);

    @POST("upload/imagesv2")
    l_2<UserUploadResult> uploadImages(@Body RequestBody requestBody);

    @POST("gameuser/recycle")
    l_2<BaseResult> recycleGameUser(@Body RequestBody requestBody);//回收游戏帐号

    @GET("gameuser/recordlist")
    l_2<XHHSBean> getGameUserRecordList(@QueryMap Map<String,Object> params);//小号回收历史

    @GET("gameuser/recyclelist")
    l_2<XHBean> getRecycleList(@QueryMap Map<String,Object> params);//小号回收列表

    @POST("gameuser/redeem")
    l_2<BaseResult> redeemGameUser(@Body RequestBody requestBody);

    @GET("rankinglist/tag/list")
    l_2<RankTagBean> getRankTags(@QueryMap Map<String,Object> params);

    @GET("rankinglist/tag/gamepage")
    l_2<RankListBean> getRankTagGames(@QueryMap Map<String,Object> params);

    @GET("membersinfo/details")
    l_2<BaseDataModel<PersonalDetailResult>> getPersonalDetail(@QueryMap Map<String,Object> params);//用户相关信息

    @GET("membersinfo/getmembersinforecordlist")
    l_2<BaseDataModel<PersonalFilesResult>> getPersonalRecordList(@QueryMap Map<String,Object> params);//用户记录列表

    @POST("membersinfo/updateUserPlayGameShow")
    l_2<BaseDataModel<OpenPlayGamesResult>> updatePlayGameShow(@Body RequestBody requestBody);

    @GET("gift/getGiftUserAccounts")
    l_2<GiftUserAccountsBean<GameAccountsBean>> getGiftUserAccounts(@QueryMap Map<String,Object> params);//获取礼包的游戏帐号

    @GET("user/getGameUsers")
    l_2<GetAccountResult> getGameUsers(@QueryMap Map<String,Object> params);//获取游戏帐号

    /**
     * This absolute URL ignores the base URL entirely, as do the other welfare activity calls that
     * spell out the same host. Changing the base URL does not move any of them.
     */
    @GET("https://api.welfare.example/api/activity/validateAmount")
    l_2<CheckPriceResult> validateActivityAmount(@QueryMap Map<String,Object> params);

    @POST("yunXinImApp/checkImRoomVisitor")
    l_2<BaseDataModel<CheckInRoomBean>> checkImRoomVisitor(@Body RequestBody requestBody);//是否能进入

    @GET("yunXinImApp/getRoomDetail")
    l_2<BaseDataModel<NinGroupDetailBean>> getImRoomDetail(@QueryMap Map<String,Object> params);//云信群详情

    @GET("yunXinImApp/getImRoomOnlineUsers")
    l_2<BaseDataModel<NimOnlineUserListBean>> getImRoomOnlineUsers(@QueryMap Map<String,Object> params);//请求在线用户列表

    @POST("yunXinImApp/enterRoom")
    l_2<EnterChartBean> enterImRoom(@Body RequestBody requestBody);//进入房间

    @GET("yunXinImApp/getImUserRoomInfo")
    l_2<BaseDataModel<NimTeamMemberBean>> getImUserRoomInfo(@QueryMap Map<String,Object> params);//群成员详情

    @GET("yunXinImApp/getShortcutBarList")
    l_2<BaseDataModel<List<NimQuickBean>>> getShortcutBarList(@QueryMap Map<String,Object> params);//快捷回复

    /**
     * getChoiceConfigs uses this same path but declares a List of ChoiceConfigBean. The response
     * is parsed into whichever type the called method declares, so a caller must use the method
     * whose element type matches what the query asks for.
     */
    @GET("setting/getByCode")
    l_2<BaseDataModel<ArrayList<MuteTimeBean>>> getMuteTimeSettings(@QueryMap Map<String,Object> params);//获取禁言时长设置

    @POST("yunXinImApp/reportUser")
    l_2<BaseResult> reportImUser(@Body RequestBody params);//举报

    @POST("yunXinImApp/messageRecall")
    l_2<BaseResult> recallImMessage(@Body RequestBody params);//撤回消息

    @POST("yunXinImApp/getQuestionAnswerCount")
    l_2<BaseDataListModel<AnswerCountBean>> getQuestionAnswerCount(@Body RequestBody requestBody);//我的问答次数

    /**
     * The data field is parsed as a boxed Integer, so reading it into an int unboxes it and fails
     * if it is absent.
     */
    @GET("yunXinImApp/getATAllCount")
    l_2<BaseDataModel<Integer>> getAtAllCount(@QueryMap Map<String,Object> params);//获取@全体成员的使用次数

    @POST("yunXinImApp/ATAllReport")
    l_2<BaseDataModel<ReportAitAllBean>> reportAtAll(@Body RequestBody requestBody);//上报@全体成员

    @POST("yunXinImApp/roomMessageCount")
    l_2<BaseResult> reportRoomMessageCount(@Body RequestBody params);//计数

    @POST("yunXinImApp/userMuteManagement")
    l_2<BaseResult> manageUserMute(@Body RequestBody params);//禁言

    @GET("yunXinImApp/getRoomNoticeList")
    l_2<BaseDataModel<PageData<NimNoticeBean>>> getRoomNoticeList(@QueryMap Map<String,Object> params);//云信群公告列表

    @POST("user/updateappuser")
    l_2<BaseDataModel> updateAppUser(@Body RequestBody requestBody);//应用用户信息上报

    @POST("gamedownload/savegamedownrecord")
    l_2<BaseResult> saveGameDownloadRecord(@Body RequestBody requestBody);//保存游戏下载记录

    @POST("gamedownload/error/msg")
    l_2<BaseResult> reportDownloadError(@Body RequestBody requestBody);//游戏下载异常上报

    @GET("message/listv3")
    l_2<MessageBean> getMessageListV3(@QueryMap Map<String,Object> params);//消息列表v3

    @GET("https://api.welfare.example/api/activity/applyDetail")
    l_2<BaseDataModel<JoinRebateInfoResult>> getRebateApplyDetail(@QueryMap Map<String,Object> params);//查询申请详情

    @POST("https://api.welfare.example/api/activity/choiceAward")
    l_2<BaseResult> claimChoiceAward(@Body RequestBody params);

    @POST("https://api.welfare.example/api/activity/choiceAwardV2")
    l_2<BaseResult> claimChoiceAwardV2(@Body RequestBody params);

    @POST("https://api.welfare.example/api/activity/applyWelfare")
    l_2<CommitRebateResult> applyWelfare(@Body RequestBody params);//申请福利

    @GET("https://api.welfare.example/api/activity/checkWelfareMsg")
    l_2<RebateInfoResult> checkWelfareMsg(@QueryMap Map<String,Object> params);//领福利的信息展示

    @POST("https://api.welfare.example/api/activity/userApplyPage")
    l_2<RebateListResult> getRebateApplyPage(@QueryMap Map<String,Object> params);//查询状态列表

    @GET("https://api.welfare.example/api/activity/activityWelfareYiYuanList")
    l_2<GameWelfareResult> getWelfareYiYuanList(@QueryMap Map<String,Object> params);

    @GET("https://api.welfare.example/api/activity/getRoleInfo")
    l_2<BaseDataListModel<RoleBean>> getRoleInfo(@QueryMap Map<String,Object> params);//角色信息

    @GET("https://api.welfare.example/api/activity/judge")
    l_2<CheckApplyInfoResult> judgeApplyInfo(@QueryMap Map<String,Object> params);

    @POST("https://api.welfare.example/api/activity/checkOpenserverTime")
    l_2<CheckOpenServerTimeResult> checkOpenServerTime(@QueryMap Map<String,Object> params);//查询是否开服

    @GET("https://api.welfare.example/api/activity/applyAgain")
    l_2<BaseResult> reapplyRebate(@QueryMap Map<String,Object> params);//重复申请活动

    @POST("investcard/getinvestcard")
    l_2<BasePageModel<MoneyCardBean>> getInvestCards(@Body RequestBody requestBody);

    @GET("investcard/getuserinfo")
    l_2<BaseDataModel<UserCardBean>> getMoneyCardUserInfo(@QueryMap Map<String,Object> params);

    @GET("investcard/getmemberinfonew")
    l_2<BaseDataModel<MoneyCardMemberInfoBean>> getMoneyCardMemberInfo(@QueryMap Map<String,Object> params);

    @POST("investcard/getInvestCardList")
    l_2<BaseDataModel<List<MoneyCardBean>>> getInvestCardList(@Body RequestBody requestBody);

    /**
     * Returns RechargeData, the same type as rechargeTtb and receiveMoneyCardAward, so one handler
     * can process the results of all three.
     */
    @POST("investcard/investCardBuy")
    l_2<RechargeData> buyInvestCard(@Body RequestBody requestBody);

    @POST("investcard/investCardOrderStatus")
    l_2<BaseResult> getInvestCardOrderStatus(@Body RequestBody params);

    @POST("investcard/receiveaward")
    l_2<RechargeData> receiveMoneyCardAward(@Body RequestBody requestBody);

    @POST("game/getTtbBlackdata")
    l_2<MoneyCardRuleBean> getTtbBlackData(@Body RequestBody requestBody);

    @POST("game/getAppTtbBlackdata")
    l_2<BaseDataModel<BlackDataBean>> getAppTtbBlackData(@Body RequestBody requestBody);

    @POST("recharge/appttb")
    l_2<RechargeData> rechargeTtb(@Body RequestBody requestBody);

    @POST("recharge/ttblist")
    l_2<TBBListBean> getTtbList(@Body RequestBody requestBody);

    @GET("recharge/ttborderstatus")
    l_2<BaseResult> getTtbOrderStatus(@QueryMap Map<String,Object> params);

    @POST("user/getuserinfobyst")
    l_2<BaseDataModel<UserData>> getUserInfoByST(@Body RequestBody params);//用登录保存的st码获取用户信息

    @POST("user/getapptokenbyst")
    l_2<BaseDataModel<LoginData>> getAppTokenByST(@Body RequestBody params);//用st码获取token

    /**
     * getMemberInfo and fetchMemberInfo declare the same verb, path, body and result type, so they
     * issue identical requests. A change to one needs the same change to the other to keep callers
     * consistent.
     */
    @POST("user/memberInfo")
    l_2<BaseDataModel<UserData>> getMemberInfo(@Body RequestBody params);//获取用户信息

    @POST("user/memberInfo")
    l_2<BaseDataModel<UserData>> fetchMemberInfo(@Body RequestBody params);//获取用户信息

    @POST("user/applogin/onekey/new")
    l_2<LoginBean> loginByOneKey(@Body RequestBody params);//一键登录

    @POST("version/check")
    l_2<CheckVerBean> checkVersion(@Body RequestBody params);//检测版本更新

    /**
     * The leading slash resolves this from the root of the base host and skips the base URL's path
     * prefix. The relative "gameWiki/..." calls keep that prefix.
     */
    @POST("/sdkapi/gameWiki/identifyUrl")
    l_2<UriIdentifyResult> identifyWikiUrl(@Body RequestBody requestBody);//判断WikiUrl

    @POST("gameWiki/clickPopUp")
    l_2<BaseResult> clickWikiPopUp(@Body RequestBody requestBody);//点击Wiki弹窗

    @POST("user/bdaccount")
    l_2<LoginBean> bindAccount(@Body RequestBody requestBody);

    @POST("user/applogin/mobile/new")
    l_2<LoginBean> loginByMobile(@Body RequestBody params);//手机登录

    @GET("gameWiki/getGameWikiPopUp")
    l_2<BaseDataModel<WikiData>> getWikiPopUp(@QueryMap Map<String,Object> params);

    @GET("user/getframe")
    l_2<BaseDataListModel<UserFrameBean>> getUserFrames(@QueryMap Map<String,Object> params);//查询用户拥有的头像框

    @GET("user/getUserBubbleFrame")
    l_2<BaseDataListModel<UserBubbleBean>> getUserBubbleFrames(@QueryMap Map<String,Object> params);//查询用户拥有的气泡框

    @POST("user/setUserBubbleFrame")
    l_2<BaseDataModel> setUserBubbleFrame(@Body RequestBody requestBody);//设置气泡框

    @POST("user/setframe")
    l_2<BaseDataModel> setUserFrame(@Body RequestBody requestBody);//设置头像框

    @GET("spread/getAndroidChannel")
    l_2<BaseDataModel<String>> getAndroidChannel(@QueryMap Map<String,Object> params);

    @POST("spread/reportsdkevent")
    l_2<BaseResult> reportSdkEvent(@Body RequestBody requestBody);

    /**
     * The data is a bare String, so a missing value comes back as null rather than as an empty
     * object.
     */
    @GET("spread/getSpreadChannelInfo")
    l_2<BaseDataModel<String>> getSpreadChannelInfo(@QueryMap Map<String,Object> params);

    @GET("spread/contentTypeCheck")
    l_2<BaseDataModel> checkContentType(@QueryMap Map<String,Object> params);

    @POST("user/regCheck")
    l_2<BaseDataModel<UserRegcheckBean>> checkRegister(@Body RequestBody requestBody);

    @POST("statistics/collectburiedpoint")
    l_2<BaseDataModel> collectBuriedPoint(@Body RequestBody requestBody);

    @GET("popup/getAppPopupV2")
    l_2<PopBean> getAppPopup(@QueryMap Map<String,Object> params);

    @GET("gamedetail/getnewopenserverlist")
    l_2<OpenServerBean> getOpenServerList(@QueryMap Map<String,Object> params);

    @POST("user/accountlogoff")
    l_2<BaseDataModel<LogoutResultBean>> logOffAccount(@Body RequestBody requestBody);//注销账户

    /**
     * The map is appended to the URL and bodyParams is sent as the raw body, so each value has to
     * go where the server reads it. logout, getAppSmsCode, sendVoiceVerifyCode, updatePassword and
     * verifyCaptcha have the same split.
     */
    @POST("user/getsdklogintoken")
    l_2<TokenBean> getSdkLoginToken(@QueryMap Map<String,Object> params,@Body RequestBody bodyParams);

    @POST("user/loginout")
    l_2<BaseDataModel> logout(@QueryMap Map<String,Object> params,@Body RequestBody bodyParams);//注销

    @GET("appadvert/getadvertbypos")
    l_2<BaseDataModel<AdvertDataBean>> getAdvertByPosition(@QueryMap Map<String,Object> params);

    @GET("screen/getscreen")
    l_2<BaseDataModel<ADData>> getSplashScreen(@QueryMap Map<String,Object> params);

    @GET("appShare/getShareText")
    l_2<BaseDataModel<String>> getShareText(@QueryMap Map<String,Object> params);

    @POST("user/init")
    l_2<InitModel> initUser(@Body RequestBody params);

    @POST("appdevice/init")
    l_2<BaseDataModel<AppDeviceInitBean>> initAppDevice(@Body RequestBody params);

    @POST("user/applogin/username/new")
    l_2<LoginBean> loginByUsername(@Body RequestBody params);//账号登录

    @POST("user/appreg/username/new")
    l_2<LoginBean> registerByUsername(@Body RequestBody params);//用户注册

    /**
     * The map goes into the URL and bodyParams into the body. Keys the server expects as query
     * parameters belong in the map.
     */
    @POST("sms/app/getcode")
    l_2<BaseResult> getAppSmsCode(@QueryMap Map<String,Object> params, @Body RequestBody bodyParams);//获取短信验证码

    @POST("sms/applogin/getcode")
    l_2<BaseResult> getLoginSmsCode(@Body RequestBody bodyParams);//获取登录短信码

    @POST("sms/app/sendVoiceVerifyCode")
    l_2<BaseResult> sendVoiceVerifyCode(@QueryMap Map<String,Object> params, @Body RequestBody bodyParams);//发送语音验证码

    @POST("user/mobile/bind")
    l_2<BaseResult> bindMobile(@Body RequestBody bodyParams);//绑定手机号

    @POST("user/password/update")
    l_2<BaseResult> updatePassword(@QueryMap Map<String,Object> params, @Body RequestBody bodyParams);//修改密码

    @POST("user/change/nameauth")
    l_2<BaseResult> changeNameAuth(@Body RequestBody bodyParams);//用户认证

    @POST("captcha/verify")
    l_2<VerifyIMGCodeBean> verifyCaptcha(@QueryMap Map<String,Object> params, @Body RequestBody bodyParams);//验证码

    @POST("user/realnameauth")
    l_2<BaseResult> authRealName(@Body RequestBody bodyParams);//实名认证

    @POST("user/login/password/update")
    l_2<BaseResult> updateLoginPassword(@Body RequestBody bodyParams);//修改登录密码

    @POST("version/ysversion")
    l_2<ProtocolBean> getProtocol(@Body RequestBody bodyParams);//获取协议

    @POST("membersinfo/updatemembersdesc")
    l_2<BaseDataModel> updateMembersDesc(@Body RequestBody bodyParams);//修改账户信息

    @GET("setting/getByCode")
    l_2<BaseDataModel<List<ChoiceConfigBean>>> getChoiceConfigs(@QueryMap Map<String,Object> params);

    @GET("members/getusertype")
    l_2<UserTypeBean> getUserType(@QueryMap Map<String,Object> params);

    @POST("user/getbeetoken")
    l_2<BaseDataModel<GDTokenResult>> getBeeToken(@Body RequestBody params);

    @POST("user/tokenencode")
    l_2<GDTokenBean> encodeToken(@Body RequestBody params);

    /**
     * The data field is declared as Object, so the converter does not map it to any particular
     * class and callers have to inspect its runtime type.
     */
    @GET("members/qyuserinfo2")
    l_2<BaseDataModel<Object>> getQyUserInfo(@QueryMap Map<String,Object> params);

    /**
     * This method takes no arguments, so Retrofit sends the POST with an empty body and adds no
     * query string of its own.
     */
    @POST("user/updateopenonlinetime")
    l_2<BaseDataModel<OpenOnLineTimeResult>> updateOpenOnlineTime();

    @GET("activity/getnewpersongift")
    l_2<BaseDataModel<NewUserGiftBean>> getNewUserGift(@QueryMap Map<String,Object> params);

    @POST("activity/drawnewpersongift")
    l_2<BaseDataModel> drawNewUserGift(@Body RequestBody requestBody);

    @POST("activity/downgameevent")
    l_2<BaseDataModel> reportDownGameEvent(@Body RequestBody requestBody);

    @GET("activity/reportevent")
    l_2<BaseResult> reportActivityEvent(@QueryMap Map<String,Object> params);

    @GET("community/appstat/time")
    l_2<BaseResult> reportAppStatTime(@QueryMap Map<String,Object> params);

    @POST("welfare/geticon")
    l_2<BaseDataModel<WelfareIconBean>> getWelfareIcon(@Body RequestBody requestBody);

    @POST("redPoint/appRedPointShow")
    l_2<RedPointBean> getAppRedPoint(@Body RequestBody requestBody);

    @POST("redPoint/updateAppRedPoint")
    l_2<BaseResult> updateAppRedPoint(@Body RequestBody requestBody);

    @GET
    l_2<BaseDataModel<GiftCodeBean>> getGiftCode(@Url String url);

    @POST("user/appheartbeat")
    l_2<BaseResult> sendHeartBeat(@Body RequestBody requestBody);
}
