/*
 * Builds a user profile screen for the account passed as an open id: a collapsing header with
 * avatar background, signature, follow/fan counts, tag links and a three-page tab pager of
 * profile, posts and game reviews. onCreate must call initView first, because it reads openId,
 * which the fragments, click handlers and the fetchDetail request all use. PersonalDetailVM pushes
 * results back through three LiveData streams: detail, signature and focus status. Their observers
 * write into binding.personalDetail, which the click handlers and data binding then read.
 * Scrolling the AppBarLayout drives the alpha of the header, top bar and status bar area, and the
 * status bar icon mode.
 */
package com.dalsalor.yiyuan.main.personal.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.personal.TagJumpBean
import com.dalsalor.yiyuan.bean.report.ReportBean
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.ActivityPersonalCenterBinding
import com.dalsalor.yiyuan.dialog.ReportDialog
import com.dalsalor.yiyuan.dialog.nim.SignatureSettingDialog
import com.dalsalor.yiyuan.main.game.adapter.TabAdapter
import com.dalsalor.yiyuan.main.personal.adapter.PersonalTagBeanAdapter
import com.dalsalor.yiyuan.main.personal.fragment.CommunityPostFragment
import com.dalsalor.yiyuan.main.personal.fragment.GameEvaluationFragment
import com.dalsalor.yiyuan.main.personal.fragment.PersonalFilesFragment
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalDetailVM
import com.dalsalor.yiyuan.main.user.activity.MoneyCardActivity
import com.dalsalor.yiyuan.main.user.activity.ShowMoneyCardActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.google.android.material.appbar.AppBarLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.common.ToastHelper
import shared.core.common.ui.fragment.BackHandlerHelper
import app.util.AppUtil
import app.util.DensityUtil
import app.util.ScreenUtil
import app.util.StatusBarUtils
import shared.core.common.util.image.loadImage
import kotlin.math.abs

/**
 * Screen shell whose data arrives only through the view model observers registered in onCreate.
 */
class PersonalCenterActivity : BaseActivity() {

    /**
     * Use start rather than building the Intent by hand, so the extra key matches what initView
     * reads.
     */
    companion object {
        const val OPEN_ID = "open_id"

        fun start(context: Context, openId: String) {
            context.startActivity(
                Intent(context, PersonalCenterActivity::class.java).putExtra(
                    OPEN_ID,
                    openId
                )
            )
        }
    }


    private lateinit var binding: ActivityPersonalCenterBinding
    /**
     * Records the last value applied through setStatusBarMode from the offset listener, so
     * setDarkMode is called only when the mode actually changes rather than on every scroll frame.
     */
    private var isStatusBarLightMode = true

    private val viewModel: PersonalDetailVM by viewModels()

    /**
     * Stays empty until initView reads the extra; everything below assumes it was set before use.
     */
    private var openId: String = ""

    /**
     * Order matters: indexes 0..2 map to the fragments in initView and to the tab names sent in
     * tab click tracking.
     */
    private val titles = arrayListOf("个人档案", "社区帖子", "游戏评价")

    /**
     * At most one signature dialog is referenced at a time; dismissDialog clears it before a new
     * one is created and on destroy.
     */
    private var signatureDialog: SignatureSettingDialog? = null

    /**
     * The default back behaviour runs only when BackHandlerHelper.handleBack on the pager returns
     * false.
     */
    override fun onBackPressed() {
        if (!BackHandlerHelper.handleBack(binding.viewPager)) {
            super.onBackPressed()
        }
    }

