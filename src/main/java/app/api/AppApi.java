/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface; Retrofit builds the
 * implementation at runtime, and each method becomes one request. The verb annotation gives the
 * method and path, @QueryMap entries become query parameters, @Body hands over a RequestBody the
 * caller has already built, and the declared return type tells the response converter what to
 * parse into. Relative paths hang off the base URL, a leading slash restarts at the host root, and
 * a full URL ignores the base entirely. The interface holds no state and its methods do not depend
 * on one another, so any call order works. Each call returns an RxJava Observable, and with
 * Retrofit's RxJava adapter the request goes out on subscription.
 */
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

import app.data.BaseResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit reads each method's annotations into a request template. A malformed method, such as a
 * parameter with no annotation or two verbs, fails with an exception when it is first invoked or
 * validated, not at compile time.
 */
public interface AppApi {
    /**
     * The RequestBody is sent as built, so its media type and encoding are the caller's choice; no
     * converter touches it on the way out.
     */
    @POST("gift/list")
    Observable<GiftBean> getGiftList(@Body RequestBody requestBody);

    /**
     * URL paths are case-sensitive, so the mixed-case segment has to match the server exactly.
     */
    @POST("gift/getGift/new")
    Observable<GetGiftBean> getGift(@Body RequestBody requestBody);

    /**
     * A raw BaseDataModel leaves the payload type unbound, so only the envelope fields can be
     * relied on without a cast.
     */
    @POST("voucher/getvoucher/new")
    Observable<BaseDataModel> getVoucher(@Body RequestBody requestBody);//领券

    @GET("voucher/getmyvoucher")
    Observable<UserVoucherBean> getMyVoucher(@QueryMap Map<String,Object> params);//我的礼券

    /**
     * Because the payload is declared as a list, a response whose data is not list-shaped fails in
     * conversion and reaches the subscriber's error path rather than arriving as an empty list.
     */
    @GET("voucher/qvoucherlist")
    Observable<BaseDataModel<List<VoucherBase>>> getVoucherList(@QueryMap Map<String,Object> params);

    /**
     * Paging is driven only by what the caller puts in the map; the interface adds no page or size
     * defaults of its own.
     */
    @GET("gift/getgiftlist")
    Observable<BasePageModel<MyGiftBean>> getMyGiftList(@QueryMap Map<String,Object> params);//我的礼包

    /**
     * Detail is fetched with a POST body here, while the voucher details below use GET queries, so
     * the two families take parameters differently.
     */
    @POST("gift/getgiftdetail")
    Observable<GiftDetailBean> getGiftDetail(@Body RequestBody requestBody);//礼包详情

    /**
     * The leading slash resolves this path from the root of the base host and drops any path the
     * base URL carries. With the base path /appapi/ it reaches the same path as getSearchHotGames;
     * the two differ in the gameId sent here and in the response shape they expect.
     */
    @GET("/appapi/search/hotgame")
    Observable<GameRelateResult> getHotGames(@QueryMap Map<String,Object> params);

    /**
     * Shares RecomTopResult with getHomeTemplates, so one parsing path serves both, even though
     * this one sends a body and that one a query string.
     */
    @POST("home/gethomepagedata")
    Observable<RecomTopResult> getHomePageData(@Body RequestBody requestBody);

    /**
     * A GET with query parameters. Resubscribing the returned Observable sends the request again.
     */
    @GET("home/getTemplates")
    Observable<RecomTopResult> getHomeTemplates(@QueryMap Map<String,Object> params);

    /**
     * Returns the same RecommendListResult as getChosenCards, so the two feeds can be rendered by
     * code written for that one type.
     */
    @POST("home/gethomecardpage")
    Observable<RecommendListResult> getHomeCardPage(@Body RequestBody requestBody);

    @GET("game/getGameDetail")
    Observable<GameInfoResult> getGameDetail(@QueryMap Map<String,Object> params);

    /**
     * BasePageModel of GroupGameBean, so the response is read as a page of entries.
     */
    @GET("game/getGroupGames")
    Observable<BasePageModel<GroupGameBean>> getGroupGames(@QueryMap Map<String,Object> params);

    /**
     * The payload is a single SingleSpreadGameBean, not a list.
     */
    @GET("game/getSingleSpreadGame")
    Observable<BaseDataModel<SingleSpreadGameBean>> getSingleSpreadGame(@QueryMap Map<String,Object> params);

    @GET("chosenCard/getChosenCards")
    Observable<RecommendListResult> getChosenCards(@QueryMap Map<String,Object> params);

    /**
     * This path is relative, so it is appended to the base URL's path. getHotGames names the same
     * path from the host root.
     */
    @GET("search/hotgame")
    Observable<BasePageModel<SearchBean>> getSearchHotGames(@QueryMap Map<String,Object> params);

