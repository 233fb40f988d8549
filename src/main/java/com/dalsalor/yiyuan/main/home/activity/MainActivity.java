/*
 * Runs the app's four-tab home screen and the startup work that follows it. initViewProperty
 * attaches tab fragments from the shared FragmentFactory and prepares the banner refresh loop.
 * initData wires ViewModels whose LiveData results drive the update check, the launch pop-up, the
 * red points and the welfare icon. selectNavigation is the one path for switching tabs: it
 * attaches the chosen fragment when needed, shows it, hides the rest and starts or stops the
 * RefreshRunnable loop tracked by isPlay. Once init data is ready, afterInit runs channel jumps,
 * deep links (possibly through an account-switch dialog), IM login and the first data fetches,
 * while EventBus subscribers let other screens reach these same paths.
 */
package com.dalsalor.yiyuan.main.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.NetworkListener.NetWorkMonitorManager;
import com.dalsalor.common.utils.NetworkListener.NetWorkState;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BTBaseFragment;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.init.InitModel;
import com.dalsalor.yiyuan.bean.init.WelfareIconBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.main.ReportEvent;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.ActivityMainBinding;
import com.dalsalor.yiyuan.dialog.AccountSwitchDialog;
import com.dalsalor.yiyuan.dialog.NewFishDialog;
import com.dalsalor.yiyuan.dialog.UpdateDialog;
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader;
import com.dalsalor.yiyuan.main.download.AppInstallReceiver;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.helper.SdkFloatHelper;
import com.dalsalor.yiyuan.main.home.fragment.ClassFragment;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment;
import com.dalsalor.yiyuan.main.home.viewmodel.InitMainViewModel;
import com.dalsalor.yiyuan.main.home.viewmodel.InitViewModel;
import com.dalsalor.yiyuan.main.home.viewmodel.PopViewModel;
import com.dalsalor.yiyuan.main.home.viewmodel.ReportDErrorViewModel;
import com.dalsalor.yiyuan.main.home.viewmodel.ReporterEventVM;
import com.dalsalor.yiyuan.main.home.viewmodel.UpdateViewModel;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.FloatNimTipsFloatManager;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.nim.session.GroupSessionManager;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.bumptech.glide.Glide;
import com.yuewan.sfgdt01.R;

import app.common.EventTracker;
import app.common.JumpKit;
import app.common.SpKeys;
import app.core.main.page.FragmentFactory;
import app.download.button.DownloadDatabase;
import app.download.button.DownloadController;
import app.core.main.download.event.DownloadErrorEvent;
import app.promo.HeartBeatTimer;
import app.promo.DeferredTaskHelper;
import app.promo.InitModelHolder;
import app.util.Logger;
import app.util.SpUtil;
import app.util.AppUtil;
import app.util.StringUtils;
import app.util.TimeUtils;
import app.util.StatusBarUtils;
import app.core.main.util.growing.GrowingHelper;
import app.core.main.util.startup.Initializer;
import app.core.main.util.update.UpdateSettings;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * APP主页
 */

public class MainActivity extends BaseActivity {

    /**
     * Holds every view plus the data-bound flags (unread badge, welfare red point, welfare icon
     * visibility) that the methods below toggle.
     */
    public ActivityMainBinding mBinding;
    /**
     * Starts the screen with no data URI, so deepLinkJump finds nothing to handle for this launch.
     */
    public static void jump(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The URI is attached only when non-null; afterInit later passes getIntent() to deepLinkJump,
     * which reads it back as the deep link.
     */
    public static void jump(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, MainActivity.class);
        if (uri != null) {
            intent.setData(uri);
        }

        activity.startActivity(intent);
    }

    /**
     * Reassigned from getSupportFragmentManager at the start of each selectNavigation and
     * initFragment call.
     */
    public FragmentManager mFragmentManager;

    /**
     * Process-wide factory caching one fragment per tab index 0 to 3; onDestroy clears its cache
     * and sets this field to null.
     */
    public FragmentFactory mFragmentFactory = FragmentFactory.getInstance();

    /**
     * Index last passed to selectNavigation; onResume refreshes MyFragment when it is 3, and
     * selectHomePageFragment reads it to avoid reselecting tab 0.
     */
    public int tagPosition = 0;
    /**
     * Created in initViewProperty; onPause and onResume call it without a null check, so they rely
     * on initViewProperty having run first.
     */
    public Handler handler = null;
    /** The banner turns every 3 s; with 0 the runnable re-posted itself without pause and kept the main thread busy. */
    public Integer delayTime = 3000;
    /**
     * Self-reposting refresh task; it keeps only a weak reference to this activity.
     */
    public RefreshRunnable run = null;
    /**
     * True while run is queued on handler: every postDelayed of run sets it and every
     * removeCallbacks clears it, so a second loop is never queued beside a running one.
     */
    public boolean isPlay = false;
    /**
     * Makes getPopView request the home pop-up at most once per activity instance, though
     * onResume, update-dialog dismissal and the resume_main_pop_view event all call it.
     */
    public Boolean isAlreadyGetPopView = false;
    public DownloadController manager;
    /**
     * Assigned from a worker thread in initViewProperty, so it can still be null right after that
     * method returns.
     */
    public DownloadDatabase downloadManager;
    public PopViewModel mPopViewModel;
    /**
     * Kept so destroyDialog can dismiss whichever pop-up dialogs are still showing.
     */
    public NewFishDialog newFishDialog1;
    public NewFishDialog newFishDialog2;
    public ReporterEventVM mUploadViewModel;
    public ReportDErrorViewModel mReportDErrorViewModel;
    public InitMainViewModel mInitMainViewModel;
    public AccountSwitchDialog accountSwitchDialog;
    public UpdateViewModel mUpdateViewModel;
    /**
     * True from onSaveInstanceState or onStop until the next onStart or onResume; while set,
     * onKeyDown and onBackPressed do not hand keys to the base class, keeping fragment changes out
     * of the saved-state window.
     */
    public boolean mStateSaved;

