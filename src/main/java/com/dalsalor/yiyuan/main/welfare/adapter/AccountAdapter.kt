package com.dalsalor.yiyuan.main.welfare.adapter

import android.app.Activity
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.bean.welfare.GetAccountResult
import com.yuewan.sfgdt01.R

/**
 * The small accounts in the welfare application's account popup: each row shows the account's
 * display name (tv_account) and, on the one marked recentLogin, the "最近登录" mark (tv_recent).
 */
class AccountAdapter(
    activity: Activity,
    @LayoutRes layoutResId: Int,
    data: List<GetAccountResult.DataListBean>
) : BaseQuickAdapter<GetAccountResult.DataListBean, BaseViewHolder>(layoutResId, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: GetAccountResult.DataListBean) {
        holder.setText(R.id.tv_account, item.nickName)
        holder.setGone(R.id.tv_recent, !item.isRecentLogin)
    }
}