    /**
     * Dismisses a dialog that may still be showing, so it does not outlive the activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
    }

    override fun initViewProperty() {
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏
        setStatusBarMode(false)

        binding = ActivityPersonalCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Must run before observeViewModel and fetchDetail because it sets openId. It may finish
        // the activity when the id is empty.
        initView()

        observeViewModel()

        // 关注与粉丝点击
        binding.btnFollow.setOnClickListener(::onNameClick)
        binding.topBar.topFollow.setOnClickListener(::onFollowClick)
        binding.llFans.setOnClickListener(::onFansClick)
        binding.llFollow.setOnClickListener(::onFocusCountClick)

        // 加载数据
        viewModel.fetchDetail(0, openId, 0, this)
    }

    /**
     * Each observer runs on the main thread while the activity is at least started, so the binding
     * is safe to touch here.
     */
    private fun observeViewModel() {
        viewModel.detailData.observe(this, Observer {
            // The typeface is only bolded here when the viewer is not the owner and not yet
            // following. Otherwise the typeface is left at its layout default until
            // onFocusStatusChanged sets it.
            it.run {
                // 设置关注状态
                if (oneself == 0 && focusStatus == 0) {
                    val typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    binding.btnFollow.typeface = typeface
                    binding.topBar.topFollow.typeface = typeface
                }

                // oneself == 1 gets a tappable edit icon after the signature. Other users get
                // plain text clipped to two lines.
                if (oneself == 1) {
                    setEditSignature(it.membersDesc)
                } else {
                    // 设置签名
                    setSignatureText(it.membersDesc)
                }

                // The listener is replaced on every detail emission, so it always opens the latest
                // authJumpLink.
                binding.llAuth.setOnClickListener { view ->
                    VdsAgent.lambdaOnClick(view)
                    WebActivity.jump(this@PersonalCenterActivity, authJumpLink)
                    binding.personalDetail?.authDesc?.let { authDesc ->
                        EventTracker.trackAuthenticateTagClick(authDesc)
                    }
                }

                loadImage(binding.personalCenterBg, this.banner)

                setupJumpLinks(jumpLinkList)

                // Assigned last so the click and tracking lambdas above read the same object that
                // data binding shows.
                binding.personalDetail = it
            }
        })

        viewModel.signatureData.observe(this, Observer {
            onSignatureChanged(it)
        })

        viewModel.focusStatusData.observe(this, Observer {
            onFocusStatusChanged(it)
        })
    }

    /**
     * Called only after the view model reports a successful save. It redraws the editable
     * signature and closes the dialog that started the save.
     */
    private fun onSignatureChanged(signature: String) {
        showToast(getString(R.string.modify_success))
        setEditSignature(signature)
        signatureDialog?.dismiss()
        EventTracker.trackModifySignatureSaveClick(true)
    }

    /**
     * Mutates the bound detail and reassigns it so data binding redraws. Status 0 means not
     * following, and the follow buttons turn bold as a prompt. Nothing happens if the detail has
     * not loaded yet.
     */
    private fun onFocusStatusChanged(status: Int) {
        binding.personalDetail?.run {
            this.focusStatus = status
            val typeface = if (status == 0) {
                Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            binding.btnFollow.typeface = typeface
            binding.topBar.topFollow.typeface = typeface

            binding.personalDetail = this
        }
    }

    private fun onNameClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        toggleFocus()
    }

