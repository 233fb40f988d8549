/*
 * One mention in the input; curPos has a setter and text does not, so only the position can change
 * after construction.
 */
package com.dalsalor.yiyuan.bean.chart;

/**
 * 输入框中的一个 @：text 为插入的 "@昵称 " 文字，curPos 为它结束后光标所在的位置。
 */
public class AitBean {

    public int curPos;

    public String text;

    public AitBean(int curPos, String text) {
        this.curPos = curPos;
        this.text = text;
    }

    public int getCurPos() {
        return curPos;
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }

    public String getText() {
        return text;
    }
}
