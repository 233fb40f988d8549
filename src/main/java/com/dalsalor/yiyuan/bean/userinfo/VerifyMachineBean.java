/*
 * The constructor takes all three captcha values at once, so no half-filled instance is built
 * through it. The getters return the values unchanged, though the fields stay public and writable.
 */
package com.dalsalor.yiyuan.bean.userinfo;

/**
 * 滑块验证码的结果：ticket、ret（0 为通过）、randstr。
 */
public class VerifyMachineBean {

    public String ticket;
    public int ret;
    public String randstr;

    public VerifyMachineBean(String ticket, int ret, String randstr) {
        this.ticket = ticket;
        this.ret = ret;
        this.randstr = randstr;
    }

    public String getTicket() {
        return ticket;
    }

    public int getRet() {
        return ret;
    }

    public String getRandstr() {
        return randstr;
    }
}