    /**
     * Search results and hot games share BasePageModel<SearchBean>, so a list built for one can
     * show the other.
     */
    @GET("search/searchgame")
    Observable<BasePageModel<SearchBean>> searchGames(@QueryMap Map<String,Object> params);

    /**
     * A fire-and-report call; the BaseResult carries only the outcome, with no payload.
     */
    @POST("search/reportclickevent")
    Observable<BaseResult> reportSearchClick(@Body RequestBody requestBody);

    /**
     * State changes here go out as GET requests, so each subscription repeats the request with the
     * same parameters.
     */
    @GET("game/reserve")
    Observable<ReserveRusult> reserveGame(@QueryMap Map<String,Object> params);

    /**
     * Like reserveGame, this changes state through a GET, and the result type reports the new
     * state.
     */
    @GET("game/follow")
    Observable<FollowGameResult> followGame(@QueryMap Map<String,Object> params);

    @GET("comment/getgamecomment")
    Observable<GameCommentBean> getGameComment(@QueryMap Map<String,Object> params);

    /**
     * The get and set paths differ only in their second segment, so a typo between them switches
     * reading for writing.
     */
    @GET("user/getGameUsers/default")
    Observable<BaseDataListModel<SmallAccountBean>> getDefaultGameUsers(@QueryMap Map<String,Object> params);//默认帐号列表

    /**
     * Raw BaseDataModel, so callers read only the envelope to learn whether the default was
     * stored.
     */
    @GET("user/setGameUsers/default")
    Observable<BaseDataModel> setDefaultGameUsers(@QueryMap Map<String,Object> params);//设置默认帐号

    /**
     * listv2 and listv3 both parse into MessageBean, so switching between them needs no change in
     * the parsing code.
     */
    @GET("message/listv2")
    Observable<MessageBean> getMessageListV2(@QueryMap Map<String,Object> params);//新的消息列表

    /**
     * Returns MessageStatusBean, which has no link to the RedPointBean that getAppRedPoint
     * returns.
     */
    @GET("message/redpoint")
    Observable<MessageStatusBean> getMessageRedPoint(@QueryMap Map<String,Object> params);//新的红点

    /**
     * A removal that answers with a MessageBean, the same type the list calls use.
     */
    @GET("message/remove")
    Observable<MessageBean> removeMessage(@QueryMap Map<String,Object> params);//消息删除

    @GET("message/get")
    Observable<MessageDetailBean> getMessageDetail(@QueryMap Map<String,Object> params);//消息详情

    /**
     * Both voucher detail calls parse into Voucher; the path decides whether the lookup is general
     * or for the user's own voucher.
     */
    @GET("voucher/getvoucherdetail")
    Observable<BaseDataModel<Voucher>> getVoucherDetail(@QueryMap Map<String,Object> params);//代金券详情

    @GET("voucher/getmyvoucherdetail")
    Observable<BaseDataModel<Voucher>> getMyVoucherDetail(@QueryMap Map<String,Object> params);//我的代金券详情

    /**
     * The body is sent as built.
     */
    @POST("user/sms/check")
    Observable<CheckBean> checkSmsCode(@Body RequestBody requestBody);//检测验证码

    /**
     * Paged through BasePageModel, like the other gamesort lists.
     */
    @GET("gamesort/myreserve")
    Observable<BasePageModel<MyReserveGamesResult>> getMyReserveGames(@QueryMap Map<String,Object> params);//我已预约的游戏

    @GET("gamesort/getfollowgamelist")
    Observable<BasePageModel<MyFollowGamesResult>> getFollowGameList(@QueryMap Map<String,Object> params);//我关注的游戏

    /**
     * BaseDataListModel wraps the tags, which sets it apart from the PageData envelope the
     * category game pages use.
     */
    @GET("category/tag/list")
    Observable<BaseDataListModel<GameTagBean>> getCategoryTags(@QueryMap Map<String,Object> params);

    /**
     * The four category game calls share BaseDataModel<PageData<CategoryGameBean>>, so one list
     * adapter can consume any of them; they differ only in the middle path segment.
     */
    @GET("category/tag/gamepage")
    Observable<BaseDataModel<PageData<CategoryGameBean>>> getTagCategoryGames(@QueryMap Map<String,Object> params);

    /**
     * Same response shape as the tag page; only the path segment differs.
     */
    @GET("category/kc/gamepage")
    Observable<BaseDataModel<PageData<CategoryGameBean>>> getKcCategoryGames(@QueryMap Map<String,Object> params);

    /**
     * Same response shape as the tag page.
     */
    @GET("category/starttest/gamepage")
    Observable<BaseDataModel<PageData<CategoryGameBean>>> getStartTestGames(@QueryMap Map<String,Object> params);

