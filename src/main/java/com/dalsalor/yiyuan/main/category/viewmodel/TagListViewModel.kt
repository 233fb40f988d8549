package com.dalsalor.yiyuan.main.category.viewmodel

import app.util.log.ErrorLogger
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.yuewan.sfgdt01.R
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The category tags (category/tag/list). A successful answer goes to data; a refused or failed
 * request goes to the page's showErrorMsg instead.
 */
class TagListViewModel : BaseVM<BaseDataListModel<GameTagBean>>() {

    fun loadTags(page: BTBaseFragment) {
        // A repeated call cancels the request that is still running.
        val d = subscriptionMap["category/tag/list"]
        if (d != null && !d.isDisposed) {
            d.dispose()
        }

        subscriptionMap["category/tag/list"] = BTApp.getInstances().httpServer
            .getCategoryTags(setGetParams(HashMap()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.isSuccess) {
                        setData(it)
                    } else {
                        page.showErrorMsg(it.message)
                    }
                },
                {
                    ErrorLogger.log(it)
                    page.showErrorMsg(BTApp.getContext().getString(R.string.system_error))
                }
            )
    }
}
