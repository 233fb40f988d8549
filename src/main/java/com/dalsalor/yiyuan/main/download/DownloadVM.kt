/*
 * Loads the download list into the view model via setData: on the caller's thread if
 * DownloadDatabase already has an instance, otherwise on a new thread where getInstance is first
 * called.
 */
package com.dalsalor.yiyuan.main.download

import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.base.vm.BaseVM

import app.download.button.DownloadDatabase

import kotlin.concurrent.thread

class DownloadVM : BaseVM<List<DownloadEntity>>(){
    /**
     * 检查是否有下载任务
     */
    fun checkDownloads(activity: DownloadActivity){
        //检查数据库是否初始化了
        if(DownloadDatabase.getInstanceOrNull() != null){
            setData(DownloadDatabase.getInstance(activity).getAllDownloads())
        }

        //未被初始化
        if(DownloadDatabase.getInstanceOrNull() == null)thread {
            setData(DownloadDatabase.getInstance(activity).getAllDownloads())
        }
    }
}