    /**
     * Same response shape as the tag page.
     */
    @GET("category/startservice/gamepage")
    Observable<BaseDataModel<PageData<CategoryGameBean>>> getStartServiceGames(@QueryMap Map<String,Object> params);

    /**
     * Parses into TopicCommentBean, which is separate from the GameCommentBean that game comments
     * use.
     */
    @GET("comment/getsubjectcomment")
    Observable<TopicCommentBean> getSubjectComments(@QueryMap Map<String,Object> params);//话题评论

    @GET("subjectfront/newgetappsubjectrelbyid")
    Observable<GameTopicBean> getSubjectRelated(@QueryMap Map<String,Object> params);//话题关联的游戏

    @GET("subjectfront/queryrelasubject")
    Observable<RelaSubjectBean> getRelatedSubjects(@QueryMap Map<String,Object> params);//相关话题

    /**
     * Subject and comment praise both return TopicLikeBean and both use GET, so each subscription
     * sends the praise again.
     */
    @GET("subjectfront/praise")
    Observable<TopicLikeBean> praiseSubject(@QueryMap Map<String,Object> params);//话题点赞

    @GET("comment/praise")
    Observable<TopicLikeBean> praiseComment(@QueryMap Map<String,Object> params);//评论点赞

    /**
     * The body's fields are entirely the caller's; BaseResult reports the outcome.
     */
    @POST("membersinfo/focusmembers")
    Observable<BaseResult> focusMembers(@Body RequestBody requestBody);//关注用户

    /**
     * Articles and comments by a user come back as separate paged types with the same
     * BasePageModel envelope.
     */
    @GET("membersinfo/getuserpublisharticlelist")
    Observable<BasePageModel<PersonalPublishArticleResult>> getUserPublishedArticles(@QueryMap Map<String,Object> params);//用户发布的文章列表

    @GET("membersinfo/getuserpublishcommentlist")
    Observable<BasePageModel<PersonalPublishCommentResult>> getUserPublishedComments(@QueryMap Map<String,Object> params);//用户发布的点评列表

    @GET("gamesort/mygamelist")
    Observable<BasePageModel<MyGameResult>> getMyGameList(@QueryMap Map<String,Object> params);//我的游戏列表

    /**
     * A single endpoint both adds and updates, with the body deciding which.
     */
    @POST("comment/addorupdatecomment")
    Observable<BaseResult> addOrUpdateComment(@Body RequestBody requestBody);//添加或更新评论

    @GET("comment/getcommentdetail")
    Observable<MessageReplayBean> getCommentDetail(@QueryMap Map<String,Object> params);//用户评论详情

    /**
     * Deletion goes through a GET with query parameters.
     */
    @GET("comment/deletecomment")
    Observable<BaseResult> deleteComment(@QueryMap Map<String,Object> params);//删除评论

    @POST("upload/images")
    Observable<BaseDataListModel<String>> uploadImageList(@Body RequestBody requestBody);

    /**
     * The same upload approach as uploadImageList, but the response parses into UserUploadResult.
     */
    @POST("upload/imagesv2")
    Observable<UserUploadResult> uploadImages(@Body RequestBody requestBody);

    /**
     * Recycle and redeem are POSTs with caller-built bodies, while the history and list calls
     * below are GETs.
     */
    @POST("gameuser/recycle")
    Observable<BaseResult> recycleGameUser(@Body RequestBody requestBody);//回收游戏帐号

    /**
     * The history parses into XHHSBean and the recycle list into XHBean, two distinct types.
     */
    @GET("gameuser/recordlist")
    Observable<XHHSBean> getGameUserRecordList(@QueryMap Map<String,Object> params);//小号回收历史

    @GET("gameuser/recyclelist")
    Observable<XHBean> getRecycleList(@QueryMap Map<String,Object> params);//小号回收列表

    /**
     * The outcome comes back only as a BaseResult.
     */
    @POST("gameuser/redeem")
    Observable<BaseResult> redeemGameUser(@Body RequestBody requestBody);

    /**
     * Tags and tag pages for the ranking use their own types, not the category ones.
     */
    @GET("rankinglist/tag/list")
    Observable<RankTagBean> getRankTags(@QueryMap Map<String,Object> params);

    @GET("rankinglist/tag/gamepage")
    Observable<RankListBean> getRankTagGames(@QueryMap Map<String,Object> params);

    /**
     * Both personal calls wrap their payload in BaseDataModel.
     */
    @GET("membersinfo/details")
    Observable<BaseDataModel<PersonalDetailResult>> getPersonalDetail(@QueryMap Map<String,Object> params);//用户相关信息

    @GET("membersinfo/getmembersinforecordlist")
    Observable<BaseDataModel<PersonalFilesResult>> getPersonalRecordList(@QueryMap Map<String,Object> params);//用户记录列表

