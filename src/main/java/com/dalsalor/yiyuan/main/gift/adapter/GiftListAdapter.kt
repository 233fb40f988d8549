package com.dalsalor.yiyuan.main.gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.gift.presenter.GiftPresenter
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.gift.GiftEntity
import com.dalsalor.yiyuan.databinding.ItemGiftBinding

/**
 * A game's gifts, sorted by type. Row and button taps go to the presenter. tabPositions collects,
 * in ascending order, the position of each bound row that starts a type (showTop); the list screen
 * clears it when it reloads and maps a position to its tab by index.
 */
class GiftListAdapter(data: MutableList<GiftEntity>) :
    MVVMBaseQuickAdapter<GiftEntity, MVVMBaseViewHolder<ItemGiftBinding>>(data) {

    val tabPositions = ArrayList<Int>()

    private var giftPresenter: GiftPresenter? = null

    fun setPresenter(presenter: GiftPresenter) {
        giftPresenter = presenter
        notifyDataSetChanged()
    }

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun convert(holder: MVVMBaseViewHolder<ItemGiftBinding>, item: GiftEntity) {
        val position = getItemPosition(item)
        if (item.isShowTop && position >= 0 && !tabPositions.contains(position)) {
            tabPositions.add(position)
            tabPositions.sort()
        }
        holder.binding.setGift(item)
        holder.binding.setPresenter(giftPresenter)
        holder.binding.executePendingBindings()
    }
}
