package app.modules.main.ui.splash.view;

import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.bean.splash.ADData;

/**
 * What SplashPresenter reports back to the splash screen.
 */
public interface SplashView {

    /** The privacy protocol version from the server; null when the request failed. */
    void getProtocolVersion(ProtocolBean bean);

    /** The splash ad for this screen; null when the server has none. */
    void getAD(ADData adData);

    /** The splash-ad request failed. */
    void getADError(String msg);

    /**
     * The channel the server gave this install, "" when it gave none; err is 0 on success, else
     * the server's code, or -1 when the request failed.
     */
    void updateChannel(String channel, int err);
}