    /**
     * Sent as a POST body, and the answer carries the resulting OpenPlayGamesResult.
     */
    @POST("membersinfo/updateUserPlayGameShow")
    Observable<BaseDataModel<OpenPlayGamesResult>> updatePlayGameShow(@Body RequestBody requestBody);

    /**
     * The generic type argument fixes the element type the converter builds inside
     * GiftUserAccountsBean.
     */
    @GET("gift/getGiftUserAccounts")
    Observable<GiftUserAccountsBean<GameAccountsBean>> getGiftUserAccounts(@QueryMap Map<String,Object> params);//获取礼包的游戏帐号

    /**
     * Parses into GetAccountResult, unlike getDefaultGameUsers, which returns a list model.
     */
    @GET("user/getGameUsers")
    Observable<GetAccountResult> getGameUsers(@QueryMap Map<String,Object> params);//获取游戏帐号

    /**
     * This absolute URL ignores the base URL entirely, as do the other welfare activity calls that
     * spell out the same host. Changing the base URL does not move any of them; the server setting
     * app.api.base does (YYInterceptor sends them to that server).
     */
    @GET("https://api.welfare.example/api/activity/validateAmount")
    Observable<CheckPriceResult> validateActivityAmount(@QueryMap Map<String,Object> params);

    /**
     * The IM room calls below share the relative path prefix, so all of them follow a change of
     * base URL.
     */
    @POST("yunXinImApp/checkImRoomVisitor")
    Observable<BaseDataModel<CheckInRoomBean>> checkInRoom(@Body RequestBody requestBody);//是否能进入

    @GET("yunXinImApp/getRoomDetail")
    Observable<BaseDataModel<NinGroupDetailBean>> getImRoomDetail(@QueryMap Map<String,Object> params);//云信群详情

    /**
     * Online users come wrapped as a single NimOnlineUserListBean inside BaseDataModel.
     */
    @GET("yunXinImApp/getImRoomOnlineUsers")
    Observable<BaseDataModel<NimOnlineUserListBean>> getImRoomOnlineUsers(@QueryMap Map<String,Object> params);//请求在线用户列表

    /**
     * EnterChartBean is read directly, without the BaseDataModel wrapper the other room calls use.
     */
    @POST("yunXinImApp/enterRoom")
    Observable<EnterChartBean> enterRoom(@Body RequestBody requestBody);//进入房间

    @GET("yunXinImApp/getImUserRoomInfo")
    Observable<BaseDataModel<NimTeamMemberBean>> getImUserRoomInfo(@QueryMap Map<String,Object> params);//群成员详情

    /**
     * The payload is declared as a List of NimQuickBean.
     */
    @GET("yunXinImApp/getShortcutBarList")
    Observable<BaseDataModel<List<NimQuickBean>>> getShortcutBarList(@QueryMap Map<String,Object> params);//快捷回复

    /**
     * setting/getByCode is declared twice with different payload types; the converter parses into
     * whichever type the invoked method declares, so the query parameters must select a setting of
     * matching shape.
     */
    @GET("setting/getByCode")
    Observable<BaseDataModel<ArrayList<MuteTimeBean>>> getMuteTimeSettings(@QueryMap Map<String,Object> params);//获取禁言时长设置

    @POST("yunXinImApp/reportUser")
    Observable<BaseResult> reportImUser(@Body RequestBody params);//举报

    @POST("yunXinImApp/messageRecall")
    Observable<BaseResult> recallImMessage(@Body RequestBody params);//撤回消息

    /**
     * A POST that returns a list model of counts.
     */
    @POST("yunXinImApp/getQuestionAnswerCount")
    Observable<BaseDataListModel<AnswerCountBean>> getQuestionAnswerCount(@Body RequestBody requestBody);//我的问答次数

    /**
     * The payload is declared as Integer, so a non-numeric value fails in conversion and reaches
     * the error path.
     */
    @GET("yunXinImApp/getATAllCount")
    Observable<BaseDataModel<Integer>> getAtAllCount(@QueryMap Map<String,Object> params);//获取@全体成员的使用次数

    /**
     * The answer parses into ReportAitAllBean rather than a bare result.
     */
    @POST("yunXinImApp/ATAllReport")
    Observable<BaseDataModel<ReportAitAllBean>> reportAtAll(@Body RequestBody requestBody);//上报@全体成员

    @POST("yunXinImApp/roomMessageCount")
    Observable<BaseResult> reportRoomMessageCount(@Body RequestBody params);//计数

    @POST("yunXinImApp/userMuteManagement")
    Observable<BaseResult> manageUserMute(@Body RequestBody params);//禁言

