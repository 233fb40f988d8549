/*
 * Shared string keys, flags and paths used across the app. Most fields are public, static and not
 * final, so any code can reassign them. The two paths and platformType are computed once, when the
 * class is first loaded, from external storage and DeviceUtils. The update-package folder is the
 * same path as the download folder, not a copy of it.
 */
package app.common;

import android.os.Environment;

import app.util.DeviceUtils;

public class SpKeys {

    //guestId对象
    public static String guestIdKey="guest_id";
    //登录信息key
    public static String loginDataKey="login_data";
    //用户数据key
    public static String userInfoKey="user_info";
    //渠道数据key
    public static String channelInfoKey="chan_info";
    //启动时渠道号的拿值
    public static String initChannelKey="init_channel";
    //是否登录
    public static String isLoginKey="is_login";
    //第首次打开启动游戏的弹框
    public static String firstLaunchGameDialogKey="key_is_first_open_launch_game_dialog";
    public static String getOaidKey="get_oaid";//oaid
    //是否是第首次打开app
    public static String firstOpenAppKey="key_is_first_open_app";
    //当前游戏启动弹框是否显示
    public static String singleGameDialogOpenedKey="key_single_game_dialog_already_open";
    public static String emptyValue="";
    //读取手机状态权限申请弹框是否已经显示过
    public static String phoneStatePermissionDialogKey="permission_phone_state_request_dialog_show";
    public static String jumpToufangGameKey="jump_toufang_game";
    //申请功能权限的流程
    public static String requestPermissionInfoKey="request_permission_info";
    //第一次显示悬浮的时间
    public static String firstInitFloatTimeKey="first_init_float_time";
    //下载文件夹
    public static final String downloadDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
    //更新安装包的下载文件夹（与游戏下载同一文件夹）
    public static final String apkDir = downloadDirPath;
    //云信 SDK 的存储目录（取不到应用目录时用）
    public static final String STORAGE_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/nim";
    /**
     * Fixed at class load: 9 on a tablet and 11 otherwise. DeviceUtils must be usable by the time
     * SpKeys is first touched.
     */
    public static int platformType= DeviceUtils.isTablet() ? 9 : 11; //如果是平板返回9
    //单机游戏的活动页
    public static String singleGameActUrl="single_game_act_url";

}
