/*
 * Shows one game's detail page: a header with score, welfare, voucher, gift and discount entries,
 * a tab pager, a download or reservation button, a group-chat entry and optional new-user gift
 * prompts and float ball. The static jump methods start it with a game id and optional extras,
 * which initView reads before the tabs and click handlers are built. initViewModels registers
 * LiveData observers before loadDetail asks for data, so every response lands in one of the
 * handler methods. getDataSucc fills the header, binds the download button and builds the extra
 * tabs, and most other handlers read the gameDetail it caches. EventBus subscribers refresh the
 * download button, comments, float balls and the pager from elsewhere in the app.
 */
package com.dalsalor.yiyuan.main.game.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.calendar.CalendarBean;
import com.dalsalor.yiyuan.bean.chart.CheckInRoomBean;
import com.dalsalor.yiyuan.bean.chart.EnterChartBean;
import com.dalsalor.yiyuan.bean.collect.BaseCollectBean;
import com.dalsalor.yiyuan.bean.collect.WikiGameInfoBean;
import com.dalsalor.yiyuan.bean.collect.WikiGameInfoTapBean;
import com.dalsalor.yiyuan.bean.details.DetailTipsBean;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.GameRecommendTagBean;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.share.ShareBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.dalsalor.yiyuan.databinding.ActivityGameInfoV2Binding;
import com.dalsalor.yiyuan.dialog.CompleteNewUserTaskDialog;
import com.dalsalor.yiyuan.dialog.GetNewUserGiftDialog;
import com.dalsalor.yiyuan.dialog.GiftGuideTipKnowDialog;
import com.dalsalor.yiyuan.dialog.OKDialog;
import com.dalsalor.yiyuan.dialog.PriceProtectRulesDialog;
import com.dalsalor.yiyuan.dialog.ReserveGameCalendarTipDialog;
import com.dalsalor.yiyuan.dialog.TipKnowDialog;
import com.dalsalor.yiyuan.dialog.nim.NimConfirmDialog;
import com.dalsalor.yiyuan.dialog.nim.NimGroupListDialog;
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity;
import com.dalsalor.yiyuan.main.download.DownloadActivity;
import com.dalsalor.yiyuan.main.game.adapter.TabAdapter;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameRecommendTagAdapter;
import com.dalsalor.yiyuan.main.game.fragment.CommentFragment;
import com.dalsalor.yiyuan.main.game.fragment.EmptyFragment;
import com.dalsalor.yiyuan.main.game.fragment.GameInfoFragment;
import com.dalsalor.yiyuan.main.game.view.MarginStartSpanDecoration;
import com.dalsalor.yiyuan.main.game.viewmodel.GameDetailInfoVM;
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM;
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.viewmodel.PopViewModel;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.main.web.WikiWebActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity;
import com.dalsalor.yiyuan.manager.NewUserGiftManager;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.nim.session.GroupSessionManager;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.dalsalor.yiyuan.utils.ggsm.PageParamsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.tools.SPUtils;
import com.yuewan.sfgdt01.R;

import app.common.EventTracker;
import app.common.JumpKit;
import app.common.SpKeys;
import app.common.ToastHelper;
import app.common.ToastUtils;
import app.download.ui.DownloadProgressStyler;
import app.promo.DataListUploader;
import app.download.button.DownloadDatabase;
import app.util.DeviceUtils;
import app.lib.core.support.pager.util.PagerUtils;
import app.util.AppContext;
import app.util.AppUtil;
import app.util.DensityUtil;
import app.core.main.util.ScreenUtils;
import app.util.StatusBarUtils;
import app.util.StringUtils;
import app.util.TimeUtils;

