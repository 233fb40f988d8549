package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.AppUtil
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentStartVipBinding

/**
 * The VIP page of the "my" tab's card pager: the logged-in user's VIP level and its rate.
 * MyFragment calls refreshData whenever the user's data changes.
 */
class StartVipFragment : BTBaseFragment() {

    companion object {
        fun newInstance(): StartVipFragment = StartVipFragment()
    }

    private var binding: FragmentStartVipBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStartVipBinding.inflate(inflater, container, false)
        this.binding = binding
        refreshData()
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Shows the current user's level; logged out, the page invites to log in. Before the view
     * exists it does nothing.
     */
    @SuppressLint("SetTextI18n")
    fun refreshData() {
        val binding = binding ?: return
        val user = AppUtil.getUserData()
        if (user == null) {
            binding.tvVipLevel.text = "VIP"
            binding.tvVipRate.text = "登录后查看会员等级"
            return
        }
        binding.tvVipLevel.text = "VIP${user.level}"
        binding.tvVipRate.text = if (TextUtils.isEmpty(user.levelRate)) "" else user.levelRate
    }
}