    /**
     * Notices are paged through PageData inside BaseDataModel.
     */
    @GET("yunXinImApp/getRoomNoticeList")
    Observable<BaseDataModel<PageData<NimNoticeBean>>> getRoomNoticeList(@QueryMap Map<String,Object> params);//云信群公告列表

    @POST("user/updateappuser")
    Observable<BaseDataModel> updateAppUser(@Body RequestBody requestBody);//应用用户信息上报

    /**
     * Download record and download error reports both return only a BaseResult.
     */
    @POST("gamedownload/savegamedownrecord")
    Observable<BaseResult> saveGameDownloadRecord(@Body RequestBody requestBody);//保存游戏下载记录

    @POST("gamedownload/error/msg")
    Observable<BaseResult> reportDownloadError(@Body RequestBody requestBody);//游戏下载异常上报

    @GET("message/listv3")
    Observable<MessageBean> getMessageListV3(@QueryMap Map<String,Object> params);//消息列表v3

    /**
     * Another call that uses the absolute activity host, so the base URL has no bearing on it.
     */
    @GET("https://api.welfare.example/api/activity/applyDetail")
    Observable<BaseDataModel<JoinRebateInfoResult>> getRebateApplyDetail(@QueryMap Map<String,Object> params);//查询申请详情

    /**
     * The V1 and V2 award paths take the same body type and return BaseResult; only the path
     * segment picks the server handler.
     */
    @POST("https://api.welfare.example/api/activity/choiceAward")
    Observable<BaseResult> claimChoiceAward(@Body RequestBody params);

    @POST("https://api.welfare.example/api/activity/choiceAwardV2")
    Observable<BaseResult> claimChoiceAwardV2(@Body RequestBody params);

    /**
     * The result is CommitRebateResult, not a plain BaseResult.
     */
    @POST("https://api.welfare.example/api/activity/applyWelfare")
    Observable<CommitRebateResult> applyWelfare(@Body RequestBody params);//申请福利

    @GET("https://api.welfare.example/api/activity/checkWelfareMsg")
    Observable<RebateInfoResult> checkWelfareMsg(@QueryMap Map<String,Object> params);//领福利的信息展示

    @POST("https://api.welfare.example/api/activity/userApplyPage")
    Observable<RebateListResult> getRebateApplyPage(@QueryMap Map<String,Object> params);//查询状态列表

    /**
     * A GET on the activity host returning GameWelfareResult.
     */
    @GET("https://api.welfare.example/api/activity/activityWelfareYiYuanList")
    Observable<GameWelfareResult> getWelfareYiYuanList(@QueryMap Map<String,Object> params);

    /**
     * Roles come back as a list model of RoleBean.
     */
    @GET("https://api.welfare.example/api/activity/getRoleInfo")
    Observable<BaseDataListModel<RoleBean>> getRoleInfo(@QueryMap Map<String,Object> params);//角色信息

    @GET("https://api.welfare.example/api/activity/judge")
    Observable<CheckApplyInfoResult> judgeApplyInfo(@QueryMap Map<String,Object> params);

    /**
     * As with getRebateApplyPage, a POST whose parameters all go in the query string.
     */
    @POST("https://api.welfare.example/api/activity/checkOpenserverTime")
    Observable<CheckOpenServerTimeResult> checkOpenServerTime(@QueryMap Map<String,Object> params);//查询是否开服

    /**
     * A GET on the activity host that reports only success or failure.
     */
    @GET("https://api.welfare.example/api/activity/applyAgain")
    Observable<BaseResult> reapplyRebate(@QueryMap Map<String,Object> params);//重复申请活动

    /**
     * The invest-card list exists as a paged POST here and as a plain list at getInvestCardList;
     * each parses into its own wrapper.
     */
    @POST("investcard/getinvestcard")
    Observable<BasePageModel<MoneyCardBean>> getInvestCards(@Body RequestBody requestBody);

    /**
     * User info and member info for the card are separate calls with separate payload types.
     */
    @GET("investcard/getuserinfo")
    Observable<BaseDataModel<UserCardBean>> getMoneyCardUserInfo(@QueryMap Map<String,Object> params);

    @GET("investcard/getmemberinfonew")
    Observable<BaseDataModel<MoneyCardMemberInfoBean>> getMoneyCardMemberInfo(@QueryMap Map<String,Object> params);

    /**
     * The payload is a plain List of MoneyCardBean, with no paging envelope.
     */
    @POST("investcard/getInvestCardList")
    Observable<BaseDataModel<List<MoneyCardBean>>> getInvestCardList(@Body RequestBody requestBody);

    /**
     * Buying a card, receiving its award and recharging all parse into RechargeData.
     */
    @POST("investcard/investCardBuy")
    Observable<RechargeData> buyInvestCard(@Body RequestBody requestBody);