    private fun onFollowClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        toggleFocus()
    }

    /** 关注状态变化 */
    private fun toggleFocus() {
        // Not logged in: AppUtil.checkLogin handles the user and nothing is sent.
        if (!AppUtil.checkLogin(this)) return
        binding.personalDetail?.let {
            // Sends the inverted status, for example 0 becomes 1. The UI does not change here; it
            // waits for focusStatusData. Tracking uses the old value, so a follow is logged when
            // the status was 0.
            val focusStatus = if (it.focusStatus == 0) 1 else 0
            viewModel.toggleFollow(openId, focusStatus, this)
            if (it.focusStatus == 0) {
                EventTracker.trackProfileFollowClick()
            } else {
                EventTracker.trackProfileUnfollowClick()
            }
        }
    }

    /**
     * The fans count is tracked only when the detail has loaded and fansTotal is non-null.
     */
    private fun onFansClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        WebActivity.jump(this, "https://app.example/personal/fans/$openId")
        binding.personalDetail?.fansTotal?.let {
            EventTracker.trackProfileFansClick(it)
        }
    }

    private fun onFocusCountClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        WebActivity.jump(this, "https://app.example/personal/ta/concerns/$openId")
        binding.personalDetail?.focusTotal?.let {
            EventTracker.trackProfileFollowListClick(it)
        }
    }

    /**
     * 初始化参数
     */
    fun initView() {
        // An empty id shows an error toast and finishes the activity, skipping all view setup
        // below.
        openId = intent.getStringExtra(OPEN_ID)!!
        if (TextUtils.isEmpty(openId)) {
            ToastHelper.showToast(this, getString(R.string.tip_get_user_error))
            finish()
            return
        }

        // 切换页签时管理 Fragment
        val fragments = mutableMapOf<String, Fragment>()
        // Each fragment receives the same openId, and the map keys are the tab titles handed to
        // TabAdapter.
        fragments[titles[0]] = PersonalFilesFragment.newInstance(openId)
        fragments[titles[1]] = CommunityPostFragment.create(openId)
        fragments[titles[2]] = GameEvaluationFragment.create(openId)

        binding.viewPager.adapter = TabAdapter(supportFragmentManager, fragments)
        // With three pages, this keeps every fragment alive, so switching tabs never recreates
        // them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(PageChangeListener())

        // 初始化 TabLayout
        binding.tabLayout.removeAllTabs()
        // Existing tabs are cleared first so setupWithViewPager builds exactly one tab per adapter
        // page.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                TabLayout.updateTabStyle(tab, true)
                tab?.position?.let {
                    EventTracker.trackProfileTabClick(titles[it])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                TabLayout.updateTabStyle(tab, false)
            }
        })

        // setupWithViewPager selects tab 0 without calling the listener, so its selected style is
        // applied by hand.
        TabLayout.updateTabStyle(binding.tabLayout.getTabAt(0), true)

        // Posted so it runs after layout, when the tab views and their text views exist. The
        // padding is in raw pixels.
        binding.tabLayout.post {
            val tabCount = binding.tabLayout.tabCount
            for (i in 0..tabCount) {
                binding.tabLayout.getTabAt(i)?.view?.textView?.setPadding(12, 0, 12, 0)
            }
            binding.tabLayout.postInvalidate()
        }


        // 初始化状态栏
        binding.statusBarTop.layoutParams =
            binding.statusBarTop.layoutParams
                .apply {
                    height = BTApp.getStatusBarHeight(this@PersonalCenterActivity)
                }

        binding.topBar.btnBack.setOnClickListener(::onBackClick)
        binding.topBar.btnReport.setOnClickListener(::onReportClick)

        // Must run after the top bar exists, because the offset listener immediately sets its
        // alphas.
        initHeaderOffset()

        EventTracker.trackProfilePageView()
    }

    private fun initHeaderOffset() {
        // The collapse distance is 50dp plus the status bar. For example, with 150 px for 50dp and
        // a 75 px status bar, it is 225 px. The toolbar height is set to this same value, so the
        // header pins there.
        val maxOffset = DensityUtil.dip2px(this, 50) + ScreenUtil.getStatusBarHeight(this)
        initAppBarOffsetListener(maxOffset.toFloat())
        binding.toolbar.post {
            val toolbarLayoutParam = binding.toolbar.layoutParams
            toolbarLayoutParam.height = maxOffset
            binding.toolbar.layoutParams = toolbarLayoutParam
        }
    }

    private fun onBackClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        finish()
    }

    private fun onReportClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        // The report targets this profile's openId; the other constructor values are passed as
        // they are.
        ReportDialog.show(this, ReportBean("0", 4, openId))
        EventTracker.trackProfileMoreClick()
    }

    /**
     * Starts with a fully opaque header and hidden title and status area, matching an unscrolled
     * app bar.
     */
    private fun initAppBarOffsetListener(maxOffset: Float) {
        // 初始化透明度
        updateAlphas(1.0f, 0.0f)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val absVerticalOffset = abs(verticalOffset)

            // verticalOffset is zero or negative, so its absolute value is the distance scrolled.
            // With maxOffset 225, an offset of -90 gives 0.4.
            val alpha = absVerticalOffset / maxOffset
            when {
                // Only a fully expanded header restores the initial state and switches setDarkMode
                // to false.
                alpha == 0.0F -> {
                    updateAlphas(1.0f, 0.0F)
                    if (isStatusBarLightMode) {
                        setStatusBarMode(false)
                        isStatusBarLightMode = false
                    }
                }
                else -> {
                    // In the 0.4 example, the back button and background get 0.6 and the title and
                    // status area get 0.4. Past maxOffset the ratio is not clamped.
                    updateAlphas(1 - alpha, alpha)
                    if (!isStatusBarLightMode) {
                        setStatusBarMode(true)
                        isStatusBarLightMode = true
                    }
                }
            }

            // 滚动超过该距离后显示标题信息
            val showTopBarThreshold: Float =
                maxOffset + DensityUtil.dip2px(this@PersonalCenterActivity, 42)

            // 标题信息从出现到完全显示的滚动距离
            val bigTopBarHeight = DensityUtil.dip2px(this@PersonalCenterActivity, 31)

            val titleInfo = binding.topBar.titleInfo
            // The title block starts to appear 42dp after the collapse distance and reaches full
            // progress 31dp later. For example, with threshold 351 and 93 px for 31dp, an offset
            // of 397 gives about 0.49.
            if (absVerticalOffset > showTopBarThreshold) {

                titleInfo.visibility = View.VISIBLE
                val alpha3 = (absVerticalOffset - showTopBarThreshold) / bigTopBarHeight
                binding.topBar.setTitleProgress(alpha3)
            } else {
                titleInfo.visibility = View.GONE
            }
        })
    }

    /**
     * This wrapper only forwards the flag to StatusBarUtils.setDarkMode.
     */
    private fun setStatusBarMode(dark: Boolean) {
        StatusBarUtils.setDarkMode(this, dark)
    }

    /**
     * backButtonAlpha also drives the background image, and isLight also drives the title and
     * status bar area, so the two groups fade against each other.
     */
    private fun updateAlphas(
        backButtonAlpha: Float,
        isLight: Float
    ) {
        binding.topBar.setBackAlpha(backButtonAlpha)
        binding.topBar.setTitleAlpha(isLight)

        binding.statusBarTop.alpha = isLight
        binding.personalCenterBg.alpha = backButtonAlpha
    }

    /**
     * Appends the placeholder " icon". Its last four characters become both the edit icon image
     * and the click target.
     */
    private fun setEditSignature(signature: String) {
        // 初始化签名
        var tmpStr: String
        if (TextUtils.isEmpty(signature)) {
            tmpStr = getString(R.string.default_signature)
            tmpStr = "$tmpStr icon"
        } else {
            tmpStr = "$signature icon"

            val length = signature.length
            // Two lines' width is taken as twice the screen width minus 34dp of padding.
            val textWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 34)).toFloat()
            val paintWidth = binding.tvSignature.paint.measureText(signature)
            if (paintWidth > 2 * textWidth) {
                // Cuts the text in proportion to its measured width. For example, with 100 chars
                // measuring 2000 px against a 900 px line, 1800/2000·100 gives 90 chars. Removing
                // 6 and appending "… icon" keeps 90.
                val substringEndIndex = (2 * textWidth / paintWidth * length).toInt()
                var substring =
                    signature.subSequence(0, substringEndIndex).toString()
                val ellipsizeStr = "… icon"
                substring = substring.subSequence(0, substring.length - ellipsizeStr.length)
                    .toString() + ellipsizeStr

                tmpStr = "$substring"
            }
        }

        val spannableString = SpannableString(tmpStr)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                dismissDialog()
                // The dialog opens with the current signature. Saving goes through setSignature,
                // and the result comes back via signatureData to onSignatureChanged.
                signatureDialog = SignatureSettingDialog(
                    this@PersonalCenterActivity, signature
                ) { newSignature ->
                    viewModel.setSignature(newSignature, this@PersonalCenterActivity)
                }
                signatureDialog?.show()

                EventTracker.trackModifySignatureClick()
            }
        }

        // The ranges depend on tmpStr always ending with the four-character "icon" placeholder on
        // every branch above.
        spannableString.setSpan(
            clickableSpan,
            tmpStr.length - 4,
            tmpStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 为图标设置大小
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_edit_signature)

        // If the drawable cannot be loaded, the word stays visible but is still clickable.
        drawable?.let {
            val size = DensityUtil.dp2px(14, this@PersonalCenterActivity)
            it.setBounds(0, 0, size, size)
            val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BOTTOM)
            spannableString.setSpan(
                imageSpan,
                tmpStr.length - 4,
                tmpStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvSignature.text = spannableString
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        binding.tvSignature.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Null or empty falls back to the default signature. The text is limited to two lines with a
     * trailing ellipsis instead of the manual cut used for the editable version.
     */
    private fun setSignatureText(signature: String?) {
        var content = signature
        if (TextUtils.isEmpty(signature)) {
            content = getString(R.string.default_signature)
        }

        binding.tvSignature.run {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            text = content
        }
    }

    private fun setupJumpLinks(list: ArrayList<TagJumpBean>) {
        // An empty list returns early, leaving any adapter from an earlier detail emission in
        // place.
        if (list.isEmpty()) {
            return
        }
        val adapter = PersonalTagBeanAdapter(list)
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTag.layoutManager = manager
        binding.rvTag.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            when (list[position].type) {
                0 -> {
                    // Status 1 opens MoneyCardActivity, 0 or 2 opens ShowMoneyCardActivity, and
                    // null or any other status opens nothing. The click is tracked in every case.
                    when (AppUtil.getUserData()?.investCardUserStatus?.status) {
                        1 -> {
                            MoneyCardActivity.start(this)
                        }
                        2 -> {
                            ShowMoneyCardActivity.start(this)
                        }
                        0 -> {
                            ShowMoneyCardActivity.start(this)
                        }
                    }
                    EventTracker.trackProfileCardClick()
                }
                // Type 1 opens the VIP web page and tracks the viewer's level when the detail is
                // loaded. Other types do nothing.
                1 -> {
                    WebActivity.jump(this, "https://app.example/vip/user/home")
                    binding.personalDetail?.let { detail ->
                        EventTracker.trackVipClick(detail.level)
                    }
                }
            }
        }
    }

    /**
     * Only forwards scroll progress to VdsAgent; selection changes are handled by the tab listener
     * instead.
     */
    private class PageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            VdsAgent.onPageScrolled(this, position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
        }
    }

    /**
     * This is safe to call repeatedly; it dismisses only a showing dialog and always drops the
     * reference.
     */
    fun dismissDialog() {
        if (signatureDialog?.isShowing == true) {
            signatureDialog?.dismiss()
        }

        signatureDialog = null
    }
}