    /**
     * Registered in initData and unregistered in onDestroy only when it was created.
     */
    public AppInstallReceiver installReceiver;

    @Override
    public void onCreate(Bundle bundle) {
        // The content view is set before super.onCreate, so any base-class setup that touches
        // mBinding finds it ready.
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mStateSaved = false;
        super.onCreate(bundle);
        // Global initialisation and the floating tips manager start once the base onCreate has
        // finished.
        Initializer.init();
        FloatNimTipsFloatManager.Companion.getInstance().init();
        // Flushes deferred tracking tasks and enables Growing collection only when storage and
        // phone permissions are both held.
        initPostGrowing();
    }

    @Override
    public void initData() {
        // Registered first so the bottom unread badge tracks the group-session count from the
        // start.
        initUnread();
        installReceiver = new AppInstallReceiver();
        installReceiver.register(this);

        mUploadViewModel = new ViewModelProvider(this).get(ReporterEventVM.class);
        mUploadViewModel.getData().observe(this, bean ->{

        });

        // Any update result marks the check done; with update data the dialog shows and the pop-up
        // request waits until it is dismissed, otherwise the pop-up is requested at once.
        mUpdateViewModel = new ViewModelProvider(this).get(UpdateViewModel.class);
        mUpdateViewModel.getData().observe(this, bean -> {
            UpdateSettings.INSTANCE.setHasCheckedUpdate(true);
            if (bean != null && bean.getData() != null) {
                UpdateDialog.show(this, bean.getData());
                // Dismissal goes through reGetPopView, which skips the request when the activity
                // is already finishing.
                UpdateDialog.getInstance().setOnDismissListener(dialog -> reGetPopView());
            }else {
                // 没有强更，拉取启动弹窗
                getPopView();
            }
        });
        AppUtil.refreshSession();

        // Created before the init branch below because afterInit, which may run synchronously in
        // the else branch, calls getData on it.
        mReportDErrorViewModel = new ViewModelProvider(this).get(ReportDErrorViewModel.class);

        mPopViewModel = new ViewModelProvider(this).get(PopViewModel.class);
        // popOpportunity 1 routes to showPop1 and 2 to showPop2; any other value is ignored.
        mPopViewModel.getData().observe(this, popBean -> {
            if (popBean.getPopOpportunity() == 1) {
                showPop1(popBean);
            }else if (popBean.getPopOpportunity() == 2) {
                showPop2(popBean);
            }
        });

        // 进入首页开始进行初始化
        if (!BTApp.isIsInitSucc()) {
            // When app-wide init has not succeeded yet, it is requested here and afterInit runs
            // from setIsInitSucc once a result arrives, whether or not that result succeeded.
            InitViewModel initViewModel = new ViewModelProvider(this).get(InitViewModel.class);
            initViewModel.getData().observe(this, result -> setIsInitSucc(result));
            initViewModel.requestInit(true);
        }else {
            afterInit();
        }

        // loginSuccess does not call this, so the heartbeat is started here only for a user
        // already logged in when the screen is set up.
        initHeart();
    }

    /**
     * 心跳初始化
     */
    private void initHeart() {
        if(UserManager.INSTANCE.getUser().isLogin())
            HeartBeatTimer.INSTANCE.start();
    }

    @Override
    public void initViewProperty() {

        // MainHandler's implicit super() binds it to the looper of the creating thread, the main
        // thread here, so run executes on the UI thread.
        handler = new MainHandler(this);
        // The queued runnable holds a weak reference, so a pending callback does not keep a
        // destroyed activity reachable.
        run = new RefreshRunnable(new WeakReference<>(this));
        manager = DownloadController.getInstance(this);  //首页一打开加载数据库数据到download的内存中
        // The database is opened and bound to the controller on a worker thread so loading stored
        // download rows does not block the first frame.
        new Thread(() -> {
            downloadManager = DownloadDatabase.getInstance(this);   //首页一打开加载数据库数据到download的内存中
            manager.bindDatabase(downloadManager);
        }).start();

        // Only the home tab records a page-view event on click; the other three tabs just switch.
        mBinding.homeTab.setOnClickListener(v -> {
            EventTracker.trackSimple("home_pageview_count", "首页浏览量");
            selectNavigation(0);
        });
        mBinding.classTab.setOnClickListener(v -> selectNavigation(1));
        mBinding.welfareTab.setOnClickListener(v -> selectNavigation(2));
        mBinding.myTab.setOnClickListener(v -> selectNavigation(3));

        // 先清除残留的Fragment，再重新添加
        removeFragments();
        // removeFragments queued removal of every fragment the manager held; initFragment's
        // executePendingTransactions runs that removal before tab 1 is added, then
        // selectNavigation(0) adds tab 0, and tabs 2 and 3 are attached on first selection.
        initFragment(1);
        selectNavigation(0);
        // Shows the cached welfare icon and decides the red point before any server response
        // arrives.
        initWelfareNavImg();
    }