    /**
     * The card order status is asked for with a POST body, while getTtbOrderStatus uses a GET
     * query.
     */
    @POST("investcard/investCardOrderStatus")
    Observable<BaseResult> getInvestCardOrderStatus(@Body RequestBody params);

    @POST("investcard/receiveaward")
    Observable<RechargeData> receiveMoneyCardAward(@Body RequestBody requestBody);

    /**
     * Both black-data calls are POSTs, but one returns MoneyCardRuleBean directly and the other
     * wraps BlackDataBean in BaseDataModel.
     */
    @POST("game/getTtbBlackdata")
    Observable<MoneyCardRuleBean> getTtbBlackData(@Body RequestBody requestBody);

    @POST("game/getAppTtbBlackdata")
    Observable<BaseDataModel<BlackDataBean>> getAppTtbBlackData(@Body RequestBody requestBody);

    /**
     * Shares RechargeData with the card purchase calls.
     */
    @POST("recharge/appttb")
    Observable<RechargeData> rechargeTtb(@Body RequestBody requestBody);

    /**
     * The list parses directly into TBBListBean.
     */
    @POST("recharge/ttblist")
    Observable<TBBListBean> getTtbList(@Body RequestBody requestBody);

    /**
     * Order status is asked for with GET query parameters here.
     */
    @GET("recharge/ttborderstatus")
    Observable<BaseResult> getTtbOrderStatus(@QueryMap Map<String,Object> params);

    /**
     * The two st calls take the same body type but return different payloads, UserData and
     * LoginData.
     */
    @POST("user/getuserinfobyst")
    Observable<BaseDataModel<UserData>> getUserInfoByST(@Body RequestBody params);//用登录保存的st码获取用户信息

    @POST("user/getapptokenbyst")
    Observable<BaseDataModel<LoginData>> getAppTokenByST(@Body RequestBody params);//用st码获取token

    /**
     * getMemberInfo and fetchMemberInfo post to the same path with the same types, so both reach
     * the same endpoint.
     */
    @POST("user/memberInfo")
    Observable<BaseDataModel<UserData>> getMemberInfo(@Body RequestBody params);//获取用户信息

    /**
     * Identical in path, body and response type to getMemberInfo.
     */
    @POST("user/memberInfo")
    Observable<BaseDataModel<UserData>> fetchMemberInfo(@Body RequestBody params);//获取用户信息

    /**
     * One-key, mobile and username login, account binding and registration all parse into
     * LoginBean.
     */
    @POST("user/applogin/onekey/new")
    Observable<LoginBean> loginByOneKey(@Body RequestBody params);//一键登录

    @POST("version/check")
    Observable<CheckVerBean> checkVersion(@Body RequestBody params);//检测版本更新

    /**
     * The leading slash resolves from the host root and drops the base path, so this call reaches
     * a different path tree than clickWikiPopUp and getWikiPopUp.
     */
    @POST("/sdkapi/gameWiki/identifyUrl")
    Observable<UriIdentifyResult> identifyWikiUrl(@Body RequestBody requestBody);//判断WikiUrl

    /**
     * A relative path, so it follows the base URL's path, unlike identifyWikiUrl.
     */
    @POST("gameWiki/clickPopUp")
    Observable<BaseResult> clickWikiPopUp(@Body RequestBody requestBody);//点击Wiki弹窗

    /**
     * Binding answers with the same LoginBean as the login calls.
     */
    @POST("user/bdaccount")
    Observable<LoginBean> bindAccount(@Body RequestBody requestBody);

    @POST("user/applogin/mobile/new")
    Observable<LoginBean> loginByMobile(@Body RequestBody params);//手机登录

    /**
     * The pop-up data comes wrapped as WikiData inside BaseDataModel.
     */
    @GET("gameWiki/getGameWikiPopUp")
    Observable<BaseDataModel<WikiData>> getWikiPopUp(@QueryMap Map<String,Object> params);

    /**
     * Both frame lists use BaseDataListModel, and both setters return a raw BaseDataModel.
     */
    @GET("user/getframe")
    Observable<BaseDataListModel<UserFrameBean>> getUserFrames(@QueryMap Map<String,Object> params);//查询用户拥有的头像框

    @GET("user/getUserBubbleFrame")
    Observable<BaseDataListModel<UserBubbleBean>> getUserBubbleFrames(@QueryMap Map<String,Object> params);//查询用户拥有的气泡框

    @POST("user/setUserBubbleFrame")
    Observable<BaseDataModel> setUserBubbleFrame(@Body RequestBody requestBody);//设置气泡框

    @POST("user/setframe")
    Observable<BaseDataModel> setUserFrame(@Body RequestBody requestBody);//设置头像框

    /**
     * Both channel lookups return a bare string payload.
     */
    @GET("spread/getAndroidChannel")
    Observable<BaseDataModel<String>> getAndroidChannel(@QueryMap Map<String,Object> params);

