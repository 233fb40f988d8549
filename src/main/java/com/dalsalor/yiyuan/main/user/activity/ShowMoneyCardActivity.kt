/*
 * Loads the card list through MoneyCardViewModel and shows each card as a row. Every emission gets
 * a new CardAdapter rather than updating an existing one. The header text depends on the cached
 * user's card status. Each row's open button passes the row's position in this list to
 * BuyMoneyCardActivity.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtil
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ItemMoneyWeekBinding
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardViewModel
import com.yuewan.sfgdt01.R

/**
 * 省钱卡介绍页，给没有有效省钱卡的用户（个人主页的省钱卡入口，卡状态 0 或 2）：在售的周卡、月卡，
 * 点"立即开通"进入购卡页并选中这张卡。需要登录。
 */
class ShowMoneyCardActivity : BaseActivity() {

    companion object {
        fun start(act: Activity) {
            if (!AppUtil.checkLogin(act)) return
            act.startActivity(Intent(act, ShowMoneyCardActivity::class.java))
        }
    }

    private val viewModel: MoneyCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_show_money_card)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        val titleLayout = findViewById<TitleLayout>(R.id.title_layout)
        titleLayout.setup()
        titleLayout.setTitleText("省钱卡")
        // Status 2 is a card that has run out; any other status has none to show.
        findViewById<TextView>(R.id.tv_card_status).text =
            if (AppUtil.getUserData()?.investCardUserStatus?.status == 2) "您的省钱卡已过期，续费后每天继续领取平台币"
            else "开通省钱卡，开通即返平台币，每天还可领取平台币"
        // Only the layout manager is set here; the adapter arrives when the card list is observed.
        findViewById<RecyclerView>(R.id.rv_card).layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        viewModel.getCardList().observe(this) {
            findViewById<RecyclerView>(R.id.rv_card).adapter = CardAdapter(this, it)
        }
        viewModel.loadCardList(this)
    }

    private class CardAdapter(
        private val activity: Activity,
        private val cards: List<MoneyCardBean>
    ) : RecyclerView.Adapter<CommonVH<ItemMoneyWeekBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemMoneyWeekBinding> {
            val binding = ItemMoneyWeekBinding.inflate(LayoutInflater.from(activity), parent, false)
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                (12 * activity.resources.displayMetrics.density).toInt()
            return CommonVH(binding)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: CommonVH<ItemMoneyWeekBinding>, position: Int) {
            val card = cards[position]
            // The discount price applies while isDiscount is 1 and some discounted cards are left.
            val discount = card.isDiscount == 1 && card.discountStock > 0
            with(holder.binding) {
                // cardType 1 is the weekly card; every other type shows as monthly.
                cardNum.text = if (card.cardType == 1) "周卡" else "月卡"
                cardNumAaa.visibility = View.GONE
                cardvalue.text = "价值${card.cardValue}元"
                // With a discount the price shows discountPrice, and rawPrice shows cardPrice
                // struck through. Without one, only cardPrice shows.
                price.text = "¥" + if (discount) card.discountPrice else card.cardPrice
                // or-ing adds the strike-through without clearing the paint's other flags.
                rawPrice.paint.flags = rawPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                rawPrice.text = "¥${card.cardPrice}"
                rawPrice.visibility = if (discount) View.VISIBLE else View.GONE
                content.text = "开通即返${card.returnPtbNum}平台币，每天额外领${card.everydayPtbNum}平台币"
                // The text is set to empty rather than left alone, because a recycled row could
                // otherwise keep another card's stock text.
                tip1.text = if (discount) "特惠剩余${card.discountStock}张" else ""
                go.setOnClickListener {
                    // bindingAdapterPosition is read at click time, so it is the row's current
                    // position rather than the one at bind.
                    BuyMoneyCardActivity.start(activity, holder.bindingAdapterPosition)
                }
            }
        }

        override fun getItemCount(): Int = cards.size
    }
}
