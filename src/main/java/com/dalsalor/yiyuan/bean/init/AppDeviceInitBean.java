/*
 * Carries the guest id handed out when the device is initialised.
 */
package com.dalsalor.yiyuan.bean.init;

/**
 * 设备初始化（appdevice/init）返回的数据：guestid 为分配给本设备的游客 id。
 */
public class AppDeviceInitBean {

    public String guestid;

    public String getGuestid() {
        return guestid;
    }
}