    @POST("spread/reportsdkevent")
    Observable<BaseResult> reportSdkEvent(@Body RequestBody requestBody);

    @GET("spread/getSpreadChannelInfo")
    Observable<BaseDataModel<String>> getSpreadChannelInfo(@QueryMap Map<String,Object> params);

    /**
     * A raw BaseDataModel, so only the envelope tells the caller the result.
     */
    @GET("spread/contentTypeCheck")
    Observable<BaseDataModel> checkContentType(@QueryMap Map<String,Object> params);

    /**
     * The check result parses into UserRegcheckBean.
     */
    @POST("user/regCheck")
    Observable<BaseDataModel<UserRegcheckBean>> checkRegister(@Body RequestBody requestBody);

    /**
     * Event collection answers with a raw BaseDataModel.
     */
    @POST("statistics/collectburiedpoint")
    Observable<BaseDataModel> collectBuriedPoint(@Body RequestBody requestBody);

    /**
     * The pop-up parses directly into PopBean.
     */
    @GET("popup/getAppPopupV2")
    Observable<PopBean> getAppPopup(@QueryMap Map<String,Object> params);

    @GET("gamedetail/getnewopenserverlist")
    Observable<OpenServerBean> getOpenServerList(@QueryMap Map<String,Object> params);

    /**
     * Account log-off returns a LogoutResultBean payload, separate from the raw result of logout.
     */
    @POST("user/accountlogoff")
    Observable<BaseDataModel<LogoutResultBean>> logOffAccount(@Body RequestBody requestBody);//注销账户

    @POST("user/getsdklogintoken")
    Observable<TokenBean> getSdkLoginToken(@QueryMap Map<String,Object> params,@Body RequestBody bodyParams);

    /**
     * Splits parameters between the query string and the body, like getSdkLoginToken.
     */
    @POST("user/loginout")
    Observable<BaseDataModel> logout(@QueryMap Map<String,Object> params,@Body RequestBody bodyParams);//注销

    /**
     * The ad for a position comes wrapped in BaseDataModel.
     */
    @GET("appadvert/getadvertbypos")
    Observable<BaseDataModel<AdvertDataBean>> getAdvertByPosition(@QueryMap Map<String,Object> params);

    /**
     * The splash screen data parses as ADData inside BaseDataModel.
     */
    @GET("screen/getscreen")
    Observable<BaseDataModel<ADData>> getSplashScreen(@QueryMap Map<String,Object> params);

    /**
     * The share text comes back as a bare string payload.
     */
    @GET("appShare/getShareText")
    Observable<BaseDataModel<String>> getShareText(@QueryMap Map<String,Object> params);

    /**
     * User init parses directly into InitModel, while device init wraps its payload in
     * BaseDataModel.
     */
    @POST("user/init")
    Observable<InitModel> initUser(@Body RequestBody params);

    @POST("appdevice/init")
    Observable<BaseDataModel<AppDeviceInitBean>> initAppDevice(@Body RequestBody params);

    /**
     * Login and registration by username both answer with LoginBean.
     */
    @POST("user/applogin/username/new")
    Observable<LoginBean> loginByUsername(@Body RequestBody params);//账号登录

    @POST("user/appreg/username/new")
    Observable<LoginBean> registerByUsername(@Body RequestBody params);//用户注册

    /**
     * Query map and body together: the app SMS call splits its parameters, while getLoginSmsCode
     * takes a body only.
     */
    @POST("sms/app/getcode")
    Observable<BaseResult> getAppSmsCode(@QueryMap Map<String,Object> params, @Body RequestBody bodyParams);//获取短信验证码

    @POST("sms/applogin/getcode")
    Observable<BaseResult> getLoginSmsCode(@Body RequestBody bodyParams);//获取登录短信码

    /**
     * Splits parameters between query and body, like getAppSmsCode.
     */
    @POST("sms/app/sendVoiceVerifyCode")
    Observable<BaseResult> sendVoiceVerifyCode(@QueryMap Map<String,Object> params, @Body RequestBody bodyParams);//发送语音验证码

    @POST("user/mobile/bind")
    Observable<BaseResult> bindMobile(@Body RequestBody bodyParams);//绑定手机号

    /**
     * Splits parameters between query and body, while updateLoginPassword takes a body only.
     */
    @POST("user/password/update")
    Observable<BaseResult> updatePassword(@QueryMap Map<String,Object> params, @Body RequestBody bodyParams);//修改密码

    @POST("user/change/nameauth")
    Observable<BaseResult> changeNameAuth(@Body RequestBody bodyParams);//用户认证

