/*
 * Shows one welfare application and lets the player act on it. initData fetches the detail and
 * showDetail rebuilds every view from it, so it can run again after an action. All requests share
 * one CompositeDisposable that is cleared in onDestroy, and prizeAdapter links showDetail to
 * submitPrize: it is set only while the prize block is shown.
 */
package com.dalsalor.yiyuan.main.welfare.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ActivityJoinRebateInfoBinding
import com.dalsalor.yiyuan.main.welfare.adapter.SelectPrizeAdapter
import com.yuewan.sfgdt01.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 福利申请详情（extra "id" 为申请 id）：游戏、处理状态、提交的信息；已通过且还没选奖励时列出可选奖励，
 * 每组选满后可确认领取（activity/choiceAward）；未通过时可重新申请（activity/applyAgain）。
 * 领取或重新申请成功后重新读取详情。
 */
@SuppressLint("SetTextI18n")
class ApplyWelfareDetailActivity : BaseActivity() {

    private lateinit var mBinding: ActivityJoinRebateInfoBinding
    private val disposables = CompositeDisposable()
    private var applyResultId = 0
    private var prizeAdapter: SelectPrizeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityJoinRebateInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        // A missing extra gives 0, which is still sent as applyResultId.
        applyResultId = intent.getIntExtra("id", 0)
        mBinding.titleLayout.setTitleText("申请详情")
        mBinding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }
        })
        mBinding.rvPrize.layoutManager = LinearLayoutManager(this)
        mBinding.tvSubmitPrize.setOnClickListener { submitPrize() }
        mBinding.tvApplyAgain.setOnClickListener { applyAgain() }
    }

    override fun initData() {
        val params = HashMap<String, Any>()
        params["applyResultId"] = applyResultId
        disposables.add(BTApp.getInstances().httpServer.getRebateApplyDetail(BasePresenter.setGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.code == 0 && result.data != null) {
                    showDetail(result.data)
                } else {
                    showToast(result.message)
                }
            }, { showToast(it.message) }))
    }

    private fun showDetail(data: JoinRebateInfoResult) {
        Glide.with(this).load(data.gameIcon).placeholder(R.drawable.ic_loading_placeholder).into(mBinding.ivGameIcon)
        mBinding.tvGameName.text = data.gameName
        // handleStatus 0 is pending and 1 granted; any other value falls to the rejected label.
        // Within granted, resultStatus 1 picks the label saying the prizes are already chosen.
        mBinding.tvStatus.text = when (data.handleStatus) {
            0 -> "审核中"
            1 -> if (data.resultStatus == 1) "已通过，奖励已选择" else "已通过"
            else -> "未通过"
        }
        mBinding.tvStatusMsg.text = data.orderStatusMsg
        // An empty or null status message hides the line instead of leaving a blank row.
        mBinding.tvStatusMsg.visibility = if (data.orderStatusMsg.isNullOrEmpty()) View.GONE else View.VISIBLE
        val info = StringBuilder()
        // These six lines always appear, with null fields printing as nothing after the label; the
        // opening time and the remark below are added only when non-empty.
        info.append("订单号：").append(data.orderId ?: "")
        info.append("\n小号：").append(data.nickName ?: "")
        info.append("\n区服：").append(data.server ?: "")
        info.append("\n角色：").append(data.role ?: "")
        info.append("\n充值金额：").append(data.chargeMoney).append("元")
        info.append("\n申请时间：").append(data.commitTime ?: "")
        if (!data.openserverTime.isNullOrEmpty()) info.append("\n开服时间：").append(data.openserverTime)
        if (!data.playerMsg.isNullOrEmpty()) info.append("\n备注：").append(data.playerMsg)
        mBinding.tvInfo.text = info

        // Prizes are chosen once, after the application was granted.
        val groups = data.contentDataList
        // The prize block needs all three conditions: granted (handleStatus 1), prizes not yet
        // chosen (resultStatus not 1), and at least one prize group. For example, handleStatus 1
        // with resultStatus 1 hides it even when groups are present.
        if (data.handleStatus == 1 && data.resultStatus != 1 && !groups.isNullOrEmpty()) {
            mBinding.llPrize.visibility = View.VISIBLE
            // Starts disabled on every rebuild; the adapter's callback is the only thing that
            // turns it on.
            mBinding.tvSubmitPrize.isEnabled = false
            prizeAdapter = SelectPrizeAdapter(groups, object : SelectPrizeAdapter.OnPrizeChangeListener {
                override fun onPrizeChange(isAllPrizeSelected: Boolean) {
                    mBinding.tvSubmitPrize.isEnabled = isAllPrizeSelected
                }
            })
            mBinding.rvPrize.adapter = prizeAdapter
        } else {
            mBinding.llPrize.visibility = View.GONE
            // submitPrize returns early while this is null.
            prizeAdapter = null
        }
        mBinding.tvApplyAgain.visibility = if (data.isShowApplyAgain) View.VISIBLE else View.GONE
    }

    private fun submitPrize() {
        val adapter = prizeAdapter ?: return
        // The adapter is asked again at tap time, so the request goes out only with a complete
        // choice.
        if (!adapter.isAllPrizeSelected()) return
        val params = HashMap<String, Any>()
        params["applyResultId"] = applyResultId
        params["choiceAward"] = adapter.getChoiceAwards()
        // Disabled while the request runs so a second tap cannot send the choice twice. It is
        // re-enabled on a non-zero code or a failed request, while success reloads the detail
        // instead.
        mBinding.tvSubmitPrize.isEnabled = false
        disposables.add(BTApp.getInstances().httpServer.claimChoiceAward(BasePresenter.setPostParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                showToast(result.message)
                if (result.code == 0) initData() else mBinding.tvSubmitPrize.isEnabled = true
            }, {
                showToast(it.message)
                mBinding.tvSubmitPrize.isEnabled = true
            }))
    }

    private fun applyAgain() {
        val params = HashMap<String, Any>()
        params["applyResultId"] = applyResultId
        disposables.add(BTApp.getInstances().httpServer.reapplyRebate(BasePresenter.setGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                showToast(result.message)
                // Only code 0 reloads; otherwise the server message shown above is all the player
                // sees.
                if (result.code == 0) initData()
            }, { showToast(it.message) }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the pending requests, so their callbacks cannot touch views after the
        // screen is gone.
        disposables.clear()
    }
}