    /**
     * 初始化福利中心浮动图标
     */
    private void initWelfareNavImg(){
        // A stored timestamp of 0 (first launch) or one that TimeUtils reports expired stores the
        // current time and shows the red point; otherwise it stays hidden, so each showing starts
        // a new period.
        long lastStatusTime = SpUtil.getLong(this,"welfare_center_red_point_status",0L);
        if (lastStatusTime != 0L && !TimeUtils.isExpired(lastStatusTime)){
            mBinding.setWelfareRedPoint(false);
        }else {
            SpUtil.putLong("welfare_center_red_point_status",System.currentTimeMillis());
            mBinding.setWelfareRedPoint(true);
        }

        // The cached icon appears immediately; getWelfareIcon later replaces it when the server
        // sends a different one.
        String cacheIcon = SpUtil.getString("welfare_center_activity_icon","");
        if (!TextUtils.isEmpty(cacheIcon)){
            setWelfareIcon(cacheIcon);
        }
    }

    @Override
    public boolean setStatusBarWite() {
        return false;
    }



    /**
     * 根据第三方渠道设置跳转
     */
    public void jumpByChannelInfo(){

        // Preference flag that limits the channel jump to one time: every branch that navigates
        // sets it before jumping, and once set the method returns at the top.
        final String hasJumped = SpKeys.jumpToufangGameKey;
        if (SpUtil.hasFlag(this, hasJumped)){
            return;
        }
        // 获取init数据
        InitModel initModel = InitModelHolder.INSTANCE.getInitModel();
        if (initModel != null){
            int jumpType = initModel.getJumpType();
            //  1.根据后台的返回参数是否跳转到详情页面
            if (jumpType == 1){
                if (initModel.getGameId() != 0){
                    SpUtil.putBoolean(this,hasJumped,true);
                    GameInfoActivity.jump(this,initModel.getGameId(),false);
                }
                return;
            }else if(jumpType == 3){
                // 3.跳转到投放的H5页面
                if(StringUtils.isNotEmpty(initModel.getSpreadJumpH5Url())){
                    SpUtil.putBoolean(this,hasJumped,true);
                    WebActivity.jumpByChannel(this,initModel.getSpreadJumpH5Url(),initModel.getSpreadJumpH5Name(),initModel.getGameId(),1);
                    // The H5 click is tracked 500 ms after the web page is started.
                    TaskUtils.INSTANCE.postDelayed2(() ->
                            EventTracker.trackDeliveryH5OpenClick(initModel.getGameId(),initModel.getSpreadJumpH5Name(),1),500);
                }
                return;
            }
        }
        // 上面的都没有再来匹配渠道配置跳转
        JSONObject launchConfig = AppUtil.getLaunchConfig();
        if (launchConfig == null){
            return;
        }
        int gameId = launchConfig.optInt("gameId");
        int jumpType = launchConfig.optInt("jumpType");
        if (gameId == 0){
            return;
        }
        if (jumpType !=1){
            return;
        }
        SpUtil.putBoolean(this,hasJumped,true);

        GameInfoActivity.jump(this,gameId,false);
    }

    /**
     * 根据tagPosition选择显示/隐藏Fragment
     */
    private void selectNavigation(int tagPosition) {  /**核心方法--切换Fragment析构和加载*/
        // Stored first because the switch below and later callbacks (onResume,
        // selectHomePageFragment) read the field.
        this.tagPosition = tagPosition;
        mFragmentManager = getSupportFragmentManager();
        // Flushes queued commits such as an earlier add, so isAdded reflects them and a quick
        // second call does not add the same fragment twice.
        mFragmentManager.executePendingTransactions();
        // The selected tab's fragment is attached to the container the first time it is chosen;
        // commitAllowingStateLoss lets this proceed even after state was saved.
        if (mFragmentFactory != null && !mFragmentFactory.getFragment(this.tagPosition).isAdded()) {
            mFragmentManager.beginTransaction().remove(mFragmentFactory.getFragment(this.tagPosition));
            mFragmentManager.beginTransaction()
                    .add(R.id.fl_fragment, mFragmentFactory.getFragment(this.tagPosition))
                    .commitAllowingStateLoss();
        }
        // One transaction carries all show and hide calls and is committed after the switch.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        switch (this.tagPosition) {
            // Tab 0 starts the refresh loop if it is not running, tabs 1 and 3 stop it, and tab 2
            // leaves it as it was.
            case 0:  //首页逻辑
                    if (handler != null && !isPlay) {
                        isPlay = true;
                        handler.postDelayed(run, delayTime);
                    }
                // 总结：只有Fragment先添加到Menage，才能顺利调用show方法进行显示
                transaction.show(mFragmentFactory.getFragment(0));
                transaction.hide(mFragmentFactory.getFragment(1));
                transaction.hide(mFragmentFactory.getFragment(2));
                transaction.hide(mFragmentFactory.getFragment(3));
                StatusBarUtils.setLightStatusBar(this, true);
                // Float visibility is posted true for tab 0 and false for tabs 1 and 3, left alone
                // for tab 2; the selected index is posted only for tabs 0 and 1.
                EventBus.getDefault().post(true, "set_float_down_visible");
                EventBus.getDefault().post(0, "main_navigation_pager_select_index");
                break;
            case 1:  // 游戏中心逻辑
                    if (handler != null && isPlay) {
                        handler.removeCallbacks(run);
                        isPlay  = false;
                    }
                transaction.hide(mFragmentFactory.getFragment(0));
                transaction.show(mFragmentFactory.getFragment(1));
                transaction.hide(mFragmentFactory.getFragment(2));
                transaction.hide(mFragmentFactory.getFragment(3));
                StatusBarUtils.setLightStatusBar(this, true);
                EventBus.getDefault().post("", "slect_class");
                EventBus.getDefault().post(false, "set_float_down_visible");
                EventBus.getDefault().post(1, "main_navigation_pager_select_index");
                break;
            case 2:  // 福利中心逻辑
                transaction.hide(mFragmentFactory.getFragment(0));
                transaction.hide(mFragmentFactory.getFragment(1));
                transaction.show(mFragmentFactory.getFragment(2));
                transaction.hide(mFragmentFactory.getFragment(3));
                StatusBarUtils.setLightStatusBar(this, true);
                // Clears the red point for this session; the stored timestamp from
                // initWelfareNavImg decides whether it returns on the next launch.
                mBinding.setWelfareRedPoint(false);
                EventTracker.trackWelfareCenterClick();
                break;
            case 3:  //  我的馆逻辑
                if (handler != null && isPlay) {
                    handler.removeCallbacks(run);
                    isPlay = false;
                }
                transaction.hide(mFragmentFactory.getFragment(0));
                transaction.hide(mFragmentFactory.getFragment(1));
                transaction.hide(mFragmentFactory.getFragment(2));
                transaction.show(mFragmentFactory.getFragment(3));
                StatusBarUtils.setLightStatusBar(this, true);
                // The cast relies on factory index 3 being a MyFragment; its data is refreshed
                // each time this tab is selected.
                MyFragment fragment = (MyFragment) mFragmentFactory.getFragment(3);
                fragment.refreshUserData();
                cleanUnread();   //清楚我的馆角标红点
                EventBus.getDefault().post(false, "set_float_down_visible");
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
        // Re-colours the bottom bar after the transaction is committed.
        navCheck(tagPosition);
    }

