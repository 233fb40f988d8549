package app.modules.main.ui.splash.presenter;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.init.AppDeviceInitBean;
import com.dalsalor.yiyuan.manager.DemandManager;
import com.dalsalor.yiyuan.manager.UUIDManager;

import java.util.HashMap;
import java.util.Map;

import app.api.AppApi;
import app.modules.main.AppFlags;
import app.modules.main.ui.splash.view.SplashView;
import app.util.AppUtil;
import app.util.log.ErrorLogger;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The splash screen's requests: the privacy protocol version, the install's channel, the guest id
 * of this device and the splash ad. Answers go back to the attached SplashView on the main thread.
 */
public class SplashPresenter {

    public SplashView view;

    public void attachView(SplashView view) {
        this.view = view;
    }

    /**
     * Asks for the privacy protocol version, which decides whether the consent (or the updated
     * consent) is shown. A failed request hands null to the view, which then decides from what
     * was agreed before.
     */
    @SuppressLint("CheckResult")
    public void initPresenter() {
        httpServer().getProtocol(BasePresenter.setPostParams(new HashMap<>()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> view.getProtocolVersion(bean), throwable -> {
                    ErrorLogger.INSTANCE.log(throwable);
                    view.getProtocolVersion(null);
                });
    }

    /**
     * First launch of an ad-delivery build: the server tells which delivery channel brought this
     * install (its channel JSON, which may carry a guest id).
     */
    public void startAdFlow() {
        Map<String, Object> map = deviceParams();
        requestChannel(httpServer().getSpreadChannelInfo(BasePresenter.setGetParams(map)));
    }

    /**
     * First launch of any other build: the server gives the channel of this Android package.
     */
    public void startMainFlow() {
        requestChannel(httpServer().getAndroidChannel(BasePresenter.getParamsMap()));
    }

    @SuppressLint("CheckResult")
    private void requestChannel(Observable<BaseDataModel<String>> request) {
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    String channel = result.isSuccess() && result.getData() != null ? result.getData() : "";
                    view.updateChannel(channel, result.getCode());
                }, throwable -> {
                    ErrorLogger.INSTANCE.log(throwable);
                    view.updateChannel("", -1);
                });
    }

    /**
     * Registers this device (appdevice/init) for its guest id. The LiveData always gets one value:
     * the server's answer, or a failure when the request failed.
     */
    @SuppressLint("CheckResult")
    public LiveData<BaseDataModel<AppDeviceInitBean>> getDeviceInitData() {
        MutableLiveData<BaseDataModel<AppDeviceInitBean>> liveData = new MutableLiveData<>();
        httpServer().initAppDevice(BasePresenter.setPostParams(deviceParams()))
                .subscribe(liveData::postValue, throwable -> {
                    ErrorLogger.INSTANCE.log(throwable);
                    liveData.postValue(BaseDataModel.onFail(throwable.getMessage()));
                });
        return liveData;
    }

    /**
     * Loads the app's switch configuration: the first access to DemandManager sends its
     * switchConfig request, so the answer is there when the category page reads it.
     */
    public void loadAppConfig() {
        DemandManager.Companion.getSharedInstance();
    }

    /** Whether a splash ad is to be asked for after init. */
    public boolean hasAdData() {
        return AppFlags.canShowAd;
    }

    /**
     * Asks for the splash ad that fits the screen's shape (screenRatioType "1", "2" or "3", from
     * wide to tall). A success hands the ad, or null when there is none, to getAD; anything else
     * goes to getADError.
     */
    @SuppressLint("CheckResult")
    public void requestAd(String screenRatioType) {
        Map<String, Object> map = new HashMap<>();
        map.put("ratio", screenRatioType);
        httpServer().getSplashScreen(BasePresenter.setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.getAD(result.getData());
                    } else {
                        view.getADError(result.getMessage());
                    }
                }, throwable -> {
                    ErrorLogger.INSTANCE.log(throwable);
                    view.getADError(throwable.getMessage());
                });
    }

    /** The ids the server knows this device by. */
    private static Map<String, Object> deviceParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", AppUtil.getDeviceId(BTApp.getContext()));
        map.put("androidId", AppUtil.getAndroidId(BTApp.getContext()));
        map.put("uuid", UUIDManager.Companion.getInstance().getUuid());
        return map;
    }

    private static AppApi httpServer() {
        return BTApp.getInstances().getHttpServer();
    }
}
