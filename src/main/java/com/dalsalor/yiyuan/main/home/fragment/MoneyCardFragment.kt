package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.FragmentMoneyCardBinding
import com.dalsalor.yiyuan.manager.UserManager

/**
 * The money-card page of the "my" tab's card pager: the user's card tips and today's state, kept up
 * to date with the user's data. A click opens the card hub, as the tab's card row does.
 */
class MoneyCardFragment : BTBaseFragment() {

    companion object {
        fun newInstance(): MoneyCardFragment = MoneyCardFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMoneyCardBinding.inflate(inflater, container, false)
        UserManager.getInstance().getUserLiveData().observe(viewLifecycleOwner) { showCard(binding, it) }
        binding.root.setOnClickListener { MyFragment.openMoneyCardIfEligible(requireActivity()) }
        return binding.root
    }

    /** Logged out the page advertises the card; logged in it shows the server's tips on the user's card status. */
    private fun showCard(binding: FragmentMoneyCardBinding, user: UserData?) {
        val status = user?.investCardUserStatus
        if (status == null) {
            binding.tvCardTips.text = "开通即回本，每日再领平台币"
            binding.tvCardAction.text = "立即抢购"
        } else {
            binding.tvCardTips.text = status.receivedPtbTips
            binding.tvCardAction.text = status.todayTips
        }
    }
}