    /**
     * 清除我的角标红点
     */
    private void cleanUnread() {
        // The badge is hidden locally at once; the server flag is reset only for a logged-in user
        // whose last red-point value was true.
        mBinding.setUnreadVisible(false);
        if (AppUtil.isLogin()) {
            //有未读统计，清除用户角标
            Boolean red = getMainViewModel().getRedPointFlag().getValue();
            if (red != null && red) {
                getMainViewModel().updateAppRedPoint(11);
            }
        }
    }

    /**
     * 获取主页ViewModel，首次创建时注册红点和福利图标的监听
     */
    private InitMainViewModel getMainViewModel() {

        // Lazy creation behind the null check means the two observers are registered once, however
        // many paths call this method.
        if (mInitMainViewModel == null) {
            mInitMainViewModel = new ViewModelProvider(this).get(InitMainViewModel.class);
            // This observer only ever shows the badge; hiding it is left to cleanUnread.
            mInitMainViewModel.getRedPointFlag().observe(this, flag -> {
                if (flag) {
                    mBinding.setUnreadVisible(true);
                }
            });

            mInitMainViewModel.getWelfareIcon().observe(this, this::getWelfareIcon);
        }

        return mInitMainViewModel;
    }

    /**
     * 处理福利中心图标
     */
    private void getWelfareIcon(WelfareIconBean welfareIconBean) {

        // The icon is reloaded only when it differs from the cached one that initWelfareNavImg
        // already displayed; the new value is stored either way, so an empty server icon hides the
        // icon and empties the cache.
        String cacheIcon = SpUtil.getString("welfare_center_activity_icon","");
        // 判断本地是否改变，如果改变需要改变本地的缓存
        if (!cacheIcon.equals(welfareIconBean.getIcon())){
            setWelfareIcon(welfareIconBean.getIcon());
        }

        SpUtil.putString("welfare_center_activity_icon",welfareIconBean.getIcon());
    }

    /**
     * 设置福利中心图标，图标为空时隐藏
     */
    private void setWelfareIcon(String icon) {
        // A null or empty icon hides the view; mIsWelfareIconShow records the choice for navCheck,
        // and Glide shows the placeholder while loading and the error drawable if loading fails.
        if (!TextUtils.isEmpty(icon)) {
            mIsWelfareIconShow = true;
            mBinding.setWelfareIconVisible(true);
            Glide.with(this).load(icon)
                    .placeholder(R.drawable.icon_welfare_center_default)
                    .error(R.drawable.img_welfare_selector)
                    .into(mBinding.welfareActivityIcon);
        } else {
            mIsWelfareIconShow = false;
            mBinding.setWelfareIconVisible(false);
        }
    }

    @SuppressLint("ResourceAsColor")
    public void navCheck(int position) {
        mBinding.homeIcon.setEnabled(false);
        mBinding.classIcon.setEnabled(false);
        // With a welfare activity icon in use it is shown on every other tab, and hidden on tab 2
        // where the standard welfare icon is enabled instead.
        if (welfareIconShowStatus()){
            mBinding.setWelfareIconVisible(true);
        }else {
            mBinding.welfareIcon.setEnabled(false);
        }
        mBinding.myIcon.setEnabled(false);
        mBinding.homeText.setTextColor(Color.parseColor("#575F60"));
        mBinding.classText.setTextColor(Color.parseColor("#575F60"));
        mBinding.welfareText.setTextColor(Color.parseColor("#575F60"));
        mBinding.myText.setTextColor(Color.parseColor("#575F60"));
        switch (position) {
            //首页
            case 0:
                mBinding.homeIcon.setEnabled(true);
                mBinding.homeText.setTextColor(ContextCompat.getColor(this, R.color.appColor));
                break;
            //分类
            case 1:
                mBinding.classIcon.setEnabled(true);
                mBinding.classText.setTextColor(ContextCompat.getColor(this, R.color.appColor));
                break;
            //福利中心
            case 2:
                if (welfareIconShowStatus()){
                    mBinding.setWelfareIconVisible(false);
                }
                mBinding.welfareIcon.setEnabled(true);
                mBinding.welfareText.setTextColor(ContextCompat.getColor(this, R.color.appColor));
                break;
            //我的馆
            case 3:
                mBinding.myIcon.setEnabled(true);
                mBinding.myText.setTextColor(ContextCompat.getColor(this, R.color.appColor));

                // Recorded on every switch to tab 3, including switches triggered by events.
                EventTracker.trackSimple("personal_pageview_count", "个人中心-浏览量");
                break;
        }
    }

