/*
 * Runs the voucher screens' network requests and publishes each outcome to its own LiveData. The
 * voucher list goes to voucherList, a claim goes to newVoucherData, a detail goes to
 * voucherDetail, and a default small-account choice goes to bindResult. Each request method builds
 * a parameter map and passes any subscription still stored under its fixed subscriptionMap key to
 * RxTransformers.disposeQuietly. It then stores the new subscription under that key, so a repeated
 * call replaces the earlier one. Companion handlers receive the view model explicitly: successes
 * clear the key, and failures post BaseDataModel.onFail built from the throwable's message.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.data.BaseResult
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.bean.voucher.Voucher
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import io.reactivex.Observable

class VoucherViewModel : BaseVM<BaseResult>() {

    /**
     * Each of these four LiveData fields is fed only by one request method's success and error
     * handlers, always through postValue, so the handlers may post from any thread.
     */
    val newVoucherData = MutableLiveData<BaseDataModel<Any>>()
    val voucherList = MutableLiveData<BaseDataModel<List<VoucherBase>>>()
    val voucherDetail = MutableLiveData<BaseDataModel<Voucher>>()
    val bindResult = MutableLiveData<BaseDataModel<Any>>()

    /**
     * 根据游戏id获取小号福利
     */
    fun loadVoucherList(gameId: Int, gameUserId: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["gameId"] = gameId
        // guId is sent only when gameUserId is non-empty; an empty string leaves the key out of
        // the request.
        if (!TextUtils.isEmpty(gameUserId)) {
            params["guId"] = gameUserId
        }
        // The same key is cleared by onVoucherListSuccess, so after a successful load this lookup
        // finds null.
        val disposable = subscriptionMap["voucher/qvoucherlist"]
        RxTransformers.disposeQuietly(disposable)
        subscriptionMap["voucher/qvoucherlist"] =  BTApp.getInstances().httpServer
            .getVoucherList(setGetParams(params))
            .subscribe({
                onVoucherListSuccess(this, it)
            }) {
                onVoucherListError(this, it)
            }
    }


    /**
     * 领取新的代金券
     */
    fun fetchNewVoucher(voucherId: Int, gameUserId: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["voucherId"] = voucherId
        // Unlike the list and detail calls, gameUserId is sent here even when empty, and the map
        // goes through setPostParams_encode rather than setGetParams.
        params["gameUserId"] = gameUserId
        val disposable = subscriptionMap["voucher/getvoucher/new"]
        RxTransformers.disposeQuietly(disposable)
        subscriptionMap["voucher/getvoucher/new"] = BTApp.getInstances().httpServer
            .getVoucher(setPostParams_encode(params))
            .subscribe({
                onNewVoucherSuccess(this, it)
            }) {
                onNewVoucherError(this, it)
            }
    }

    /**
     * 小号福利详情
     */
    fun loadVoucherDetail(voucherId: Int, detailId: Int, myDjc: Boolean, gameUserId: String) {

        val params: MutableMap<String, Any> = HashMap()
        // With myDjc true, the request carries id=detailId and voucherId=voucherId. Otherwise
        // detailId itself is sent as voucherId and the voucherId argument is dropped: (7, 42,
        // false, "") gives {voucherId=42}.
        val observable: Observable<BaseDataModel<Voucher>> =
            if (myDjc) {
                params["id"] = detailId
                params["voucherId"] = voucherId
                BTApp.getInstances().httpServer
                    .getMyVoucherDetail(setGetParams(params))
            } else {
                params["voucherId"] = detailId
                if (!TextUtils.isEmpty(gameUserId)) {
                    params["guId"] = gameUserId
                }
                BTApp.getInstances().httpServer
                    .getVoucherDetail(setGetParams(params))
            }
        // Both branches share this one key, so a detail request of either kind replaces a pending
        // request of the other kind.
        val disposable = subscriptionMap["voucher/getmyvoucherdetail"]
        RxTransformers.disposeQuietly(disposable)
        subscriptionMap["voucher/getmyvoucherdetail"] = observable.subscribe({
            onVoucherDetailSuccess(this, it)
        }) {
            onVoucherDetailError(this, it)
        }
    }


    /**
     * 设置小号
     */
    fun setDefaultGameUser(bean: SmallAccountBean, gameId: Int) {
        val params: MutableMap<String, Any> = HashMap()
        // The chosen account's name is sent as gameUserName; nothing else from the bean goes to
        // the server.
        params["gameUserName"] = bean.account
        params["gameId"] = gameId
        val disposable = subscriptionMap["user/setGameUsers/default"]
        RxTransformers.disposeQuietly(disposable)
        subscriptionMap["user/setGameUsers/default"] =  BTApp.getInstances().httpServer
            .setDefaultGameUsers(setGetParams(params))
            .subscribe({
                onSetGameUserSuccess(bean, this, it)
            }) {
                onSetGameUserError(this, it)
            }
    }


    companion object {

        private fun onSetGameUserSuccess(
            bean: SmallAccountBean,
            viewModel: VoucherViewModel,
            it: BaseDataModel<Any>
        ) {
            // The response's data is overwritten with the bean captured at the call site, so
            // bindResult observers receive the chosen SmallAccountBean instead of whatever the
            // server returned.
            it.data = bean
            viewModel.bindResult.postValue(it)
        }

        private fun onSetGameUserError(viewModel: VoucherViewModel, it: Throwable) {
            viewModel.bindResult.postValue(BaseDataModel.onFail<Any>(it.message))
        }

        private fun onVoucherListSuccess(
            viewModel: VoucherViewModel,
            it: BaseDataModel<List<VoucherBase>>
        ) {
            // Only success clears the key; the error handler below leaves the finished
            // subscription in the map, where the next call's disposeQuietly receives it.
            viewModel.subscriptionMap["voucher/qvoucherlist"] = null
            viewModel.voucherList.postValue(it)
        }

        private fun onVoucherListError(viewModel: VoucherViewModel, it: Throwable) {
            viewModel.voucherList.postValue(BaseDataModel.onFail(it.message))
        }

        private fun onNewVoucherSuccess(
            viewModel: VoucherViewModel,
            it: BaseDataModel<Any>
        ) {
            viewModel.subscriptionMap["voucher/getvoucher/new"] = null
            viewModel.newVoucherData.postValue(it)
        }

        private fun onNewVoucherError(viewModel: VoucherViewModel, it: Throwable) {
            viewModel.newVoucherData.postValue(BaseDataModel.onFail(it.message))
        }

        private fun onVoucherDetailSuccess(
            viewModel: VoucherViewModel,
            it: BaseDataModel<Voucher>
        ) {
            viewModel.subscriptionMap["voucher/getmyvoucherdetail"] = null
            viewModel.voucherDetail.postValue(it)
        }

        private fun onVoucherDetailError(viewModel: VoucherViewModel, it: Throwable) {
            viewModel.voucherDetail.postValue(BaseDataModel.onFail(it.message))
        }
    }

}
