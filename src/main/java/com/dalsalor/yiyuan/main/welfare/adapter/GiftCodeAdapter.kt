/*
 * Shows gift codes in a list and lets the user copy each one to the clipboard. The caller supplies
 * clickCopyCodeList, which records copied codes. convert picks each row's background from that
 * list, so a copied code keeps its clicked look when its row is rebound after scrolling.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.ToastHelper
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.welfare.GiftCodesBean
import com.dalsalor.yiyuan.databinding.ItemGiftDetailCodeBinding
import com.yuewan.sfgdt01.R
import app.common.base.util.color.ColorHexUtil

class GiftCodeAdapter(
    dataArray: ArrayList<GiftCodesBean>,
    var clickCopyCodeList: ArrayList<String>
) : MVVMBaseQuickAdapter<GiftCodesBean, MVVMBaseViewHolder<ItemGiftDetailCodeBinding>>(dataArray) {

    override fun onCreateViewBinding(parent: ViewGroup): ViewBinding = ItemGiftDetailCodeBinding.inflate(
        LayoutInflater.from(context),
        parent,
        false
    )

    override fun convert(
        holder: MVVMBaseViewHolder<ItemGiftDetailCodeBinding>,
        item: GiftCodesBean
    ) {
        holder.binding.setItem(item)
        // Membership is checked by giftCode string, so two rows with the same code share the
        // clicked background.
        holder.binding.codeView.background = if (clickCopyCodeList.contains(item.giftCode)){
            ColorHexUtil.getDrawable(R.drawable.bg_gif_code_click)
        }else{
            ColorHexUtil.getDrawable(R.drawable.bg_gif_code)
        }

        // A tap puts the code on the clipboard, appends it to clickCopyCodeList again on every
        // tap, and switches the row to the clicked background at once. If anything throws, the
        // stack trace is printed and no toast is shown.
        holder.binding.copyView.setOnClickListener {
            try {
                val cm: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val cd = ClipData.newPlainText("Label", item.giftCode)
                cm.setPrimaryClip(cd)
                clickCopyCodeList.add(item.giftCode)
                holder.binding.codeView.background = ColorHexUtil.getDrawable(R.drawable.bg_gif_code_click)
                ToastHelper.showToast(context, "已复制")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }
}
