/*
 * Shows the card purchase page: a horizontal list of card options built from its arguments, a tip
 * with the monthly count, a vertical list of adverts filled later through setAdverts, and buttons
 * to buy or close. The card options and the adverts are held in lists shared with their adapters.
 * Taps on an advert, on purchase inside the popup and on close are only passed on to the
 * MoneyCardPurchaseListener set by setListener. The purchase button first opens a
 * MoneyCardPurchasePopup seeded with the selected card, and onPause dismisses it.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.EventTracker
import app.core.feature.module.user.popup.MoneyCardPurchasePopup
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.advert.AdvertBean
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.databinding.MoneyCardPurchaseFragmentBinding
import com.dalsalor.yiyuan.main.user.adapter.AdvertAdapter
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardPurchaseAdapter

class MoneyCardPurchaseFragment : BTBaseFragment() {

    private lateinit var binding: MoneyCardPurchaseFragmentBinding
    private lateinit var purchaseAdapter: MoneyCardPurchaseAdapter
    private lateinit var advertAdapter: AdvertAdapter
    /**
     * Used to show the popup. newInstance sets it, and onCreate replaces it with the attached
     * host.
     */
    private lateinit var activity: Activity
    /**
     * Holds the popup opened by the last purchase tap, or null once onPause has dismissed it.
     */
    private var purchasePopup: MoneyCardPurchasePopup? = null

    private var listener: MoneyCardPurchaseListener? = null

    private var monthlyCardCount = 0

    /**
     * The same list object goes to the adapter and to the popup, so it is filled in place rather
     * than replaced.
     */
    private val purchaseBeans = ArrayList<MoneyCardPurchaseBean>()

    /**
     * Shared with AdvertAdapter. The item click handler reads it by adapter position, so it must
     * hold exactly what the adapter shows.
     */
    private val advertList = ArrayList<AdvertBean>()

    companion object {
        // The cards and the count go in the arguments, so a page the system makes again
        // (rotation, or after the process ended) reads them back in onCreate.
        fun newInstance(
            dataList: ArrayList<MoneyCardPurchaseBean>,
            monthlyCount: Int,
            activity: Activity
        ) = MoneyCardPurchaseFragment().apply {
            val args = Bundle()
            args.putSerializable("purchaseBeans", dataList)
            args.putInt("monthlyCardCount", monthlyCount)
            arguments = args
            this.activity = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        purchaseBeans.addAll(requireArguments().getSerializable("purchaseBeans") as ArrayList<MoneyCardPurchaseBean>)
        monthlyCardCount = requireArguments().getInt("monthlyCardCount")
        // The host it is attached to: newInstance's activity, which a page made again lacks.
        activity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoneyCardPurchaseFragmentBinding.inflate(inflater, container, false)

        setupViews()

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Dropping the reference means the next purchase tap builds a fresh popup.
        if (purchasePopup != null) {
            purchasePopup?.getPopupWindow()?.dismiss()
            purchasePopup = null
        }
    }

    private fun setupViews() {
        binding.rvPurchasePrice.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            purchaseAdapter = MoneyCardPurchaseAdapter(purchaseBeans)
            adapter = purchaseAdapter
            purchaseAdapter.attachRecyclerView(binding.rvPurchasePrice)
            purchaseAdapter.setOnCardSelectListener(CardSelectListener())
        }

        binding.tvCardTip.text = "每月可兑换补签卡${monthlyCardCount}张"

        binding.rvAdList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            advertAdapter = AdvertAdapter(advertList)
            adapter = advertAdapter
            advertAdapter.setupDecoration(binding.rvAdList)

            advertAdapter.setOnItemClickListener { _, _, position ->
                listener?.onAdvertClick(advertList[position])
            }
        }

        binding.btnPurchase.setOnClickListener {
            EventTracker.trackSimple("newcard_notcarded_Pay_click_count","新省钱卡-未持卡-立即开通-点击量")
            // The popup opens with the card currently selected in the horizontal list.
            val selectCard = purchaseAdapter.getSelectedPosition()
            purchasePopup = MoneyCardPurchasePopup()
            purchasePopup?.show(activity, binding.root, purchaseBeans, selectCard, false)
            // The listener is attached after show. The popup's onPurchase only passes the position
            // and card on to the host listener.
            purchasePopup?.setOnPurchaseListener(object : MoneyCardPurchasePopup.OnPurchaseListener {
                override fun onPurchase(position: Int, bean: MoneyCardPurchaseBean) {
                    listener?.onCardPurchase(position, bean)
                }
            })
        }

        binding.btnClose.setOnClickListener {
            listener?.onCloseClicked()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAdverts(data: AdvertDataBean) {
        // This only ever shows the container. An empty list never hides it. After a rotation the
        // hub hands the adverts to its new page before that page's view exists; then only the
        // list is filled.
        if (data.advertList.size > 0 && this::binding.isInitialized) binding.adContainer.visibility = View.VISIBLE

        // Filled in place because the adapter holds this same list object.
        advertList.clear()
        advertList.addAll(data.advertList)
        // Before onCreateView the adapter does not exist. The data then waits in advertList and is
        // shown when setupViews builds the adapter.
        if (this::advertAdapter.isInitialized) {
            advertAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Until this is called, every callback goes through a null listener, so advert, purchase and
     * close taps do nothing.
     */
    fun setListener(listener: MoneyCardPurchaseListener) {
        this.listener = listener
    }

    interface MoneyCardPurchaseListener {
        /**
         * 点击广告条目
         */
        fun onAdvertClick(advert: AdvertBean)

        /**
         * 点击兑换
         */
        fun onCardPurchase(position: Int, bean: MoneyCardPurchaseBean)

        /**
         * 点击关闭
         */
        fun onCloseClicked()
    }
}
