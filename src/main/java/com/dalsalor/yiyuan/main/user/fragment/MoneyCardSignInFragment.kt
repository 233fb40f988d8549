/*
 * Shows a money-card sign-in grid built from the member info passed in the arguments, plus an
 * advert list that the host fills through showAdverts. Tapping a grid cell's receive control asks
 * the view model to claim coins, while the sign-in button only forwards to the host listener. The
 * view model's claim, receive and sign-in results are observed for the view's lifetime, toasted,
 * and on success reported back through the listener. Receive and sign-in results are also tracked
 * as type 1 for success or 2 for failure.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.EventTracker
import app.data.BaseResult
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.advert.AdvertBean
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardSignInBean
import com.dalsalor.yiyuan.databinding.MoneyCardSignInFragmentBinding
import com.dalsalor.yiyuan.main.user.adapter.AdvertAdapter
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardSignInAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardSignInViewModel
import com.growingio.android.sdk.autoburry.VdsAgent

class MoneyCardSignInFragment : BTBaseFragment() {

    companion object {
        fun newInstance(data: MoneyCardMemberInfoBean): MoneyCardSignInFragment {
            val args = Bundle()
            val fragment = MoneyCardSignInFragment()
            // In the arguments, so a page the system makes again (rotation, or after the process
            // ended) reads it back in onCreateView.
            args.putSerializable("memberInfo", data)
            fragment.arguments = args
            return fragment
        }
    }

    /** Read from the arguments in onCreateView; initViews reads it. */
    private lateinit var memberInfo: MoneyCardMemberInfoBean
    private val viewModel by viewModels<MoneyCardSignInViewModel>()
    private lateinit var binding: MoneyCardSignInFragmentBinding
    /**
     * The adapter is built on this same list object, and showAdverts refills it in place, so the
     * adapter and the item-click position index always refer to the same entries.
     */
    private val advertData = arrayListOf<AdvertBean>()
    private var signInAdapter: MoneyCardSignInAdapter? = null
    private var advertAdapter: AdvertAdapter? = null
    private var signInList = arrayListOf<MoneyCardSignInBean>()
    /**
     * Not kept in the arguments, so a newly made instance has no listener until setListener is
     * called; every use goes through ?. so events are dropped while it is null.
     */
    private var listener: OnSignInListener? = null

    fun setListener(simpleListener: OnSignInListener) {
        listener = simpleListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoneyCardSignInFragmentBinding.inflate(inflater, container, false)
        // requireArguments throws if there are no arguments, and the non-null cast fails if
        // "memberInfo" is absent, so instances must come from newInstance.
        memberInfo = requireArguments().getSerializable("memberInfo") as MoneyCardMemberInfoBean
        // The fragment keeps the same list object as memberInfo.recordVos, so the sign-in grid
        // shows the caller's records directly.
        signInList = memberInfo.recordVos
        // initViews reads memberInfo and signInList, so both must be assigned before it runs;
        // observers are attached after the views exist.
        initViews()
        observeViewModel()
        return binding.root
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so observers are removed when the view is destroyed and a
        // rebuilt view does not receive each result twice.
        viewModel.claimResult.observe(viewLifecycleOwner, getClaimObserver())
        viewModel.receiveResult.observe(viewLifecycleOwner, getReceiveObserver())
        viewModel.signInResult.observe(viewLifecycleOwner, getSignInObserver())
    }

    private fun getReceiveObserver(): Observer<BaseResult> {
        return Observer {
            onReceiveResult(it)
        }
    }

    private fun onReceiveResult(result: BaseResult) {
        // Only code 0 counts as success: code 0 gives type 1 and notifies the listener, while any
        // other code, for example 500, gives type 2 and only tracks and toasts.
        val type = if (result.code == 0) 1 else 2
        notifySuccess(type)
        EventTracker.trackNewCardExchangeClick(type)
        showToast(result.message)
    }

    private fun getClaimObserver(): Observer<BaseResult> {
        return Observer {
            onClaimResult(it)
        }
    }

    private fun onClaimResult(result: BaseResult) {
        // Unlike the other two results, a successful claim shows a fixed toast rather than the
        // server message and calls onClaimSuccess instead of onSignInSuccess.
        if (result.code == 0) {
            showToast("领取成功")
            listener?.onClaimSuccess()
        } else {
            showToast(result.message)
        }
    }

    private fun getSignInObserver(): Observer<BaseResult> {
        return Observer {
            onSignInResult(it)
        }
    }

    private fun onSignInResult(result: BaseResult) {
        val type = if (result.code == 0) 1 else 2
        notifySuccess(type)
        EventTracker.trackNewCardMakeupClick(type)
        showToast(result.message)
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    private fun initViews() {
        // first() throws on an empty recordVos, so the member info must hold at least one record;
        // the daily amount shown is the first record's ptbNum.
        binding.tvDailyCoin.text = "每日可领取" + memberInfo.recordVos.first().ptbNum + "平台币"
        binding.rvSignIn.apply {
            setHasFixedSize(true)
            // Four columns, so records fill the grid row by row, four per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            signInAdapter = MoneyCardSignInAdapter(signInList)
            adapter = signInAdapter
            signInAdapter?.bindRecyclerView(this)
            signInAdapter?.setOnReceiveClickListener(object : MoneyCardSignInAdapter.OnReceiveClickListener {
                override fun onReceiveClick(sign: MoneyCardSignInBean) {
                    // 点击领取
                    EventTracker.trackSimple("newcard_receive_click_count", "新省钱卡-平台币领取-点击量")
                    viewModel.claimCoin(null)
                }
            })
        }
        binding.rvAdList.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            advertAdapter = AdvertAdapter(advertData)
            adapter = advertAdapter
            advertAdapter?.setupDecoration(this)
            // position comes from the adapter built on advertData, so it indexes the same list
            // that was last filled by showAdverts.
            advertAdapter?.setOnItemClickListener { _, _, position ->
                listener?.onAdvertClick(advertData[position])
            }
        }
        binding.btnSignIn.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // The button itself starts no request; the host decides what a sign-in click does.
            listener?.onSignInClick()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showAdverts(data: AdvertDataBean) {
        // The advert block is only ever made visible here; an empty list leaves its current
        // visibility unchanged. After a rotation the hub hands the adverts to its new page before
        // that page's view exists; then only the list is filled.
        if (data.advertList.size > 0 && this::binding.isInitialized) {
            binding.layoutAdvert.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(binding.layoutAdvert, View.VISIBLE)
        }
        advertData.clear()
        advertData.addAll(data.advertList)
        // advertAdapter is still null before initViews runs; the data then waits in advertData and
        // is shown when the adapter is created on it.
        advertAdapter?.notifyDataSetChanged()
    }

    /**
     * 通知成功 只在成功时回调
     */
    private fun notifySuccess(type:Int) {
        // Type 2 deliberately does nothing here; failures only reach the tracker and the toast.
        if (type == 1) // 1代表success，2代表fail
            listener?.onSignInSuccess()
    }

    interface OnSignInListener {
        fun onSignInClick()

        fun onClaimSuccess()

        fun onAdvertClick(advert: AdvertBean)

        fun onSignInSuccess()
    }
}
