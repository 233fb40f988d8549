/*
 * Renders one row of a team member list and decides what tapping it does. bindData sets the
 * data-binding variables, then picks a click listener. With type 2, a MemberSelectHandler hands
 * the chosen member back to the launching activity and closes it; otherwise the constructor's
 * onMemberClick callback is invoked. Holders are recycled, so each bind first restores the head
 * image and the name margin captured at construction. Only then do the role branch, divider and
 * official badge change the row.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.ToastHelper
import app.util.ColorUtils
import app.util.DensityUtil
import app.util.StringUtils
import com.dalsalor.common.view.RoundImageView
import com.dalsalor.yiyuan.R.id
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.databinding.NimItemGroupMemberBinding
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.yuewan.sfgdt01.R
import android.content.Intent

class NimMemberHoler(
    val binding: NimItemGroupMemberBinding,
    val onMemberClick: ((MemberInfo) -> Unit)?
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The left margin of tv_name as laid out, read once when the holder is built. It is null when
     * the layout params are not LinearLayout params, and then the margin is never restored on
     * bind.
     */
    private val nameMarginStart: Int? =
        (binding.root.findViewById<TextView>(id.tv_name).layoutParams as? LinearLayout.LayoutParams)?.marginStart

    class MemberSelectHandler(
        private val activity: Activity?,
        private val holder: NimMemberHoler
    ) : NimMemberListAdapter.MemberClickListener {
        /**
         * The 全体成员 entry is refused with a toast when aitAllCount is zero or less, and the
         * activity stays open. Any other member, or a null info, is put under the "userInfo" extra
         * and returned with result code 10001, and then the activity finishes.
         */
        override fun onMemberClick(info: MemberInfo?) {
            // 选中了全体成员
            info?.run {
                if (letter == "全体成员" && aitAllCount <= 0) {
                    ToastHelper.showToast(
                        holder.binding.root.context,
                        holder.binding.root.context.getString(R.string.ait_limit_today)
                    )
                    return
                }
            }
            val intent = Intent(activity, ChartRoomActivity::class.java)
            intent.putExtra("userInfo",info)
            activity?.setResult(10001,intent)
            activity?.finish()
        }
    }

    fun bindData(bean: MemberInfo, type: Int, activity: Activity?, showDivider: Boolean, showLine: Boolean) {
        binding.showLine = showLine
        binding.adapterData = bean
        // Type 2 returns the pick to the activity. Every other type forwards a non-null info to
        // onMemberClick, and nothing happens when that callback is null.
        if (type == 2) {
            binding.listener = MemberSelectHandler(activity, this)
        } else {
            binding.listener = object : NimMemberListAdapter.MemberClickListener {
                override fun onMemberClick(info: MemberInfo?) {
                    info?.run {
                        this@NimMemberHoler.onMemberClick?.invoke(this)
                    }
                }
            }
        }

        // Reset here because the 全体成员 branch below hides the head image and moves the name to
        // 17dp. Without this, a recycled holder would carry that layout over to an ordinary
        // member.
        binding.root.findViewById<RoundImageView>(id.iv_head).visibility = View.VISIBLE
        nameMarginStart?.let { margin ->
            (binding.root.findViewById<TextView>(id.tv_name).layoutParams as? LinearLayout.LayoutParams)?.let {
                it.marginStart = margin
                binding.root.findViewById<TextView>(id.tv_name).layoutParams = it
            }
        }
        // Cleared on every bind so that only the 全体成员 row shows a count.
        binding.tvAitCount.text = ""
        when (bean.roleType) {
            TeamMemberType.Owner -> {
                // Under the owner role, the 全体成员 row gets no avatar and no role label. It shows
                // aitAllCount in the app colour inside the count text instead. A real owner gets
                // the gradient role badge.
                if (bean.letter == "全体成员") {
                    binding.root.findViewById<RoundImageView>(id.iv_head).visibility = View.GONE
                    (binding.root.findViewById<TextView>(id.tv_name).layoutParams as? LinearLayout.LayoutParams)?. let {
                        it.marginStart = DensityUtil.dp2px(binding.root.context,17)
                        binding.root.findViewById<TextView>(id.tv_name).layoutParams = it
                    }
                    binding.root.findViewById<TextView>(id.tv_role_name).visibility = View.GONE
                    binding.tvAitCount.text = Html.fromHtml("剩余<font color='${ColorUtils.colorToHex(R.color.appColor)}'>${bean.aitAllCount}</font>次")
                } else {
                    binding.root.findViewById<TextView>(id.tv_role_name).visibility = View.VISIBLE
                    binding.root.findViewById<TextView>(id.tv_role_name).text = "群主"
                    binding.root.findViewById<TextView>(id.tv_role_name)
                        .background = ContextCompat.getDrawable(
                        BTApp.getContext(),
                        R.drawable.shape_gradient_ff6b6b_to_ffb736
                    )
                }

            }
            TeamMemberType.Manager -> {
                binding.root.findViewById<TextView>(id.tv_role_name).visibility = View.VISIBLE
                binding.root.findViewById<TextView>(id.tv_role_name).text = "管理员"
                binding.root.findViewById<TextView>(id.tv_role_name)
                    .background = ContextCompat.getDrawable(
                    BTApp.getContext(),
                    R.drawable.shape_gradient_green
                )
            }
            else -> {
                // Plain members get no role badge, and any role other than Owner or Manager falls
                // here too.
                binding.root.findViewById<TextView>(id.tv_role_name).visibility = View.GONE
            }
        }

        binding.divider.isVisible = showDivider

        // The badge is hidden when officialImg is empty. When activity is null, the badge is made
        // visible but no image is loaded into it.
        if (! StringUtils.isEmpty(bean.officialImg)) {
            binding.ivOfficial.visibility = View.VISIBLE
            if (activity != null) {
                Glide.with(activity)
                    .load(bean.officialImg)
                    .into(binding.ivOfficial)
            }
        } else {
            binding.ivOfficial.visibility = View.GONE
        }

    }
}
