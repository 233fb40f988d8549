package com.dalsalor.yiyuan.main.home.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.util.DeviceUtils
import app.util.AppUtil
import app.util.DensityUtil
import app.util.SpUtil
import app.common.base.util.color.ColorHexUtil
import app.common.EventTracker
import app.kefu.KefuHelper
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.main.MessageStatusBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.FragmentHome4Binding
import com.dalsalor.yiyuan.main.download.DownloadActivity
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.home.adapter.FragmentAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.MyViewModel
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity
import com.dalsalor.yiyuan.main.message.activity.MessageActivity
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.main.user.activity.MoneyCardMainActivity
import com.dalsalor.yiyuan.main.user.activity.MyGamesActivity
import com.dalsalor.yiyuan.main.user.activity.MyGroupActivity
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity
import com.dalsalor.yiyuan.main.user.activity.SettingActivity
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity
import com.dalsalor.yiyuan.manager.NewAitMessageManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.yuewan.sfgdt01.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MyFragment : BTBaseFragment() {

    var binding: FragmentHome4Binding? = null
        private set
    lateinit var viewModel: MyViewModel
    var moneyCardFragment: MoneyCardFragment? = null
    var startVipFragment: StartVipFragment? = null

    private var messageCount = 0
    private var dataInitialized = false

    companion object {
        /**
         * Opens the card page only when logged in and the user has a card status. Otherwise
         * nothing is started here.
         */
        fun openMoneyCardIfEligible(activity: Activity) {
            if (AppUtil.checkLogin(activity)) {
                val data = AppUtil.getUserData()
                if (data != null && data.investCardUserStatus != null) {
                    MoneyCardMainActivity.start(activity)
                }
            }
        }

        /**
         * Never returns null despite the nullable type. The empty Bundle gives arguments a
         * non-null value.
         */
        fun newInstance(): MyFragment? {
            val fragment = MyFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Delivered on the main thread for the "update_message_status" tag, and also called from
     * messageStatusObserver. Any non-zero count, negative included, shows the red icon.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_message_status")
    @Suppress("UNUSED")
    private fun setMessageStatus(unreadNum: Int) {
        if (unreadNum != 0) {
            binding?.ivMessage?.setImageResource(R.drawable.ic_message_back_red)
        } else {
            binding?.ivMessage?.setImageResource(R.drawable.ic_message_back)
        }
    }

    fun initData() {
        // initStatus observes with viewLifecycleOwner, so this must run from onCreateView or
        // later.
        initStatus()
        viewModel = ViewModelProvider(this)[MyViewModel::class.java]

        UserManager.getInstance().getUserLiveData().observe(viewLifecycleOwner) { data ->
            updateUserInfo(data)
        }

        UserManager.getInstance().refreshUserInfo()

        viewModel.messageStatus.observe(viewLifecycleOwner, messageStatusObserver())
        viewModel.loadRedPoint()
        binding?.setOnItemClick { position ->
            onMenuItemClick(position)
        }

        binding?.setShowMenu(true)
        binding?.setStatusBarHeight(DeviceUtils.getStatusBarHeight())
        // Set last, so refreshUserData ignores calls that arrive before the user-info observer
        // exists.
        dataInitialized = true
    }

    fun onMenuItemClick(position: Int) {
        when (position) {
            //我的游戏
            17 -> {
                MyGamesActivity.start(requireActivity())

                EventTracker.trackSimple(
                    "personal_mygame_click_count",
                    "个人中心-我的游戏-点击数"
                )
            }

            //一元福利
            4 -> {
                //一元福利
                ApplyWelfareListActivity.jump(requireActivity())
            }

            //充值
            9 -> {
                YYRechargeActivity.jump(activity)

                EventTracker.trackSimple(
                    "personal_moneyrecharge_button_click_count",
                    "个人中心-平台币充值入口-点击数"
                )
            }

            //转游
            18 -> {
                WebActivity.jump(requireActivity(), "https://portal.example/transfer/game/center")

                EventTracker.trackSimple(
                    "personal_transfer_click_count",
                    "个人中心-转游中心-点击数"
                )
            }
            //任务大厅
            13 -> {
                WebActivity.jump(requireActivity(), "https://portal.example/mission/center")

                EventTracker.trackSimple(
                    "personal_missionpage_button_click_count",
                    "个人中心-任务大厅-点击数"
                )
            }
            //下载管理
            10 -> {
                //下载管理
                DownloadActivity.jump(activity)
            }
            //我的消息
            11 -> {
                //消息中心
                MessageActivity.start(activity!!)
            }
            //设置
            6 -> {
                //设置
                SettingActivity.start(requireActivity())
            }
            //我的优惠券 代金券
            3 -> {
                //代金券
                MyVoucherActivity.jump(requireActivity())
            }
            //我的礼包
            2 -> {
                //礼包
                MyGiftListActivity.jump(requireActivity())
            }
            //xiaoHao
            14 -> {
                //小号回收
                XiaoHaoActivity.start(requireActivity())

                EventTracker.trackSimple(
                    "personal_recovery_click_count",
                    "个人中心-小号回收-点击数"
                )
            }

            //积分夺宝
            15 -> {
                WebActivity.jump(requireActivity(), "https://portal.example/duobao/center")

                EventTracker.trackSimple(
                    "personal_lottery_click_count",
                    "个人中心-积分夺宝-点击数"
                )
            }

            //省钱卡
            12 -> {
                // Counted before the eligibility check, so clicks that open nothing are tracked
                // too.
                EventTracker.trackSimple(
                    "personal_card_click_count",
                    "个人中心-省钱卡-点击数"
                )
                openMoneyCardIfEligible(requireActivity())
            }

            //我的客服
            20 -> {
                KefuHelper.openKefu(requireActivity(), "首页")

                EventTracker.trackSimple(
                    "personal_service_button_click_count",
                    "个人中心-我的客服-点击数"
                )
            }

            //我的群聊
            19 -> {
                // The first argument is 1 when there are unread group messages and 2 when there
                // are none. The raw count from observeMessages is passed as well.
                EventTracker.trackMyGroupChatClick(if (messageCount > 0) 1 else 2, messageCount)
                MyGroupActivity.start(requireContext())
            }

            //登录注册
            0 -> {
                // Logged-in users go to their profile editor. Only the login path is tracked.
                if (AppUtil.isLogin()) {
                    UserInfoActivity.jump(requireActivity())
                } else {
                    PhoneAuthActivity.jump(requireActivity())

                    EventTracker.trackSimple(
                        "personal_login_button_click_count",
                        "个人中心-注册登录入口-点击数"
                    )
                }
            }

            //我的关注
            23 -> {
                if (AppUtil.checkLogin(activity)) {
                    val user = AppUtil.getUserData()
                    // Without user data there is no openid for the path, so the click does
                    // nothing.
                    if (user != null) {
                        WebActivity.jump(requireActivity(), "https://portal.example/personal/my/concerns/" + user.openid)
                        EventTracker.trackMyFollowClick()
                    }
                }
            }

            //我的社群
            21 -> {
                if (AppUtil.checkLogin(activity)) {
                    WebActivity.jump(requireActivity(), "https://portal.example/my/community")
                }

                // The red point is dismissed even when the login check fails. Storing false keeps
                // it hidden on later updateCommunityVisibility calls.
                if (binding?.communityRedPoint?.visibility == View.VISIBLE) {
                    SpUtil.putBoolean("key_first_click_my_follow_community", false)
                    binding?.communityRedPoint?.visibility = View.GONE
                }

                EventTracker.trackMyCommunityClick()
            }

            //个人主页
            22 -> {
                val member = AppUtil.getUserData()
                // Nothing opens when no user data is available.
                if (member != null) {
                    PersonalCenterActivity.start(requireActivity(), member.openid)
                    EventTracker.trackProfileClick()
                }
            }
        }
    }

    fun messageStatusObserver() = Observer<MessageStatusBean> { data ->
        setMessageStatus(data.data)
    }

    /**
     * Each user update also refreshes the VIP page, if it has been created.
     */
    fun updateUserInfo(data: UserData?) {
        binding?.setUserData(data)
        updateCardStatus(data)
        startVipFragment?.refreshData()
    }

    fun updateCardStatus(data: UserData?) {
        binding?.let { bd ->
            if (data == null) {
                bd.tvCardTips.text = ColorHexUtil.getString(R.string.get_max_money)
                bd.tvCardAction.text = "立即抢购"
            }

            val cardStatus = data?.investCardUserStatus
            // A card status overrides the tips with the server texts and swaps the tag view for
            // the action text.
            if (cardStatus != null) {
                bd.tvCardAction.visibility = View.VISIBLE
                bd.cardTagView.visibility = View.GONE
                bd.tvCardAction.text = cardStatus.todayTips
                bd.tvCardTips.text = cardStatus.receivedPtbTips
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHome4Binding.inflate(inflater, container, false)
        initViews()
        initData()
        // binding is assigned before initViews and initData because both reach the views only
        // through binding?, so calling them earlier would silently skip every view update.
        return binding!!.root
    }

    fun refreshUserData() {
        // Calls before initData has run, or while logged out, do nothing.
        if (dataInitialized && AppUtil.isLogin()) {
            UserManager.getInstance().refreshUserInfo()
        }
    }

    fun updateCommunityVisibility() {
        // The flag defaults to true, so the red point shows until the entry is clicked once.
        binding?.communityRedPoint?.visibility = if (SpUtil.getBoolean("key_first_click_my_follow_community", true)) View.VISIBLE else View.GONE
    }

    fun initStatus() {
        observeMessages()
        updateCommunityVisibility()
    }

    fun observeMessages() {
        GroupSessionManager.getInstance().getGroupUnreadCount().observe(viewLifecycleOwner) { messageCount ->
            this@MyFragment.setMessageCount(messageCount)
            // Counts above 99 show as "99+", so 100 becomes "99+". A count of 0 hides the badge.
            binding?.setGroupCount(if (messageCount <= 99) messageCount.toString() else "99+")
            binding?.setShowGroupCount(messageCount > 0)
        }

        NewAitMessageManager.getAitMessageStatus().observe(viewLifecycleOwner) { hasAitMessage ->
            binding?.setHasAitMessage(hasAitMessage)
        }
    }

    fun setMessageCount(unreadNum: Int) {
        this.messageCount = unreadNum
    }

    fun initViews() {
        moneyCardFragment = MoneyCardFragment.newInstance()
        startVipFragment = StartVipFragment.newInstance()
        binding?.let { bd ->
            bd.viewPager.offscreenPageLimit = 2
            bd.viewPager.pageMargin = DensityUtil.dp2px(10, requireContext())
            val first = DensityUtil.dp2px(43, requireContext())
            val other = DensityUtil.dp2px(10, requireContext())
            // Page order fixes the padding rule in onPageSelected: index 0 is the VIP page and
            // index 1 is the card page.
            bd.viewPager.adapter = FragmentAdapter(
                childFragmentManager, mutableListOf(
                    startVipFragment!!,
                    moneyCardFragment!!
                )
            )
            bd.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keep the wider padding on the side where the neighbouring page peeks in
                override fun onPageSelected(position: Int) {
                    // Page 1 is the last of the two pages: the 43dp padding goes on the left and
                    // 10dp on the right. On page 0 it is 10dp left and 43dp right.
                    if (position == 1) {
                        bd.viewPager.setPadding(first, 0, other, 0)
                    } else {
                        bd.viewPager.setPadding(other, 0, first, 0)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }
}
