/*
 * Shows game accounts as role-name rows: each row gets its account bound, plus a selected flag
 * that is true only for the account at the last list position.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean
import com.dalsalor.yiyuan.databinding.ItemRoleNameBinding

import java.util.ArrayList

class AccountRoleAdapter(data: ArrayList<GameAccountsBean>) :
    MVVMBaseQuickAdapter<GameAccountsBean, MVVMBaseViewHolder<ItemRoleNameBinding>>(data) {
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemRoleNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemRoleNameBinding>, item: GameAccountsBean) {

        holder.binding.setGameAccount(item)
        // Selected only when the item sits at the last position; with 3 items, only position 2
        // (itemCount - 1) is marked selected.
        holder.binding.setSelected(getItemPosition(item) == itemCount - 1)

        // Applies the bound values right away instead of on the next frame, so a recycled row does
        // not briefly show the previous item's account.
        holder.binding.executePendingBindings()
    }
}
