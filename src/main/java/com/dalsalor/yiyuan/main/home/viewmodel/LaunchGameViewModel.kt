/*
 * Holds one untyped LiveData, gameDetail, on top of BaseVM for BaseResult.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.BaseResult
import com.dalsalor.yiyuan.base.vm.BaseVM

class LaunchGameViewModel : BaseVM<BaseResult>() {

    val gameDetail : MutableLiveData<Any> = MutableLiveData()
}
