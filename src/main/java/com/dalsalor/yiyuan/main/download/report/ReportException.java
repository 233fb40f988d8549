/*
 * Checked exception that carries only a message, with no cause.
 */
package com.dalsalor.yiyuan.main.download.report;

/**
 * 交给崩溃上报的一条非崩溃异常（例如埋点变量组装失败）。
 */
public class ReportException extends Exception {

    public ReportException(String message) {
        super(message);
    }
}