    /**
     * The captcha answer parses into VerifyIMGCodeBean, with parameters split between query and
     * body.
     */
    @POST("captcha/verify")
    Observable<VerifyIMGCodeBean> verifyCaptcha(@QueryMap Map<String,Object> params, @Body RequestBody bodyParams);//验证码

    @POST("user/realnameauth")
    Observable<BaseResult> authRealName(@Body RequestBody bodyParams);//实名认证

    @POST("user/login/password/update")
    Observable<BaseResult> updateLoginPassword(@Body RequestBody bodyParams);//修改登录密码

    /**
     * The protocol answer parses directly into ProtocolBean.
     */
    @POST("version/ysversion")
    Observable<ProtocolBean> getProtocol(@Body RequestBody bodyParams);//获取协议

    @POST("membersinfo/updatemembersdesc")
    Observable<BaseDataModel> updateMembersDesc(@Body RequestBody bodyParams);//修改账户信息

    /**
     * Shares setting/getByCode with getMuteTimeSettings; here the payload is read as a List of
     * ChoiceConfigBean.
     */
    @GET("setting/getByCode")
    Observable<BaseDataModel<List<ChoiceConfigBean>>> getChoiceConfigs(@QueryMap Map<String,Object> params);

    @GET("members/getusertype")
    Observable<UserTypeBean> getUserType(@QueryMap Map<String,Object> params);

    /**
     * Returns a GDTokenResult payload, while encodeToken returns a GDTokenBean.
     */
    @POST("user/getbeetoken")
    Observable<BaseDataModel<GDTokenResult>> getBeeToken(@Body RequestBody params);

    @POST("user/tokenencode")
    Observable<GDTokenBean> encodeToken(@Body RequestBody params);

    /**
     * The payload is declared as Object, so its concrete shape is decided by the converter and
     * must be inspected at runtime.
     */
    @GET("members/qyuserinfo2")
    Observable<BaseDataModel<Object>> getQyUserInfo(@QueryMap Map<String,Object> params);

    /**
     * Takes no arguments, so the call adds no query or body fields of its own.
     */
    @POST("user/updateopenonlinetime")
    Observable<BaseDataModel<OpenOnLineTimeResult>> updateOpenOnlineTime();

    /**
     * Fetching the gift is a GET; drawing it is a POST with a caller-built body.
     */
    @GET("activity/getnewpersongift")
    Observable<BaseDataModel<NewUserGiftBean>> getNewUserGift(@QueryMap Map<String,Object> params);

    @POST("activity/drawnewpersongift")
    Observable<BaseDataModel> drawNewUserGift(@Body RequestBody requestBody);

    /**
     * Both activity reports return only an outcome; one takes a body and the other query
     * parameters.
     */
    @POST("activity/downgameevent")
    Observable<BaseDataModel> reportDownGameEvent(@Body RequestBody requestBody);

    @GET("activity/reportevent")
    Observable<BaseResult> reportActivityEvent(@QueryMap Map<String,Object> params);

    /**
     * A time report that goes out as GET query parameters.
     */
    @GET("community/appstat/time")
    Observable<BaseResult> reportAppStatTime(@QueryMap Map<String,Object> params);

    @POST("welfare/geticon")
    Observable<BaseDataModel<WelfareIconBean>> getWelfareIcon(@Body RequestBody requestBody);

    /**
     * Showing the red point returns RedPointBean, and updating it returns only a BaseResult.
     */
    @POST("redPoint/appRedPointShow")
    Observable<RedPointBean> getAppRedPoint(@Body RequestBody requestBody);

    @POST("redPoint/updateAppRedPoint")
    Observable<BaseResult> updateAppRedPoint(@Body RequestBody requestBody);

    @GET
    Observable<BaseDataModel<GiftCodeBean>> getGiftCode(@Url String url);

    /**
     * Each subscription sends one heartbeat; any repetition is up to the caller.
     */
    @POST("user/appheartbeat")
    Observable<BaseResult> sendHeartBeat(@Body RequestBody requestBody);

    /**
     * Batch data upload answers with a raw BaseDataModel.
     */
    @POST("statistics/uploadDataList")
    Observable<BaseDataModel> uploadDataList(@Body RequestBody requestBody);//数据集合上传

    /**
     * Leaving the group returns a raw BaseDataModel, while the two reports below return
     * BaseResult.
     */
    @POST("yunXinImApp/reportLeaveTeam")
    Observable<BaseDataModel> reportLeaveTeam(@Body RequestBody requestBody);//上报退出群聊

    @POST("yunXinImApp/reportPopup")
    Observable<BaseResult> reportPopup(@Body RequestBody requestBody);//上报群聊弹窗

    /**
     * The last of the group reports; the outcome comes back only as a BaseResult.
     */
    @POST("yunXinImApp/reportShareGroup")
    Observable<BaseResult> reportShareGroup(@Body RequestBody requestBody);//上报分享到群
}