import ext.image.blur.BlurHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class GameInfoActivity extends BaseActivity {
    /**
     * Intent extra keys read in initView, autoDownloadIfNeeded and onCreate; the jump methods
     * write them.
     */
    public static final String GAMEID = "gameId";
    public static final String ACTION_TYPE = "action_type";
    public static final String GIO_DATA = "gio_data";
    public static final String SUB_JUMP = "sub_jump";
    public static final String AUTO_DOWNLOAD = "autoDownload";

    /**
     * View binding inflated in onCreate; every view access goes through it, so nothing here may
     * run before setContentView.
     */
    public ActivityGameInfoV2Binding binding;

    public GameDetailInfoVM gameDetailVM;
    public GameInfoVM gameInfoVM;

    /**
     * All three come from intent extras in initView and default to 0; a gameId of 0 makes the
     * activity finish, and subJumpType selects the deferred page that handleSubJump or
     * handleWelfareJump opens.
     */
    public int gameId, actionType, subJumpType;

    /**
     * Badge view on the comment tab returned by setTabBadgeText; gameCommentDelete decrements its
     * text, so it stays null until a comment response with a positive total has been shown.
     */
    public TextView commentCountView;
    /**
     * Tracking data passed to the detail-view event in getDataSucc and to download-click tracking;
     * it may be null when the caller passed none.
     */
    public GrowingData growingData;
    public GameInfoFragment gameInfoFragment;
    public CommentFragment commentFragment;
    public GameInfoResult gameInfoResult;
    public TabAdapter tabAdapter;
    public FragmentManager fragmentManager;
    /**
     * Set from each comment response; the comment button refuses to open the editor while it is
     * false.
     */
    public boolean canComment = false;
    /**
     * Mirrors the last mode given to setStatusBarLight from the app-bar listener, so the mode is
     * only switched when the scroll crosses a threshold.
     */
    public boolean statusBarLight = true;

    /**
     * Last selected position that is a real page (the detail or comment tab); link tabs never
     * overwrite it, so the pager can snap back here.
     */
    public int currentTabIndex = 0;
    public int chatMode = 0;// 最近一次的下载状态，0为未下载
    /**
     * Raised just before the pager snaps back from a link tab, so the resulting onTabSelected
     * skips tracking once and clears the flag.
     */
    public boolean pendingTabSwitch = false;
    /**
     * Countdown for the float ball; onDestroy and closePop cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Token for the price-protection page; empty until the view model returns one through
     * setPriceToken.
     */
    public String priceToken = "";
    /**
     * Data part of the latest successful detail response; null until getDataSucc runs, which is
     * why many click handlers check it first.
     */
    public GameInfoResult.DataBean gameDetail;

    /**
     * Last successful group-list response; joinChatRoom reads its question-visibility flag when
     * the room is opened.
     */
    public EnterChartBean enterChartBean;

    /**
     * tab fragment，记录key定义的tab对应的fragment
     */
    public Map<String, Fragment> tabFragments = new LinkedHashMap<>();

    /**
     * Each jump overload refuses to start without a network connection, showing a toast instead,
     * and drops the call when isReClick reports a tap within 500 ms of the previous one.
     */
    public static void jump(Context context, int gameId) {
        if (!AppUtil.isNetworkConnected(context)) {
            ToastUtils.showToast(context, "请检查网络状态");
            return;
        }
        // The check comes after the network test, so a call rejected for no network does not
        // update lastClickTime.
        if (isReClick()) return;
        Intent intent = new Intent(context, GameInfoActivity.class);
        intent.putExtra(GAMEID, gameId);
        context.startActivity(intent);
    }

    /**
     * Same as the plain overload, adding the tracking data only when it is non-null so the extra
     * stays absent otherwise.
     */
    public static void jump(Context context, int gameId, GrowingData growingData) {
        if (!AppUtil.isNetworkConnected(context)) {
            ToastUtils.showToast(context, "请检查网络状态");
            return;
        }
        if (isReClick()) return;
        Intent intent = new Intent(context, GameInfoActivity.class);
        intent.putExtra(GAMEID, gameId);
        if (growingData != null) {
            intent.putExtra(GIO_DATA, growingData);
        }
        context.startActivity(intent);
    }

    /**
     * Adds an action type; a value of 1 makes scrollToTopIfNeeded open the comment tab after the
     * comment data arrives.
     */
    public static void jump(Context context, int gameId, int actionType, GrowingData growingData) {
        if (!AppUtil.isNetworkConnected(context)) {
            ToastUtils.showToast(context, "请检查网络状态");
            return;
        }
        if (isReClick()) return;
        Intent intent = new Intent(context, GameInfoActivity.class);
        intent.putExtra(GAMEID, gameId);
        intent.putExtra(ACTION_TYPE, actionType);
        if (growingData != null) {
            intent.putExtra(GIO_DATA, growingData);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转游戏详情
     *
     * @param gameId
     * @param autoDownload 是否自动下载
     */
    public static void jump(Context context, int gameId, boolean autoDownload) {
        // The flag is stored as an extra and consumed once by autoDownloadIfNeeded after the first
        // detail response.
        if (!AppUtil.isNetworkConnected(context)) {
            ToastUtils.showToast(context, "请检查网络状态");
            return;
        }
        if (isReClick()) return;
        Intent intent = new Intent(context, GameInfoActivity.class);
        intent.putExtra(GAMEID, gameId);
        intent.putExtra(AUTO_DOWNLOAD, autoDownload);
        context.startActivity(intent);
    }

    /**
     * Static, so the debounce is shared by all jump overloads across every caller in the process.
     */
    public static long lastClickTime;

    /**
     * Every call stores the current time, so rapid taps keep extending the window: calls at 1000,
     * 1300 and 1700 ms return false, true and true, and a fourth at 2300 ms returns false because
     * 600 ms have passed.
     */
    public static boolean isReClick() {
        if (System.currentTimeMillis() - lastClickTime < 500) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * 推送跳转处理
     *
     * @param context
     * @param gameId
     * @param subJump 子跳转(12，14，15，16)
     */
    public static void jump_push(Context context, int gameId, int subJump) {
        // Push entry point; it skips the double-tap check and stores the sub-jump code that
        // handleSubJump and handleWelfareJump act on.
        if (!AppUtil.isNetworkConnected(context)) {
            ToastUtils.showToast(context, "请检查网络状态");
            return;
        }
        Intent intent = new Intent(context, GameInfoActivity.class);
        intent.putExtra(GAMEID, gameId);
        intent.putExtra(SUB_JUMP, subJump);
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the given context is not an Activity,
        // as with a push receiver.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with dark status-bar icons; applyHeaderState and the app-bar listener change this
        // once the header type is known.
        setStatusBarLight(false);
        binding = ActivityGameInfoV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run first: it reads gameId from the intent and builds the pager and tab
        // adapter that the response handlers use.
        initView();
        // Observers are registered before loadDetail so the first detail response is not missed.
        initViewModels();
        // Read before loadDetail because getDataSucc passes it to the detail-view tracking call.
        growingData = getIntent().getParcelableExtra(GIO_DATA);
        loadDetail();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is neither stored nor read, so the reload fetches the same gameId with
        // the original extras.
        reloadGameDetail();
    }

    /**
     * 初始化ViewModel
     */
    public void initViewModels() {
        // 游戏信息ViewModel
        gameInfoVM = new ViewModelProvider(this).get(GameInfoVM.class);
        // 游戏详情ViewModel
        gameDetailVM = new ViewModelProvider(this).get(GameDetailInfoVM.class);

        // 游戏信息观察者
        gameInfoVM.getDetailLiveData().observe(this, this::handleCommentResult);
        // Group-chat flow: enterChatRoom triggers checkInRoom, whose result reaches
        // handleCheckInRoom; that either opens the room directly or requests the group list, which
        // arrives in EnterChartRoom.
        gameInfoVM.getEnterChartRoom().observe(this, this::EnterChartRoom);

        // 游戏详情观察者
        gameDetailVM.getData().observe(this, this::getDataSucc);
        // followGame results come back here and only redraw the follow icons.
        gameDetailVM.getFollowTypeResult().observe(this, this::gameFollow);
        gameDetailVM.getReserveGameResult().observe(this, this::reserveGameResult);

        gameInfoVM.getCheckInRoomVM().observe(this, this::handleCheckInRoom);
        // A token delivered here opens the price-protection page at once, completing the request
        // made by fetchPriceProtection.
        gameDetailVM.getGdToken().observe(this, this::setPriceToken);
    }

    /**
     * 初始化View
     */
    public void initView() {
        // Extras missing from the intent read as 0, which is the no-action value for both action
        // and sub-jump types.
        Intent intent = getIntent();
        gameId = intent.getIntExtra(GAMEID, 0);
        actionType = intent.getIntExtra(ACTION_TYPE, 0);
        subJumpType = intent.getIntExtra(SUB_JUMP, 0);
        if (gameId == 0) {
            showToast("游戏id错误");
            finish();
            return;
        }

        // Handles the sub-jumps that need only gameId right away; the ones that need the game name
        // wait for the detail response.
        handleSubJump();

        // 初始化Fragment
        if (null == fragmentManager) {
            fragmentManager = getSupportFragmentManager();
        }

        // tab数据配置
        Map<String, Fragment> map = new LinkedHashMap<>();

        gameInfoFragment = GameInfoFragment.newInstance(gameId);
        map.put("详情", gameInfoFragment);

        commentFragment = CommentFragment.Companion.newInstance(gameId);
        map.put("评价", commentFragment);
        tabAdapter = new TabAdapter(fragmentManager, map);

        binding.viewPager.setAdapter(tabAdapter);
        // Keeps up to four pages on each side alive, so the detail and comment fragments are not
        // destroyed when link tabs are added after them.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Link tabs are backed by EmptyFragment and open a page instead of showing
                // content, so only real pages become the snap-back target.
                if (!isEmptyTab(position)) {
                    currentTabIndex = position;
                }

                // Non-link tabs and link tabs without a URL stop here; otherwise a switch type of
                // 0 opens the wiki page after recording the game id and, when loaded, its name,
                // and any other type opens the URL in the web page.
                DetailTipsBean tipsBean = findTipsBean(position);
                if (tipsBean == null || TextUtils.isEmpty(tipsBean.getSwitchUrl())) {
                    return;
                }

                if (getSwitchType(position) == 0) {
                    NimManager.Companion.getINSTANCE().getWikiPostData().setGameId(gameId);
                    if (gameDetail != null) {
                        NimManager.Companion.getINSTANCE().getWikiPostData().setGameName(gameDetail.getGameName());
                    }
                    // 跳转wiki页
                    WikiWebActivity.jump(GameInfoActivity.this, false, tipsBean.getSwitchUrl(), WikiWebActivity.homePage, "");
                } else {
                    WebActivity.jump(GameInfoActivity.this, tipsBean.getSwitchUrl());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When the swipe or tap settles on a link tab, the pager is moved back to
                // currentTabIndex. Example: on tab 0 the user taps link tab 2, onPageSelected
                // opens its page without changing currentTabIndex, and on idle the pager returns
                // to 0.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (isEmptyTab(binding.viewPager.getCurrentItem())) {
                        pendingTabSwitch = true;
                        binding.viewPager.setCurrentItem(currentTabIndex);
                    }
                }
            }
        });

        binding.tabLayout.removeAllTabs();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tracking runs only after the detail is loaded; the tab type is 3 for the comment
                // tab, 4, 5 or 6 for link tabs with switch types 1, 2 or 0, and stays 1 for the
                // detail tab, whose switch type is -1.
                int index = tab.getPosition();
                TabLayout.updateTabStyle(tab, true);
                if (gameDetail != null) {
                    int type = 1;
                    switch (index) {
                        case 1:
                            if (!pendingTabSwitch) {
                                EventTracker.trackGameCommentPageView(gameId + "", gameDetail.getGameName());
                            }
                            type = 3;
                            break;
                        default:
                            if (getSwitchType(index) == 1) {
                                type = 4;
                            } else if (getSwitchType(index) == 2) {
                                type = 5;
                            } else if (getSwitchType(index) == 0) {
                                type = 6;
                            }
                    }
                    // The snap-back selection from a link tab is not tracked as a click; it only
                    // clears the flag raised in onPageScrollStateChanged.
                    if (!pendingTabSwitch) {
                        EventTracker.trackGameTabClick(gameDetail.getGameName(), gameId, type);
                        reportTabClick(gameDetail.getGameName(), gameId, type);
                    } else {
                        pendingTabSwitch = false;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabLayout.updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a link tab clears the tab layout's selected state rather than acting
                // on the tab.
                int index = tab.getPosition();
                if (isEmptyTab(index)) {
                    binding.tabLayout.setSelected(false);
                }
            }

        });
        // setupWithViewPager does not fire the selection listener for the initial tab, so tab 0 is
        // styled as selected by hand.
        TabLayout.updateTabStyle(binding.tabLayout.getTabAt(0), true);
        // Posted so it runs after the tab views are created; padding is 12 raw pixels on each
        // side.
        binding.tabLayout.post(() -> {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                tab.view.textView.setPadding(12, 0, 12, 0);
            }
            binding.tabLayout.postInvalidate();
        });

        //下载按钮
        binding.downloadButton.setCurrentText("下载");
        // Placeholder state and text until the detail response binds the button to a download
        // record or to the reservation styles.
        binding.downloadButton.setState(12);
        binding.downloadButton.setOnCustomStyle(new DownloadProgressStyler(this));

        binding.titleBar.back.setOnClickListener(v -> {
            finish();
        });
        // Tracking needs the game name, but the download manager page opens even before the detail
        // has loaded.
        binding.titleBar.download.setOnClickListener(v -> {
            if (gameDetail != null) {
                EventTracker.trackDownloadEntryClick(gameDetail.getGameName(), gameId);
            }
            DownloadActivity.jump(GameInfoActivity.this);
        });
        binding.titleBar.share.setOnClickListener(v -> {
            if (gameDetail == null) return;
            EventTracker.trackShareFloatView(0, gameDetail.getShareUrl());
            EventTracker.trackGameShareClick(gameId, gameDetail.getGameName());
            // Sharing needs the share URL from the detail, hence the early return above; the
            // builder carries the game id, a from-type of 1 and that URL.
            ShareBean bean = new ShareBean.Builder()
                    .setId(gameId + "")
                    .setFromType(1)
                    .setUrl(gameDetail.getShareUrl()).build();
            ShareUtil.Companion.getINSTANCE().showGameShareDialog(this, bean);
        });
        // Does nothing until the detail has loaded; the result returns through the follow-result
        // observer into gameFollow.
        binding.titleBar.follow.setOnClickListener(v -> {
            if (gameDetail != null) {
                EventTracker.trackFollowClick(gameDetail.getGameName(), gameId);
                gameDetailVM.followGame(GameInfoActivity.this, gameId);
            }
        });
        // Popup data is requested for the "game" page; only a show type of 2 whose page list
        // contains "game" proceeds, and that response is both rebroadcast under the main_pop tag
        // and drawn as a float ball here.
        PopViewModel model = new ViewModelProvider(this).get(PopViewModel.class);
        model.getData().observe(this, bean -> {
            if (bean != null && bean.getData() != null) {
                PopBean.DataListBean dataListBean = bean.getData();
                int showType = dataListBean.getShowPopupOrFloatBall();
                if (showType != 1 && showType == 2) {
                    //悬浮窗
                    if (dataListBean.getPopPage().contains("game")) {
                        EventBus.getDefault().post(bean, "main_pop");
                        showFloatBall(bean);
                    }
                }
            }
        });
        model.loadPopData(this, "game");

        // The click is tracked before any check, but the editor opens only once the detail is
        // loaded, the user is logged in and the last comment response allowed commenting.
        binding.commentButton.setOnClickListener(view -> {
            if (gameDetail != null) {
                EventTracker.trackWriteCommentClick(gameId + "", gameDetail.getGameName());
            }

            if (gameInfoResult == null) return;
            if (!AppUtil.checkLogin(this)) return;

            if (!canComment) {
                showToast("只有玩过游戏的玩家才能评价哦");
                return;
            }

            if (gameDetail != null) {
                EventTracker.trackWriteCommentView(gameId + "", gameDetail.getGameName());
            }
            // The title and game name come from gameInfoResult, which the check above guarantees
            // is set.
            GameCommentActivity.Companion.launch(this, "评价《" + gameInfoResult.getData().getGameName() + "》", gameId, gameInfoResult.getData().getGameName());
        });
        // Login is checked before the loaded detail, so a logged-out user is sent to login even
        // while the page is still loading.
        binding.chatEntry.setOnClickListener(view -> {
            if (!AppUtil.checkLogin(this)) return;
            if (gameDetail == null) return;
            enterChatRoom();
        });
        // Opens the H5 game URL from the detail response; getDataSucc shows this button only for
        // H5 games.
        binding.playH5.setOnClickListener(v -> {
            WebActivity.jump(GameInfoActivity.this, gameInfoResult.getData().getH5url());
            if (gameDetail != null) {
                EventTracker.trackH5GameOpenClick(gameId, gameDetail.getGameName());
            }
        });
        // 状态栏高度
        ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
        // Gives the spacer view the exact status-bar height so the title bar sits below the system
        // bar.
        layoutParams.height = BTApp.getStatusBarHeight(this);
        binding.statusBar.setLayoutParams(layoutParams);

        // 埋点
        EventTracker.bindPageTracking(GameInfoActivity.this, gameInfoFragment);
    }

    /**
     * 处理子跳转
     */
    public void handleSubJump() {

        // Codes 16 and 15 need only the game id, so they open during initView; codes 12 and 14 are
        // left to handleWelfareJump.
        if (subJumpType == 16) {
            //抵用券
            VoucherListActivity.jump(this, gameId);
        } else if (subJumpType == 15) {
            OpenServerActivity.Companion.start(this, gameId);
        }
    }

    /**
     * 处理子跳转
     */
    public void handleWelfareJump() {

        // Called from getDataSucc after gameDetail is set, because the welfare and gift pages take
        // the game name; codes other than 12 and 14 do nothing here.
        if (subJumpType == 12) {
            //福利
            if (gameDetail != null) {
                WelfareListActivity.jump(this, gameId, gameDetail.getGameName());
            }
        } else if (subJumpType == 14) {
            //礼包
            if (gameDetail != null) {
                GiftMainActivity.Companion.jump(GameInfoActivity.this, gameId, gameDetail != null ? gameDetail.getGameName() : "");
            }
        }
    }

    /**
     * 游戏详情数据返回
     */
    @SuppressLint("CheckResult")
    public void getDataSucc(GameInfoResult info) {
        // Responses with a null body, null data or a non-zero code are dropped, leaving the
        // loading layout visible and the previous data in place.
        if (info == null || info.getData() == null || info.getCode() != 0) {
            return;
        }
        binding.loadingLayout.setVisibility(View.GONE);
        gameInfoResult = info;
        gameDetail = gameInfoResult.getData();

        //获取评论
        gameInfoVM.loadGameCommentsByOrder(gameId, true, 3);

        // Comments are requested again on every successful detail response, and
        // handleCommentResult hands them to the detail fragment only when gameDetail is set, which
        // is why this comes after caching it.
        commentFragment.setGameName(gameDetail.getGameName());

        EventTracker.trackGameDetailsView(info, gameId, growingData);

        ((RequestBuilder<Drawable>) Glide.with(GameInfoActivity.this)
                .load(info.getData().getGameIcon())
                .placeholder(R.drawable.ic_loading))
                .into(binding.header.gameIcon);

        binding.header.gameName.setText(info.getData().getGameName());

        float score = info.getData().getGameScore();
        int number = gameDetail.getPlayersNum();

        // A score of zero or less shows the no-score label and hides both the number and the star
        // view; otherwise a score of 4.5 is shown as "4.5" and drives the stars.
        if (score <= 0) {
            binding.header.scoreLabel.setText("暂无评分");
            binding.header.score.setVisibility(View.GONE);
            binding.header.scoreView.setVisibility(View.GONE);
        } else {
            binding.header.score.setText(String.format("%s", score));//设置评分
            binding.header.scoreView.setSources(score);
        }

        // A non-positive player count hides the count and its label; there is no else branch that
        // shows them again on a later response.
        if (number <= 0) {
            binding.header.playersNum.setVisibility(View.GONE);
            binding.header.playersLabel.setVisibility(View.GONE);
        } else {
            binding.header.playersNum.setText(String.format("%s", number));//设置人数
        }
        binding.header.openServerTime.setText(gameDetail.getOpenServerTimeStr());//设置开服时间

        // The open-server entry opens the server list page for this game whether or not tracking
        // had a loaded detail.
        binding.header.openServer.setOnClickListener(view -> {
            if (gameDetail != null) {
                EventTracker.trackOpenServerEntryClick(gameId, gameDetail.getGameName());
            }
            OpenServerActivity.Companion.start(GameInfoActivity.this, gameId);
        });

        binding.header.welfareBar.welfare.setOnClickListener(view -> {
            if (gameDetail != null) {
                EventTracker.trackRebateEntryClick(gameDetail.getGameName(), gameId, gameDetail.getRebateCount());
                WelfareListActivity.jump(GameInfoActivity.this, gameId, gameDetail.getGameName());
            }
        });

        // The server's rebate text is used only when the rebate count is positive and the text is
        // non-empty; every other case falls back to the same default string resource.
        if (gameDetail.getRebateCount() > 0) {
            if (TextUtils.isEmpty(gameDetail.getRebate())) {
                binding.header.welfareBar.welfareText.setText(getString(R.string.string_very_day_get));
            } else {
                binding.header.welfareBar.welfareText.setText(gameDetail.getRebate());
            }
        } else {
            binding.header.welfareBar.welfareText.setText(getString(R.string.string_very_day_get));
        }

        binding.header.welfareBar.voucher.setOnClickListener(view -> {
            if (gameDetail != null) {
                int couponCount = gameDetail.getCouponCount();
                EventTracker.trackVoucherEntryClick(gameDetail.getGameName(), gameId, couponCount);
                VoucherListActivity.jump(GameInfoActivity.this, gameId);
            }
        });

        //设置游戏券描述
        String couponName = gameDetail.getVoucherSum() <= 0 ? getString(R.string.super_save_money) : String.format(getString(R.string.coupgigt), gameDetail.getVoucherSum() + "");
        // A voucher sum of zero or less shows the generic saving text; otherwise the sum is
        // inserted as a string into the format resource, so a sum of 30 fills its placeholder with
        // "30".
        binding.header.welfareBar.voucherText.setText(couponName);

        // The gift icon, text and click handler are set only when the game has gifts; with none,
        // only the text changes to the coming-soon string.
        if (gameDetail.getGiftCount() > 0) {//有礼包
            binding.header.welfareBar.giftIcon.setImageDrawable(ContextCompat.getDrawable(GameInfoActivity.this, R.drawable.icon_gift_have));
            String giftRecommend = gameDetail.getGiftRecommend();
            binding.header.welfareBar.giftText.setText(StringUtils.isEmpty(giftRecommend) ? getString(R.string.string_big_gift) : giftRecommend);
            binding.header.welfareBar.gift.setOnClickListener(view -> {

                if (gameDetail == null) return;

                if (gameDetail != null) {
                    int giftCount = gameDetail.getGiftCount();
                    EventTracker.trackGiftEntryClick(gameDetail.getGameName(), gameId, giftCount);
                }

                // A guide dialog appears first when the tip point is visible and the stored flag,
                // read with a default of true, is still set; its confirm action then calls
                // openGift.
                if (binding.header.welfareBar.giftTipPoint.getVisibility() == View.VISIBLE && SPUtils.getInstance().getBoolean("is_first_open_gift", true)) {
                    Dialog dialog = new GiftGuideTipKnowDialog(GameInfoActivity.this, () -> openGift());
                    dialog.show();
                    return;
                }

                openGift();
            });
        } else {
            binding.header.welfareBar.giftText.setText(getString(R.string.string_coming_soon));
        }

        // The label receives the discount ratio, whether the game type differs from 1, and whether
        // price protection status is 0.
        binding.header.setDiscount(new DiscountLabelBean(gameDetail.getGameDiscountRatio(), gameDetail.getType() != 1, gameDetail.getPriceProtectionStatus() == 0));

        // The rules dialog can only be reached when price protection status is 0, which is the
        // same case the label above is told about.
        if (gameDetail.getPriceProtectionStatus() == 0) {
            binding.header.discountLabel.getRoot().setOnClickListener(view -> {
                showPriceProtectRules();
                EventTracker.trackPriceProtectionClick(gameId, gameDetail.getGameName());
            });
        }

        // The chat entry is hidden for show type 1 or when the device check reports a restriction;
        // updateChatEntry then leaves a hidden entry untouched.
        gameInfoFragment.showGameInfo(info.getData());
        //聊天
        binding.chatEntry.setVisibility(gameDetail.getShowType() == 1 || DeviceUtils.isRestricted() ? View.GONE : View.VISIBLE);

        // Delisted games and games awaiting release get the reservation-style button; all others
        // are bound to a download record, and refreshDownload repeats the same choice.
        if (isDownloadUnavailable()) {
            //下架或预约游戏处理
            setupDownloadButton();
            EventTracker.trackReservationBrowse(gameDetail.getGameName(), gameId);
        } else {
            updateDownloadEntity(info);
        }
        // Runs after the button is bound, so the delayed click reaches the download or reservation
        // handler set just above.
        autoDownloadIfNeeded();

        //游戏关注处理
        gameFollow(gameDetail.getFollow());

        handleWelfareJump();

        // H5 games swap the download button for the play button; the two are never both visible
        // after this.
        if (gameDetail != null) {
            if (gameDetail.getH5Game() == 1) {
                binding.playH5.setVisibility(View.VISIBLE);
                binding.downloadButton.setVisibility(View.GONE);
            } else {
                binding.playH5.setVisibility(View.GONE);
                binding.downloadButton.setVisibility(View.VISIBLE);
            }
        }
        // The gift tip point is only ever shown here, never hidden, so it stays visible across
        // reloads once a gift tip has appeared.
        if (!StringUtils.isEmpty(gameDetail.getGiftTips())) {
            binding.header.welfareBar.giftTipPoint.setVisibility(View.VISIBLE);
        }

        // Builds the link tabs, header style, recommendation tags and page parameters last, after
        // the widgets they share are filled in.
        setupSwitchTabs(gameDetail);

        applyHeaderLayout(gameDetail);

        setupRecommendTags(gameDetail.getGameRecommendTagList());

        PageParamsUtils.Companion.getInstance().setGameParams(this, gameId, gameDetail.getGameName());
    }

    /**
     * 构建新的Tab页签
     */
    public void setupSwitchTabs(GameInfoResult.DataBean data) {
        // Link tabs are built once per activity: any later detail response returns here because
        // tabFragments is already filled.
        if (tabFragments.size() > 0) {
            return;
        }
        ArrayList<DetailTipsBean> dataList = data.getSwitchList();
        if (dataList == null) {
            return;
        }
        boolean reportEnterBigGroup = false;

        for (int i = 0; i < dataList.size(); i++) {
            DetailTipsBean bean = dataList.get(i);
            // Only entries with a URL and a switch stats value of 1 become tabs; they are keyed by
            // name, so a repeated name replaces the earlier fragment while keeping its position.
            if (!TextUtils.isEmpty(bean.getSwitchUrl()) && bean.getSwitchStats() == 1) {
                EmptyFragment frag = EmptyFragment.Companion.newInstance();
                frag.setDetailTips(bean);
                tabFragments.put(bean.getSwitchName(), frag);
                if (bean.getSwitchType() == 0) {
                    reportEnterBigGroup = true;
                }
            }
        }

        // New tabs go after the detail and comment tabs; only the last tab gets the 12-pixel
        // padding, once it exists after the posted layout pass.
        if (tabFragments.size() > 0) {
            tabAdapter.addFragments(tabFragments);
            binding.tabLayout.post(() -> {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(binding.tabLayout.getTabCount() - 1);
                if (tab != null) {
                    tab.view.textView.setPadding(12, 0, 12, 0);
                    binding.tabLayout.postInvalidate();
                }
            });
        }

        // Event 15 is uploaded once when any accepted link tab has switch type 0, the type that
        // onPageSelected sends to the wiki page.
        if (reportEnterBigGroup) {
            BaseCollectBean collectBean = new WikiGameInfoBean(gameId, data.getGameName());
            collectBean.setEvent(15);
            DataListUploader.INSTANCE.upload(collectBean, "");
        }
    }

    /**
     * 上报tab点击
     */
    public void reportTabClick(String gameName, int gameId, int type) {
        // Uploads event 16 with the tab type computed in onTabSelected, alongside the EventTracker
        // call made there.
        WikiGameInfoTapBean tapBean = new WikiGameInfoTapBean(type);
        tapBean.setGame_ID(gameId);
        tapBean.setGame_name(gameName);
        tapBean.setEvent(16);
        DataListUploader.INSTANCE.upload(tapBean, "");
    }

    /**
     * 刷新等待中的下载状态
     */
    @Subscriber(mode = ThreadMode.ASYNC, tag = "to_download_activity")
    public void postDownlaodRecord(String none) {
        // The database is read on a separate thread even though the subscriber is already
        // asynchronous; only a stored status of 13 changes the button, and the change is applied
        // on the UI thread.
        new Thread(() -> {
            DownloadEntity entity = DownloadDatabase.getInstance(GameInfoActivity.this).getByGameId(gameId);
            if (entity != null && entity.getStatus() == 13) {
                runOnUiThread(() -> {
                    binding.downloadButton.setState(entity.getStatus());
                    binding.downloadButton.setCurrentText("等待中");
                });
            }
        }).start();
    }

    /**
     * 获取游戏下载信息
     */
    public void updateDownloadEntity(final GameInfoResult gameInfoResult) {
        // Without a response or a download URL nothing is bound, leaving the placeholder button
        // from initView; refreshDownload relies on the null case when the detail has not arrived
        // yet.
        if (gameInfoResult == null) {
            return;
        }
        if (StringUtils.isEmpty(gameDetail.getDownloadUrl())) {
            return;
        }
        boolean isNew = false;
        // Looks up the stored record by game id; with none, a new record with status 0 is filled
        // from the response and marked as new.
        DownloadEntity gameDownloadInfo = DownloadDatabase.getInstance(this).getByGameId(gameId);
        if (null == gameDownloadInfo) {
            gameDownloadInfo = new DownloadEntity();
            isNew = true;
            gameDownloadInfo.setGameId(gameId);
            gameDownloadInfo.setUrl(gameInfoResult.getData().getDownloadUrl());
            gameDownloadInfo.setIcon(gameInfoResult.getData().getGameIcon());
            gameDownloadInfo.setStatus(0);
            gameDownloadInfo.setGameName(gameInfoResult.getData().getGameName());
            gameDownloadInfo.setPackageType(gameInfoResult.getData().getPackageType());
        }

        // Package name and checksum are refreshed from every response, even for an existing
        // record.
        gameDownloadInfo.setPackageName(gameInfoResult.getData().getPackageName());
        gameDownloadInfo.setMd5(gameInfoResult.getData().getMd5code());

        // Whenever the button's record returns to status 0, the label is recomputed so the
        // new-user gift text can reappear.
        binding.downloadButton.setOnStateChangeListener(entity -> {
            if (entity.getStatus() == 0) {
                refreshDownloadState();
            }
        });

        // Each click is tracked; a click made while the record is at status 0 switches the chat
        // entry to its wide style by passing 1 to updateChatEntry.
        binding.downloadButton.bindDownload(gameDownloadInfo, 0, (entity, status, con) -> {
            if (gameDetail != null) {
                EventTracker.trackDownloadClick(gameDetail.getGameName(), gameId, growingData, NewUserGiftManager.getInstance().isGiftActive());
            }
            if (entity.getStatus() == 0) {
                updateChatEntry(1);
            }
        });
        // A new record gets state 0 and the computed label right away, since no stored status
        // exists to restore it.
        if (isNew) {//新游默认处理
            binding.downloadButton.setState(0);
            refreshDownloadState();
        }

        // Statuses 3 and 8 are drawn as the open button in the app color; every other status uses
        // the button's own style, with the gradient outline added for status 0.
        binding.downloadButton.setOnCustomStyle((status, speed, pb, textView, gameSize) -> {
            if (status != 3 && status != 8) {
                binding.downloadButton.applyStateStyle(status);
                if (status == 0) {
                    binding.downloadButton.setButtonStyle(R.drawable.shape_stroke_gradient180, R.color.btn_content_color);
                }
            } else {
                textView.setText("打开");
                textView.setTextColor(ContextCompat.getColor(this, R.color.appColor));
                pb.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.bg_border_radius_4_app_color));
            }
        });
        // Sets the open label immediately for those two statuses, since the custom style only runs
        // when the button redraws.
        if (gameDownloadInfo.getStatus() == 3 || gameDownloadInfo.getStatus() == 8) {
            binding.downloadButton.setCurrentText("打开");
        }
        // The chat entry style follows the stored status: 0 gives the narrow join style and
        // anything else the wide style.
        updateChatEntry(gameDownloadInfo.getStatus());
    }

    public void openGift() {
        if (null == gameDetail) {
            return;
        }
        // Open type 0 uses the native gift page; any other value opens the web gift page with the
        // game id appended.
        if (gameDetail.getGiftOpenType() == 0) {
            GiftMainActivity.Companion.jump(GameInfoActivity.this, gameId, gameDetail.getGameName());
        } else {
            WebActivity.jump(GameInfoActivity.this, "https://h5.example/game/my/gift/" + gameId);
        }
    }

    public void setPriceToken(String priceToken) {
        // The token is stored before opening so a later rules-dialog confirm can reuse it without
        // another request.
        this.priceToken = priceToken;
        openPriceProtection();
    }

    /**
     * 处理入群逻辑
     *
     * @param chartBean
     */
    public void EnterChartRoom(EnterChartBean chartBean) {
        // Re-enables the entry disabled by enterChatRoom before any other check, so a response
        // that arrives before the detail still frees the button.
        binding.chatEntry.setEnabled(true);
        if (null == gameDetail) return;
        switch (chartBean.getCode()) {
            case -1:
                EventTracker.trackGameGroupEntranceClick(gameId, gameDetail.getGameName(), 2, isChatOpen());
                showToast("系统错误");
                break;
            case 0:
                this.enterChartBean = chartBean;
                // An empty group list does nothing; two or more let the user pick in a dialog that
                // calls joinChatRoom, and exactly one is joined directly.
                if (0 < chartBean.getDataList().size()) {
                    if (chartBean.getDataList().size() > 1) {
                        // 多群选择
                        Dialog dialog = new NimGroupListDialog(GameInfoActivity.this,
                                chartBean.getDataList(), this::joinChatRoom);
                        dialog.show();
                    } else {
                        joinChatRoom(chartBean.getDataList().get(0));
                    }
                }
                break;
            // Code 109 shows a confirm dialog; confirming opens the given URL, or the
            // identity-verification page when the URL is empty.
            case 109:
                EventTracker.trackLimitPopupView();
                EventTracker.trackGameGroupEntranceClick(gameId, gameDetail.getGameName(), 3, isChatOpen());
                Dialog dialog = new NimConfirmDialog(GameInfoActivity.this, new OKDialog.Callback() {
                    @Override
                    public void ok() {
                        EventTracker.trackLimitPopupCompleteClick();
                        if (TextUtils.isEmpty(chartBean.getData().getUrl())) {
                            VerifyIDActivity.jump(GameInfoActivity.this, 1);
                        } else {
                            WebActivity.jump(GameInfoActivity.this, chartBean.getData().getUrl());
                        }
                    }

                    @Override
                    public void no() {
                        EventTracker.trackLimitPopupCancelClick();
                    }
                }, chartBean.getData().getTitle(), chartBean.getData().getContent(), "去完成");
                dialog.show();
                break;
            default:
                EventTracker.trackGameGroupEntranceClick(gameId, gameDetail.getGameName(), 2, isChatOpen());
                showToast(chartBean.getMessage());
                break;

        }
    }

    public void joinChatRoom(EnterChartBean.DataList dataList) {
        // The callback is set before login starts so it is already in place when login completes;
        // it opens the room only while this activity is resumed, and onDestroy clears it.
        NimManager.Companion.getINSTANCE().setLoginCallback(() -> {
            if (resumed) {
                EventTracker.trackGameGroupEntranceClick(gameId, gameDetail.getGameName(), 1, isChatOpen());
                ChartRoomActivity.Companion.startWithInfo(GameInfoActivity.this, dataList, enterChartBean.getCanSeeQuestion());
            }
        });
        NimManager.Companion.getINSTANCE().nimLogin(dataList.getAccid(), dataList.getToken());
    }

    public void enterChatRoom() {
        // Disables the entry until a response re-enables it in EnterChartRoom or
        // handleCheckInRoom, so repeated taps do not send parallel check-in requests.
        getJoinableGroups();
        binding.chatEntry.setEnabled(false);
        gameInfoVM.checkInRoom(gameId);
        // 上报游戏进入
        AppContext.recordGameEnter(String.valueOf(gameId));
    }

    /**
     * 跳转到评论
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "to_game_comment")
    public void toGameComment(String s) {
        // Moves the pager to the comment tab, which is always position 1.
        EventTracker.trackReadAllCommentsClick(gameId + "", gameDetail.getGameName());
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewProperty() {
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * 处理评论数据
     *
     * @param commentBean
     */
    public void handleCommentResult(GameCommentBean commentBean) {
        // Code -1 and other non-zero codes only show a toast; code 0 updates canComment, the badge
        // and the detail fragment.
        switch (commentBean.getCode()) {
            case -1:
                showToast("系统错误");
                break;
            case 0:
                if (commentBean == null || commentBean.getData() == null || commentBean.getData().getDataPage() == null) {
                    return;
                }
                canComment = commentBean.getData().getCanComment();
                if (commentBean.getData().getDataPage().getTotalCount() > 0) {
                    // Posted to the tab layout so the badge is added after the tab views exist; a
                    // total of 0 leaves any existing badge unchanged.
                    binding.tabLayout.post(() ->
                            commentCountView = setTabBadgeText(1,
                                    String.format("%d", commentBean.getData().getDataPage().getTotalCount())));

                }

                // The fragment needs the game name, so comments arriving before the detail
                // response are not shown there; getDataSucc requests them again.
                GameInfoResult.DataBean data = gameDetail;
                if (data != null) {
                    gameInfoFragment.showComments(commentBean, gameId, data.getGameName());
                }
                break;
            default:
                showToast(commentBean.getMessage());
                break;
        }
        // Runs after every comment response, so an action type of 1 keeps bringing the comment tab
        // forward on each reload.
        scrollToTopIfNeeded();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "game_comment_delete")
    private void gameCommentDelete(String so) {
        // Decrements the number shown on the badge, for example "12" becomes "11"; without a badge
        // nothing changes.
        if (commentCountView != null) {
            int i = Integer.parseInt(commentCountView.getText().toString().trim()) - 1;
            commentCountView.setText(i + "");
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "update_game_comment")
    private void updateComment(String s) {
        // Only the exact string "update" triggers a reload; loginSuccess posts that value on this
        // tag.
        if (s.equals("update")) {
            gameInfoVM.loadGameCommentsByOrder(gameId, true, 3);
        }
    }

    public void loadDetail() {
        reloadGameDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The pager helper gets the first chance to consume back, and the activity closes only
        // when it returns false.
        if (!PagerUtils.handleBackPressed(binding.viewPager)) {
            super.onBackPressed();
        }
    }

    public CompleteNewUserTaskDialog completeTaskDialog;

    /**
     * Registers the gift observer at most once per activity; refreshDownloadState calls this on
     * every gift-eligible refresh.
     */
    public void observeNewUserGift() {
        if (giftObserved) {
            return;
        }
        giftObserved = true;
        LiveData<NewUserGiftBean> giftLiveData = NewUserGiftManager.getInstance().getGiftData();
        giftLiveData.observe(this, new Observer<NewUserGiftBean>() {
            @Override
            public void onChanged(NewUserGiftBean newUserGiftBean) {
                // A null value means no gift data: the tip is hidden and the observer detaches for
                // good.
                if (newUserGiftBean == null) {
                    binding.giftTip.setVisibility(View.GONE);
                    giftLiveData.removeObserver(this);
                    return;
                }
                // Task not done yet (1) or already claimed: the observer stays attached and waits for
                // a later value.
                if (newUserGiftBean.getDownStatus() == 1 || newUserGiftBean.isGet()) return;
                long giftTips;
                // An isBig value of 1 selects the big-gift total; anything else selects the normal
                // total.
                if (newUserGiftBean.isBig() == 1) {
                    giftTips = newUserGiftBean.getBigGiftTotal();
                } else {
                    giftTips = newUserGiftBean.getNormalGiftTotal();
                }
                binding.giftTip.setVisibility(View.GONE);
                giftLiveData.removeObserver(this);
                // A logged-in user claims the gift straight away; otherwise the task dialog asks
                // for login, claiming and closing itself when login succeeds.
                if (AppUtil.isLogin()) {
                    showGetNewUserGift(giftTips);
                } else {
                    completeTaskDialog = new CompleteNewUserTaskDialog(GameInfoActivity.this, giftTips, () -> {
                        if (AppUtil.checkLogin(GameInfoActivity.this)) {
                            showGetNewUserGift(giftTips);
                            completeTaskDialog.dismiss();
                        } else {
                            observeUserData(giftTips);
                        }
                        return null;
                    });
                    completeTaskDialog.show();
                }
            }
        });
    }

    public void observeUserData(long giftTips) {
        LiveData<UserData> userLiveData = UserManager.Companion.getInstance().getData();
        userLiveData.observe(this, new Observer<UserData>() {
            @Override
            public void onChanged(UserData userData) {
                if (userData == null) return;
                userLiveData.removeObserver(this);
            }
        });
    }

    public boolean destroyed = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the activity so the float-ball timer callbacks and closePop stop touching views.
        destroyed = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ShareUtil.Companion.getINSTANCE().dismissDialogs();
        // Clears the chat login callback so a later login does not try to open a room from this
        // destroyed activity.
        NimManager.Companion.getINSTANCE().setLoginCallback(null);
    }

    public void refreshDownloadState() {
        // The label update runs 100 ms later, posted from the UI thread.
        runOnUiThread(() -> TaskUtils.INSTANCE.postDelayed2(() -> {
            // The gift label applies only while the new-user gift is active and this game has not
            // been downloaded; the big-gift end time is checked first, then the normal one.
            // Example: big end time passed, normal end time ahead, normal total 5 gives the label
            // "下载并额外领5元红包".
            if (NewUserGiftManager.getInstance().isGiftActive() && !NewUserGiftManager.getInstance().hasDownloaded(gameId)) {
                NewUserGiftBean newUserGiftBean = NewUserGiftManager.getInstance().getGiftData().getValue();
                if (newUserGiftBean != null) {
                    long time = System.currentTimeMillis();
                    if (newUserGiftBean.getBigEndTime() > time) {
                        observeNewUserGift();
                        binding.giftTip.setVisibility(View.VISIBLE);
                        binding.downloadButton.setCurrentText("下载并额外领" + newUserGiftBean.getBigGiftTotal() + "元红包");
                        return;
                    } else if (newUserGiftBean.getEndTime() > time) {
                        observeNewUserGift();
                        binding.giftTip.setVisibility(View.VISIBLE);
                        binding.downloadButton.setCurrentText("下载并额外领" + newUserGiftBean.getNormalGiftTotal() + "元红包");
                        return;
                    }
                }
            }
            // Default label: the game size in brackets when known, for example "下载(120M)", else
            // the plain download text.
            binding.giftTip.setVisibility(View.GONE);
            if (gameDetail != null && !StringUtils.isEmpty(gameDetail.getSize())) {
                binding.downloadButton.setCurrentText("下载" + "(" + gameDetail.getSize() + ")");
            } else {
                binding.downloadButton.setCurrentText("下载");
            }
        }, 100L));
    }

    /**
     * 登录成功后调用的方法
     *
     * @param userData
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserData userData) {
        // The comment reload is guarded on the view model and binding so a login event arriving
        // before setup does nothing; the event also reaches updateComment, and the detail is
        // reloaded to refresh user-specific fields.
        if (gameInfoVM != null && binding != null) {
            //获取评论
            EventBus.getDefault().post("update","update_game_comment");
            gameInfoVM.loadGameCommentsByOrder(gameId, true, 3);
        }
        if (gameDetailVM != null) {
            reloadGameDetail();
        }
    }

    public void showGetNewUserGift(long giftTips) {
        // Detaches on the first value; a failure shows the server message, and success shows a
        // dialog whose action opens the main page and asks it to select the welfare tab.
        LiveData<BaseDataModel<Object>> giftLiveData = NewUserGiftManager.getInstance().receiveGift();
        giftLiveData.observe(this, new Observer<BaseDataModel<Object>>() {
            @Override
            public void onChanged(BaseDataModel<Object> objectBaseDataModel) {
                giftLiveData.removeObserver(this);
                if (objectBaseDataModel.isFail()) {
                    showToast(objectBaseDataModel.getMessage());
                } else {
                    Dialog dialog1 = new GetNewUserGiftDialog(GameInfoActivity.this, giftTips,
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    MainActivity.jump(GameInfoActivity.this);
                                    EventBus.getDefault().post("tab_welfare_center", "tab_welfare_center");
                                    return null;
                                }
                            });
                    dialog1.show();
                }
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_community_img_open_status")
    private void refreshCommunityImgOpenStatus(int status) {
        // Status 1 stops the pager from swiping; any other value allows it again.
        if (status == 1) {
            binding.viewPager.setScrollable(false);
        } else {
            binding.viewPager.setScrollable(true);
        }
    }

    /**
     * 处理游戏推荐标签
     *
     * @param gameRecommendTagList
     */
    public void setupRecommendTags(final ArrayList<GameRecommendTagBean> gameRecommendTagList) {
        // An empty or null list hides the tag row; nothing here makes it visible again.
        if (gameRecommendTagList == null || gameRecommendTagList.isEmpty()) {
            binding.header.tagList.setVisibility(View.GONE);
            return;
        }
        // The adapter is created once, so later responses keep the first tag list and its click
        // handler keeps indexing into that list.
        if (binding.header.tagList.getAdapter() == null) {
            GameRecommendTagAdapter adapter = new GameRecommendTagAdapter(gameRecommendTagList);
            binding.header.tagList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.header.tagList.setAdapter(adapter);
            // Item spacing of 17 dp and 7 dp converted to pixels.
            binding.header.tagList.addItemDecoration(new MarginStartSpanDecoration(DensityUtil.dp2px(this, 17), DensityUtil.dp2px(this, 7)));
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                GameRecommendTagBean bean = gameRecommendTagList.get(position);
                // Tags that need login stop when the login check fails.
                if (bean.getNeedLogin()) {
                    if (!AppUtil.checkLogin(this)) return;
                }
                // Link type 7 broadcasts the tag name on the rank-title tag instead of jumping;
                // types 4, 5 and 6 call prepareJump before the generic jump, and every other type
                // jumps directly.
                if (bean.getLinkType() == 7) {
                    //榜单发送标题tag
                    String title = bean.getName();
                    if (StringUtils.isNotEmpty(title)) {
                        AppContext.prepareJump();
                        EventBus.getDefault().post(title, "rank_tag_title");
                    }
                } else {
                    //跳转
                    if (bean.getLinkType() == 4 || bean.getLinkType() == 5 || bean.getLinkType() == 6) {
                        AppContext.prepareJump();
                    }
                    JumpKit.jump2(this, bean.getLinkType(), bean.getJumpurl(), -1);
                }
                GameInfoResult.DataBean data = gameDetail;
                if (data != null) {
                    EventTracker.trackRecommendLabelClick(gameId, data.getGameName(), bean.getName());
                }

            });
        }
    }

    /**
     * 下架或预约状态的下载按钮
     */
    public void setupDownloadButton() {
        // Reads gameInfoResult without a null check; callers reach this only after
        // isDownloadUnavailable returned true, which requires a loaded result.
        GameInfoResult.DataBean dataBean = gameInfoResult.getData();
        // Custom drawing for the three reservation-related states: 16 shows the delisted text, 10
        // the reserved text and 9 the bold reserve text, each with its own background.
        binding.downloadButton.setOnCustomStyle((status, speed, pb, v, currentText) -> {
            if (status == 16) {
                v.setText("已下架");
                v.setTextColor(ContextCompat.getColor(this, R.color.color_8A8A8F));
                pb.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.download_backgorond_e8e8e8));
            } else if (status == 10) {
                v.setText("已预约");
                v.setTextColor(ContextCompat.getColor(this, R.color.color_8A8A8F));
                pb.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.download_backgorond_e8e8e8));
            } else if (status == 9) {
                v.setText("预约");
                v.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFFFF));
                v.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                pb.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.shape_gradient_game_appointment));
            }
        });
        // A delisted game only shows a toast; a reserve request is sent only when getReserve()
        // returns 2, and its result arrives in reserveGameResult.
        binding.downloadButton.setOnClickListener((v) -> {
            if (!AppUtil.checkLogin(this)) return;
            if (dataBean.getStatus() == 0) {
                ToastHelper.showToast(this, "该游戏已下架");
            } else if (dataBean.getReserve() == 2) {
                EventTracker.trackReservationButtonClick(1);
                gameDetailVM.reserveGame(this, gameId);
            }
        });
        // Status 0 always shows the delisted state; otherwise the state follows the stored reserve
        // flag without dialogs.
        if (dataBean.getStatus() == 0) {
            binding.downloadButton.setState(16);
        } else {
            updateReserveState(false);
        }
    }

    public boolean isDownloadUnavailable() {
        if (gameInfoResult == null) {
            return false;
        }
        // && binds tighter than ||, so this is true for status 0, or for status 2 together with
        // reserve status 1. Example: status 2 with reserve status 0 gives false and a normal
        // download button.
        return gameInfoResult.getData().getStatus() == 2 && gameInfoResult.getData().getReserveStatus() == 1 ||
                gameInfoResult.getData().getStatus() == 0;
    }

    public boolean isReserved() {
        if (gameInfoResult == null) {
            return false;
        }
        // Only a reserve value of 1 counts as reserved; a missing result counts as not reserved.
        return gameInfoResult.getData().getReserve() == 1;
    }

    public void updateReserveState(boolean isNeedHint) {
        boolean isReserve = isReserved();
        // Reserved shows state 10; with hints, a calendar dialog appears when an open time is
        // known, using an end time one minute (60000 ms) after it, or a plain tip dialog
        // otherwise.
        if (isReserve) {
            binding.downloadButton.setState(10);
            if (isNeedHint) {
                if (gameDetail.getOpenTime() > 0) {
                    Dialog dialog1 = new ReserveGameCalendarTipDialog(this, new CalendarBean(gameId, gameDetail.getOpenTime(), gameDetail.getOpenTime() + 60000L, gameDetail.getTitle(), gameDetail.getRemark(), gameDetail.getGameName()));
                    dialog1.show();
                } else {
                    Dialog dialog2 = new TipKnowDialog(this);
                    dialog2.show();
                }
            }
        } else {
            // Not reserved shows state 9; with hints, the web fragment is asked to refresh and a
            // cancellation toast is shown.
            binding.downloadButton.setState(9);
            if (isNeedHint) {
                EventBus.getDefault().post("", "refresh_web_fragment");
                ToastHelper.showToast(this, "取消预约成功");
            }
        }
    }

    public void reserveGameResult(int reserve) {
        // Writes the server's reserve value into the cached data first, so isReserved reads the
        // new value and the user sees the matching dialog or toast.
        gameInfoResult.getData().setReserve(reserve);
        updateReserveState(true);
    }

    /**
     * 刷新下载状态
     *
     * @param none
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_download")
    public void refreshDownload(String none) {
        // Same branch as in getDataSucc, so a download event re-binds whichever button style the
        // game needs.
        if (isDownloadUnavailable()) {
            setupDownloadButton();
        } else {
            updateDownloadEntity(gameInfoResult);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * Starts true and tracks onResume/onPause; joinChatRoom's login callback opens the room only
     * while it is set.
     */
    public boolean resumed = true;

    public void gameFollow(int follow) {
        // Both the normal and white title-bar follow icons are updated, because the title bar
        // shows one or the other depending on scroll.
        if (follow == 1) {
            binding.titleBar.follow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_followed));
            binding.titleBar.followWhite.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_followed));
        } else {
            binding.titleBar.follow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.new_game_attaion_un));
            binding.titleBar.followWhite.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.new_game_attaion_un_white));
        }
    }

    /**
     * 下载按钮状态进度刷新
     */
    public void downloadProgress() {
        // Only acts when no download record exists, resetting the button to state 0 with the same
        // size-or-plain label used by refreshDownloadState.
        DownloadEntity gameDownloadInfo = DownloadDatabase.getInstance(GameInfoActivity.this).getByGameId(gameId);
        if (gameDownloadInfo == null) {
            binding.downloadButton.setState(0);
            if (gameDetail != null && !StringUtils.isEmpty(gameDetail.getSize())) {
                binding.downloadButton.setCurrentText("下载" + "(" + gameDetail.getSize() + ")");
            } else {
                binding.downloadButton.setCurrentText("下载");
            }
        }
    }

    public boolean giftObserved = false;
    public long lastFloatClickTime = 0L;

    /**
     * 悬浮窗
     *
     * @param popBean
     */
    public void showFloatBall(PopBean popBean) {
        // Popup data can arrive after onDestroy, so a destroyed activity draws nothing.
        if (destroyed) return;
        if (popBean != null) {

            if (popBean.getData() != null) {
                PopBean.DataListBean dataListBean = popBean.getData();
                final int popType = dataListBean.getPopType();
                String floatBallUrl = dataListBean.getFloatBallUrl();
                String popUrl = dataListBean.getPopUrl();

                int haveFloatBall = dataListBean.getHaveFloatBall();
                // A float-ball value of 1 enables the ball; any other value hides both ball
                // variants.
                if (haveFloatBall == 1) {
                    int floatBallType = dataListBean.getFloatBallType();

                    // Type 2 shows the new ball and type 1 the old one; both variants get their
                    // title, icons and click handler so either can be shown.
                    if (floatBallType == 2) {
                        binding.newFish.container.setVisibility(View.VISIBLE);
                        binding.oldFish.container.setVisibility(View.GONE);
                    } else if (floatBallType == 1) {
                        binding.newFish.container.setVisibility(View.GONE);
                        binding.oldFish.container.setVisibility(View.VISIBLE);
                    }

                    if (floatBallType == 2 || floatBallType == 1) {
                        //显示浮窗
                        binding.oldFish.title.setText(dataListBean.getTitle() + "");
                        Glide.with(GameInfoActivity.this).load(dataListBean.getFloatBallIcon()).into(binding.newFish.icon);
                        Glide.with(GameInfoActivity.this).load(dataListBean.getFloatBallIcon()).into(binding.oldFish.icon);
                        // One listener serves both variants; taps within 500 ms of the last
                        // accepted one are tracked but ignored, and a logged-out user with pop
                        // type 1 gets the popup URL instead of the ball URL.
                        View.OnClickListener listener = view -> {
                            EventTracker.trackSimple("detailspage_newuser_voucher_window_button_click_count", "新人红包-详情页浮球入口-点击数");
                            if (System.currentTimeMillis() - lastFloatClickTime > 500) {
                                lastFloatClickTime = System.currentTimeMillis();
                                if (popType == 1 && !AppUtil.isLogin()) {
                                    JumpKit.openPopup(GameInfoActivity.this, popUrl, popBean);
                                } else {
                                    JumpKit.openPopup(GameInfoActivity.this, floatBallUrl, popBean);
                                }
                            }
                        };
                        binding.newFish.container.setOnClickListener(listener);
                        binding.oldFish.container.setOnClickListener(listener);

                        // An end time already reached hides both balls and starts no timer.
                        if (dataListBean.getFloatBallShowEndtimeM() <= System.currentTimeMillis()) {
                            //当前时间大于结束时间
                            binding.newFish.container.setVisibility(View.GONE);
                            binding.oldFish.container.setVisibility(View.GONE);

                        } else {
                            // The countdown runs from now to the end time with a one-second tick.
                            long countToLong = dataListBean.getFloatBallShowEndtimeM() - System.currentTimeMillis();
                            //倒计时
                            countDownTimer = new CountDownTimer(countToLong, 1000) {
                                @Override
                                public void onTick(long l) {
                                    if (destroyed) return;
                                    if (binding == null || binding.newFish == null || binding.newFish.container == null) {
                                        return;
                                    }
                                    // timeArr holds day, hour, minute and second strings; a day
                                    // value that does not parse counts as 0.
                                    String[] timeArr = TimeUtils.splitDuration(l, true);
                                    String day = timeArr[0];
                                    int days = 0;
                                    try {
                                        days = Integer.valueOf(day);
                                    } catch (Exception e) {
                                        days = 0;
                                    }

                                    // Three or more days show days and hours only; fewer show
                                    // hours folded with days, so 2 days and hour "5" show as
                                    // 53:minute:second, and under a day shows hour:minute:second.
                                    if (days >= 3) {
                                        //大于等于3天时, 显示 x天x小时
                                        String hour = timeArr[1];
                                        String time = days + "天" + hour + "小时";
                                        binding.newFish.countdown.setText(time);
                                    } else {
                                        if (days > 0) {
                                            String hour = timeArr[1];
                                            try {
                                                int hours = Integer.valueOf(hour) + (24 * days);
                                                String minute = timeArr[2];
                                                String second = timeArr[3];
                                                String time = hours + ":" + minute + ":" + second;
                                                binding.newFish.countdown.setText(time);
                                            } catch (Exception e) {

                                            }
                                        } else {
                                            String hour = timeArr[1];
                                            String minute = timeArr[2];
                                            String second = timeArr[3];
                                            String time = hour + ":" + minute + ":" + second;
                                            binding.newFish.countdown.setText(time);
                                        }
                                    }

                                    // The old-style ball always shows hour:minute:second without
                                    // the day part.
                                    String hour = timeArr[1];
                                    String minute = timeArr[2];
                                    String second = timeArr[3];
                                    String timeM = hour + ":" + minute + ":" + second;
                                    binding.oldFish.countdown.setText(timeM);
                                }

                                @Override
                                public void onFinish() {
                                    // At the end both balls are hidden unless the activity is
                                    // already destroyed.
                                    if (destroyed) return;
                                    if (binding != null && binding.newFish != null && binding.newFish.container != null) {
                                        binding.newFish.container.setVisibility(View.GONE);
                                    }
                                    if (binding != null && binding.oldFish != null && binding.oldFish.container != null) {
                                        binding.oldFish.container.setVisibility(View.GONE);
                                    }
                                }
                            }.start();
                        }

                    } else {
                        if (dataListBean.getHaveFloatBall() == 0) {
                            Glide.with(GameInfoActivity.this).load(dataListBean.getFloatBallIcon()).into(binding.newFish.icon);
                            binding.newFish.container.setOnClickListener(view -> {
                                if (popType == 1 && !AppUtil.isLogin()) {
                                    JumpKit.openPopup(GameInfoActivity.this, popUrl, popBean);
                                } else {
                                    JumpKit.openPopup(GameInfoActivity.this, floatBallUrl, popBean);
                                }
                            });
                        }
                    }
                } else {
                    //不显示
                    binding.newFish.container.setVisibility(View.GONE);
                    binding.oldFish.container.setVisibility(View.GONE);
                }
            }

        }
    }

    public void setupAppBarListener(float offset) {
        // Starts fully on the top title-bar layer and invisible on the bottom one, matching an
        // unscrolled app bar.
        setHeaderAlphas(1.0f, 0.0f);

        binding.appBar.addOnOffsetChangedListener((layout, verticalOffset) -> {

            int paddingOffset = binding.toolbar.getMeasuredHeight();
            // The fade is the scroll distance over the header offset. Example: offset 200 and
            // verticalOffset -50 give 0.25, so the top layer shows at 0.75 and the bottom at 0.25.
            float alphaPercent = Math.abs(verticalOffset) / (float) offset;

            // Back at the top, the dark status-bar icons are restored once.
            if (alphaPercent == 0) {
                setHeaderAlphas(1.0f, 0.0f);
                if (statusBarLight) {
                    statusBarLight = false;
                    setStatusBarLight(false);
                }
            } else {
                float a1 = 1.0f - alphaPercent;

                setHeaderAlphas(a1, alphaPercent);
                // Only after scrolling past the full offset, for example -250 over 200 giving a1 =
                // -0.25, does the status bar switch to light mode.
                if (a1 < 0.0f) {
                    if (!statusBarLight) {
                        statusBarLight = true;
                        setStatusBarLight(true);
                    }
                }
            }
        });
    }

    public void applyHeaderLayout(final GameInfoResult.DataBean data) {
        // The header offset is 50 dp plus the status-bar height; only game type 1 uses the image
        // header.
        float offset = DensityUtil.dp2px(this, 50) + ScreenUtils.getStatusBarHeight(this);
        boolean hasHeader = data.getType() == 1;
        applyHeaderState(hasHeader, (int) offset);
    }

    public void applyHeaderState(boolean hasHeader, int offset) {
        // White text and arrows are used over an image header, the darker colors otherwise.
        setHeaderTextColors(hasHeader);

        if (hasHeader) {
            binding.header.headerImage.setVisibility(View.VISIBLE);
            binding.header.headerBlur.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .asBitmap()
                    .load(gameDetail.getHeaderImg())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull @NotNull Bitmap resource,
                                                    @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {

                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.header.headerImage.getLayoutParams();
                            // Fixes the image view's aspect at 1080:750 with height derived from
                            // width.
                            layoutParams.dimensionRatio = "h,1080:750";
                            binding.header.headerImage.setLayoutParams(layoutParams);
                            binding.header.headerImage.setImageBitmap(resource);

                            // After 200 ms, a strip 80 dp tall (in pixels) is cut from the bottom
                            // of the bitmap and scaled by 0.12, then blurred as the header
                            // background. Example: a 1080 x 750 bitmap with an 80 dp strip of 240
                            // pixels is cut from y = 510 and shrinks to about 130 x 29.
                            int offset = DensityUtil.dip2px(80, GameInfoActivity.this);
                            binding.header.headerImage.postDelayed(() -> {
                                Matrix matrix = new Matrix();
                                matrix.preScale(0.12f, 0.12f);
                                int left = 0;
                                int top = resource.getHeight() - offset;
                                int width = resource.getWidth();
                                int height = offset;
                                Bitmap mBitmap = Bitmap.createBitmap(resource, left, top, width, height, matrix, false);
                                mBitmap.setConfig(Bitmap.Config.ARGB_8888);
                                blurBackground(mBitmap);
                            }, 200);
                        }

                        @Override
                        public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                        }
                    });

            // A semi-transparent gray background over the blurred strip, then the scroll fade is
            // attached.
            binding.header.headerContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_80A3A3A3));
            setupAppBarListener(offset);
        } else {
            binding.header.headerImage.setVisibility(View.GONE);
            // Without an image the content is pushed down by the offset so it starts below the
            // title bar, the bottom title layer is fully shown and the status bar stays light.
            binding.header.headerContent.setPadding(0, offset, 0, 0);
            binding.header.headerImage.setAlpha(0.0F);
            setHeaderAlphas(0.0F, 1.0F);
            setStatusBarLight(true);
            binding.header.headerBlur.setVisibility(View.GONE);
        }
        // Posted so the spacer is resized after layout; it reserves the header offset in both
        // cases.
        binding.content.post(() -> {
            ViewGroup.LayoutParams lps = binding.headerSpace.getLayoutParams();
            lps.height = offset;
            binding.headerSpace.setLayoutParams(lps);
        });
    }

    public void setHeaderAlphas(float top, float bottom) {
        // The top and bottom title-bar layers fade against each other, and the status-bar spacer
        // follows the bottom layer.
        binding.titleBar.setTopAlpha(top);
        binding.titleBar.setBottomAlpha(bottom);
        binding.statusBar.setAlpha(bottom);
    }

    /**
     * 有头图时标题及图标使用白色显示
     *
     * @param isLight
     */
    public void setHeaderTextColors(boolean isLight) {
        binding.header.gameName.setTextColor(ContextCompat.getColor(this, isLight ? R.color.white : R.color.color_FF333333));
        binding.header.gameTag.setBackground(ContextCompat.getDrawable(this, isLight ? R.drawable.shape_radius_4_transparent : R.drawable.shape_radius_4_f2f2f2));
        binding.header.gameTag.setTextColor(ContextCompat.getColor(this, isLight ? R.color.white : R.color.color_FF666666));

        binding.header.openServerTime.setTextColor(ContextCompat.getColor(this,
                !isLight ? R.color.color_FF8A8A8F : R.color.white));
        binding.header.arrow.setBackground(ContextCompat.getDrawable(this, isLight ? R.drawable.arrow_right_white : R.drawable.arrow_right_gray));
    }

    public void setStatusBarLight(boolean value) {
        // True switches the status bar to light mode through the shared utility; onCreate and the
        // app-bar listener decide the value.
        StatusBarUtils.setLightMode(this, value);
    }

    /**
     * 画高斯
     *
     * @param mBitmap
     */
    public void blurBackground(Bitmap mBitmap) {

        // Blurs with radius 25; the drawable is then built from mBitmap after the blur call.
        BlurHelper.getInstance().blur(mBitmap, 25);

        binding.header.headerBlur.setBackground(new BitmapDrawable(mBitmap));
    }

    /**
     * 显示价格保护规则
     */
    public void showPriceProtectRules() {
        // Confirming the rules requires login; a cached token opens the page at once, otherwise a
        // token is requested and the page opens when setPriceToken receives it.
        Dialog dialog = new PriceProtectRulesDialog(this, "https://h5.example/price/protection/privacy/", () -> {
            if (!AppUtil.checkLogin(GameInfoActivity.this)) {
                return null;
            }
            if (StringUtils.isEmpty(priceToken)) {
                fetchPriceProtection();
            } else {
                openPriceProtection();
            }
            return null;
        });
        dialog.show();
    }

    /**
     * 打开价格保护页面
     */
    public void openPriceProtection() {
        // The token and the platform id are passed as query parameters to the price-protection
        // page, which opens with a close button.
        String url = "https://service.example/price/protection?token=" + priceToken + "&platformId=" + SpKeys.platformType;
        WebActivity.jumpShowClose(this, url, true);
    }

    public void fetchPriceProtection() {
        gameDetailVM.requestGdToken(gameId);
    }

    public void scrollTapToTop() {
        // Only an AppBarLayout.Behavior can be moved; the offset is set after layout to minus the
        // toolbar height, collapsing the header by that amount.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            binding.toolbar.post(() -> appBarLayoutBehavior.setTopAndBottomOffset(-binding.toolbar.getHeight()));
        }
    }

    public void scrollToTopIfNeeded() {
        // Action type 1 shows the comment tab with the header collapsed; other values leave the
        // page as is.
        if (actionType == 1) {
            binding.viewPager.setCurrentItem(1);
            scrollTapToTop();
        }
    }

    public int getSwitchType(int index) {
        // Returns -1 for tabs not backed by an EmptyFragment, such as the detail and comment tabs.
        DetailTipsBean bean = findTipsBean(index);
        if (bean == null) {
            return -1;
        } else {
            return bean.getSwitchType();
        }
    }

    /**
     * 获取网页跳转对象
     */
    public DetailTipsBean findTipsBean(int index) {
        // Link tabs carry their data on the EmptyFragment; any other fragment, or no adapter yet,
        // gives null.
        if (tabAdapter != null) {
            Fragment fragment = tabAdapter.getItem(index);
            if (fragment instanceof EmptyFragment) {
                return ((EmptyFragment) fragment).getDetailTips();
            }
        }
        return null;
    }

    /**
     * 设置tab badge上的文本
     */
    public TextView setTabBadgeText(int position, String text) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
        TextView textView = null;
        // Reuses a TextView found as the tab view's third child, otherwise adds a new 9.33 sp
        // single-line gray label; the result is null when the tab or its text view is missing.
        if (null != tab && tab.view.textView != null) {
            if (tab.view.getChildCount() > 2 && tab.view.getChildAt(2) instanceof TextView) {
                textView = (TextView) tab.view.getChildAt(2);
            }
            if (textView == null) {
                textView = new TextView(this);
                textView.setTextSize(9.33f);
                textView.setIncludeFontPadding(false);
                textView.setSingleLine();
                textView.setTextColor(Color.parseColor("#CACACC"));
                textView.setGravity(Gravity.CENTER);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                tab.view.addView(textView, lp);
            }
            textView.setText(text);
        }
        return textView;
    }

    public boolean isChatOpen() {
        // chatMode holds the status last passed to updateChatEntry, so only status 0 counts as
        // open.
        return chatMode == 0;
    }

    public boolean isEmptyTab(int position) {
        // False while the adapter is not set, so early page callbacks treat every tab as real.
        return tabAdapter != null && tabAdapter.getItem(position) instanceof EmptyFragment;
    }

    /**
     * 按下载状态更新聊天入口样式
     */
    public void updateChatEntry(int downloadStatus) {
        // A hidden chat entry is left alone and chatMode keeps its previous value.
        if (binding.chatEntry.getVisibility() == View.GONE) {
            return;
        }
        // Status 0 gives the 80 dp outline style with the join text and no hint; any other status
        // gives the 184 dp filled style with the member count, for example 120 members shows
        // "120人热聊", and the hint shown.
        boolean newChat = downloadStatus == 0;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.chatEntry.getLayoutParams();
        layoutParams.width = DensityUtil.dp2px(this, newChat ? 80 : 184);
        binding.chatEntry.setLayoutParams(layoutParams);
        binding.chatEntry.setBackground(ContextCompat.getDrawable(this, newChat ?
                R.drawable.bg_border_radius_4_app_color : R.drawable.shape_rank_select));
        binding.chatText.setTextColor(ContextCompat.getColor(this, newChat ? R.color.appColor : R.color.white));
        binding.chatText.setText(newChat ? getString(R.string.string_enter_group) :
                String.format(Locale.getDefault(), "%d人热聊", gameDetail.getCurrentMember()));
        binding.chatIcon.setImageDrawable(ContextCompat.getDrawable(this,
                newChat ? R.drawable.icon_enter_chat_app_color : R.drawable.icon_enter_chat_white));
        if (newChat) {
            binding.chatHint.getRoot().setVisibility(View.GONE);
        } else {
            binding.chatHint.getRoot().setVisibility(View.VISIBLE);
        }
        chatMode = downloadStatus;
    }

    public void handleCheckInRoom(BaseDataModel<CheckInRoomBean> chartBean) {
        // A failed check-in re-enables the entry and shows the server message; success either logs
        // in and opens the room directly or requests the group list handled by EnterChartRoom.
        if (chartBean.isFail()) {
            binding.chatEntry.setEnabled(true);
            ToastHelper.showToast(this, chartBean.getMessage());
        } else {
            CheckInRoomBean data = chartBean.getData();
            if (data.getStatus() == 0 && data.getNewVersionVisitor() == 1) {
                // Marked as a visitor login (as NimManager.checkRoomAndEnter does), so the room opens read-only
                // with its join button.
                NimManager.Companion.getINSTANCE().setLogoutRequested(true);
                NimManager.Companion.getINSTANCE().loginWith(data.getAccid(), data.getToken(),
                        () -> {
                            binding.chatEntry.setEnabled(true);
                            // The room opens by its tid in the flagged mode, and the login
                            // callback is cleared so it does not fire again.
                            ChartRoomActivity.Companion.startWithTid(GameInfoActivity.this, data.getTid(), true);
                            NimManager.Companion.getINSTANCE().setLoginCallback(null);
                        });
            } else {
                gameInfoVM.enterChatRoom(gameId);
            }
        }
    }

    public void reloadGameDetail() {
        // Guards against calls that arrive before initViewModels has created the view model.
        if (gameDetailVM != null) {
            gameDetailVM.fetchGameDetail(this, gameId);
        }
    }

    public boolean hasTids() {
        // Reads gameDetail directly, so callers must check that the detail is loaded, as
        // getJoinableGroups does.
        return gameDetail.getTids() != null && !gameDetail.getTids().isEmpty();
    }

    /**
     * Keeps only the groups from the detail's tid list that already have a local session; with no
     * detail or no tids the list is empty.
     */
    public ArrayList<EnterChartBean.DataList> getJoinableGroups() {
        ArrayList<EnterChartBean.DataList> joinableGroups = new ArrayList<>();
        if (gameDetail == null) {
            return joinableGroups;
        }
        if (!hasTids()) {
            return joinableGroups;
        }
        for (EnterChartBean.DataList dataList : gameDetail.getTids()) {
            if (GroupSessionManager.Companion.getInstance().hasSession(dataList.getTid())) {
                joinableGroups.add(dataList);
            }
        }
        return joinableGroups;
    }

    public void autoDownloadIfNeeded() {
        // The intent extra is consumed on the first detail response, so later reloads do not click
        // the button again.
        if (getIntent().getBooleanExtra(AUTO_DOWNLOAD, false)) {
            getIntent().removeExtra(AUTO_DOWNLOAD);
            DownloadEntity entity = DownloadDatabase.getInstance(this).getByGameId(gameId);
            if (entity != null) {
                // The click is posted 500 ms later on a Handler for the current thread's looper,
                // giving the freshly bound button time to settle.
                new Handler().postDelayed(binding.downloadButton::performClick, 500);
            } else {
                new Handler().postDelayed(binding.downloadButton::performClick, 500);
            }
        }
    }

    /**
     * 关闭所有浮球
     *
     * @param none
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "closepop")
    private void closePop(String none) {
        // Cancels the countdown before hiding both balls, so no later tick or finish callback
        // touches them.
        if (destroyed) return;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (binding != null && binding.newFish != null && binding.newFish.container != null) {
            binding.newFish.container.setVisibility(View.GONE);
        }
        if (binding != null && binding.oldFish != null && binding.oldFish.container != null) {
            binding.oldFish.container.setVisibility(View.GONE);
        }
    }

}
