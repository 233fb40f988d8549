/*
 * Maps Android layout resource ids and layout tag strings to the data-binding classes that bind
 * them, and maps numeric binding-variable ids back to their names. A lookup starts in
 * getDataBinder. The resource id becomes a local index from 1 to 196 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that index picks one of four createBindingForLayouts methods in
 * blocks of 50. The chosen method checks the root view's tag and only then constructs the matching
 * BindingImpl. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The constants, the three
 * static tables and the switch cases must all list the same layouts.
 */
package com.dalsalor.yiyuan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.databinding.ASdkAtTipsPullBindingImpl;
import com.dalsalor.yiyuan.databinding.ActCouponListBindingImpl;
import com.dalsalor.yiyuan.databinding.ActGroupGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ActGroupNickSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.ActMessageReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ActMyGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ActNimChartRoomBindingImpl;
import com.dalsalor.yiyuan.databinding.ActTopicParentBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityAccountSafeBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityDzhfBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityJoinRebateInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMainBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityNewOpenSerBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityPersonalCenterBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivitySettingBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityUserinfoBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogAccountSwitchBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogActLaunchGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogBottomheadBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonAlertBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonTipKnowBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCompleteNewUserTaskBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogFullscreenVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogGetNewUserGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogLaunchGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogLogoutConfirmBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogNotJoinGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogOneKeyAuthBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogOpenPermissionTipBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogPriceProtectRulesBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogProtocolUpdateBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogQuestionBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogRechargeGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogReqPermissionBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSdkBackBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSelectAccountBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSelectRoleBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSetBubbleBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSetFrameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSetSignatureBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShareAppBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShareGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShareGroupStatusBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSingleTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSmallGameGiftCodeBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSplashBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogTipEnterSmallGameBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatDownViewBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatSmallGameBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentChoiceGameBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentGiftDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentGiftListBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentHome4BindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentLogoutApplyBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentLogoutConfirmBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentLogoutResultBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentMoneyCardBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentNewFanBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentPersonalFilesBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentRecommendMainBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentStartVipBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentTopicFullBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoAdvertisementBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoInfoV2BindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemTransferBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2BindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoTopBarV2BindingImpl;
import com.dalsalor.yiyuan.databinding.ItemAccountSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemAdvertBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemArticleImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemChartBubbleDressBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassLayoutTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassSelectedLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommentAddImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemDiscountLabelBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemDiscountLabelProtectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemDzhfBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemFocusGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameAccontBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameRecommendTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameinfoCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameinfoReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGift1BindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGiftDetailCodeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemHeadFrameDressBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemHomeExpressBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMoneyCardPurchasePriceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMoneyCardSignInBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMuteTimeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyFollowGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyvoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewFanBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameVideoSubCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewUserGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNimActiveMemberBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNimQuestionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllImageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpenServiceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpentestLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalArticleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesPlayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPopCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRankGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRankGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBottomItemBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendActiveCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendHalfActiveBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendImageBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRelateGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRoleNameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRoleSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShowpBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSlideCardContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVipPriceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherdetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareAddImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemXyflBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutBannerCardVideoViewBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscountLabelGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDivE0e0e0BindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDivFafafaBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameShareBindingImpl;
import com.dalsalor.yiyuan.databinding.MoneyCardMainActivityBindingImpl;
import com.dalsalor.yiyuan.databinding.MoneyCardPurchaseFragmentBindingImpl;
import com.dalsalor.yiyuan.databinding.MoneyCardSignInFragmentBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupMemberlistBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupNoticeListBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartBottomBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartInputBarBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartKitBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.NimDialogEntergroupGifcopyBindingImpl;
import com.dalsalor.yiyuan.databinding.NimFetchMoreItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimGoneItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimGroupItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimImgItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupMemberBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupNoticeBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemKitBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemOperatorBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReportTypeBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBindingImpl;
import com.dalsalor.yiyuan.databinding.NimLinkItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimNotificationItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimPopMoreOperatorBindingImpl;
import com.dalsalor.yiyuan.databinding.NimSettingMemberItemBindingImpl;
import com.dalsalor.yiyuan.databinding.PersonalCenterTopBarBindingImpl;
import com.dalsalor.yiyuan.databinding.PopSignInPaymentBindingImpl;
import com.dalsalor.yiyuan.databinding.PopStatusSelectOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.SearchLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.TbbItemBindingImpl;
import com.dalsalor.yiyuan.databinding.TopicFullMessageHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.VideoPrepareCardBgBindingImpl;
import com.dalsalor.yiyuan.databinding.ViewChatQuestionGuideBindingImpl;
import com.dalsalor.yiyuan.databinding.ViewNimQuestionBindingImpl;
import com.yuewan.sfgdt01.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper covering 196 bound layouts. The LAYOUT_ constants
 * below are local indexes, not resource ids. They run from 1 to 196 without gaps and in the same
 * order as the switch cases, so (index - 1) / 50 places each one in the right
 * createBindingForLayouts block. Zero is never used as an index because a SparseIntArray lookup
 * that misses returns 0, and getDataBinder reads that 0 as "not handled here".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Index 1 opens the first block: getDataBinder computes (1 - 1) / 50 = 0 and sends it to
   * createBindingForLayouts1To50, whose first case is this constant.
   */
  private static final int LAYOUT_ASDKATTIPSPULL = 1;

  /**
   * Indexes follow the code-point order of the layout file names: a_sdk_at_tips_pull sorts before
   * act_coupon_list, and act_ sorts before activity_ because the underscore is below the letter i.
   * Adding a layout in the middle means renumbering every later constant to keep the run free of
   * gaps. That renumbering can move layouts across a block boundary, so their cases would have to
   * move between methods as well.
   */
  private static final int LAYOUT_ACTCOUPONLIST = 2;

  private static final int LAYOUT_ACTGROUPGAMES = 3;

  private static final int LAYOUT_ACTGROUPNICKSETTING = 4;

  private static final int LAYOUT_ACTMESSAGEREPLAY = 5;

  private static final int LAYOUT_ACTMYGROUP = 6;

  private static final int LAYOUT_ACTNIMCHARTROOM = 7;

  private static final int LAYOUT_ACTTOPICPARENT = 8;

  /**
   * The activity_ group starts at index 9, after the eight act_ layouts, which all sort ahead of
   * it.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 9;

  private static final int LAYOUT_ACTIVITYDZHF = 10;

  private static final int LAYOUT_ACTIVITYJOINREBATEINFO = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMESSAGE = 13;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYNEWOPENSER = 15;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYUSERINFO = 18;

  /**
   * The dialog_ layouts run from 19 to 49. All of them sit in the first block because (49 - 1) /
   * 50 is still 0.
   */
  private static final int LAYOUT_DIALOGACCOUNTSWITCH = 19;

  private static final int LAYOUT_DIALOGACTLAUNCHGAME = 20;

  private static final int LAYOUT_DIALOGBOTTOMHEAD = 21;

  private static final int LAYOUT_DIALOGCOMMONALERT = 22;

  private static final int LAYOUT_DIALOGCOMMONTIPKNOW = 23;

  private static final int LAYOUT_DIALOGCOMPLETENEWUSERTASK = 24;

  private static final int LAYOUT_DIALOGFULLSCREENVIDEO = 25;

  /**
   * Constant names are the resource name upper-cased with its underscores removed, so
   * dialog_get_new_user_gift becomes DIALOGGETNEWUSERGIFT. Two resource names differing only in
   * underscores would map to the same constant name and could not both be declared.
   */
  private static final int LAYOUT_DIALOGGETNEWUSERGIFT = 26;

  private static final int LAYOUT_DIALOGLAUNCHGAME = 27;

  private static final int LAYOUT_DIALOGLOGOUTCONFIRM = 28;

  private static final int LAYOUT_DIALOGNOTJOINGAME = 29;

  private static final int LAYOUT_DIALOGONEKEYAUTH = 30;

  private static final int LAYOUT_DIALOGOPENPERMISSIONTIP = 31;

  private static final int LAYOUT_DIALOGPRICEPROTECTRULES = 32;

  private static final int LAYOUT_DIALOGPROTOCOLUPDATE = 33;

  private static final int LAYOUT_DIALOGQUESTION = 34;

  private static final int LAYOUT_DIALOGRECHARGEGIFT = 35;

  private static final int LAYOUT_DIALOGREQPERMISSION = 36;

  private static final int LAYOUT_DIALOGSDKBACK = 37;

  private static final int LAYOUT_DIALOGSELECTACCOUNT = 38;

  private static final int LAYOUT_DIALOGSELECTROLE = 39;

  private static final int LAYOUT_DIALOGSETBUBBLE = 40;

  private static final int LAYOUT_DIALOGSETFRAME = 41;

  private static final int LAYOUT_DIALOGSETSIGNATURE = 42;

  private static final int LAYOUT_DIALOGSHAREAPP = 43;

  private static final int LAYOUT_DIALOGSHAREGROUP = 44;

  private static final int LAYOUT_DIALOGSHAREGROUPSTATUS = 45;

  private static final int LAYOUT_DIALOGSINGLETITLE = 46;

  private static final int LAYOUT_DIALOGSMALLGAMEGIFTCODE = 47;

  private static final int LAYOUT_DIALOGSPLASH = 48;

  private static final int LAYOUT_DIALOGTIPENTERSMALLGAME = 49;

  /**
   * Index 50 is the last one in the first block, since (50 - 1) / 50 = 49 / 50 = 0 under integer
   * division. Its case is therefore the final case of createBindingForLayouts1To50.
   */
  private static final int LAYOUT_FLOATDOWNVIEW = 50;

  /**
   * Index 51 is the first of the second block: (51 - 1) / 50 = 1 routes it to
   * createBindingForLayouts51To100.
   */
  private static final int LAYOUT_FLOATSMALLGAME = 51;

  private static final int LAYOUT_FRAGMENTCHOICEGAME = 52;

  private static final int LAYOUT_FRAGMENTGIFTDETAIL = 53;

  private static final int LAYOUT_FRAGMENTGIFTLIST = 54;

  private static final int LAYOUT_FRAGMENTHOME4 = 55;

  private static final int LAYOUT_FRAGMENTLOGOUTAPPLY = 56;

  private static final int LAYOUT_FRAGMENTLOGOUTCONFIRM = 57;

  private static final int LAYOUT_FRAGMENTLOGOUTRESULT = 58;

  private static final int LAYOUT_FRAGMENTMONEYCARD = 59;

  private static final int LAYOUT_FRAGMENTNEWFAN = 60;

  private static final int LAYOUT_FRAGMENTPERSONALFILES = 61;

  private static final int LAYOUT_FRAGMENTRECOMMENDMAIN = 62;

  private static final int LAYOUT_FRAGMENTSTARTVIP = 63;

  private static final int LAYOUT_FRAGMENTTOPIC = 64;

  private static final int LAYOUT_FRAGMENTTOPICFULL = 65;

  /**
   * gameinfo_advertisement takes 66. The gameinfo_ names sort before item_, so their indexes come
   * ahead of item_gameinfo_comment at 90, a separate layout whose constant carries the extra ITEM
   * prefix.
   */
  private static final int LAYOUT_GAMEINFOADVERTISEMENT = 66;

  private static final int LAYOUT_GAMEINFOCOMMENT = 67;

  private static final int LAYOUT_GAMEINFOINFOV2 = 68;

  private static final int LAYOUT_GAMEINFOITEMTRANSFER = 69;

  private static final int LAYOUT_GAMEINFOSUBLAYOUTV2 = 70;

  private static final int LAYOUT_GAMEINFOTOPBARV2 = 71;

  /**
   * The item_ group starts at 72 and runs to 151. It spans three blocks: 72 to 100 in the second,
   * 101 to 150 in the third, and item_xyfl at 151 in the fourth.
   */
  private static final int LAYOUT_ITEMACCOUNTSELECT = 72;

  private static final int LAYOUT_ITEMADVERT = 73;

  private static final int LAYOUT_ITEMARTICLEIMG = 74;

  private static final int LAYOUT_ITEMCHARTBUBBLEDRESS = 75;

  private static final int LAYOUT_ITEMCLASSLAYOUT = 76;

  private static final int LAYOUT_ITEMCLASSLAYOUTTOP = 77;

  private static final int LAYOUT_ITEMCLASSSELECTEDLAYOUT = 78;

  private static final int LAYOUT_ITEMCOMMENTADDIMG = 79;

  private static final int LAYOUT_ITEMDISCOUNTLABEL = 80;

  private static final int LAYOUT_ITEMDISCOUNTLABELPROTECT = 81;

  private static final int LAYOUT_ITEMDZHF = 82;

  private static final int LAYOUT_ITEMFOCUSGAME = 83;

  private static final int LAYOUT_ITEMGAMEACCONT = 84;

  private static final int LAYOUT_ITEMGAMERECOMMENDTAG = 85;

  private static final int LAYOUT_ITEMGAMETAG = 86;

  private static final int LAYOUT_ITEMGAMETOPIC = 87;

  private static final int LAYOUT_ITEMGAMETOPICHEADER = 88;

  private static final int LAYOUT_ITEMGAMETOPICTOP = 89;

  private static final int LAYOUT_ITEMGAMEINFOCOMMENT = 90;

  private static final int LAYOUT_ITEMGAMEINFOREPLAY = 91;

  /**
   * item_gift sorts before item_gift1, so it takes 92 and item_gift1 takes 93. Both land in the
   * second block, since (92 - 1) / 50 and (93 - 1) / 50 both give 1.
   */
  private static final int LAYOUT_ITEMGIFT = 92;

  private static final int LAYOUT_ITEMGIFT1 = 93;

  private static final int LAYOUT_ITEMGIFTDETAILCODE = 94;

  private static final int LAYOUT_ITEMHEADFRAMEDRESS = 95;

  private static final int LAYOUT_ITEMHOMEEXPRESS = 96;

  private static final int LAYOUT_ITEMIMG = 97;

  private static final int LAYOUT_ITEMMESSAGE = 98;

  private static final int LAYOUT_ITEMMESSAGEREPLAY = 99;

  /**
   * Index 100 closes the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMMONEYCARDPURCHASEPRICE = 100;

  /**
   * Index 101 opens the third block: (101 - 1) / 50 = 2 routes it to
   * createBindingForLayouts101To150.
   */
  private static final int LAYOUT_ITEMMONEYCARDSIGNIN = 101;

  private static final int LAYOUT_ITEMMUTETIME = 102;

  private static final int LAYOUT_ITEMMYFOLLOWGAMES = 103;

  private static final int LAYOUT_ITEMMYGAMEINFO = 104;

  private static final int LAYOUT_ITEMMYGIFT = 105;

  private static final int LAYOUT_ITEMMYVOUCHER = 106;

  private static final int LAYOUT_ITEMNEWFAN = 107;

  private static final int LAYOUT_ITEMNEWGAMECARD = 108;

  private static final int LAYOUT_ITEMNEWGAMESUBCARD = 109;

  private static final int LAYOUT_ITEMNEWGAMEVIDEOSUBCARD = 110;

  private static final int LAYOUT_ITEMNEWUSERGIFT = 111;

  private static final int LAYOUT_ITEMNIMACTIVEMEMBER = 112;

  private static final int LAYOUT_ITEMNIMQUESTION = 113;

  private static final int LAYOUT_ITEMONEGAMEALLIMAGE = 114;

  private static final int LAYOUT_ITEMONEGAMEALLVIDEO = 115;

  private static final int LAYOUT_ITEMOPENSERVICE = 116;

  private static final int LAYOUT_ITEMOPENTESTLAYOUT = 117;

  private static final int LAYOUT_ITEMPERSONALARTICLE = 118;

  private static final int LAYOUT_ITEMPERSONALCOMMENT = 119;

  private static final int LAYOUT_ITEMPERSONALFILESGROUP = 120;

  private static final int LAYOUT_ITEMPERSONALFILESPLAY = 121;

  private static final int LAYOUT_ITEMPERSONALTAG = 122;

  private static final int LAYOUT_ITEMPOPCOMMENT = 123;

  private static final int LAYOUT_ITEMRANKGAME = 124;

  private static final int LAYOUT_ITEMRANKGROUP = 125;

  private static final int LAYOUT_ITEMRECOMGAMELISTBOTTOMITEM = 126;

  private static final int LAYOUT_ITEMRECOMMENDACTIVECARD = 127;

  private static final int LAYOUT_ITEMRECOMMENDGAME = 128;

  private static final int LAYOUT_ITEMRECOMMENDHALFACTIVE = 129;

  private static final int LAYOUT_ITEMRECOMMENDIMAGEBANNER = 130;

  private static final int LAYOUT_ITEMRECOMMENDSINGLEGAME = 131;

  private static final int LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO = 132;

  private static final int LAYOUT_ITEMRECOMMENDVIDEOBANNER = 133;

  private static final int LAYOUT_ITEMRELATEGAME = 134;

  private static final int LAYOUT_ITEMRESERVEGAMES = 135;

  private static final int LAYOUT_ITEMROLENAME = 136;

  private static final int LAYOUT_ITEMROLESELECT = 137;

  private static final int LAYOUT_ITEMSHOWP = 138;

  private static final int LAYOUT_ITEMSLIDECARDCONTENT = 139;

  private static final int LAYOUT_ITEMTITLEDIALOGBOTTOM = 140;

  private static final int LAYOUT_ITEMTOPICMESSAGE = 141;

  private static final int LAYOUT_ITEMVIDEOTOPIC = 142;

  private static final int LAYOUT_ITEMVIPPRICE = 143;

  private static final int LAYOUT_ITEMVOUCHER = 144;

  private static final int LAYOUT_ITEMVOUCHERDETAIL = 145;

  private static final int LAYOUT_ITEMWELFAREADDIMG = 146;

  private static final int LAYOUT_ITEMWELFAREDETAILIMG = 147;

  private static final int LAYOUT_ITEMWELFAREPRIZECONTENT = 148;

  private static final int LAYOUT_ITEMWELFAREPRIZETITLE = 149;

  /**
   * Index 150 closes the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMWELFARETOPIC = 150;

  /**
   * Index 151 opens the fourth block: (151 - 1) / 50 = 3 routes it to
   * createBindingForLayouts151To196.
   */
  private static final int LAYOUT_ITEMXYFL = 151;

  private static final int LAYOUT_LAYOUTBANNERCARDVIDEOVIEW = 152;

  private static final int LAYOUT_LAYOUTDISCOUNTLABEL = 153;

  private static final int LAYOUT_LAYOUTDISCOUNTLABELGAMEINFO = 154;

  private static final int LAYOUT_LAYOUTDIVE0E0E0 = 155;

  private static final int LAYOUT_LAYOUTDIVFAFAFA = 156;

  private static final int LAYOUT_LAYOUTGAMESHARE = 157;

  private static final int LAYOUT_MONEYCARDMAINACTIVITY = 158;

  private static final int LAYOUT_MONEYCARDPURCHASEFRAGMENT = 159;

  private static final int LAYOUT_MONEYCARDSIGNINFRAGMENT = 160;

  private static final int LAYOUT_NIMACTIVITYGROUPMEMBERLIST = 161;

  private static final int LAYOUT_NIMACTIVITYGROUPNOTICELIST = 162;

  private static final int LAYOUT_NIMACTIVITYGROUPSETTING = 163;

  private static final int LAYOUT_NIMCHARTBOTTOM = 164;

  private static final int LAYOUT_NIMCHARTEMOJI = 165;

  private static final int LAYOUT_NIMCHARTINPUTBAR = 166;

  private static final int LAYOUT_NIMCHARTKIT = 167;

  private static final int LAYOUT_NIMCHARTTITLE = 168;

  private static final int LAYOUT_NIMDIALOGENTERGROUPGIFCOPY = 169;

  private static final int LAYOUT_NIMFETCHMOREITEM = 170;

  private static final int LAYOUT_NIMGONEITEM = 171;

  private static final int LAYOUT_NIMGROUPITEM = 172;

  /**
   * Index 173 is one of only two layouts, with LAYOUT_NIMLINKITEM at 183, whose bindings are built
   * here from a View array. The array overload of getDataBinder accepts only these two indexes.
   */
  private static final int LAYOUT_NIMIMGITEM = 173;

  private static final int LAYOUT_NIMITEMEMOJI = 174;

  private static final int LAYOUT_NIMITEMGROUP = 175;

  private static final int LAYOUT_NIMITEMGROUPMEMBER = 176;

  private static final int LAYOUT_NIMITEMGROUPNOTICE = 177;

  private static final int LAYOUT_NIMITEMKIT = 178;

  private static final int LAYOUT_NIMITEMOPERATOR = 179;

  private static final int LAYOUT_NIMITEMREPORTTYPE = 180;

  private static final int LAYOUT_NIMITEMUSERINFOLEFT = 181;

  private static final int LAYOUT_NIMITEMUSERINFORIGHT = 182;

  /**
   * Index 183 is the second array-built layout. Both of its cases, in the last block method and in
   * the array overload, pass a View array to NimLinkItemBindingImpl.
   */
  private static final int LAYOUT_NIMLINKITEM = 183;

  private static final int LAYOUT_NIMNOTIFICATIONITEM = 184;

  private static final int LAYOUT_NIMPOPMOREOPERATOR = 185;

  private static final int LAYOUT_NIMSETTINGMEMBERITEM = 186;

  private static final int LAYOUT_PERSONALCENTERTOPBAR = 187;

  private static final int LAYOUT_POPSIGNINPAYMENT = 188;

  private static final int LAYOUT_POPSTATUSSELECTOPTION = 189;

  private static final int LAYOUT_SEARCHLAYOUT = 190;

  private static final int LAYOUT_TBBITEM = 191;

  private static final int LAYOUT_TOPICFULLMESSAGEHEADER = 192;

  private static final int LAYOUT_TOPICMESSAGEHEADER = 193;

  private static final int LAYOUT_VIDEOPREPARECARDBG = 194;

  private static final int LAYOUT_VIEWCHATQUESTIONGUIDE = 195;

  /**
   * Index 196 is the highest. New indexes may go up to 200, since 200 is the last value for which
   * (index - 1) / 50 is still 3, the last case getDataBinder dispatches. Index 201 would give 4,
   * hit no case and return null.
   */
  private static final int LAYOUT_VIEWNIMQUESTION = 196;

  /**
   * Maps each R.layout resource id (the key) to its local index (the value). The capacity 196
   * matches the number of puts below. getDataBinder and the array overload both read it. A get for
   * any unlisted resource id returns 0, and both callers drop that result through their > 0 test.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(196);

  static {
    // Runs once at class initialization, before any method of the class can read the table. Each
    // resource id is put once, so no entry overwrites another. A layout left out here is never
    // bound by this mapper, even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_sdk_at_tips_pull, LAYOUT_ASDKATTIPSPULL);
    // Keys are resource values from com.yuewan.sfgdt01.R, not from this class's own package. These
    // values must match the ids the layouts are inflated with, or the lookup misses and returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_coupon_list, LAYOUT_ACTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_group_games, LAYOUT_ACTGROUPGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_group_nick_setting, LAYOUT_ACTGROUPNICKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_message_replay, LAYOUT_ACTMESSAGEREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_group, LAYOUT_ACTMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_nim_chart_room, LAYOUT_ACTNIMCHARTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_topic_parent, LAYOUT_ACTTOPICPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dzhf, LAYOUT_ACTIVITYDZHF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_rebate_info, LAYOUT_ACTIVITYJOINREBATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_open_ser, LAYOUT_ACTIVITYNEWOPENSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_switch, LAYOUT_DIALOGACCOUNTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_act_launch_game, LAYOUT_DIALOGACTLAUNCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottomhead, LAYOUT_DIALOGBOTTOMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_alert, LAYOUT_DIALOGCOMMONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tip_know, LAYOUT_DIALOGCOMMONTIPKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_complete_new_user_task, LAYOUT_DIALOGCOMPLETENEWUSERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fullscreen_video, LAYOUT_DIALOGFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_new_user_gift, LAYOUT_DIALOGGETNEWUSERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_launch_game, LAYOUT_DIALOGLAUNCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_confirm, LAYOUT_DIALOGLOGOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_join_game, LAYOUT_DIALOGNOTJOINGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_key_auth, LAYOUT_DIALOGONEKEYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_permission_tip, LAYOUT_DIALOGOPENPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_protect_rules, LAYOUT_DIALOGPRICEPROTECTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol_update, LAYOUT_DIALOGPROTOCOLUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question, LAYOUT_DIALOGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_gift, LAYOUT_DIALOGRECHARGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_req_permission, LAYOUT_DIALOGREQPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sdk_back, LAYOUT_DIALOGSDKBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_account, LAYOUT_DIALOGSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_role, LAYOUT_DIALOGSELECTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_bubble, LAYOUT_DIALOGSETBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_frame, LAYOUT_DIALOGSETFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_signature, LAYOUT_DIALOGSETSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_app, LAYOUT_DIALOGSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_group, LAYOUT_DIALOGSHAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_group_status, LAYOUT_DIALOGSHAREGROUPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_title, LAYOUT_DIALOGSINGLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_small_game_gift_code, LAYOUT_DIALOGSMALLGAMEGIFTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_enter_small_game, LAYOUT_DIALOGTIPENTERSMALLGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_down_view, LAYOUT_FLOATDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_small_game, LAYOUT_FLOATSMALLGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choice_game, LAYOUT_FRAGMENTCHOICEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_detail, LAYOUT_FRAGMENTGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_list, LAYOUT_FRAGMENTGIFTLIST);
    // fragment_home_4 maps to index 55. Its tag string elsewhere is layout/fragment_home_4_0,
    // which keeps both the digit from the name and the _0 suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_4, LAYOUT_FRAGMENTHOME4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_apply, LAYOUT_FRAGMENTLOGOUTAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_confirm, LAYOUT_FRAGMENTLOGOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_result, LAYOUT_FRAGMENTLOGOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_card, LAYOUT_FRAGMENTMONEYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_fan, LAYOUT_FRAGMENTNEWFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_files, LAYOUT_FRAGMENTPERSONALFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_main, LAYOUT_FRAGMENTRECOMMENDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_vip, LAYOUT_FRAGMENTSTARTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_full, LAYOUT_FRAGMENTTOPICFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_advertisement, LAYOUT_GAMEINFOADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_comment, LAYOUT_GAMEINFOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_info_v2, LAYOUT_GAMEINFOINFOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_item_transfer, LAYOUT_GAMEINFOITEMTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_sublayout_v2, LAYOUT_GAMEINFOSUBLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_top_bar_v2, LAYOUT_GAMEINFOTOPBARV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_select, LAYOUT_ITEMACCOUNTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advert, LAYOUT_ITEMADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_img, LAYOUT_ITEMARTICLEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_bubble_dress, LAYOUT_ITEMCHARTBUBBLEDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_layout, LAYOUT_ITEMCLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_layout_top, LAYOUT_ITEMCLASSLAYOUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_selected_layout, LAYOUT_ITEMCLASSSELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_add_img, LAYOUT_ITEMCOMMENTADDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_label, LAYOUT_ITEMDISCOUNTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_label_protect, LAYOUT_ITEMDISCOUNTLABELPROTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dzhf, LAYOUT_ITEMDZHF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_game, LAYOUT_ITEMFOCUSGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_accont, LAYOUT_ITEMGAMEACCONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_recommend_tag, LAYOUT_ITEMGAMERECOMMENDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_tag, LAYOUT_ITEMGAMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_topic, LAYOUT_ITEMGAMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_topic_header, LAYOUT_ITEMGAMETOPICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_topic_top, LAYOUT_ITEMGAMETOPICTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gameinfo_comment, LAYOUT_ITEMGAMEINFOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gameinfo_replay, LAYOUT_ITEMGAMEINFOREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift1, LAYOUT_ITEMGIFT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_detail_code, LAYOUT_ITEMGIFTDETAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_frame_dress, LAYOUT_ITEMHEADFRAMEDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_express, LAYOUT_ITEMHOMEEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_replay, LAYOUT_ITEMMESSAGEREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_card_purchase_price, LAYOUT_ITEMMONEYCARDPURCHASEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_card_sign_in, LAYOUT_ITEMMONEYCARDSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mute_time, LAYOUT_ITEMMUTETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_follow_games, LAYOUT_ITEMMYFOLLOWGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_game_info, LAYOUT_ITEMMYGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_gift, LAYOUT_ITEMMYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myvoucher, LAYOUT_ITEMMYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_fan, LAYOUT_ITEMNEWFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_game_card, LAYOUT_ITEMNEWGAMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_game_sub_card, LAYOUT_ITEMNEWGAMESUBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_game_video_sub_card, LAYOUT_ITEMNEWGAMEVIDEOSUBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_user_gift, LAYOUT_ITEMNEWUSERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nim_active_member, LAYOUT_ITEMNIMACTIVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nim_question, LAYOUT_ITEMNIMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_game_all_image, LAYOUT_ITEMONEGAMEALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_game_all_video, LAYOUT_ITEMONEGAMEALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_service, LAYOUT_ITEMOPENSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opentest_layout, LAYOUT_ITEMOPENTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_article, LAYOUT_ITEMPERSONALARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_comment, LAYOUT_ITEMPERSONALCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_files_group, LAYOUT_ITEMPERSONALFILESGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_files_play, LAYOUT_ITEMPERSONALFILESPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_tag, LAYOUT_ITEMPERSONALTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_comment, LAYOUT_ITEMPOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_game, LAYOUT_ITEMRANKGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_group, LAYOUT_ITEMRANKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recom_game_list_bottom_item, LAYOUT_ITEMRECOMGAMELISTBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_active_card, LAYOUT_ITEMRECOMMENDACTIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_game, LAYOUT_ITEMRECOMMENDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_half_active, LAYOUT_ITEMRECOMMENDHALFACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_image_banner, LAYOUT_ITEMRECOMMENDIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_single_game, LAYOUT_ITEMRECOMMENDSINGLEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_single_game_video, LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_video_banner, LAYOUT_ITEMRECOMMENDVIDEOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relate_game, LAYOUT_ITEMRELATEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reserve_games, LAYOUT_ITEMRESERVEGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_name, LAYOUT_ITEMROLENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_select, LAYOUT_ITEMROLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showp, LAYOUT_ITEMSHOWP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slide_card_content, LAYOUT_ITEMSLIDECARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_dialog_bottom, LAYOUT_ITEMTITLEDIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_message, LAYOUT_ITEMTOPICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_topic, LAYOUT_ITEMVIDEOTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_price, LAYOUT_ITEMVIPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucherdetail, LAYOUT_ITEMVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_add_img, LAYOUT_ITEMWELFAREADDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_detail_img, LAYOUT_ITEMWELFAREDETAILIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_prize_content, LAYOUT_ITEMWELFAREPRIZECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_prize_title, LAYOUT_ITEMWELFAREPRIZETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_topic, LAYOUT_ITEMWELFARETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xyfl, LAYOUT_ITEMXYFL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_card_video_view, LAYOUT_LAYOUTBANNERCARDVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discount_label, LAYOUT_LAYOUTDISCOUNTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discount_label_game_info, LAYOUT_LAYOUTDISCOUNTLABELGAMEINFO);
    // layout_div_e0e0e0 and layout_div_fafafa are distinct resources with indexes 155 and 156.
    // Only their last name segment differs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_div_e0e0e0, LAYOUT_LAYOUTDIVE0E0E0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_div_fafafa, LAYOUT_LAYOUTDIVFAFAFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_share, LAYOUT_LAYOUTGAMESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_card_main_activity, LAYOUT_MONEYCARDMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_card_purchase_fragment, LAYOUT_MONEYCARDPURCHASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_card_sign_in_fragment, LAYOUT_MONEYCARDSIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_group_memberlist, LAYOUT_NIMACTIVITYGROUPMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_group_notice_list, LAYOUT_NIMACTIVITYGROUPNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_group_setting, LAYOUT_NIMACTIVITYGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_bottom, LAYOUT_NIMCHARTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_emoji, LAYOUT_NIMCHARTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_input_bar, LAYOUT_NIMCHARTINPUTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_kit, LAYOUT_NIMCHARTKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_title, LAYOUT_NIMCHARTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_dialog_entergroup_gifcopy, LAYOUT_NIMDIALOGENTERGROUPGIFCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_fetch_more_item, LAYOUT_NIMFETCHMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_gone_item, LAYOUT_NIMGONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_group_item, LAYOUT_NIMGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_img_item, LAYOUT_NIMIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_emoji, LAYOUT_NIMITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_group, LAYOUT_NIMITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_group_member, LAYOUT_NIMITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_group_notice, LAYOUT_NIMITEMGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_kit, LAYOUT_NIMITEMKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_operator, LAYOUT_NIMITEMOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_report_type, LAYOUT_NIMITEMREPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_userinfo_left, LAYOUT_NIMITEMUSERINFOLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_userinfo_right, LAYOUT_NIMITEMUSERINFORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_link_item, LAYOUT_NIMLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_notification_item, LAYOUT_NIMNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_pop_more_operator, LAYOUT_NIMPOPMOREOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_setting_member_item, LAYOUT_NIMSETTINGMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_center_top_bar, LAYOUT_PERSONALCENTERTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_sign_in_payment, LAYOUT_POPSIGNINPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_status_select_option, LAYOUT_POPSTATUSSELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tbb_item, LAYOUT_TBBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_full_message_header, LAYOUT_TOPICFULLMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_message_header, LAYOUT_TOPICMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_prepare_card_bg, LAYOUT_VIDEOPREPARECARDBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_question_guide, LAYOUT_VIEWCHATQUESTIONGUIDE);
    // This is the last of the 196 entries. After this block, the table holds one pair for every
    // LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nim_question, LAYOUT_VIEWNIMQUESTION);
  }

  /**
   * Builds the binding for indexes 1 to 50. Each case compares the tag with the exact string for
   * its layout and, on a match, constructs that layout's BindingImpl from the component and the
   * root view. Any other tag throws IllegalArgumentException naming the layout and the value
   * received, and this includes a non-String object, because String.equals is false for it. A null
   * tag also ends in that exception, though getDataBinder rejects null before calling. The method
   * is public, so a direct caller can pass any index.
   */
  public final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch is on the local index, not the resource id. A raw R.layout value must first be
    // translated through INTERNAL_LAYOUT_ID_LOOKUP, or it will not select the intended case.
    switch(localizedLayoutId) {
      // Index 1. A root tagged layout/a_sdk_at_tips_pull_0 yields an ASdkAtTipsPullBindingImpl. If
      // a root tagged layout/act_coupon_list_0 reaches this case instead, it throws, because the
      // index and the tag name different layouts.
      case  LAYOUT_ASDKATTIPSPULL: {
        // The string literal comes first, so equals runs on a known non-null value. The tag itself
        // may be any Object or even null without causing a NullPointerException here.
        if ("layout/a_sdk_at_tips_pull_0".equals(tag)) {
          return new ASdkAtTipsPullBindingImpl(component, view);
        }
        // Throwing instead of falling through means a mismatched tag never yields a binding for
        // some other layout. The message carries the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for a_sdk_at_tips_pull is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCOUPONLIST: {
        if ("layout/act_coupon_list_0".equals(tag)) {
          return new ActCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_coupon_list is invalid. Received: " + tag);
      }
      // Index 3, act_group_games. Matching is exact, so the tag for act_group_nick_setting at
      // index 4 is rejected here even though both names start with act_group_.
      case  LAYOUT_ACTGROUPGAMES: {
        if ("layout/act_group_games_0".equals(tag)) {
          return new ActGroupGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_group_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGROUPNICKSETTING: {
        if ("layout/act_group_nick_setting_0".equals(tag)) {
          return new ActGroupNickSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_group_nick_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMESSAGEREPLAY: {
        if ("layout/act_message_replay_0".equals(tag)) {
          return new ActMessageReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_message_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYGROUP: {
        if ("layout/act_my_group_0".equals(tag)) {
          return new ActMyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNIMCHARTROOM: {
        if ("layout/act_nim_chart_room_0".equals(tag)) {
          return new ActNimChartRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_nim_chart_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTOPICPARENT: {
        if ("layout/act_topic_parent_0".equals(tag)) {
          return new ActTopicParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDZHF: {
        if ("layout/activity_dzhf_0".equals(tag)) {
          return new ActivityDzhfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dzhf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINREBATEINFO: {
        if ("layout/activity_join_rebate_info_0".equals(tag)) {
          return new ActivityJoinRebateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_rebate_info is invalid. Received: " + tag);
      }
      // Index 12, activity_main. (12 - 1) / 50 = 0, so requests for this layout always arrive in
      // this method.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWOPENSER: {
        if ("layout/activity_new_open_ser_0".equals(tag)) {
          return new ActivityNewOpenSerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_open_ser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALCENTER: {
        if ("layout/activity_personal_center_0".equals(tag)) {
          return new ActivityPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_userinfo_0".equals(tag)) {
          return new ActivityUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
      }
      // Index 19, the first dialog_ layout. Every dialog case below follows the same
      // compare-then-construct pattern, so a new dialog layout needs a case of this shape in
      // whichever block its index falls into.
      case  LAYOUT_DIALOGACCOUNTSWITCH: {
        if ("layout/dialog_account_switch_0".equals(tag)) {
          return new DialogAccountSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTLAUNCHGAME: {
        if ("layout/dialog_act_launch_game_0".equals(tag)) {
          return new DialogActLaunchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_act_launch_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMHEAD: {
        if ("layout/dialog_bottomhead_0".equals(tag)) {
          return new DialogBottomheadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottomhead is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONALERT: {
        if ("layout/dialog_common_alert_0".equals(tag)) {
          return new DialogCommonAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIPKNOW: {
        if ("layout/dialog_common_tip_know_0".equals(tag)) {
          return new DialogCommonTipKnowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tip_know is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPLETENEWUSERTASK: {
        if ("layout/dialog_complete_new_user_task_0".equals(tag)) {
          return new DialogCompleteNewUserTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complete_new_user_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFULLSCREENVIDEO: {
        if ("layout/dialog_fullscreen_video_0".equals(tag)) {
          return new DialogFullscreenVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fullscreen_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETNEWUSERGIFT: {
        if ("layout/dialog_get_new_user_gift_0".equals(tag)) {
          return new DialogGetNewUserGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_new_user_gift is invalid. Received: " + tag);
      }
      // Index 27, dialog_launch_game. It is a different layout from dialog_act_launch_game at 20,
      // and a tag of layout/dialog_act_launch_game_0 arriving here throws instead of binding.
      case  LAYOUT_DIALOGLAUNCHGAME: {
        if ("layout/dialog_launch_game_0".equals(tag)) {
          return new DialogLaunchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_launch_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUTCONFIRM: {
        if ("layout/dialog_logout_confirm_0".equals(tag)) {
          return new DialogLogoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTJOINGAME: {
        if ("layout/dialog_not_join_game_0".equals(tag)) {
          return new DialogNotJoinGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_join_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONEKEYAUTH: {
        if ("layout/dialog_one_key_auth_0".equals(tag)) {
          return new DialogOneKeyAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_key_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENPERMISSIONTIP: {
        if ("layout/dialog_open_permission_tip_0".equals(tag)) {
          return new DialogOpenPermissionTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_permission_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRICEPROTECTRULES: {
        if ("layout/dialog_price_protect_rules_0".equals(tag)) {
          return new DialogPriceProtectRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_price_protect_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROTOCOLUPDATE: {
        if ("layout/dialog_protocol_update_0".equals(tag)) {
          return new DialogProtocolUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTION: {
        if ("layout/dialog_question_0".equals(tag)) {
          return new DialogQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGEGIFT: {
        if ("layout/dialog_recharge_gift_0".equals(tag)) {
          return new DialogRechargeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQPERMISSION: {
        if ("layout/dialog_req_permission_0".equals(tag)) {
          return new DialogReqPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_req_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSDKBACK: {
        if ("layout/dialog_sdk_back_0".equals(tag)) {
          return new DialogSdkBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sdk_back is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTACCOUNT: {
        if ("layout/dialog_select_account_0".equals(tag)) {
          return new DialogSelectAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTROLE: {
        if ("layout/dialog_select_role_0".equals(tag)) {
          return new DialogSelectRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_role is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETBUBBLE: {
        if ("layout/dialog_set_bubble_0".equals(tag)) {
          return new DialogSetBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETFRAME: {
        if ("layout/dialog_set_frame_0".equals(tag)) {
          return new DialogSetFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETSIGNATURE: {
        if ("layout/dialog_set_signature_0".equals(tag)) {
          return new DialogSetSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREAPP: {
        if ("layout/dialog_share_app_0".equals(tag)) {
          return new DialogShareAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_app is invalid. Received: " + tag);
      }
      // Index 44, dialog_share_group. Its neighbour dialog_share_group_status at 45 has a longer
      // tag, and the exact comparison keeps each tag to its own case.
      case  LAYOUT_DIALOGSHAREGROUP: {
        if ("layout/dialog_share_group_0".equals(tag)) {
          return new DialogShareGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_group is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREGROUPSTATUS: {
        if ("layout/dialog_share_group_status_0".equals(tag)) {
          return new DialogShareGroupStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_group_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLETITLE: {
        if ("layout/dialog_single_title_0".equals(tag)) {
          return new DialogSingleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSMALLGAMEGIFTCODE: {
        if ("layout/dialog_small_game_gift_code_0".equals(tag)) {
          return new DialogSmallGameGiftCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_small_game_gift_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPLASH: {
        if ("layout/dialog_splash_0".equals(tag)) {
          return new DialogSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPENTERSMALLGAME: {
        if ("layout/dialog_tip_enter_small_game_0".equals(tag)) {
          return new DialogTipEnterSmallGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_enter_small_game is invalid. Received: " + tag);
      }
      // Index 50, the last case of this block. float_small_game at 51 is handled by the next
      // method.
      case  LAYOUT_FLOATDOWNVIEW: {
        if ("layout/float_down_view_0".equals(tag)) {
          return new FloatDownViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_down_view is invalid. Received: " + tag);
      }
    }
    // Reached only when the index matches none of the 50 cases, because every case either returns
    // or throws. Through getDataBinder this cannot happen, since the block is chosen from the same
    // index. A direct call with 51, for example, returns null here.
    return null;
  }

  /**
   * Builds bindings for indexes 51 to 100, with the same tag rule as the first block: an exact
   * match on the tag string constructs the BindingImpl, and anything else throws
   * IllegalArgumentException. getDataBinder reaches this method when (index - 1) / 50 equals 1.
   */
  public final ViewDataBinding createBindingForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51, float_small_game. getDataBinder gets here by computing 50 / 50 = 1.
      case  LAYOUT_FLOATSMALLGAME: {
        if ("layout/float_small_game_0".equals(tag)) {
          return new FloatSmallGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_small_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOICEGAME: {
        if ("layout/fragment_choice_game_0".equals(tag)) {
          return new FragmentChoiceGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choice_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTDETAIL: {
        if ("layout/fragment_gift_detail_0".equals(tag)) {
          return new FragmentGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTLIST: {
        if ("layout/fragment_gift_list_0".equals(tag)) {
          return new FragmentGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
      }
      // Index 55. The tag must be layout/fragment_home_4_0: the 4 belongs to the resource name and
      // the trailing _0 is part of every tag in this mapper.
      case  LAYOUT_FRAGMENTHOME4: {
        if ("layout/fragment_home_4_0".equals(tag)) {
          return new FragmentHome4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUTAPPLY: {
        if ("layout/fragment_logout_apply_0".equals(tag)) {
          return new FragmentLogoutApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUTCONFIRM: {
        if ("layout/fragment_logout_confirm_0".equals(tag)) {
          return new FragmentLogoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUTRESULT: {
        if ("layout/fragment_logout_result_0".equals(tag)) {
          return new FragmentLogoutResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONEYCARD: {
        if ("layout/fragment_money_card_0".equals(tag)) {
          return new FragmentMoneyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWFAN: {
        if ("layout/fragment_new_fan_0".equals(tag)) {
          return new FragmentNewFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_fan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALFILES: {
        if ("layout/fragment_personal_files_0".equals(tag)) {
          return new FragmentPersonalFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDMAIN: {
        if ("layout/fragment_recommend_main_0".equals(tag)) {
          return new FragmentRecommendMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTVIP: {
        if ("layout/fragment_start_vip_0".equals(tag)) {
          return new FragmentStartVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICFULL: {
        if ("layout/fragment_topic_full_0".equals(tag)) {
          return new FragmentTopicFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_full is invalid. Received: " + tag);
      }
      // Index 66, gameinfo_advertisement. (66 - 1) / 50 = 1 keeps all six gameinfo_ layouts, 66 to
      // 71, in this method.
      case  LAYOUT_GAMEINFOADVERTISEMENT: {
        if ("layout/gameinfo_advertisement_0".equals(tag)) {
          return new GameinfoAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_advertisement is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOCOMMENT: {
        if ("layout/gameinfo_comment_0".equals(tag)) {
          return new GameinfoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOINFOV2: {
        if ("layout/gameinfo_info_v2_0".equals(tag)) {
          return new GameinfoInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_info_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEMTRANSFER: {
        if ("layout/gameinfo_item_transfer_0".equals(tag)) {
          return new GameinfoItemTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOSUBLAYOUTV2: {
        if ("layout/gameinfo_sublayout_v2_0".equals(tag)) {
          return new GameinfoSublayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_sublayout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOTOPBARV2: {
        if ("layout/gameinfo_top_bar_v2_0".equals(tag)) {
          return new GameinfoTopBarV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_top_bar_v2 is invalid. Received: " + tag);
      }
      // Index 72, the first item_ layout in this block. Item layouts 72 to 100 are handled here,
      // and the rest continue in the next method.
      case  LAYOUT_ITEMACCOUNTSELECT: {
        if ("layout/item_account_select_0".equals(tag)) {
          return new ItemAccountSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVERT: {
        if ("layout/item_advert_0".equals(tag)) {
          return new ItemAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEIMG: {
        if ("layout/item_article_img_0".equals(tag)) {
          return new ItemArticleImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARTBUBBLEDRESS: {
        if ("layout/item_chart_bubble_dress_0".equals(tag)) {
          return new ItemChartBubbleDressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chart_bubble_dress is invalid. Received: " + tag);
      }
      // Index 76, item_class_layout. item_class_layout_top at 77 has its own case, and the exact
      // comparison stops the shorter name from accepting the longer tag.
      case  LAYOUT_ITEMCLASSLAYOUT: {
        if ("layout/item_class_layout_0".equals(tag)) {
          return new ItemClassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSLAYOUTTOP: {
        if ("layout/item_class_layout_top_0".equals(tag)) {
          return new ItemClassLayoutTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_layout_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSSELECTEDLAYOUT: {
        if ("layout/item_class_selected_layout_0".equals(tag)) {
          return new ItemClassSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTADDIMG: {
        if ("layout/item_comment_add_img_0".equals(tag)) {
          return new ItemCommentAddImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_add_img is invalid. Received: " + tag);
      }
      // Index 80, item_discount_label. It is separate from item_discount_label_protect at 81 and
      // from layout_discount_label at 153, which sits in the last block.
      case  LAYOUT_ITEMDISCOUNTLABEL: {
        if ("layout/item_discount_label_0".equals(tag)) {
          return new ItemDiscountLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOUNTLABELPROTECT: {
        if ("layout/item_discount_label_protect_0".equals(tag)) {
          return new ItemDiscountLabelProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_label_protect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDZHF: {
        if ("layout/item_dzhf_0".equals(tag)) {
          return new ItemDzhfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dzhf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOCUSGAME: {
        if ("layout/item_focus_game_0".equals(tag)) {
          return new ItemFocusGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEACCONT: {
        if ("layout/item_game_accont_0".equals(tag)) {
          return new ItemGameAccontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_accont is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMERECOMMENDTAG: {
        if ("layout/item_game_recommend_tag_0".equals(tag)) {
          return new ItemGameRecommendTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_recommend_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETAG: {
        if ("layout/item_game_tag_0".equals(tag)) {
          return new ItemGameTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_tag is invalid. Received: " + tag);
      }
      // Index 87, item_game_topic. item_game_topic_header at 88 and item_game_topic_top at 89 are
      // separate cases, each needing its own full tag.
      case  LAYOUT_ITEMGAMETOPIC: {
        if ("layout/item_game_topic_0".equals(tag)) {
          return new ItemGameTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETOPICHEADER: {
        if ("layout/item_game_topic_header_0".equals(tag)) {
          return new ItemGameTopicHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_topic_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETOPICTOP: {
        if ("layout/item_game_topic_top_0".equals(tag)) {
          return new ItemGameTopicTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_topic_top is invalid. Received: " + tag);
      }
      // Index 90, item_gameinfo_comment. This is a different layout from gameinfo_comment at 67,
      // and the two tags are not interchangeable.
      case  LAYOUT_ITEMGAMEINFOCOMMENT: {
        if ("layout/item_gameinfo_comment_0".equals(tag)) {
          return new ItemGameinfoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gameinfo_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEINFOREPLAY: {
        if ("layout/item_gameinfo_replay_0".equals(tag)) {
          return new ItemGameinfoReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gameinfo_replay is invalid. Received: " + tag);
      }
      // Index 92. Tags are matched exactly, so layout/item_gift1_0 arriving at this case throws
      // instead of building an ItemGiftBindingImpl.
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      // Index 93, item_gift1. The digit is part of the resource name, which gives the tag
      // item_gift1_0.
      case  LAYOUT_ITEMGIFT1: {
        if ("layout/item_gift1_0".equals(tag)) {
          return new ItemGift1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTDETAILCODE: {
        if ("layout/item_gift_detail_code_0".equals(tag)) {
          return new ItemGiftDetailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_detail_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADFRAMEDRESS: {
        if ("layout/item_head_frame_dress_0".equals(tag)) {
          return new ItemHeadFrameDressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_frame_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEEXPRESS: {
        if ("layout/item_home_express_0".equals(tag)) {
          return new ItemHomeExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMG: {
        if ("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEREPLAY: {
        if ("layout/item_message_replay_0".equals(tag)) {
          return new ItemMessageReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_replay is invalid. Received: " + tag);
      }
      // Index 100, the last case of this block. item_money_card_sign_in at 101 moves to the next
      // method because (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMMONEYCARDPURCHASEPRICE: {
        if ("layout/item_money_card_purchase_price_0".equals(tag)) {
          return new ItemMoneyCardPurchasePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_card_purchase_price is invalid. Received: " + tag);
      }
    }
    // As in the first block, only an index outside 51 to 100 reaches this line. Every case above
    // returns a binding or throws.
    return null;
  }

  /**
   * Builds bindings for indexes 101 to 150. All 50 cases here are item_ layouts and use the same
   * exact-tag check. getDataBinder reaches this method when (index - 1) / 50 equals 2.
   */
  public final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 101, item_money_card_sign_in. Its sibling item_money_card_purchase_price, at 100,
      // sits in the previous block even though the two names share a prefix.
      case  LAYOUT_ITEMMONEYCARDSIGNIN: {
        if ("layout/item_money_card_sign_in_0".equals(tag)) {
          return new ItemMoneyCardSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_card_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUTETIME: {
        if ("layout/item_mute_time_0".equals(tag)) {
          return new ItemMuteTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mute_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFOLLOWGAMES: {
        if ("layout/item_my_follow_games_0".equals(tag)) {
          return new ItemMyFollowGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_follow_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGAMEINFO: {
        if ("layout/item_my_game_info_0".equals(tag)) {
          return new ItemMyGameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_game_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGIFT: {
        if ("layout/item_my_gift_0".equals(tag)) {
          return new ItemMyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift is invalid. Received: " + tag);
      }
      // Index 106, item_myvoucher. It is a distinct layout from item_voucher at 144 and
      // item_voucherdetail at 145, each with its own tag string.
      case  LAYOUT_ITEMMYVOUCHER: {
        if ("layout/item_myvoucher_0".equals(tag)) {
          return new ItemMyvoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myvoucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWFAN: {
        if ("layout/item_new_fan_0".equals(tag)) {
          return new ItemNewFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_fan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWGAMECARD: {
        if ("layout/item_new_game_card_0".equals(tag)) {
          return new ItemNewGameCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWGAMESUBCARD: {
        if ("layout/item_new_game_sub_card_0".equals(tag)) {
          return new ItemNewGameSubCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_sub_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWGAMEVIDEOSUBCARD: {
        if ("layout/item_new_game_video_sub_card_0".equals(tag)) {
          return new ItemNewGameVideoSubCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_video_sub_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWUSERGIFT: {
        if ("layout/item_new_user_gift_0".equals(tag)) {
          return new ItemNewUserGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_user_gift is invalid. Received: " + tag);
      }
      // Index 112, item_nim_active_member. (112 - 1) / 50 = 2 places it here, while the nim_
      // layouts without the item_ prefix sit in the last block.
      case  LAYOUT_ITEMNIMACTIVEMEMBER: {
        if ("layout/item_nim_active_member_0".equals(tag)) {
          return new ItemNimActiveMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nim_active_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNIMQUESTION: {
        if ("layout/item_nim_question_0".equals(tag)) {
          return new ItemNimQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nim_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONEGAMEALLIMAGE: {
        if ("layout/item_one_game_all_image_0".equals(tag)) {
          return new ItemOneGameAllImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_game_all_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONEGAMEALLVIDEO: {
        if ("layout/item_one_game_all_video_0".equals(tag)) {
          return new ItemOneGameAllVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_game_all_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENSERVICE: {
        if ("layout/item_open_service_0".equals(tag)) {
          return new ItemOpenServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENTESTLAYOUT: {
        if ("layout/item_opentest_layout_0".equals(tag)) {
          return new ItemOpentestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opentest_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALARTICLE: {
        if ("layout/item_personal_article_0".equals(tag)) {
          return new ItemPersonalArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALCOMMENT: {
        if ("layout/item_personal_comment_0".equals(tag)) {
          return new ItemPersonalCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALFILESGROUP: {
        if ("layout/item_personal_files_group_0".equals(tag)) {
          return new ItemPersonalFilesGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_files_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALFILESPLAY: {
        if ("layout/item_personal_files_play_0".equals(tag)) {
          return new ItemPersonalFilesPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_files_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALTAG: {
        if ("layout/item_personal_tag_0".equals(tag)) {
          return new ItemPersonalTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPCOMMENT: {
        if ("layout/item_pop_comment_0".equals(tag)) {
          return new ItemPopCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKGAME: {
        if ("layout/item_rank_game_0".equals(tag)) {
          return new ItemRankGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKGROUP: {
        if ("layout/item_rank_group_0".equals(tag)) {
          return new ItemRankGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMGAMELISTBOTTOMITEM: {
        if ("layout/item_recom_game_list_bottom_item_0".equals(tag)) {
          return new ItemRecomGameListBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recom_game_list_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDACTIVECARD: {
        if ("layout/item_recommend_active_card_0".equals(tag)) {
          return new ItemRecommendActiveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_active_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDGAME: {
        if ("layout/item_recommend_game_0".equals(tag)) {
          return new ItemRecommendGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDHALFACTIVE: {
        if ("layout/item_recommend_half_active_0".equals(tag)) {
          return new ItemRecommendHalfActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_half_active is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDIMAGEBANNER: {
        if ("layout/item_recommend_image_banner_0".equals(tag)) {
          return new ItemRecommendImageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_image_banner is invalid. Received: " + tag);
      }
      // Index 131, item_recommend_single_game. item_recommend_single_game_video at 132 follows
      // directly, and only the exact tag decides between them.
      case  LAYOUT_ITEMRECOMMENDSINGLEGAME: {
        if ("layout/item_recommend_single_game_0".equals(tag)) {
          return new ItemRecommendSingleGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_single_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO: {
        if ("layout/item_recommend_single_game_video_0".equals(tag)) {
          return new ItemRecommendSingleGameVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_single_game_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDVIDEOBANNER: {
        if ("layout/item_recommend_video_banner_0".equals(tag)) {
          return new ItemRecommendVideoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_video_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEGAME: {
        if ("layout/item_relate_game_0".equals(tag)) {
          return new ItemRelateGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relate_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESERVEGAMES: {
        if ("layout/item_reserve_games_0".equals(tag)) {
          return new ItemReserveGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reserve_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLENAME: {
        if ("layout/item_role_name_0".equals(tag)) {
          return new ItemRoleNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLESELECT: {
        if ("layout/item_role_select_0".equals(tag)) {
          return new ItemRoleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role_select is invalid. Received: " + tag);
      }
      // Index 138, item_showp. (138 - 1) / 50 = 2 routes it to this block.
      case  LAYOUT_ITEMSHOWP: {
        if ("layout/item_showp_0".equals(tag)) {
          return new ItemShowpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLIDECARDCONTENT: {
        if ("layout/item_slide_card_content_0".equals(tag)) {
          return new ItemSlideCardContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slide_card_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEDIALOGBOTTOM: {
        if ("layout/item_title_dialog_bottom_0".equals(tag)) {
          return new ItemTitleDialogBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_dialog_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICMESSAGE: {
        if ("layout/item_topic_message_0".equals(tag)) {
          return new ItemTopicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTOPIC: {
        if ("layout/item_video_topic_0".equals(tag)) {
          return new ItemVideoTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPPRICE: {
        if ("layout/item_vip_price_0".equals(tag)) {
          return new ItemVipPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      // Index 145, item_voucherdetail. The resource name has no underscore between voucher and
      // detail, so the tag is layout/item_voucherdetail_0.
      case  LAYOUT_ITEMVOUCHERDETAIL: {
        if ("layout/item_voucherdetail_0".equals(tag)) {
          return new ItemVoucherdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucherdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFAREADDIMG: {
        if ("layout/item_welfare_add_img_0".equals(tag)) {
          return new ItemWelfareAddImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_add_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFAREDETAILIMG: {
        if ("layout/item_welfare_detail_img_0".equals(tag)) {
          return new ItemWelfareDetailImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_detail_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFAREPRIZECONTENT: {
        if ("layout/item_welfare_prize_content_0".equals(tag)) {
          return new ItemWelfarePrizeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_prize_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFAREPRIZETITLE: {
        if ("layout/item_welfare_prize_title_0".equals(tag)) {
          return new ItemWelfarePrizeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_prize_title is invalid. Received: " + tag);
      }
      // Index 150, the last case of this block. item_xyfl at 151 is in
      // createBindingForLayouts151To196.
      case  LAYOUT_ITEMWELFARETOPIC: {
        if ("layout/item_welfare_topic_0".equals(tag)) {
          return new ItemWelfareTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_topic is invalid. Received: " + tag);
      }
    }
    // Reached only for indexes outside 101 to 150, for example on a direct call. getDataBinder
    // always dispatches an index that has a case here.
    return null;
  }

  /**
   * Returns a new list holding two further mappers, the androidx baseAdapters one and the one in
   * the com.chad.library package. The data-binding runtime can then resolve layouts and variable
   * ids that those libraries declare. A new list and new mapper instances are created on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds. The list is freshly built each call, so changing it
    // affects no later call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both dependencies share the simple name DataBinderMapperImpl with this class, so they are
    // written with fully qualified names instead of imports.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric binding-variable id into its name by reading InnerBrLookup. Ids 0 to 108 are
   * filled, so 5 gives "bean" and 0 gives "_all". Any other id, such as 109 or -1, gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Nothing here consults the mappers from collectDependencies. An id missing from InnerBrLookup
    // simply yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds bindings for indexes 151 to 196, the last block, which is only partly full with 46
   * cases rather than 50. Most cases pass the root view directly. The nim_img_item and
   * nim_link_item cases wrap it in a one-element View array, because those two BindingImpl classes
   * are constructed from an array, as in the array overload of getDataBinder.
   */
  public final ViewDataBinding createBindingForLayouts151To196(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 151, item_xyfl, the only item_ layout in this block. getDataBinder reaches it
      // through 150 / 50 = 3.
      case  LAYOUT_ITEMXYFL: {
        if ("layout/item_xyfl_0".equals(tag)) {
          return new ItemXyflBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xyfl is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBANNERCARDVIDEOVIEW: {
        if ("layout/layout_banner_card_video_view_0".equals(tag)) {
          return new LayoutBannerCardVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_card_video_view is invalid. Received: " + tag);
      }
      // Index 153, layout_discount_label. It is distinct from layout_discount_label_game_info at
      // 154 and from item_discount_label at 80, each matched by its full tag.
      case  LAYOUT_LAYOUTDISCOUNTLABEL: {
        if ("layout/layout_discount_label_0".equals(tag)) {
          return new LayoutDiscountLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discount_label is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOUNTLABELGAMEINFO: {
        if ("layout/layout_discount_label_game_info_0".equals(tag)) {
          return new LayoutDiscountLabelGameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discount_label_game_info is invalid. Received: " + tag);
      }
      // The class name capitalises only the first letter of each name segment, so
      // layout_div_e0e0e0 becomes LayoutDivE0e0e0BindingImpl. The constant is fully upper-case,
      // and the tag keeps the lower-case resource name.
      case  LAYOUT_LAYOUTDIVE0E0E0: {
        if ("layout/layout_div_e0e0e0_0".equals(tag)) {
          return new LayoutDivE0e0e0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_div_e0e0e0 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIVFAFAFA: {
        if ("layout/layout_div_fafafa_0".equals(tag)) {
          return new LayoutDivFafafaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_div_fafafa is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMESHARE: {
        if ("layout/layout_game_share_0".equals(tag)) {
          return new LayoutGameShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_share is invalid. Received: " + tag);
      }
      // Index 158 opens the three money_card_ layouts, 158 to 160. They all sit in this block
      // because their names sort after layout_.
      case  LAYOUT_MONEYCARDMAINACTIVITY: {
        if ("layout/money_card_main_activity_0".equals(tag)) {
          return new MoneyCardMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for money_card_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MONEYCARDPURCHASEFRAGMENT: {
        if ("layout/money_card_purchase_fragment_0".equals(tag)) {
          return new MoneyCardPurchaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for money_card_purchase_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MONEYCARDSIGNINFRAGMENT: {
        if ("layout/money_card_sign_in_fragment_0".equals(tag)) {
          return new MoneyCardSignInFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for money_card_sign_in_fragment is invalid. Received: " + tag);
      }
      // Index 161 opens the nim_ layouts, which run through 186. Two of them, at 173 and 183, are
      // built from a View array.
      case  LAYOUT_NIMACTIVITYGROUPMEMBERLIST: {
        if ("layout/nim_activity_group_memberlist_0".equals(tag)) {
          return new NimActivityGroupMemberlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_activity_group_memberlist is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMACTIVITYGROUPNOTICELIST: {
        if ("layout/nim_activity_group_notice_list_0".equals(tag)) {
          return new NimActivityGroupNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_activity_group_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMACTIVITYGROUPSETTING: {
        if ("layout/nim_activity_group_setting_0".equals(tag)) {
          return new NimActivityGroupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_activity_group_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTBOTTOM: {
        if ("layout/nim_chart_bottom_0".equals(tag)) {
          return new NimChartBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTEMOJI: {
        if ("layout/nim_chart_emoji_0".equals(tag)) {
          return new NimChartEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTINPUTBAR: {
        if ("layout/nim_chart_input_bar_0".equals(tag)) {
          return new NimChartInputBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_input_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTKIT: {
        if ("layout/nim_chart_kit_0".equals(tag)) {
          return new NimChartKitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_kit is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTTITLE: {
        if ("layout/nim_chart_title_0".equals(tag)) {
          return new NimChartTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_title is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMDIALOGENTERGROUPGIFCOPY: {
        if ("layout/nim_dialog_entergroup_gifcopy_0".equals(tag)) {
          return new NimDialogEntergroupGifcopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_dialog_entergroup_gifcopy is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMFETCHMOREITEM: {
        if ("layout/nim_fetch_more_item_0".equals(tag)) {
          return new NimFetchMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_fetch_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMGONEITEM: {
        if ("layout/nim_gone_item_0".equals(tag)) {
          return new NimGoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_gone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMGROUPITEM: {
        if ("layout/nim_group_item_0".equals(tag)) {
          return new NimGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_group_item is invalid. Received: " + tag);
      }
      // Index 173. The single view is wrapped as new View[]{view}, so a one-root inflation builds
      // the same NimImgItemBindingImpl that the array overload would build from a one-element
      // array. The tag checked is still this view's.
      case  LAYOUT_NIMIMGITEM: {
        if ("layout/nim_img_item_0".equals(tag)) {
          return new NimImgItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nim_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMEMOJI: {
        if ("layout/nim_item_emoji_0".equals(tag)) {
          return new NimItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMGROUP: {
        if ("layout/nim_item_group_0".equals(tag)) {
          return new NimItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMGROUPMEMBER: {
        if ("layout/nim_item_group_member_0".equals(tag)) {
          return new NimItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMGROUPNOTICE: {
        if ("layout/nim_item_group_notice_0".equals(tag)) {
          return new NimItemGroupNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMKIT: {
        if ("layout/nim_item_kit_0".equals(tag)) {
          return new NimItemKitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_kit is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMOPERATOR: {
        if ("layout/nim_item_operator_0".equals(tag)) {
          return new NimItemOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMREPORTTYPE: {
        if ("layout/nim_item_report_type_0".equals(tag)) {
          return new NimItemReportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_report_type is invalid. Received: " + tag);
      }
      // Index 181, nim_item_userinfo_left. nim_item_userinfo_right at 182 differs only in its last
      // segment, and the exact comparison keeps them apart.
      case  LAYOUT_NIMITEMUSERINFOLEFT: {
        if ("layout/nim_item_userinfo_left_0".equals(tag)) {
          return new NimItemUserinfoLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_userinfo_left is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMUSERINFORIGHT: {
        if ("layout/nim_item_userinfo_right_0".equals(tag)) {
          return new NimItemUserinfoRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_userinfo_right is invalid. Received: " + tag);
      }
      // Index 183. As with nim_img_item, the lone root view becomes a one-element array before
      // construction, which keeps this path consistent with the array overload.
      case  LAYOUT_NIMLINKITEM: {
        if ("layout/nim_link_item_0".equals(tag)) {
          return new NimLinkItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nim_link_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMNOTIFICATIONITEM: {
        if ("layout/nim_notification_item_0".equals(tag)) {
          return new NimNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMPOPMOREOPERATOR: {
        if ("layout/nim_pop_more_operator_0".equals(tag)) {
          return new NimPopMoreOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_pop_more_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMSETTINGMEMBERITEM: {
        if ("layout/nim_setting_member_item_0".equals(tag)) {
          return new NimSettingMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_setting_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCENTERTOPBAR: {
        if ("layout/personal_center_top_bar_0".equals(tag)) {
          return new PersonalCenterTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_center_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSIGNINPAYMENT: {
        if ("layout/pop_sign_in_payment_0".equals(tag)) {
          return new PopSignInPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sign_in_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSTATUSSELECTOPTION: {
        if ("layout/pop_status_select_option_0".equals(tag)) {
          return new PopStatusSelectOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_status_select_option is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TBBITEM: {
        if ("layout/tbb_item_0".equals(tag)) {
          return new TbbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tbb_item is invalid. Received: " + tag);
      }
      // Index 192, topic_full_message_header. It is a different layout from topic_message_header
      // at 193, and each tag is accepted only by its own case.
      case  LAYOUT_TOPICFULLMESSAGEHEADER: {
        if ("layout/topic_full_message_header_0".equals(tag)) {
          return new TopicFullMessageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_full_message_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICMESSAGEHEADER: {
        if ("layout/topic_message_header_0".equals(tag)) {
          return new TopicMessageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_message_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPREPARECARDBG: {
        if ("layout/video_prepare_card_bg_0".equals(tag)) {
          return new VideoPrepareCardBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_prepare_card_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATQUESTIONGUIDE: {
        if ("layout/view_chat_question_guide_0".equals(tag)) {
          return new ViewChatQuestionGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_question_guide is invalid. Received: " + tag);
      }
      // Index 196, the last case of all. Any index above 196 that still computes to block 3 falls
      // through to the return below.
      case  LAYOUT_VIEWNIMQUESTION: {
        if ("layout/view_nim_question_0".equals(tag)) {
          return new ViewNimQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nim_question is invalid. Received: " + tag);
      }
    }
    // Reached for indexes 197 to 200, or for any other index passed directly. No case exists for
    // them, and null is returned instead of throwing.
    return null;
  }

  /**
   * Entry point for one root view. It translates layoutId through INTERNAL_LAYOUT_ID_LOOKUP,
   * requires a non-null tag on the view, then hands off to the block method chosen from the index.
   * It returns null when layoutId is not in the table, and throws when the tag is null or does not
   * fit the layout. Example: R.layout.item_voucher gives index 144, (144 - 1) / 50 = 2, and
   * createBindingForLayouts101To150 builds an ItemVoucherBindingImpl if the tag is
   * layout/item_voucher_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, which is why no LAYOUT_ constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Resource ids this table does not list fail this test and fall to the final return null. The
    // mappers from collectDependencies are not called from here.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It is the key that pairs the view with its layout, and
      // the block methods check it against the expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // The exception types differ on purpose: a missing tag throws RuntimeException here, while
        // a present but wrong tag throws IllegalArgumentException in the block method.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex is 0 to 3 for indexes 1 to 196: 1 and 50 give 0, 51 and 100 give 1, 101 gives
      // 2, and 151 and 196 give 3. Any value without a case here ends at the final return null.
      switch(methodIndex) {
        case 0: {
          // The tag already fetched is passed on, so the block method compares the same object
          // that passed the null check.
          return createBindingForLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForLayouts51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // The last block holds 46 layouts, so every index from 151 to 196 has a case there.
          return createBindingForLayouts151To196(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids. A block method's own null return is passed straight
    // through by the returns above instead.
    return null;
  }

  /**
   * Maps a tag string such as layout/item_gift_0 back to its resource id, R.layout.item_gift,
   * through InnerLayoutIdLookup. Null and unknown tags give 0. A non-zero result is always a key
   * that INTERNAL_LAYOUT_ID_LOOKUP also holds, so feeding it to getDataBinder completes the round
   * trip: item_gift gives index 92, which goes to the second block.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 directly, the same value an unknown tag gets from the lookup below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the null test before
    // returning the value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds bindings for layouts whose views arrive as an array. Only nim_img_item (173) and
   * nim_link_item (183) have cases. Every other known layout, every unknown layoutId, and a null
   * or empty array all give null. The tag of views[0] alone decides the match, and the whole array
   * goes to the BindingImpl constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard stops the views[0] access below from throwing on an empty array or a null
    // reference.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table, and the same 0-for-unknown rule, as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. Later elements may carry any tag or none.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the local index directly, without the block split, because only two
      // indexes are handled. Any other index, such as 92 for item_gift, matches neither case and
      // reaches return null.
      switch(localizedLayoutId) {
        case  LAYOUT_NIMIMGITEM: {
          if ("layout/nim_img_item_0".equals(tag)) {
            // Receives the whole array, unlike the single-view path, which wraps its one view.
            return new NimImgItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nim_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMLINKITEM: {
          if ("layout/nim_link_item_0".equals(tag)) {
            // Same pattern as nim_img_item. A tag belonging to the other array-built layout throws
            // here instead of building the wrong binding.
            return new NimLinkItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nim_link_item is invalid. Received: " + tag);
        }
      }
    }
    // Here null means this overload does not handle the layout. It does not mean the tag was
    // wrong, since a wrong tag for either array layout throws above.
    return null;
  }

  /**
   * Holds the tag-string-to-resource-id table read by getLayoutId. Its keys are the same strings
   * the block methods compare tags against, and its values are the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP, so all three must list the same 196 layouts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, including the layout/ prefix and the _0 suffix. A lookup with the
     * bare name item_gift finds nothing, and getLayoutId returns 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(196);

    static {
      // Values use the fully qualified com.yuewan.sfgdt01.R, the same class the import brings in.
      // Each value therefore equals the key used for that layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/a_sdk_at_tips_pull_0", com.yuewan.sfgdt01.R.layout.a_sdk_at_tips_pull);
      sKeys.put("layout/act_coupon_list_0", com.yuewan.sfgdt01.R.layout.act_coupon_list);
      sKeys.put("layout/act_group_games_0", com.yuewan.sfgdt01.R.layout.act_group_games);
      sKeys.put("layout/act_group_nick_setting_0", com.yuewan.sfgdt01.R.layout.act_group_nick_setting);
      sKeys.put("layout/act_message_replay_0", com.yuewan.sfgdt01.R.layout.act_message_replay);
      sKeys.put("layout/act_my_group_0", com.yuewan.sfgdt01.R.layout.act_my_group);
      sKeys.put("layout/act_nim_chart_room_0", com.yuewan.sfgdt01.R.layout.act_nim_chart_room);
      sKeys.put("layout/act_topic_parent_0", com.yuewan.sfgdt01.R.layout.act_topic_parent);
      sKeys.put("layout/activity_account_safe_0", com.yuewan.sfgdt01.R.layout.activity_account_safe);
      sKeys.put("layout/activity_dzhf_0", com.yuewan.sfgdt01.R.layout.activity_dzhf);
      sKeys.put("layout/activity_join_rebate_info_0", com.yuewan.sfgdt01.R.layout.activity_join_rebate_info);
      sKeys.put("layout/activity_main_0", com.yuewan.sfgdt01.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.yuewan.sfgdt01.R.layout.activity_message);
      sKeys.put("layout/activity_message_detail_0", com.yuewan.sfgdt01.R.layout.activity_message_detail);
      sKeys.put("layout/activity_new_open_ser_0", com.yuewan.sfgdt01.R.layout.activity_new_open_ser);
      sKeys.put("layout/activity_personal_center_0", com.yuewan.sfgdt01.R.layout.activity_personal_center);
      sKeys.put("layout/activity_setting_0", com.yuewan.sfgdt01.R.layout.activity_setting);
      sKeys.put("layout/activity_userinfo_0", com.yuewan.sfgdt01.R.layout.activity_userinfo);
      sKeys.put("layout/dialog_account_switch_0", com.yuewan.sfgdt01.R.layout.dialog_account_switch);
      sKeys.put("layout/dialog_act_launch_game_0", com.yuewan.sfgdt01.R.layout.dialog_act_launch_game);
      sKeys.put("layout/dialog_bottomhead_0", com.yuewan.sfgdt01.R.layout.dialog_bottomhead);
      sKeys.put("layout/dialog_common_alert_0", com.yuewan.sfgdt01.R.layout.dialog_common_alert);
      sKeys.put("layout/dialog_common_tip_know_0", com.yuewan.sfgdt01.R.layout.dialog_common_tip_know);
      sKeys.put("layout/dialog_complete_new_user_task_0", com.yuewan.sfgdt01.R.layout.dialog_complete_new_user_task);
      sKeys.put("layout/dialog_fullscreen_video_0", com.yuewan.sfgdt01.R.layout.dialog_fullscreen_video);
      sKeys.put("layout/dialog_get_new_user_gift_0", com.yuewan.sfgdt01.R.layout.dialog_get_new_user_gift);
      sKeys.put("layout/dialog_launch_game_0", com.yuewan.sfgdt01.R.layout.dialog_launch_game);
      sKeys.put("layout/dialog_logout_confirm_0", com.yuewan.sfgdt01.R.layout.dialog_logout_confirm);
      sKeys.put("layout/dialog_not_join_game_0", com.yuewan.sfgdt01.R.layout.dialog_not_join_game);
      sKeys.put("layout/dialog_one_key_auth_0", com.yuewan.sfgdt01.R.layout.dialog_one_key_auth);
      sKeys.put("layout/dialog_open_permission_tip_0", com.yuewan.sfgdt01.R.layout.dialog_open_permission_tip);
      sKeys.put("layout/dialog_price_protect_rules_0", com.yuewan.sfgdt01.R.layout.dialog_price_protect_rules);
      sKeys.put("layout/dialog_protocol_update_0", com.yuewan.sfgdt01.R.layout.dialog_protocol_update);
      sKeys.put("layout/dialog_question_0", com.yuewan.sfgdt01.R.layout.dialog_question);
      sKeys.put("layout/dialog_recharge_gift_0", com.yuewan.sfgdt01.R.layout.dialog_recharge_gift);
      sKeys.put("layout/dialog_req_permission_0", com.yuewan.sfgdt01.R.layout.dialog_req_permission);
      sKeys.put("layout/dialog_sdk_back_0", com.yuewan.sfgdt01.R.layout.dialog_sdk_back);
      sKeys.put("layout/dialog_select_account_0", com.yuewan.sfgdt01.R.layout.dialog_select_account);
      sKeys.put("layout/dialog_select_role_0", com.yuewan.sfgdt01.R.layout.dialog_select_role);
      sKeys.put("layout/dialog_set_bubble_0", com.yuewan.sfgdt01.R.layout.dialog_set_bubble);
      sKeys.put("layout/dialog_set_frame_0", com.yuewan.sfgdt01.R.layout.dialog_set_frame);
      sKeys.put("layout/dialog_set_signature_0", com.yuewan.sfgdt01.R.layout.dialog_set_signature);
      sKeys.put("layout/dialog_share_app_0", com.yuewan.sfgdt01.R.layout.dialog_share_app);
      sKeys.put("layout/dialog_share_group_0", com.yuewan.sfgdt01.R.layout.dialog_share_group);
      sKeys.put("layout/dialog_share_group_status_0", com.yuewan.sfgdt01.R.layout.dialog_share_group_status);
      sKeys.put("layout/dialog_single_title_0", com.yuewan.sfgdt01.R.layout.dialog_single_title);
      sKeys.put("layout/dialog_small_game_gift_code_0", com.yuewan.sfgdt01.R.layout.dialog_small_game_gift_code);
      sKeys.put("layout/dialog_splash_0", com.yuewan.sfgdt01.R.layout.dialog_splash);
      sKeys.put("layout/dialog_tip_enter_small_game_0", com.yuewan.sfgdt01.R.layout.dialog_tip_enter_small_game);
      sKeys.put("layout/float_down_view_0", com.yuewan.sfgdt01.R.layout.float_down_view);
      sKeys.put("layout/float_small_game_0", com.yuewan.sfgdt01.R.layout.float_small_game);
      sKeys.put("layout/fragment_choice_game_0", com.yuewan.sfgdt01.R.layout.fragment_choice_game);
      sKeys.put("layout/fragment_gift_detail_0", com.yuewan.sfgdt01.R.layout.fragment_gift_detail);
      sKeys.put("layout/fragment_gift_list_0", com.yuewan.sfgdt01.R.layout.fragment_gift_list);
      // This key must stay identical to the literal in the fragment_home_4 case. If one changes
      // without the other, getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/fragment_home_4_0", com.yuewan.sfgdt01.R.layout.fragment_home_4);
      sKeys.put("layout/fragment_logout_apply_0", com.yuewan.sfgdt01.R.layout.fragment_logout_apply);
      sKeys.put("layout/fragment_logout_confirm_0", com.yuewan.sfgdt01.R.layout.fragment_logout_confirm);
      sKeys.put("layout/fragment_logout_result_0", com.yuewan.sfgdt01.R.layout.fragment_logout_result);
      sKeys.put("layout/fragment_money_card_0", com.yuewan.sfgdt01.R.layout.fragment_money_card);
      sKeys.put("layout/fragment_new_fan_0", com.yuewan.sfgdt01.R.layout.fragment_new_fan);
      sKeys.put("layout/fragment_personal_files_0", com.yuewan.sfgdt01.R.layout.fragment_personal_files);
      sKeys.put("layout/fragment_recommend_main_0", com.yuewan.sfgdt01.R.layout.fragment_recommend_main);
      sKeys.put("layout/fragment_start_vip_0", com.yuewan.sfgdt01.R.layout.fragment_start_vip);
      sKeys.put("layout/fragment_topic_0", com.yuewan.sfgdt01.R.layout.fragment_topic);
      sKeys.put("layout/fragment_topic_full_0", com.yuewan.sfgdt01.R.layout.fragment_topic_full);
      sKeys.put("layout/gameinfo_advertisement_0", com.yuewan.sfgdt01.R.layout.gameinfo_advertisement);
      sKeys.put("layout/gameinfo_comment_0", com.yuewan.sfgdt01.R.layout.gameinfo_comment);
      sKeys.put("layout/gameinfo_info_v2_0", com.yuewan.sfgdt01.R.layout.gameinfo_info_v2);
      sKeys.put("layout/gameinfo_item_transfer_0", com.yuewan.sfgdt01.R.layout.gameinfo_item_transfer);
      sKeys.put("layout/gameinfo_sublayout_v2_0", com.yuewan.sfgdt01.R.layout.gameinfo_sublayout_v2);
      sKeys.put("layout/gameinfo_top_bar_v2_0", com.yuewan.sfgdt01.R.layout.gameinfo_top_bar_v2);
      sKeys.put("layout/item_account_select_0", com.yuewan.sfgdt01.R.layout.item_account_select);
      sKeys.put("layout/item_advert_0", com.yuewan.sfgdt01.R.layout.item_advert);
      sKeys.put("layout/item_article_img_0", com.yuewan.sfgdt01.R.layout.item_article_img);
      sKeys.put("layout/item_chart_bubble_dress_0", com.yuewan.sfgdt01.R.layout.item_chart_bubble_dress);
      sKeys.put("layout/item_class_layout_0", com.yuewan.sfgdt01.R.layout.item_class_layout);
      sKeys.put("layout/item_class_layout_top_0", com.yuewan.sfgdt01.R.layout.item_class_layout_top);
      sKeys.put("layout/item_class_selected_layout_0", com.yuewan.sfgdt01.R.layout.item_class_selected_layout);
      sKeys.put("layout/item_comment_add_img_0", com.yuewan.sfgdt01.R.layout.item_comment_add_img);
      sKeys.put("layout/item_discount_label_0", com.yuewan.sfgdt01.R.layout.item_discount_label);
      sKeys.put("layout/item_discount_label_protect_0", com.yuewan.sfgdt01.R.layout.item_discount_label_protect);
      sKeys.put("layout/item_dzhf_0", com.yuewan.sfgdt01.R.layout.item_dzhf);
      sKeys.put("layout/item_focus_game_0", com.yuewan.sfgdt01.R.layout.item_focus_game);
      sKeys.put("layout/item_game_accont_0", com.yuewan.sfgdt01.R.layout.item_game_accont);
      sKeys.put("layout/item_game_recommend_tag_0", com.yuewan.sfgdt01.R.layout.item_game_recommend_tag);
      sKeys.put("layout/item_game_tag_0", com.yuewan.sfgdt01.R.layout.item_game_tag);
      sKeys.put("layout/item_game_topic_0", com.yuewan.sfgdt01.R.layout.item_game_topic);
      sKeys.put("layout/item_game_topic_header_0", com.yuewan.sfgdt01.R.layout.item_game_topic_header);
      sKeys.put("layout/item_game_topic_top_0", com.yuewan.sfgdt01.R.layout.item_game_topic_top);
      sKeys.put("layout/item_gameinfo_comment_0", com.yuewan.sfgdt01.R.layout.item_gameinfo_comment);
      sKeys.put("layout/item_gameinfo_replay_0", com.yuewan.sfgdt01.R.layout.item_gameinfo_replay);
      sKeys.put("layout/item_gift_0", com.yuewan.sfgdt01.R.layout.item_gift);
      // item_gift1 has its own key. A tag of layout/item_gift1_0 finds this entry and never the
      // item_gift one, since HashMap matches whole strings.
      sKeys.put("layout/item_gift1_0", com.yuewan.sfgdt01.R.layout.item_gift1);
      sKeys.put("layout/item_gift_detail_code_0", com.yuewan.sfgdt01.R.layout.item_gift_detail_code);
      sKeys.put("layout/item_head_frame_dress_0", com.yuewan.sfgdt01.R.layout.item_head_frame_dress);
      sKeys.put("layout/item_home_express_0", com.yuewan.sfgdt01.R.layout.item_home_express);
      sKeys.put("layout/item_img_0", com.yuewan.sfgdt01.R.layout.item_img);
      sKeys.put("layout/item_message_0", com.yuewan.sfgdt01.R.layout.item_message);
      sKeys.put("layout/item_message_replay_0", com.yuewan.sfgdt01.R.layout.item_message_replay);
      sKeys.put("layout/item_money_card_purchase_price_0", com.yuewan.sfgdt01.R.layout.item_money_card_purchase_price);
      sKeys.put("layout/item_money_card_sign_in_0", com.yuewan.sfgdt01.R.layout.item_money_card_sign_in);
      sKeys.put("layout/item_mute_time_0", com.yuewan.sfgdt01.R.layout.item_mute_time);
      sKeys.put("layout/item_my_follow_games_0", com.yuewan.sfgdt01.R.layout.item_my_follow_games);
      sKeys.put("layout/item_my_game_info_0", com.yuewan.sfgdt01.R.layout.item_my_game_info);
      sKeys.put("layout/item_my_gift_0", com.yuewan.sfgdt01.R.layout.item_my_gift);
      sKeys.put("layout/item_myvoucher_0", com.yuewan.sfgdt01.R.layout.item_myvoucher);
      sKeys.put("layout/item_new_fan_0", com.yuewan.sfgdt01.R.layout.item_new_fan);
      sKeys.put("layout/item_new_game_card_0", com.yuewan.sfgdt01.R.layout.item_new_game_card);
      sKeys.put("layout/item_new_game_sub_card_0", com.yuewan.sfgdt01.R.layout.item_new_game_sub_card);
      sKeys.put("layout/item_new_game_video_sub_card_0", com.yuewan.sfgdt01.R.layout.item_new_game_video_sub_card);
      sKeys.put("layout/item_new_user_gift_0", com.yuewan.sfgdt01.R.layout.item_new_user_gift);
      sKeys.put("layout/item_nim_active_member_0", com.yuewan.sfgdt01.R.layout.item_nim_active_member);
      sKeys.put("layout/item_nim_question_0", com.yuewan.sfgdt01.R.layout.item_nim_question);
      sKeys.put("layout/item_one_game_all_image_0", com.yuewan.sfgdt01.R.layout.item_one_game_all_image);
      sKeys.put("layout/item_one_game_all_video_0", com.yuewan.sfgdt01.R.layout.item_one_game_all_video);
      sKeys.put("layout/item_open_service_0", com.yuewan.sfgdt01.R.layout.item_open_service);
      sKeys.put("layout/item_opentest_layout_0", com.yuewan.sfgdt01.R.layout.item_opentest_layout);
      sKeys.put("layout/item_personal_article_0", com.yuewan.sfgdt01.R.layout.item_personal_article);
      sKeys.put("layout/item_personal_comment_0", com.yuewan.sfgdt01.R.layout.item_personal_comment);
      sKeys.put("layout/item_personal_files_group_0", com.yuewan.sfgdt01.R.layout.item_personal_files_group);
      sKeys.put("layout/item_personal_files_play_0", com.yuewan.sfgdt01.R.layout.item_personal_files_play);
      sKeys.put("layout/item_personal_tag_0", com.yuewan.sfgdt01.R.layout.item_personal_tag);
      sKeys.put("layout/item_pop_comment_0", com.yuewan.sfgdt01.R.layout.item_pop_comment);
      sKeys.put("layout/item_rank_game_0", com.yuewan.sfgdt01.R.layout.item_rank_game);
      sKeys.put("layout/item_rank_group_0", com.yuewan.sfgdt01.R.layout.item_rank_group);
      sKeys.put("layout/item_recom_game_list_bottom_item_0", com.yuewan.sfgdt01.R.layout.item_recom_game_list_bottom_item);
      sKeys.put("layout/item_recommend_active_card_0", com.yuewan.sfgdt01.R.layout.item_recommend_active_card);
      sKeys.put("layout/item_recommend_game_0", com.yuewan.sfgdt01.R.layout.item_recommend_game);
      sKeys.put("layout/item_recommend_half_active_0", com.yuewan.sfgdt01.R.layout.item_recommend_half_active);
      sKeys.put("layout/item_recommend_image_banner_0", com.yuewan.sfgdt01.R.layout.item_recommend_image_banner);
      sKeys.put("layout/item_recommend_single_game_0", com.yuewan.sfgdt01.R.layout.item_recommend_single_game);
      sKeys.put("layout/item_recommend_single_game_video_0", com.yuewan.sfgdt01.R.layout.item_recommend_single_game_video);
      sKeys.put("layout/item_recommend_video_banner_0", com.yuewan.sfgdt01.R.layout.item_recommend_video_banner);
      sKeys.put("layout/item_relate_game_0", com.yuewan.sfgdt01.R.layout.item_relate_game);
      sKeys.put("layout/item_reserve_games_0", com.yuewan.sfgdt01.R.layout.item_reserve_games);
      sKeys.put("layout/item_role_name_0", com.yuewan.sfgdt01.R.layout.item_role_name);
      sKeys.put("layout/item_role_select_0", com.yuewan.sfgdt01.R.layout.item_role_select);
      sKeys.put("layout/item_showp_0", com.yuewan.sfgdt01.R.layout.item_showp);
      sKeys.put("layout/item_slide_card_content_0", com.yuewan.sfgdt01.R.layout.item_slide_card_content);
      sKeys.put("layout/item_title_dialog_bottom_0", com.yuewan.sfgdt01.R.layout.item_title_dialog_bottom);
      sKeys.put("layout/item_topic_message_0", com.yuewan.sfgdt01.R.layout.item_topic_message);
      sKeys.put("layout/item_video_topic_0", com.yuewan.sfgdt01.R.layout.item_video_topic);
      sKeys.put("layout/item_vip_price_0", com.yuewan.sfgdt01.R.layout.item_vip_price);
      sKeys.put("layout/item_voucher_0", com.yuewan.sfgdt01.R.layout.item_voucher);
      sKeys.put("layout/item_voucherdetail_0", com.yuewan.sfgdt01.R.layout.item_voucherdetail);
      sKeys.put("layout/item_welfare_add_img_0", com.yuewan.sfgdt01.R.layout.item_welfare_add_img);
      sKeys.put("layout/item_welfare_detail_img_0", com.yuewan.sfgdt01.R.layout.item_welfare_detail_img);
      sKeys.put("layout/item_welfare_prize_content_0", com.yuewan.sfgdt01.R.layout.item_welfare_prize_content);
      sKeys.put("layout/item_welfare_prize_title_0", com.yuewan.sfgdt01.R.layout.item_welfare_prize_title);
      sKeys.put("layout/item_welfare_topic_0", com.yuewan.sfgdt01.R.layout.item_welfare_topic);
      sKeys.put("layout/item_xyfl_0", com.yuewan.sfgdt01.R.layout.item_xyfl);
      sKeys.put("layout/layout_banner_card_video_view_0", com.yuewan.sfgdt01.R.layout.layout_banner_card_video_view);
      sKeys.put("layout/layout_discount_label_0", com.yuewan.sfgdt01.R.layout.layout_discount_label);
      sKeys.put("layout/layout_discount_label_game_info_0", com.yuewan.sfgdt01.R.layout.layout_discount_label_game_info);
      sKeys.put("layout/layout_div_e0e0e0_0", com.yuewan.sfgdt01.R.layout.layout_div_e0e0e0);
      sKeys.put("layout/layout_div_fafafa_0", com.yuewan.sfgdt01.R.layout.layout_div_fafafa);
      sKeys.put("layout/layout_game_share_0", com.yuewan.sfgdt01.R.layout.layout_game_share);
      sKeys.put("layout/money_card_main_activity_0", com.yuewan.sfgdt01.R.layout.money_card_main_activity);
      sKeys.put("layout/money_card_purchase_fragment_0", com.yuewan.sfgdt01.R.layout.money_card_purchase_fragment);
      sKeys.put("layout/money_card_sign_in_fragment_0", com.yuewan.sfgdt01.R.layout.money_card_sign_in_fragment);
      sKeys.put("layout/nim_activity_group_memberlist_0", com.yuewan.sfgdt01.R.layout.nim_activity_group_memberlist);
      sKeys.put("layout/nim_activity_group_notice_list_0", com.yuewan.sfgdt01.R.layout.nim_activity_group_notice_list);
      sKeys.put("layout/nim_activity_group_setting_0", com.yuewan.sfgdt01.R.layout.nim_activity_group_setting);
      sKeys.put("layout/nim_chart_bottom_0", com.yuewan.sfgdt01.R.layout.nim_chart_bottom);
      sKeys.put("layout/nim_chart_emoji_0", com.yuewan.sfgdt01.R.layout.nim_chart_emoji);
      sKeys.put("layout/nim_chart_input_bar_0", com.yuewan.sfgdt01.R.layout.nim_chart_input_bar);
      sKeys.put("layout/nim_chart_kit_0", com.yuewan.sfgdt01.R.layout.nim_chart_kit);
      sKeys.put("layout/nim_chart_title_0", com.yuewan.sfgdt01.R.layout.nim_chart_title);
      sKeys.put("layout/nim_dialog_entergroup_gifcopy_0", com.yuewan.sfgdt01.R.layout.nim_dialog_entergroup_gifcopy);
      sKeys.put("layout/nim_fetch_more_item_0", com.yuewan.sfgdt01.R.layout.nim_fetch_more_item);
      sKeys.put("layout/nim_gone_item_0", com.yuewan.sfgdt01.R.layout.nim_gone_item);
      sKeys.put("layout/nim_group_item_0", com.yuewan.sfgdt01.R.layout.nim_group_item);
      // The two array-built layouts are listed like any other. getLayoutId does not tell them
      // apart from single-view layouts.
      sKeys.put("layout/nim_img_item_0", com.yuewan.sfgdt01.R.layout.nim_img_item);
      sKeys.put("layout/nim_item_emoji_0", com.yuewan.sfgdt01.R.layout.nim_item_emoji);
      sKeys.put("layout/nim_item_group_0", com.yuewan.sfgdt01.R.layout.nim_item_group);
      sKeys.put("layout/nim_item_group_member_0", com.yuewan.sfgdt01.R.layout.nim_item_group_member);
      sKeys.put("layout/nim_item_group_notice_0", com.yuewan.sfgdt01.R.layout.nim_item_group_notice);
      sKeys.put("layout/nim_item_kit_0", com.yuewan.sfgdt01.R.layout.nim_item_kit);
      sKeys.put("layout/nim_item_operator_0", com.yuewan.sfgdt01.R.layout.nim_item_operator);
      sKeys.put("layout/nim_item_report_type_0", com.yuewan.sfgdt01.R.layout.nim_item_report_type);
      sKeys.put("layout/nim_item_userinfo_left_0", com.yuewan.sfgdt01.R.layout.nim_item_userinfo_left);
      sKeys.put("layout/nim_item_userinfo_right_0", com.yuewan.sfgdt01.R.layout.nim_item_userinfo_right);
      sKeys.put("layout/nim_link_item_0", com.yuewan.sfgdt01.R.layout.nim_link_item);
      sKeys.put("layout/nim_notification_item_0", com.yuewan.sfgdt01.R.layout.nim_notification_item);
      sKeys.put("layout/nim_pop_more_operator_0", com.yuewan.sfgdt01.R.layout.nim_pop_more_operator);
      sKeys.put("layout/nim_setting_member_item_0", com.yuewan.sfgdt01.R.layout.nim_setting_member_item);
      sKeys.put("layout/personal_center_top_bar_0", com.yuewan.sfgdt01.R.layout.personal_center_top_bar);
      sKeys.put("layout/pop_sign_in_payment_0", com.yuewan.sfgdt01.R.layout.pop_sign_in_payment);
      sKeys.put("layout/pop_status_select_option_0", com.yuewan.sfgdt01.R.layout.pop_status_select_option);
      sKeys.put("layout/search_layout_0", com.yuewan.sfgdt01.R.layout.search_layout);
      sKeys.put("layout/tbb_item_0", com.yuewan.sfgdt01.R.layout.tbb_item);
      sKeys.put("layout/topic_full_message_header_0", com.yuewan.sfgdt01.R.layout.topic_full_message_header);
      sKeys.put("layout/topic_message_header_0", com.yuewan.sfgdt01.R.layout.topic_message_header);
      sKeys.put("layout/video_prepare_card_bg_0", com.yuewan.sfgdt01.R.layout.video_prepare_card_bg);
      sKeys.put("layout/view_chat_question_guide_0", com.yuewan.sfgdt01.R.layout.view_chat_question_guide);
      // This is the 196th and last entry, matching LAYOUT_VIEWNIMQUESTION.
      sKeys.put("layout/view_nim_question_0", com.yuewan.sfgdt01.R.layout.view_nim_question);
    }
  }

  /**
   * Table of binding-variable names by numeric id, read only by convertBrIdToString. Ids run from
   * 0 to 108 without gaps. Names are in code-point order, with upper-case letters sorting before
   * lower-case ones, so a name's id is its position in that order.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 109 equals the number of ids, 0 through 108.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(109);

    static {
      // Id 0 holds _all, the name the data-binding library uses for a change to every property of
      // a bound object. convertBrIdToString(0) returns it like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "alpha1");
      sKeys.put(2, "alpha2");
      sKeys.put(3, "alpha3");
      sKeys.put(4, "barClick");
      // Example lookup: convertBrIdToString(5) returns "bean". The value is read straight from
      // this entry.
      sKeys.put(5, "bean");
      sKeys.put(6, "btnDesc");
      sKeys.put(7, "canSetNickName");
      sKeys.put(8, "canUseRole");
      sKeys.put(9, "click");
      sKeys.put(10, "clickListener");
      sKeys.put(11, "content");
      sKeys.put(12, "data");
      sKeys.put(13, "desc");
      sKeys.put(14, "discount");
      sKeys.put(15, "discountBean");
      sKeys.put(16, "emojiUtil");
      sKeys.put(17, "emptyUrl");
      sKeys.put(18, "gameDiscount");
      sKeys.put(19, "gameIcon");
      sKeys.put(20, "gameTimeStatus");
      sKeys.put(21, "gift");
      sKeys.put(22, "hasMoreAccount");
      sKeys.put(23, "haveImg");
      sKeys.put(24, "img");
      sKeys.put(25, "imgUrl");
      sKeys.put(26, "isBlackIcon");
      sKeys.put(27, "isEmpty");
      sKeys.put(28, "isExpand");
      sKeys.put(29, "isGameDetail");
      sKeys.put(30, "isGoneMessage");
      sKeys.put(31, "isManager");
      sKeys.put(32, "isMoreMessage");
      sKeys.put(33, "isNewGame");
      sKeys.put(34, "isNotOnline");
      sKeys.put(35, "isNotVisitor");
      sKeys.put(36, "isOldGift");
      sKeys.put(37, "isOnlineMode");
      sKeys.put(38, "isSelect");
      sKeys.put(39, "isSelectAccount");
      sKeys.put(40, "isSelectOnline");
      sKeys.put(41, "isShowIconTittle");
      sKeys.put(42, "isTop");
      sKeys.put(43, "isTop3");
      sKeys.put(44, "isYxfPlatform");
      sKeys.put(45, "item");
      sKeys.put(46, "itemclidk");
      // Names are stored exactly as declared, underscore included. A caller comparing the returned
      // string must match it character for character.
      sKeys.put(47, "level_value");
      sKeys.put(48, "loadFinish");
      sKeys.put(49, "member");
      sKeys.put(50, "messageNum");
      sKeys.put(51, "name");
      sKeys.put(52, "negativeText");
      sKeys.put(53, "newMessage");
      sKeys.put(54, "nick");
      sKeys.put(55, "nimbean");
      sKeys.put(56, "num");
      sKeys.put(57, "onClick");
      sKeys.put(58, "onItemClick");
      sKeys.put(59, "openNotify");
      sKeys.put(60, "openQuestion");
      sKeys.put(61, "placeholder");
      sKeys.put(62, "positiveText");
      sKeys.put(63, "role");
      sKeys.put(64, "showAnswerIcon");
      sKeys.put(65, "showAnswerNum");
      sKeys.put(66, "showAtTips");
      sKeys.put(67, "showBottom");
      sKeys.put(68, "showCopy");
      sKeys.put(69, "showDelete");
      sKeys.put(70, "showEmpty");
      sKeys.put(71, "showHeadFrame");
      sKeys.put(72, "showIndex");
      sKeys.put(73, "showInputTip");
      sKeys.put(74, "showItem");
      sKeys.put(75, "showLoading");
      sKeys.put(76, "showMore");
      sKeys.put(77, "showMoreTip");
      sKeys.put(78, "showPlayingGameStatus");
      sKeys.put(79, "showReplay");
      sKeys.put(80, "showReplayNum");
      sKeys.put(81, "showRoot");
      sKeys.put(82, "showShape");
      sKeys.put(83, "showSplit");
      sKeys.put(84, "showStatus");
      sKeys.put(85, "showTabLayout");
      sKeys.put(86, "showTime");
      sKeys.put(87, "showTip1");
      sKeys.put(88, "showTitleLayout");
      sKeys.put(89, "showTop");
      sKeys.put(90, "showType");
      sKeys.put(91, "showUnRead");
      sKeys.put(92, "showWelfareIcon");
      sKeys.put(93, "singleImg");
      sKeys.put(94, "text");
      sKeys.put(95, "timeBean");
      sKeys.put(96, "tip");
      sKeys.put(97, "title");
      sKeys.put(98, "titleAlpha");
      sKeys.put(99, "titleIcon");
      sKeys.put(100, "type");
      sKeys.put(101, "unRead");
      sKeys.put(102, "url");
      sKeys.put(103, "user");
      sKeys.put(104, "userInfo");
      sKeys.put(105, "userinfo");
      sKeys.put(106, "visitor");
      sKeys.put(107, "vm");
      // Id 108 is the highest. convertBrIdToString returns null for every id from 109 upward.
      sKeys.put(108, "welfareMessage");
    }
  }
}