    /**
     * 不保存状态的删除所有Fragment
     */
    private void removeFragments() {

        // Removes every fragment the manager currently holds, such as ones restored after
        // recreation; commit() is asynchronous, which is why initFragment flushes pending
        // transactions before adding.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            transaction.remove(fragment);
        }
        transaction.commit();
    }

    /**
     * Attaches one tab's fragment ahead of time without showing or hiding anything, so that tab is
     * ready when first selected.
     */
    private void initFragment(int index) {
        mFragmentManager = getSupportFragmentManager();
        mFragmentManager.executePendingTransactions();
        if (mFragmentFactory != null) {
            Fragment fragment = mFragmentFactory.getFragment(index);
            if (!fragment.isAdded()) {
                mFragmentManager.beginTransaction().remove(fragment);
                mFragmentManager.beginTransaction()
                        .add(R.id.fl_fragment, fragment)
                        .commitAllowingStateLoss();
            }
        }

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
    }

    /**
     * 点击两次退出程序
     */
    public long exitTime = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press more than 2000 ms after the last one shows a toast and records the time; a
        // press within 2000 ms finishes and kills the process. Presses at 10 000 and 11 500 ms
        // exit, while 10 000 and 13 000 ms give a second toast.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {   //keycode==4表示点击返回键时
                showToast_("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                Process.killProcess(Process.myPid());
                System.exit(0);
            }
            return true;
        }
        // Other keys go to the base class only while state is not saved; afterwards they are
        // consumed.
        if (!mStateSaved) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back presses after state is saved are dropped rather than passed to the base class.
        if (!mStateSaved) {
            super.onBackPressed();
        }
    }


    /**
     * 暂停首页轮播刷新
     */
    @Override
    public void onPause() {
        // Stops the loop while paused; onResume restarts it whatever tab is shown, and on tabs
        // without a visible RecommendMainFragment each round just re-posts.
        super.onPause();
        isPlay = false;
        handler.removeCallbacks(run);
    }

    /**
     * Dismisses both pop-up dialogs if present and drops the references so the closed dialogs are
     * not held.
     */
    private void destroyDialog(){
        if (newFishDialog1 != null) {
            newFishDialog1.dismiss();
        }

        if (newFishDialog2 != null) {
            newFishDialog2.dismiss();
        }

        newFishDialog1 = null;
        newFishDialog2 = null;
    }

    /**
     * 恢复首页轮播刷新，并检查强更
     */
    @Override
    public void onResume() {
        super.onResume();

        // Counts a home page view on every resume, whichever tab is showing.
        mStateSaved = false;
        EventTracker.trackSimple("home_pageview_count", "首页浏览量");
        if (!isPlay) {
            isPlay = true;
            handler.postDelayed(run, delayTime);
        }
        if (tagPosition == 3) {
            MyFragment fragment = (MyFragment) mFragmentFactory.getFragment(3);
            fragment.refreshUserData();
        }

        // 检查强更
        if (mUpdateViewModel != null) {
            if (UpdateSettings.INSTANCE.needsUpdateCheck()) {
                mUpdateViewModel.checkUpdate(this);
            } else {
                getPopView();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Set after the base class has saved state; onKeyDown and onBackPressed read it.
        mStateSaved = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        mStateSaved = false;
        // Network monitoring is registered on each start and unregistered only in onDestroy.
        NetWorkMonitorManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mStateSaved = true;
    }

    @Override
    public void onDestroy() {
        // Clears the factory cache and drops the reference so a later MainActivity builds fresh
        // fragments instead of reusing these.
        super.onDestroy();

        destroyDialog();
        mFragmentFactory.clearCache();
        mFragmentFactory.destroy();
        mFragmentFactory = null;
        if (installReceiver != null) {
            installReceiver.unregister(this);
        }

        NetWorkMonitorManager.getInstance().unregister(this);
    }

    /**
     * 获取首页弹窗
     */
    private void getPopView() {

        // With a launch dialog type in the init model, the single-game dialog event is posted on
        // each call, and the generic pop-up request continues only if that dialog was opened
        // before; otherwise the request is made once, 100 ms later.
        boolean hasShown = SpUtil.getBoolean(this, SpKeys.singleGameDialogOpenedKey, false);

        InitModel initModel = InitModelHolder.INSTANCE.getInitModel();
        if (initModel != null && initModel.hasLaunchDialogType()) {
            EventBus.getDefault().post("", "single_game_dialog");
            if (!hasShown) {
                return;
            }
        }

        if (!isAlreadyGetPopView) {
            isAlreadyGetPopView = true;
            TaskUtils.INSTANCE.postDelayed2(() -> mPopViewModel.fetchPopView(this, "home"), 100);
        }
    }

    private void reGetPopView() {
        // Skips the request while the activity is finishing so no pop-up is fetched for a closing
        // screen.
        if (isFinishing()) {
            return;
        }

        getPopView();
    }

    /**
     * 设置初始化结果
     */
    private void setIsInitSucc(InitModel initModel) {

        // Only a result with code 0 replaces the held InitModel; afterInit runs in every case, so
        // startup continues with whatever model was held before.
        if (initModel != null && initModel.getCode() == 0) {
            InitModelHolder.INSTANCE.setInitModel(initModel);
        }
        afterInit();
    }

    /**
     * 弹窗1
     */
    private void showPop1(PopBean popBean) {
        // Missing data or a page list without "home" closes the pop-up; mode 1 opens a URL ending
        // in "popup=0" as a web page and any other URL in a dialog, while mode 2 closes it and
        // posts the bean to main_pop.
        if (popBean == null || popBean.getData() == null) {
            mPopViewModel.closePopView(this, "home", 2);
            return;
        }
        PopBean.DataListBean jsonModel = popBean.getData();
        if (jsonModel.getPopPage().contains("home")) {
            if (jsonModel.getShowPopupOrFloatBall() == 1) {
                String url = jsonModel.getPopUrl();
                if (url.endsWith("popup=0")) {
                    WebActivity.jump(this, url);
                } else {
                    newFishDialog1 = NewFishDialog.showDialog(this, url, popBean);
                }
            } else if (jsonModel.getShowPopupOrFloatBall() == 2) {
                mPopViewModel.closePopView(this, "home", 2);
                EventBus.getDefault().post(popBean, "main_pop");
                return;
            }
        } else {
            mPopViewModel.closePopView(this, "home", 2);
        }
    }

    /**
     * 弹窗2
     */
    private void showPop2(PopBean popBean) {
        // Unlike showPop1, this never calls closePopView, ignores mode 2 and opens the dialog
        // without the bean.
        if (popBean == null || popBean.getData() == null) {
            return;
        }
        PopBean.DataListBean jsonModel = popBean.getData();
        if (jsonModel.getPopPage().contains("home")) {
            if (jsonModel.getShowPopupOrFloatBall() == 1) {
                String url = jsonModel.getPopUrl();
                if (url.endsWith("popup=0")) {
                    WebActivity.jump(this, url);
                } else {
                    newFishDialog2 = NewFishDialog.showDialog(this, url, null);
                }
            }
        }
    }

    /**
     * handleMessage does nothing, so this handler only schedules RefreshRunnable.
     */
    public static class MainHandler extends Handler {

        public MainHandler(MainActivity mainActivity) {
            WeakReference<MainActivity> reference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
        }
    }

    /***
     * 首页轮播和通知刷新
     */
    public static class RefreshRunnable implements Runnable {

        public WeakReference<MainActivity> activityRef;  //弱引用对象

        public RefreshRunnable(WeakReference<MainActivity> activityReference) {
            activityRef = activityReference;
        }

        @Override
        public void run() {
            // If the activity has been collected the runnable ends without re-posting, which stops
            // the loop; otherwise every visible RecommendMainFragment in the factory is resumed
            // and the task re-posts itself after delayTime.
            if (activityRef.get() != null) {
                //刷新当前，页面下的内容
                Map<Integer, BTBaseFragment> map = FragmentFactory.getInstance().getFragments();
                if (!map.isEmpty()) {
                    for (int key : map.keySet()) {
                        BTBaseFragment fragment = map.get(key);
                        if (fragment.isVisible() && fragment instanceof RecommendMainFragment) {
                            ((RecommendMainFragment) fragment).resumeRecommendFragments();
                        }
                    }
                }
                activityRef.get().handler.postDelayed(this, activityRef.get().delayTime);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "home_to_new_class")
    public void jumpClassSubPage(int pos) {
        // Switches to tab 1 first, then relies on factory index 1 being a ClassFragment to open
        // the requested sub-page.
        selectNavigation(1);
        ClassFragment fragment = (ClassFragment) mFragmentFactory.getFragment(1);
        fragment.showSubPage(pos);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "home_to_new_class_to_tag")
    public void selectClassTag(int pos) {
        // Same tab switch as jumpClassSubPage, but selects a tag inside ClassFragment instead of a
        // sub-page.
        selectNavigation(1);
        ClassFragment fragment = (ClassFragment) mFragmentFactory.getFragment(1);
        fragment.selectTag(pos);
    }

    /**
     * 登录成功后获取红点并上报用户信息
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserData userData) {
        // Fetches the user red point and updates tracking variables after login; the heartbeat is
        // not started here.
        initMyRedPoint();
        EventTracker.setPeopleVariables();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tab_welfare_center")
    public void onWelfareCenter(String url) {
        // Any post with this tag switches to tab 2 regardless of its string.
        selectNavigation(2);
    }

    /**
     * 网络断开时，发送广播，网络断开
     */
    public void onNetWorkStateChange(NetWorkState event) {
        // Matching is by enum name: WIFI or GPRS resumes all downloads, NONE pauses them all and
        // broadcasts each entity whose status is 14, and any other state only marks the app
        // connected.
        Logger.log(TAG, "nnnnnnn---" + event.name());
        if ("WIFI".equals(event.name()) || "GPRS".equals(event.name())) {
            BTApp.isConnect = true;
            DownloadDatabase.getInstance(this).resumeAll();
        } else if ("NONE".equals(event.name())) {
            BTApp.isConnect = false;
            DownloadDatabase.getInstance(this).pauseAll();
            List<DownloadEntity> list = DownloadDatabase.getInstance(this).getAllEntities();
            for (DownloadEntity entity : list) {
                if (entity.getStatus() == 14) {
                    sendBroadCastNetError(entity);
                }
            }
        } else {
            BTApp.isConnect = true;
        }
    }

    /**
     * 当网络断开时，发送广播
     */
    private void sendBroadCastNetError(DownloadEntity entity) {
        // setPackage limits the broadcast to receivers in this app; extras carry the platform id,
        // game id and action type 3.
        Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
        intent.setPackage(getPackageName());
        Bundle bundle = new Bundle();
        bundle.putInt("platformid", entity.getPlatformId());
        bundle.putInt("pfgameid", entity.getGameId());
        bundle.putInt("actionType", 3);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    public boolean mIsWelfareIconShow = false;

    /**
     * Read by navCheck to decide which welfare icon variant to show.
     */
    public boolean welfareIconShowStatus() {
        return mIsWelfareIconShow;
    }

    /**
     * 上传错误日志
     *
     * @param errorEvent
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "shagnbaoxiazaiyichang")
    public void sbxzyc(DownloadErrorEvent errorEvent) {
        // Reports only after initData has created the ViewModel; earlier events are dropped.
        ReportDErrorViewModel mReportDErrorViewModel1 = mReportDErrorViewModel;
        if (mReportDErrorViewModel1 != null) {
            mReportDErrorViewModel1.reportError(errorEvent);
        }
    }

    /**
     * Count seen in the previous unread update, compared by the observer in initUnread.
     */
    public int lastCount = 0;

    /***
     * 初始化未读消息，添加监听
     */
    private void initUnread() {

        // Any update with a positive count shows the badge: from 0 to 3 the counts differ, and 3
        // again is unchanged but non-zero; a drop to 0 leaves the badge as it was.
        GroupSessionManager.Companion.getInstance().getUnreadCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                //消息数量有变动，而且有未读消息时
                if (lastCount != count){
                    if (count > 0){
                        mBinding.setUnreadVisible(true);
                    }
                    // 消息数量没有变动，而且是未读消息
                }else if (count !=0){
                    mBinding.setUnreadVisible(true);
                }
                lastCount = count;
            }
        });
    }

    /**
     * 用户信息变更后刷新用户信息
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_userinfo")
    private void change_userinfo(String tag) {
        // Refreshes the user only when logged in; other posts with this tag are ignored.
        if (AppUtil.isLogin()) {
            UserManager.INSTANCE.getUser().refresh();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "rank_tag_title")
    private void selectGameTag(String tag) {
        // selectHomePageFragment switches to tab 0 if needed; the cast relies on index 0 being a
        // RecommendMainFragment.
        BTBaseFragment fragment = selectHomePageFragment();
        if (fragment != null) {
            ((RecommendMainFragment) fragment).selectGameTag(tag);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "goto_homepage_first_recommend")
    private void goFirstRecommend(String tag) {
        BTBaseFragment fragment = selectHomePageFragment();
        if (fragment != null) {
            ((RecommendMainFragment) fragment).selectFirstRecommendTap();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "resume_main_pop_view")
    private void resumeMainPopView(String tag) {
        // After the first pop-up request this re-runs only the single-game dialog post, because
        // isAlreadyGetPopView blocks another request.
        reGetPopView();
    }

    /**
     * Switches to the home tab when another is selected, then returns the tab-0 fragment from the
     * factory.
     */
    private BTBaseFragment selectHomePageFragment() {
        if (tagPosition != 0) {
            selectNavigation(0);
        }
        return mFragmentFactory.getFragment(0);
    }

    /**
     * APP初始化完成后再执行 的一些操作
     */
    private void afterInit() {
        // Order: user refresh, channel jump, deep link from the launching intent, IM login 300 ms
        // later, emoji loading and the first main-data fetches; the channel jump is started before
        // the deep link is handled.
        mReportDErrorViewModel.getData();
        if (AppUtil.isLogin()) {
            UserManager.INSTANCE.getUser().refresh();
            EventTracker.setPeopleVariables();
        }
        jumpByChannelInfo();
        deepLinkJump(getIntent());

        TaskUtils.INSTANCE.postDelayed2(this::initSdkLogin, 300);

        initEmoji();
        initMainData();
    }

    /**
     * 主页的一些预请求数据
     */
    private void initMainData() {
        // The first getMainViewModel call here registers the red-point and welfare-icon observers
        // before their fetches begin.
        initMyRedPoint();

        getMainViewModel().fetchWelfareIcon();
        getMainViewModel().fetchBlackData();
    }

    private void initPostGrowing(){
        // Runs from onCreate before any screen data is loaded.
        DeferredTaskHelper.flushDeferred();
        GrowingHelper.INSTANCE.setUserId(AppUtil.getChannelId(this));
        GrowingHelper.INSTANCE.setEnabled(!isNotAuthStatus());
    }

    private void initEmoji() {
        // Loads emoji definitions from the emoji/emoji.xml asset path.
        EmojiXmlLoader.INSTANCE.getLoader().load(this, "emoji/emoji.xml");
    }

    private void initSdkLogin() {
        // IM login needs a logged-in user whose data has both a non-empty accid and IM token;
        // otherwise it returns silently.
        if (AppUtil.isLogin()) {
            UserData data = AppUtil.getUserData();
            if (data == null) {
                return;
            }

            if (TextUtils.isEmpty(data.getAccid()) || TextUtils.isEmpty(data.getImToken())) {
                return;
            }

            NimManager.Companion.getINSTANCE().nimLogin(data.getAccid(),data.getImToken());
        }
    }

    /**
     * 获取我的角标红点
     */
    private void initMyRedPoint() {
        // Fetches the red point only when logged in; the observer in getMainViewModel shows the
        // badge.
        if (AppUtil.isLogin()) {
            getMainViewModel().fetchAppRedPoint(11);
        }
    }

    /**
     * 判断App是否处于非授权状态，非授权时锁定Growing采集
     */
    private boolean isNotAuthStatus() {
        // True when either the storage or the phone permission is missing.
        return !AppUtil.hasStoragePermission(this) || !AppUtil.hasPhonePermission(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Deep links arriving while the activity exists are handled from the new intent directly.
        deepLinkJump(intent);
    }

    /**
     * 深度链接逻辑
     * @param intent
     */
    private void deepLinkJump(Intent intent){
        // Needs a URI with a non-empty path. If sdkgameid, sdkuserid or sdktoken is missing, or
        // the logged-in user already matches, the link is handled at once;
        // ?sdkgameid=5&sdkuserid=7&sdktoken=t while logged in as user 9 opens the switch dialog
        // instead.
        Uri uri = intent.getData();
        if (uri != null && !StringUtils.isEmpty(uri.getPath())){

            String sdkGameId = uri.getQueryParameter("sdkgameid");
            String userId = uri.getQueryParameter("sdkuserid");
            String appToken = uri.getQueryParameter("sdktoken");
            Logger.log("deepLinkJump", "deepLinkJump sdkgameid " + sdkGameId + " userId " + userId);

            if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(appToken) || StringUtils.isEmpty(sdkGameId)){
                handDeepLinkJump(intent);
                return;
            }

            if (AppUtil.isLogin() && AppUtil.getUserId().equals(userId)){
                handDeepLinkJump(intent);
                return;
            }

            showSwitchDialog(userId,appToken,sdkGameId,intent);
        }
    }

    /**
     * 展示当前账号切换为SDKDeeplink接入的账号
     */
    private void showSwitchDialog(String userId,String token,String gameId,Intent intent){
        // Each observer removes itself on its first value, making the request one-shot; a failure
        // shows the message and handles the link as the current user.
        LiveData<BaseDataModel<UserData>> liveData = getMainViewModel().getUserinfoBySdk(gameId,userId,token);
        liveData.observe(this, new Observer<BaseDataModel<UserData>>() {
            @Override
            public void onChanged(BaseDataModel<UserData> userDataBaseDataModel) {
                liveData.removeObserver(this);
                if (userDataBaseDataModel.isFail()){
                    showToast_(userDataBaseDataModel.getMessage());
                    handDeepLinkJump(intent);
                    return;
                }

                // Accepting records the prior login state, clears user data and calls
                // switchAccount; declining handles the link and dismisses the dialog. The callback
                // returns null because its type expects a return value.
                accountSwitchDialog = new AccountSwitchDialog(MainActivity.this, userDataBaseDataModel.getData(), result -> {
                    if (result){
                        boolean isLogined = AppUtil.isLogin();
                        // If the token request then fails, switchAccount only shows the message:
                        // the old data stays cleared, the dialog stays open and the link is not
                        // handled.
                        AppUtil.clearUserData(MainActivity.this);
                        // 请求成功后切换SDK的账号，并保存到本地
                        switchAccount(userId, token, gameId, intent,isLogined);
                    }else {
                        handDeepLinkJump(intent);
                        accountSwitchDialog.dismiss();
                    }
                    EventTracker.trackSwitchAccountClick(gameId,result);
                    return null;
                });
                accountSwitchDialog.show();
                EventTracker.trackSwitchAccountView(gameId);
            }
        });
    }

    private void switchAccount(String userId, String token, String gameId, Intent intent,boolean hasLogined) {
        // One-shot like showSwitchDialog; on success the toast depends on the earlier login state,
        // the new user data is saved, the link is handled and the dialog is dismissed if still
        // showing.
        LiveData<BaseDataModel<UserData>> liveData = getMainViewModel().getAppTokenBySdk(gameId,userId,token);
        liveData.observe(this, new Observer<BaseDataModel<UserData>>() {
            @Override
            public void onChanged(BaseDataModel<UserData> userDataBaseDataModel) {
                liveData.removeObserver(this);

                if (userDataBaseDataModel.isFail()){
                    // 切换失败
                    showToast_(userDataBaseDataModel.getMessage());
                    return;
                }

                if (hasLogined) {
                    showToast("已切换");
                } else {
                    showToast("登录成功");
                }

                // 保存账号
                AppUtil.saveUserData(MainActivity.this,userDataBaseDataModel.getData());

                // 处理SDK的Deeplink跳转
                handDeepLinkJump(intent);

                if (accountSwitchDialog != null && accountSwitchDialog.isShowing()){
                    accountSwitchDialog.dismiss();
                }
            }
        });
    }

  @Subscriber(mode = ThreadMode.MAIN,tag = "home_bottom_tap_item")
  public void setBottomItem(int index) {
    // The index is only checked against the number of fragments in the factory's map, so with four
    // cached, 3 switches tabs and 4 is ignored.
    if (mFragmentFactory != null){
      if (index < mFragmentFactory.getFragments().size()) {
        selectNavigation(index);
      }
    }
  }

    /**
     * Every caller reaches this after deepLinkJump found a URI, so uri is non-null; sdkfrom and
     * sdkgameid are read before JumpKit handles the intent, and the floating ball is queued
     * through TaskUtils only when both are present.
     */
    private void handDeepLinkJump(Intent intent) {
        // 获取所有参数
        Uri uri = intent.getData();
        // 判断是否是介入SDK后的deeplink
        boolean hasSdkFrom = !StringUtils.isEmpty(uri.getQueryParameter("sdkfrom"));
        String sdkGameId = uri.getQueryParameter("sdkgameid");

        // 交给跳转工具处理intent
        JumpKit.handleIntent(this, intent);

        // 如果是SDK跳转到悬浮球
        if (hasSdkFrom && !StringUtils.isEmpty(sdkGameId)) {
            SdkFloatHelper helper = new SdkFloatHelper();
            TaskUtils.INSTANCE.post2(() -> helper.show(this,sdkGameId));
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "reportevent")
    private void report1(ReportEvent event){
        // Forwards the event fields to the upload ViewModel created in initData; a null event is
        // ignored.
        if (event != null) {
            mUploadViewModel.reportEvent(event.getEventId(), event.getHappenPage(), event.getPageId(), event.getHappenTime(), event.getContinuedTimes());
        }
    }
}
