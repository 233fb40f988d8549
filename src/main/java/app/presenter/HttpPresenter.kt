/*
 * Base for presenters sharing the application's single AppApi instance.
 */
package app.presenter

import app.api.AppApi

import com.dalsalor.yiyuan.app.BTApp

abstract class HttpPresenter {
    /**
     * Read once from BTApp when the presenter is constructed.
     */
    val httpServer: AppApi = BTApp.getInstances().httpServer
}
