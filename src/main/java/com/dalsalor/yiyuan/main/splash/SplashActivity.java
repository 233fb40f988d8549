/*
 * Runs the launch screen as a chain of callbacks: a protocol dialog, an optional phone-state
 * permission request, channel and guest-id setup, app initialisation, and then either a timed ad
 * or a direct jump to MainActivity. Control passes from onCreate to the SplashView callbacks
 * (getProtocolVersion, updateChannel, getAD, getADError), through navigateNext, fetchGuestId,
 * initAppData and setIsInitSucc, to afterInit. The deep link read in onCreate is shared by every
 * later jump to MainActivity. The isClick flag keeps the countdown from starting a second
 * navigation after an ad has been tapped.
 */
package com.dalsalor.yiyuan.main.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.init.AppDeviceInitBean;
import com.dalsalor.yiyuan.bean.init.InitModel;
import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.bean.splash.ADData;
import com.dalsalor.yiyuan.databinding.ActivitySplashBinding;
import com.dalsalor.yiyuan.dialog.ReqPermissionDialog;
import com.dalsalor.yiyuan.dialog.SplashTipDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.viewmodel.InitViewModel;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UUIDManager;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.qiyukf.unicorn.api.Unicorn;
import com.yuewan.sfgdt01.R;

import app.common.AppInitializer;
import app.common.EventTracker;
import app.common.SpKeys;
import app.modules.main.AppFlags;
import app.api.AppApi;
import app.modules.main.core.AppCore;
import app.promo.DeferredTaskHelper;
import app.promo.InitModelHolder;
import app.download.button.DownloadDatabase;
import app.modules.main.ui.splash.presenter.SplashPresenter;
import app.modules.main.ui.splash.view.SplashView;
import app.util.AppUtil;
import app.util.DensityUtil;
import app.modules.main.util.ErrorConsumer;
import app.modules.main.util.PermissionUtil;
import app.util.SpUtil;
import app.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity implements SplashView {

    public SplashPresenter splashPresenter;
    public CountDownTimer timer;
    public ActivitySplashBinding binding;
    /**
     * Only disposed in onDestroy; no assignment of it appears in this class.
     */
    public io.reactivex.disposables.Disposable disposable = null;

    public Uri deepLink;

    /**
     * Set by an ad click before that branch starts its own activities, so a later countdown tick
     * reaching jumpMain does nothing.
     */
    public boolean isClick = false;

    public RxPermissions rxPermissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidStartActivityAnimation(true);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        splashPresenter = new SplashPresenter();
        splashPresenter.attachView(this);
        splashPresenter.initPresenter();

        rxPermissions = new RxPermissions(this);

        //非任务根时，没有深链接就直接结束
        if (!isTaskRoot()) {
            if (!deepLinkJump(SplashActivity.this)) {
                finish();
                return;
            }
        } else {
            deepLinkJump(SplashActivity.this);
        }
        // 隐藏状态栏和导航栏，沉浸式全屏
        View decorView = getWindow().getDecorView();
        // The flags hide the status and navigation bars, and the sticky immersive mode lets a
        // swipe show them only briefly.
        if (null != decorView) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops any further onTick calls, so jumpMain cannot run on a destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroy();
    }


    /**
     * Receives the init result from InitViewModel's LiveData. A null model or any code other than
     * 0 marks init as failed, but afterInit still runs in every case.
     */
    public final void setIsInitSucc(InitModel initModel) {
        if (initModel != null) {
            //初始化成功
            if (initModel.getCode() == 0) {
                InitModelHolder.INSTANCE.setHideIntegralLuckyDraw(initModel.getHideIntegralLuckyDraw());
                InitModelHolder.INSTANCE.setLawState(initModel.getLawSelected());
                InitModelHolder.INSTANCE.setInitModel(initModel);
                BTApp.isInitSucc = true;
            } else {
                BTApp.isInitSucc = false;
            }
        } else {
            BTApp.isInitSucc = false;
        }
        if (deepLink != null) {
            String name = deepLink.getHost();
            String scheme = deepLink.getScheme();
            if (StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(scheme)) {
                // Both parts must match exactly and case-sensitively; any other deep link leaves
                // the start-by-sdk flag untouched.
                if ("qlbs".equals(name) && "youxiaofu".equals(scheme)) {
                    //标记当前app是由sdk跳转
                    BTApp.getInstances().setStartBySdk(true);
                }
            }
        }
        afterInit();
    }

    /**
     * If the presenter reports no ad data, it opens MainActivity with the deep link and finishes.
     * Otherwise the ad request carries the screen-ratio type, and the result arrives in getAD or
     * getADError.
     */
    public final void afterInit() {

        splashPresenter.loadAppConfig();

        //闪屏页浏览量
        EventTracker.trackSimple("startpage_pageview_count", "闪屏页-浏览量");

        applyJumpSettings();

        if (!splashPresenter.hasAdData()) {
            MainActivity.jump(SplashActivity.this, deepLink);
            finish();
        } else {
            splashPresenter.requestAd(getScreenRatioType());
        }
    }

    // 跳转配置生效
    public final void applyJumpSettings() {
        InitModel initModel = InitModelHolder.INSTANCE.getInitModel();
        if (initModel != null) {
            int appVer = SpUtil.getInt(this, "last_app_version", -1);

            // A stored value of exactly 15 returns here, so the settings apply once per version.
            // With nothing stored, the default -1 continues.
            if (appVer == 15) return;

            // The version is written before the switch, so a jump type that matches no case still
            // marks the settings as applied.
            SpUtil.putInt(this, "last_app_version", 15);

            // Types 1 and 3 clear the toufang-game flag. Type 2 records the current time and
            // resets both game-dialog flags. Other values change nothing else.
            switch (initModel.getJumpType()) {
                case 1:
                case 3:
                    SpUtil.putBoolean(this, SpKeys.jumpToufangGameKey, false);
                    break;
                case 2:
                    SpUtil.putLong(this, SpKeys.firstInitFloatTimeKey, System.currentTimeMillis());
                    SpUtil.putBoolean(this, SpKeys.firstLaunchGameDialogKey, true);
                    SpUtil.putBoolean(this, SpKeys.singleGameDialogOpenedKey, false);
                    break;
            }
        }
    }

    // 读取启动Intent中的深链接
    public boolean deepLinkJump(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        Uri uri = intent.getData();
        if (uri != null) {
            deepLink = uri;
            return true;
        }
        return false;
    }

    @SuppressLint("CheckResult")
    public final void requestAppInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "");
        AppApi httpServer = BTApp.getInstances().getHttpServer();
        // The parameter map is passed to BasePresenter.sign before the request is built from it.
        BasePresenter.sign(map);
        httpServer.checkContentType(map).subscribe(contentTypeModel -> {
        }, throwable -> {
        });
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void getProtocolVersion(ProtocolBean bean) {
        showProtocolDialog(bean);
    }

    @SuppressLint("CheckResult")
    public final void showProtocolDialog(final ProtocolBean protocolBean) {
        // Everything below runs in the callback given to the protocol dialog. Every path ends in
        // navigateNext: after the permission result, after the dialog's second action, or at once
        // when no request is needed.
        SplashTipDialog.showIfNeeded(protocolBean, this, v -> {

            //未授权且未弹过权限说明时，申请设备信息权限
            boolean hasPermission = PermissionUtil.INSTANCE.isAllGranted();
            boolean showedPermissionDialog = SpUtil.getBoolean(SplashActivity.this, SpKeys.phoneStatePermissionDialogKey);
            if (!hasPermission && !showedPermissionDialog) {
                new ReqPermissionDialog(new ReqPermissionDialog.Data("为了信息安全，我们将通过手机系统向您申请如下权限：",
                        R.drawable.ic_permission_phone_state, "允许" + getString(R.string.install_app_name) + "访问设备信息权限",
                        "用于识别设备，进行信息推送和安全保证等功能"), () -> {
                    // Shows the phone-state tip text while the system permission prompt is up.
                    // showPermissionTip does nothing if the permission is already held.
                    showPermissionTip(2);
                    rxPermissions
                            .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE)
                            .subscribe(granted -> {
                                EventTracker.trackSplashAuthorizeStatus(granted);
                                navigateNext();
                            }, ErrorConsumer.INSTANCE::accept);
                    return null;
                }, () -> {
                    navigateNext();
                    return null;
                }).showWhenResume(SplashActivity.this);
                // The flag is written as soon as the dialog is queued, so later launches skip it
                // whether or not the user answered.
                SpUtil.putBoolean(SplashActivity.this, SpKeys.phoneStatePermissionDialogKey, true);
            } else {
                navigateNext();
            }
        });
    }

    /**
     * A stored channel-init flag goes straight to the guest-id step. Otherwise the presenter runs
     * the ad flow or the main flow, chosen by AppFlags.canShowAd.
     */
    public final void navigateNext() {
        //渠道信息已初始化过时直接获取guestId
        boolean channelInited = SpUtil
                .getBooleanOrDefault(SplashActivity.this, SpKeys.initChannelKey, false);
        if (channelInited) {
            fetchGuestId();
        } else if (AppFlags.canShowAd) {
            splashPresenter.startAdFlow();
        } else {
            splashPresenter.startMainFlow();
        }
    }

    public final void initPrivacySdk() {
        DownloadDatabase.initDatabase(SplashActivity.this);
    }


    public void jumpMain() {
        // Returns without navigating once an ad click has already opened MainActivity and its
        // target.
        if (isClick) return;
        MainActivity.jump(SplashActivity.this, deepLink);
        finish();
    }

    @Override
    public void getAD(ADData adData) {
        if (adData != null) {
            String title = adData.getTitle();
            int id = adData.getId();
            EventTracker.trackSplashStatusView(title, id, adData.getLinkType(), 1);
            String imgUrl = adData.getImage();
            String openType = adData.getJumpurl();
            if (!TextUtils.isEmpty(imgUrl)) {
                loadAdImage(imgUrl);
                binding.adLayout.setVisibility(View.VISIBLE);
                // CountDownTimer fires onTick right after start() and then about once a second.
                // Starting from 4, the display reads 3, 2, 1, 0, and jumpMain runs on the fourth
                // tick, before onFinish, which is empty.
                timer = new CountDownTimer(5000, 1000) {
                    public int count = 4;

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onTick(long l) {
                        binding.countdownText.setText(--count + "");
                        if (count == 0) {
                            jumpMain();
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                };

                timer.start();
                binding.adLayout.setOnClickListener(v -> {
                    EventTracker.trackSplashClick(title, id, adData.getLinkType());
                    int linkType = adData.getLinkType();
                    // Each handled type opens MainActivity first and then the target, so the
                    // target sits above the main screen. Link types other than 1, 2 and 3 ignore
                    // the tap and leave the countdown running.
                    switch (linkType) {
                        case 1:
                            int subjectType = adData.getSubjectType();
                            isClick = true;
                            MainActivity.jump(SplashActivity.this, deepLink);
                            GameTopicActivity.Companion.start(SplashActivity.this, openType);
                            finish();
                            break;
                        case 2:
                            isClick = true;
                            MainActivity.jump(SplashActivity.this, deepLink);
                            // openType must be a decimal integer here, or Integer.parseInt throws.
                            GameInfoActivity.jump(SplashActivity.this, Integer.parseInt(openType));
                            finish();
                            break;
                        case 3:
                            isClick = true;
                            MainActivity.jump(SplashActivity.this, deepLink);
                            WebActivity.jump(SplashActivity.this, openType);
                            finish();
                            break;
                        default:
                            break;
                    }

                });

                // Skip cancels the countdown before jumping, so no tick can call jumpMain again.
                binding.skipView.setOnClickListener(v -> {
                    if (timer != null)
                        timer.cancel();
                    jumpMain();
                });
            } else {
                // An ad with no image is still tracked with status 1 above, then the main screen
                // opens at once.
                jumpMain();
            }
        } else {
            EventTracker.trackSplashStatusView("", 0, 0, 2);
            jumpMain();
        }
    }

    public final void loadAdImage(String imgUrl) {
        // skipMemoryCache(true) keeps the bitmap out of Glide's memory cache, so each splash loads
        // it again from disk or network.
        Glide.with(SplashActivity.this).asBitmap()
                .load(imgUrl)
                .skipMemoryCache(true)
                .into(new BitmapImageViewTarget(binding.adImage) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.adImage.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public void getADError(String msg) {
        EventTracker.trackSplashStatusView("", 0, 0, 2);
        // Waits 2000 ms before leaving, so a failed ad request still shows the splash for about
        // two seconds.
        TaskUtils.INSTANCE.postDelayed2(this::jumpMain, 2000);
    }

    @Override
    public void updateChannel(String channel, int err) {
        // An empty channel is not stored, but the flow still continues to fetchGuestId.
        if (!StringUtils.isEmpty(channel)) {
            SpUtil.putGlobalString(SpKeys.channelInfoKey, channel);
        }
        // Only err 0 records the channel as initialised, and that flag lets navigateNext skip the
        // channel step on later launches.
        if (err == 0) {
            SpUtil.putGlobalBoolean(SpKeys.initChannelKey, true);
        }
        fetchGuestId();
    }

    //初始化网络数据
    public final void initAppData() {
        // The guest id is read before the SDKs start, then copied with the IMEI into BTApp's
        // static fields for later use.
        String uuid = UUIDManager.Companion.getInstance().getGuestId();
        String imei = AppUtil.getImei(getApplicationContext());
        initThirdPartySdks();

        BTApp.imei = imei;
        BTApp.uuid = uuid;

        AppCore.getInstance().start();
        AppInitializer.init(getApplication(), true);

        // Recreates the presenter if it is missing, because the init result leads to afterInit,
        // which calls it.
        if (splashPresenter == null) {
            splashPresenter = new SplashPresenter();
            splashPresenter.attachView(this);
        }
        InitViewModel initViewModel = new ViewModelProvider(this).get(InitViewModel.class);
        // The observer is tied to this activity's lifecycle, and each value it delivers goes to
        // setIsInitSucc.
        initViewModel.getData().observe(this, this::setIsInitSucc);
        initViewModel.requestInit(false);
    }

    public final void initThirdPartySdks() {
        initPrivacySdk();

        // 云信初始化
        NimManager.Companion.getINSTANCE().initNim();

        // 初始化七鱼
        Unicorn.initSdk();
        AppUtil.initSecurity(this);
        ((BTApp) BTApp.getContext()).initBugConfig();

        //初始化growingIo
        GrowingIO.startWithConfiguration(BTApp.getInstances(), new Configuration()
                .trackAllFragments()
                .setUploadExceptionEnable(false));
    }

    public final void fetchGuestId() {
        // An existing guest id skips the device-init request entirely.
        if (UUIDManager.Companion.getInstance().hasGuestId()) {
            initAppData();
        } else {
            LiveData<BaseDataModel<AppDeviceInitBean>> liveData = splashPresenter.getDeviceInitData();
            liveData.observe(this, new Observer<BaseDataModel<AppDeviceInitBean>>() {
                @Override
                public void onChanged(BaseDataModel<AppDeviceInitBean> appDeviceInitBeanBaseDataModel) {
                    // Removing the observer on the first value makes this a one-shot callback, so
                    // initAppData cannot run twice from later emissions.
                    liveData.removeObserver(this);
                    // The defer flag is true only when the response succeeded and carried a
                    // non-empty guest id. Either way, app info is requested and initialisation
                    // continues.
                    if (appDeviceInitBeanBaseDataModel.isSuccess() && appDeviceInitBeanBaseDataModel.getData() != null
                            && StringUtils.isNotEmpty(appDeviceInitBeanBaseDataModel.getData().getGuestid())) {
                        UUIDManager.Companion.getInstance().setGuestId(appDeviceInitBeanBaseDataModel.getData().getGuestid());
                        DeferredTaskHelper.deferFlag(true);
                    } else {
                        DeferredTaskHelper.deferFlag(false);
                    }
                    requestAppInfo();
                    initAppData();
                }
            });

        }
    }

    // 按屏幕比例区分类型：1(≤1.78)、2(≤2.0)、3(>2.0)
    public final String getScreenRatioType() {
        // The cast avoids integer division. Height 2400 / width 1080 ≈ 2.22 gives "3", 1920 / 1080
        // ≈ 1.778 gives "1", and exactly 2.0 gives "2".
        double ratio = (double) DensityUtil.getScreenHeight(this) / DensityUtil.getScreenWidth(this);
        // With a width of 0 the ratio is Infinity and gives "3"; only a NaN from 0 / 0 falls
        // through every branch and keeps this "1".
        String type = "1";
        if (ratio <= 1.78) {
            type = "1";
        } else if (ratio > 1.78 && ratio <= 2.0) {
            type = "2";
        } else if (ratio > 2.0) {
            type = "3";
        }
        return type;
    }

    /**
     * Both types show the tip only while the phone-state permission is missing. Type 2 also
     * replaces the title and body text, and any other type does nothing.
     */
    public final void showPermissionTip(int type) {
        if (type == 1) {
            if (!AppUtil.hasPhoneStatePermission(this)) {
                binding.permissionTipLayout.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            if (!AppUtil.hasPhoneStatePermission(this)) {
                binding.permissionTipLayout.setVisibility(View.VISIBLE);
                binding.permissionTipTitle.setText(R.string.string_phone_state_tip);
                binding.permissionTipContent.setText(R.string.string_phone_state_use);
            }
        }
    }
}
