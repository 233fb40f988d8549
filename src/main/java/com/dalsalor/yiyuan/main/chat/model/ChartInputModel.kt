/*
 * Drives a group chat room's input area: the text field, the paged emoji panel, the photo kit
 * panel, the horizontal shortcut bar and the reply preview, all bound to the activity's binding
 * and a ChartRoomViewModel. Building the class runs initView, which always builds the emoji pages
 * from assets and wires the input bar, kit grid and shortcut bar only when
 * NimManager.INSTANCE.isLogoutNotRequested() is true. Panel switching shares the flags
 * keyboardShow, isKeyboardBtn and shouldAutoScroll across the touch handler, the emoji and kit
 * buttons, and the onKeyboardShown and onKeyboardHidden callbacks that the owner must forward.
 * sendMessage builds a team text message, attaches any pending reply as JSON, and resets
 * everything through clearInput once the send succeeds. Layout changes ask an optional
 * ChartReceiverModel, set through setReceiverModel, to scroll the message list to the bottom.
 */
package com.dalsalor.yiyuan.main.chat.model

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.yuewan.sfgdt01.R
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.chart.AitBean
import com.dalsalor.yiyuan.bean.chart.EmojiBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.KitBean
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.WikiAttachment
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostBean
import com.dalsalor.yiyuan.bean.wiki.WikiData
import com.dalsalor.yiyuan.databinding.ActNimChartRoomBinding
import com.dalsalor.yiyuan.databinding.NimChartEmojiBinding
import com.dalsalor.yiyuan.databinding.NimChartKitBinding
import com.dalsalor.yiyuan.helper.NimFloatViewHelper
import com.dalsalor.yiyuan.main.chat.adapter.KitAdapter
import com.dalsalor.yiyuan.main.chat.adapter.QuickAdapter
import com.dalsalor.yiyuan.main.chat.fragment.EmojiSubFragment
import com.dalsalor.yiyuan.main.chat.helper.WikiPopViewHelper
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.chat.model.helper.InputHelper
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.chat.model.view.NimScrollRoot
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel
import com.dalsalor.yiyuan.main.home.adapter.FragmentAdapter
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

import app.common.EventTracker
import app.common.JumpKit
import app.core.util.tools.PictureEngine
import app.common.ToastHelper
import app.chat.notice.Overlay
import app.promo.DataListUploader
import app.core.module.widget.tip.TipPopup
import app.util.AppUtil
import app.util.DensityUtil
import app.util.Logger
import app.util.SpUtil
import app.util.StringUtils
import app.util.keyboard.KeyboardUtil
import app.core.module.chat.room.emoji.EmojiSelectListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.ceil

/**
 * tid is the team session id used for outgoing messages and for the shortcut bar request. A null
 * groupInfo makes requestWikiData return null, so the wiki popup is then never shown.
 */
class ChartInputModel(
    private val tid: String,
    accountId: String,
    private var actBinding: ActNimChartRoomBinding,
    private var activity: AppCompatActivity,
    private var mViewModel: ChartRoomViewModel,
    private var groupInfo: EnterChartBean.DataList?
) : EmojiSelectListener {

    /**
     * The three bindings are read once from actBinding; the emoji and kit panels are sub-bindings
     * of nimChartBottom.
     */
    private var nimChartInputBarBinding = actBinding.nimChartInputBar
    private var nimChartEmojiBinding: NimChartEmojiBinding = actBinding.nimChartBottom.emojiBinding
    private var nimChartKitBinding: NimChartKitBinding = actBinding.nimChartBottom.kitBinding

    /**
     * Holds one EmojiSubFragment per emoji page, filled by initEmojiFragments.
     */
    private val emojiFragment: ArrayList<BTBaseFragment> by lazy { arrayListOf() }
    /**
     * All emoji assets except the delete key, sorted ascending by the number parsed from the file
     * name.
     */
    private val emojiList: ArrayList<EmojiBean> by lazy { arrayListOf() }
    /**
     * Set by onTextChanged to the inserted character count and by initEmojiFragment paths never;
     * afterTextChanged passes it to InputHelper.
     */
    private var itemCount = 0
    /**
     * Page count derived in initTabIndex; it must be set before initEmojiFragments runs.
     */
    private var pages = 0
    private val summary = 27

    /**
     * Height of the emoji panel, and also the scroll offset applied to the root when the keyboard
     * is opened by touching the field.
     */
    private val paddingBottomHeight = DensityUtil.dpToPx(264, activity)
    /**
     * Kept in sync only by onKeyboardShown and onKeyboardHidden, so it is correct only if the
     * owner forwards both callbacks.
     */
    private var keyboardShow = false
    /**
     * True while the emoji panel stands in for the keyboard; setEmojiIcon then shows the keyboard
     * icon so the next tap swaps back.
     */
    private var isKeyboardBtn = false

    private val quickList: ArrayList<NimQuickBean> by lazy { arrayListOf() }
    private lateinit var quickAdapter: QuickAdapter

    /**
     * Start offset of the latest text change, reused by onAtMemberListener to compute mention
     * positions.
     */
    private var inputMessageIndex = 0
    /**
     * True when the latest edit removed more characters than it added, as computed in
     * beforeTextChanged.
     */
    private var isDeleteDown = false
    /**
     * Blocks a second send while one is in flight; cleared on failure, on exception, or by
     * clearInput after success.
     */
    private var sendingFlag = false

    /**
     * Read on every scroll by the shortcut bar's layout manager; the wiki popup sets it to false
     * while it is shown.
     */
    private var isScrollerEnable = true
    /**
     * True for a short window after a panel opens, so that the keyboard hiding to make room does
     * not make onKeyboardHidden reset the layout.
     */
    private var shouldAutoScroll = false

    /**
     * Height of the kit panel.
     */
    private val kitHeight = DensityUtil.dpToPx(226, activity)

    /**
     * Stays null until setReceiverModel is called; until then refreshReceiverLayout does nothing.
     */
    private var receiverModel: ChartReceiverModel? = null

    /**
     * Property initializers run in declaration order, so initView runs before lastInputEditHeight
     * and scrollDelayCancel below get their values; that works only because both are read from
     * later callbacks, not during initView.
     */
    init {
        initView()
    }

    fun setReceiverModel(model: ChartReceiverModel) {
        receiverModel = model
    }

    fun setScrollerEnable(enable: Boolean) {
        isScrollerEnable = enable
    }

    private fun initView() {
        //初始化livedata
        actBinding.nimChartBottom.setChartViewModel(mViewModel)
        nimChartInputBarBinding.setChartViewModel(mViewModel)

        val divider = nimChartInputBarBinding.divider
        
        initEmojiFragment()
        // When this check fails, only the emoji pages exist and the input bar, kit grid and
        // shortcut bar stay unwired.
        if (NimManager.INSTANCE.isLogoutNotRequested()) {
            initInputBarView()
            initKitView()
            initQuickBar()
        }

    }

    /**
     * With an empty shortcut list the bar is always hidden and the method returns without
     * refreshing the message list; otherwise it toggles the bar and scrolls the list to the
     * bottom, since the bar's height changes the visible area.
     */
    fun setQuickBarVisible(show: Boolean) {
        if (quickList.size < 1) {
            nimChartInputBarBinding.operatorRecyclerView.visibility = View.GONE
            return
        }
        if (show) {
            nimChartInputBarBinding.operatorRecyclerView.visibility = View.VISIBLE
        } else {
            nimChartInputBarBinding.operatorRecyclerView.visibility = View.GONE
        }
        refreshReceiverLayout()
    }

    /**
     * The kit grid has four columns; position 0 opens the image picker.
     */
    private fun initKitView() {
        val list = arrayListOf(KitBean("相片", R.drawable.nim_ic_photo_kit))

        val kitAdapter = KitAdapter(list)
        kitAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> openGallery2()//打开相册
                1 -> clickQuestion(1)
            }
        }
        nimChartKitBinding.kitRecyclerView.layoutManager = GridLayoutManager(activity, 4)
        nimChartKitBinding.kitRecyclerView.adapter = kitAdapter
    }

    private fun initQuickBar() {
        quickAdapter = QuickAdapter(quickList)
        // canScrollHorizontally reads isScrollerEnableGet on each call, so the wiki popup can
        // freeze the bar while it is anchored to the first item.
        val quickLayoutManager = object :
            LinearLayoutManager(activity, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return isScrollerEnableGet()
            }
        }

        nimChartInputBarBinding.operatorRecyclerView.layoutManager = quickLayoutManager
        nimChartInputBarBinding.operatorRecyclerView.adapter = quickAdapter

        // The request suspends on the activity's lifecycle scope. A null result shows a generic
        // error toast, a non-zero code shows the server message, and code 0 with empty data leaves
        // the bar hidden; checkQuickBar runs in all three cases.
        activity.lifecycleScope.launch {
            val quickBarResult = mViewModel.getShortcutBarList(tid)
            if (quickBarResult != null) {
                if (quickBarResult.code == 0) {
                    if (quickBarResult.data.isNotEmpty()) {
                        val quickBars = quickBarResult.data
                        quickList.addAll(quickBars)
                        setQuickBarVisible(true)
                        quickAdapter.notifyDataSetChanged()
                    }
                } else {
                    ToastHelper.showToast(activity, quickBarResult.message)
                }
            } else {
                ToastHelper.showToast(activity, "系统错误")
            }

            checkQuickBar()

        }

        // Each tap is tracked with the item title. For linkType 16 a WikiPostBean built from
        // NimManager's shared wikiPostData is uploaded before the jump.
        quickAdapter.setOnItemClickListener { _, _, position ->
            EventTracker.trackImShortcutClick(
                getAccountId(),
                getTeamId(),
                quickList[position].title
            )
            if (quickList[position].linkType == 16) {
                val wikiPostData = NimManager.INSTANCE.wikiPostData
                val wikiPost = WikiPostBean(
                    wikiPostData.gameId, wikiPostData.gameName, wikiPostData.groupId,
                    wikiPostData.groupName, 4
                )
                DataListUploader.upload(wikiPost)
            }
            JumpKit.jumpWithNotice(
                activity,
                quickList[position].linkType,
                quickList[position].jumpurl,
                quickList[position].subjectType
            )
        }
    }

    /**
     * Only when the first shortcut has linkType 16 are the question hint and wiki popup attempted,
     * both anchored to that first item view; the 100 ms delay gives the bar time to lay out item 0
     * after the data change. Otherwise the queued floating views start at once.
     */
    private fun checkQuickBar() {
        if (quickList.size > 0 && quickList[0].linkType == 16) {
            nimChartInputBarBinding.operatorRecyclerView.postDelayed({
                checkQuestionHint()
                checkShowWikiPop()
            }, 100)
        } else {
            NimFloatViewHelper.instance.startTopCallback()
        }
    }

    /**
     * Shows the hint at most once per install: showQuestionHint sets the config_chat_question flag
     * when the popup is actually queued.
     */
    private fun checkQuestionHint() {
        if (!SpUtil.getBoolean("config_chat_question")) {
            nimChartInputBarBinding.root.post {//延迟
                showQuestionHint()
            }
        }
    }

    /**
     * A null wiki response still starts the floating-view queue, so items queued earlier, such as
     * the question hint, are shown either way.
     */
    private fun checkShowWikiPop() {
        activity.lifecycleScope.launch {
            val requestWikiData = requestWikiData()
            withContext(Dispatchers.Main) {
                if (requestWikiData == null) {
                    NimFloatViewHelper.instance.startTopCallback()
                } else {
                    showWikiCard(requestWikiData)
                }
            }
        }
    }

    private fun initInputBarView() {
        // Multi-line text input, so the field grows with wrapped lines and onInputLayoutChanged
        // sees height changes.
        nimChartInputBarBinding.inputEdit.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        inputBeforeTextWatch()
        inputEditTextListener()
    }

    private fun inputBeforeTextWatch() {
        // This listener fires on every layout pass; onInputLayoutChanged filters it down to real
        // height changes.
        nimChartInputBarBinding.inputEdit.viewTreeObserver
            .addOnGlobalLayoutListener { onInputLayoutChanged() }
        nimChartInputBarBinding.inputEdit.addTextChangedListener(object : TextWatcher {
            // showGameWiki follows whether the field has text. InputHelper receives the start and
            // count saved by onTextChanged and the deletion flag from beforeTextChanged, so the
            // three callbacks must keep running in the order TextWatcher defines.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    mViewModel.showGameWiki.set(s.toString().isNotEmpty())
                    InputHelper.onTextAfterChange(
                        isDeleteDown,
                        activity,
                        s,
                        inputMessageIndex,
                        itemCount
                    )
                    InputHelper.highlightText(s, inputMessageIndex, isDeleteDown, nimChartInputBarBinding.inputEdit)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // count is the number of characters being replaced and after the number replacing
                // them; a backspace gives count 1 and after 0, so isDeleteDown becomes true.
                isDeleteDown = count > after
                if (isDeleteDown) {
                    // AitManager sees the text before the deletion is applied, while any mention
                    // span is still intact.
                    AitManager.onTextBeforeChange(s)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                inputMessageIndex = start
                itemCount = count
                // isVisible reflects whether the field holds real text as judged by
                // StringUtils.hasText.
                mViewModel.isVisible.set(StringUtils.hasText(nimChartInputBarBinding.inputEdit.text.toString()))
            }
        })
    }

    private fun onInputLayoutChanged() {
        // Only a change in measured height scrolls the list, for example when the text wraps from
        // one line to two and the bar grows.
        if (nimChartInputBarBinding.inputEdit.measuredHeight != lastInputEditHeight) {
            lastInputEditHeight = nimChartInputBarBinding.inputEdit.measuredHeight
            refreshReceiverLayout()
        }
    }

    /**
     * Last measured height of the input field; it starts at 0, so the first layout pass always
     * counts as a change.
     */
    private var lastInputEditHeight = 0

    @SuppressLint("ClickableViewAccessibility")
    private fun inputEditTextListener() {
        nimChartInputBarBinding.closeIcon.setOnClickListener {
            // Closing the reply preview replaces it with an empty ReplayBean; in question mode 2
            // it also clears the question text from the field.
            mViewModel.replayInfo.set(ReplayBean())
            if (QuestionHelper.INSTANCE.questionType == 2) {
                InputHelper.clearQuestionInput(nimChartInputBarBinding.inputEdit)
            }
        }
        // Runs on ACTION_UP. With the keyboard already up it only scrolls the list and restores
        // the emoji icon. Otherwise it lifts the root by the panel height, opens the keyboard, and
        // calls updateLayoutVisibility(true, true), which hides both panels without animating
        // because the keyboard takes their place.
        nimChartInputBarBinding.inputEdit.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                //键盘
                if (AppUtil.isKeyboardShown(activity)) {
                    refreshReceiverLayout()
                    isKeyboardBtn = false
                    setEmojiIcon()
                } else {
                    val nimScrollRoot = activity.findViewById<NimScrollRoot>(com.dalsalor.yiyuan.R.id.ll_scroll)
                    nimScrollRoot.scrollTo(0, paddingBottomHeight)
                    KeyboardUtil.showKeyboard(nimChartInputBarBinding.inputEdit)
                    isKeyboardBtn = false
                    setEmojiIcon()
                    updateLayoutVisibility(true, true)
                    setQuickBarVisible(false)
                    dismissFloatView()
                }
                InputHelper.onInputTouched(activity, nimChartInputBarBinding.inputEdit)
            }
            // Returning false lets the EditText still handle the touch itself, for example placing
            // the cursor and taking focus.
            false
        }

        // The layout calls this listener from its buttons through data binding.
        nimChartInputBarBinding.setInputModel(object : InputBarListener {
            override fun onEmojiClick() {
                dismissFloatView()
                // Acts as a toggle: when the emoji panel is standing in for the keyboard, the
                // keyboard is brought back; otherwise the emoji panel opens and the keyboard is
                // hidden.
                if (isKeyboardBtn) {
                    KeyboardUtil.showKeyboard(nimChartInputBarBinding.inputEdit)
                    isKeyboardBtn = false
                } else {
                    setQuickBarVisible(false)
                    scrollShowEmoji()
                    isKeyboardBtn = true
                    KeyboardUtil.hideKeyboard(activity)
                }
                setEmojiIcon()
            }

            override fun onSendClick() {
                sendMessage()
            }

            override fun onKitClick() {
                // Tapping the kit button while the kit panel is already open does nothing.
                if (nimChartKitBinding.root.visibility == View.VISIBLE) {
                    return
                }
                dismissFloatView()
                isKeyboardBtn = false
                setEmojiIcon()
                setQuickBarVisible(false)
                scrollShowMoreKit()
                KeyboardUtil.hideKeyboard(activity)
            }

            override fun onQuestionClick() {
                clickQuestion(1)
            }

        })
    }

    //首次打开表情面板时解锁等待更久
    private var scrollDelayCancel = true

    /**
     * The animation starts from the current bottom height: kitHeight when the keyboard is up, so
     * the panel does not jump; the emoji panel's height when it was open (264 dp down to 226 dp);
     * otherwise 0. shouldAutoScroll is cleared after 300 ms, which matches the panel animation
     * length.
     */
    private fun scrollShowMoreKit() {
        shouldAutoScroll = true
        val originHeight =
            when {
                nimChartEmojiBinding.root.visibility == View.VISIBLE -> {
                    nimChartEmojiBinding.root.visibility = View.GONE
                    paddingBottomHeight
                }
                else -> 0
            }
        animatePanel(if (keyboardShow) kitHeight else originHeight, kitHeight)
        setViewVisible(nimChartKitBinding.root, true)
        activity.lifecycleScope.launch {
            delay(300)
            shouldAutoScroll = false
        }
    }

    /**
     * Mirrors scrollShowMoreKit: starting from the kit panel goes from 226 dp up to 264 dp, and
     * with the keyboard up it starts at the full emoji height.
     */
    private fun scrollShowEmoji() {
        shouldAutoScroll = true
        val originHeight =
            when {
                nimChartKitBinding.root.visibility == View.VISIBLE -> {
                    nimChartKitBinding.root.visibility = View.GONE
                    kitHeight
                }
                else -> 0
            }
        animatePanel(if (keyboardShow) paddingBottomHeight else originHeight, paddingBottomHeight)
        setViewVisible(nimChartEmojiBinding.root, true)

        activity.lifecycleScope.launch {
            if (scrollDelayCancel) {
                scrollDelayCancel = false
                delay(1000)
            } else {
                delay(300)
            }
            shouldAutoScroll = false
        }

    }

    /**
     * Does nothing when sending is forbidden. It picks a single compressed image without the
     * camera; the result arrives in the activity under request code 188.
     */
    private fun openGallery2() {
        if (NimManager.INSTANCE.checkSendForbidden()) {
            return
        }
        EventTracker.trackImImageClick(getAccountId(), getTeamId())
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureEngine.getInstance())
            .maxSelectNum(1)
            .isCamera(false)
            .isEnableCrop(false)
            .isCompress(true)
            .scaleEnabled(true)
            .circleDimmedLayer(true)
            .isPreviewEggs(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .freeStyleCropEnabled(false)
            .withAspectRatio(1, 1)
            .forResult(188)
    }

    /**
     * Order matters: initTabIndex computes pages, which initEmojiFragments then needs to build the
     * pages.
     */
    private fun initEmojiFragment() {

        loadEmojiFile()//加载emoji列表

        initTabIndex()
        initEmojiFragments()
    }

    /**
     * Each page takes the emojis whose parsed number lies in [27 * page, 27 * (page + 1)), so page
     * 1 takes numbers 27 to 53. Gaps in the numbering leave fewer items, which are padded with
     * blank beans at index -2, and the delete key (index -1) goes last, so every page has 28
     * cells.
     */
    private fun initEmojiFragments() {
        if (pages > 0) {
            for (item in 0 until pages) {
                val newEmojiList =
                    emojiList.filter { it.index >= summary * item && it.index < summary * (item + 1) }
                val newList = ArrayList(newEmojiList)
                val size = newList.size
                if (size < summary) {
                    //补齐
                    for (add in size + 1..summary) {
                        val emoji = EmojiBean("", -2)
                        newList.add(emoji)
                    }
                }

                val emoji = EmojiBean("emoji_delete.png", -1)
                newList.add(emoji)
                val emojiSubFragment = EmojiSubFragment.newInstance(newList)
                emojiSubFragment.setEmojiClickListener(this)
                emojiFragment.add(emojiSubFragment)
            }
        }

        val pagerAdapter = FragmentAdapter(activity.supportFragmentManager, emojiFragment)
        // Keeping every page offscreen means no emoji page fragment is rebuilt while swiping.
        nimChartEmojiBinding.emojiPager.offscreenPageLimit = pages
        nimChartEmojiBinding.emojiPager.adapter = pagerAdapter
        nimChartEmojiBinding.emojiPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Indicator tags start at 1, while pager positions start at 0.
                updateEmojiIndex(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun initTabIndex() {
        // Each page holds summary emojis plus one delete key, so 28 slots. The page count divides
        // by the 27 emojis per page: for example, 30 emojis give ceil(30 / 27.0) = 2 pages and two
        // indicator dots.
        pages = ceil(emojiList.size / summary.toDouble()).toInt()

        for (i in 1..pages) {
            //初始化indicator
            val tab = TextView(activity)
            val tabLayoutParams = LinearLayout.LayoutParams(
                DensityUtil.dpToPx(4, activity),
                DensityUtil.dpToPx(4, activity)
            )
            // The tag is this dot's page number, which updateEmojiIndex compares against.
            tab.tag = i
            tabLayoutParams.setMargins(DensityUtil.dpToPx(6, activity), 0, 0, 0)
            tab.layoutParams = tabLayoutParams
            tab.background = ContextCompat.getDrawable(activity, R.drawable.nim_shape_emoji_index)
            nimChartEmojiBinding.indicatorLayout.addView(tab, tabLayoutParams)
        }

        // The pager starts on its first page, so the first dot is enabled.
        updateEmojiIndex(1)
    }

    private fun loadEmojiFile() {
        val emojiBeans = arrayListOf<EmojiBean>()
        // Lists the assets under emoji/default; entries whose name contains "delete" are skipped
        // because each page adds its own delete key.
        val list = activity.assets.list("emoji/default")
        list?.forEach {
            if (!it.contains("delete")) {
                // The number sits between the first underscore and the first dot, so
                // "emoji_12.png" gives index 12.
                val indexOf = it.indexOf("_") + 1
                val indexOfPer = it.indexOf(".")
                val index = it.subSequence(indexOf, indexOfPer).toString()
                emojiBeans.add(EmojiBean(it, Integer.parseInt(index)))
            }
        }
        val sortedWith = emojiBeans.sortedWith { l, r -> l.index.compareTo(r.index) }
        emojiList.addAll(sortedWith)
    }

    /**
     * Enables only the dot whose tag equals the 1-based page number and disables the rest.
     */
    private fun updateEmojiIndex(position: Int) {
        val indexLength = nimChartEmojiBinding.indicatorLayout.childCount
        if (indexLength > 0) {
            for (index in 0 until indexLength) {
                nimChartEmojiBinding.indicatorLayout.getChildAt(index)?.isEnabled =
                    nimChartEmojiBinding.indicatorLayout.getChildAt(index)?.tag as Int == position
            }
        }
    }

    private fun setEmojiIcon() {
        // The icon shows what the next tap switches to: the keyboard while the emoji panel is
        // open, otherwise the emoji.
        if (isKeyboardBtn) {
            nimChartInputBarBinding.emojiIcon.setImageResource(R.drawable.nim_ic_keyboard)
        } else {
            nimChartInputBarBinding.emojiIcon.setImageResource(R.drawable.nim_ic_emoji)
        }
    }

    /**
     * The container's height is set to the target at once, while the bottom panel animates from
     * from to to over 300 ms.
     */
    private fun animatePanel(from: Int, to: Int) {
        actBinding.chatContainer.layoutParams.height = to
        actBinding.bottomPanel.animateHeight(from, to, 300)
    }

    private fun setViewVisible(visView: View, isShow: Boolean) {
        if (isShow) {
            visView.visibility = View.VISIBLE
        } else {
            visView.visibility = View.GONE
        }
    }

    /**
     * Used as the account argument of every tracking event here; the value comes from NimManager's
     * roomId.
     */
    fun getAccountId() : String {
        return NimManager.INSTANCE.roomId
    }

    /**
     * Used as the team argument of every tracking event here; the value comes from NimManager's
     * roomName.
     */
    fun getTeamId() : String {
        return NimManager.INSTANCE.roomName
    }

    /**
     * Maps the tapped bean's title to its text through EmojiXmlLoader. An unknown title or a
     * missing map does nothing, the delete entry sends a DEL key-down to the field so it behaves
     * like backspace, and any other text replaces the current selection, or is inserted at the
     * cursor when start equals end.
     */
    override fun onEmojiSelected(emojiBean: EmojiBean) {
        val emojiTextMap = EmojiXmlLoader.getInstance().emojiMap
        var emojiText : String ?= null
        if (emojiTextMap != null) {
            emojiText = emojiTextMap[emojiBean.title]
        }

        if (emojiText != null) {
            if (emojiText == "\\delete") {
                nimChartInputBarBinding.inputEdit.dispatchKeyEvent(
                    KeyEvent(
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL
                    )
                )
            } else {
                EventTracker.trackImEmojiClick(getAccountId(), getTeamId())
                val start = nimChartInputBarBinding.inputEdit.selectionStart
                val end = nimChartInputBarBinding.inputEdit.selectionEnd
                // A negative selection start is clamped to 0.
                val index = if (start < 0) {
                    0
                } else {
                    start
                }
                val last = if (index < 0) {
                    0
                } else {
                    end
                }
                nimChartInputBarBinding.inputEdit.text?.replace(index, last, emojiText)
            }
        }
    }

    /**
     * If both panels are hidden and visBar is false, it restores the shortcut bar, collapses the
     * bottom to 0 and returns early, which skips the icon reset below. Otherwise it starts from
     * the open panel's height: with visSoft it hides both panels without animating, and without it
     * it restores the bar and animates down to 0.
     */
    fun updateLayoutVisibility(visSoft: Boolean = false, visBar: Boolean = false) {
        if (actBinding.nimChartBottom.emojiBinding.root.visibility == View.GONE &&
            actBinding.nimChartBottom.kitBinding.root.visibility == View.GONE && !visBar
        ) {
            setQuickBarVisible(true)
            animatePanel(0, 0)
            return
        } else {
            val actualHeightPixelOrigin = when {
                actBinding.nimChartBottom.kitBinding.root.visibility == View.VISIBLE -> kitHeight
                else -> paddingBottomHeight
            }
            if (visSoft) {
                actBinding.nimChartBottom.emojiBinding.root.visibility = View.GONE
                actBinding.nimChartBottom.kitBinding.root.visibility = View.GONE
            } else {
                setQuickBarVisible(true)
                animatePanel(actualHeightPixelOrigin, 0)
                actBinding.nimChartBottom.emojiBinding.root.visibility = View.GONE
                actBinding.nimChartBottom.kitBinding.root.visibility = View.GONE
            }
        }
        // Every path that reaches here leaves the emoji panel closed, so the icon goes back to the
        // emoji.
        isKeyboardBtn = false
        setEmojiIcon()
    }

    fun hideKeyboard() {
        // Relies on keyboardShow, so it does nothing if onKeyboardShown was never forwarded.
        if (!keyboardShow)
            return
        KeyboardUtil.hideKeyboard(activity)
    }

    fun showQuestionHint() {
        // The tip is anchored to the first shortcut item and offset by 17 dp and 10 dp. If that
        // item is not laid out, nothing is queued and the flag stays unset, so the hint is tried
        // again next time.
        val opLayoutManager = nimChartInputBarBinding.operatorRecyclerView.layoutManager as LinearLayoutManager
        val questionView: View? = opLayoutManager.findViewByPosition(0)
        if (questionView != null) {
            val tipPopup = TipPopup(activity, questionView)
            tipPopup.offsetX = DensityUtil.dp(activity, 17)
            tipPopup.offsetY = DensityUtil.dp(activity, 10)
            NimFloatViewHelper.instance.addCallback(tipPopup)
            SpUtil.putBoolean("config_chat_question", true)
        }
    }

    fun refreshReceiverLayout() {
        // Delegates to the receiver model; this is a no-op before setReceiverModel.
        receiverModel?.scrollToBottom()
    }

    //展示wiki卡片
    fun showWikiCard(wikiData: WikiData) {
        applyBaikeInfo(wikiData)
        nimChartInputBarBinding.operatorRecyclerView.post {
            showWikiPop(wikiData)
        }
    }

    fun showWikiPop(wikiData: WikiData) {
        val opLayoutManager = nimChartInputBarBinding.operatorRecyclerView.layoutManager as LinearLayoutManager
        val wikiAnchor: View? = opLayoutManager.findViewByPosition(0)

        wikiAnchor?.let {
            val wikiPopViewHelper =
                WikiPopViewHelper(activity, wikiAnchor, actBinding.messageActivityLayout, wikiData,
                    object : Overlay {
                        override fun show() {
                            setScrollerEnable(false)
                        }

                        override fun close() {
                            setScrollerEnable(true)
                        }
                    })
            // The popup is queued behind any earlier floating views, such as the question hint,
            // and the queue is started.
            NimFloatViewHelper.instance.addCallback(wikiPopViewHelper)
            NimFloatViewHelper.instance.startTopCallback()
        }
    }

    fun applyBaikeInfo(wikiData: WikiData) {
        NimManager.INSTANCE.wikiPostData.baikeId = wikiData.id
        NimManager.INSTANCE.wikiPostData.baikeTitle = wikiData.title
    }

    //请求wiki弹窗数据
    suspend fun requestWikiData(): WikiData? {
        // Returns null with no request when the room id is empty or groupInfo is null.
        if (!StringUtils.isNotEmpty(NimManager.INSTANCE.roomId)) {
            return null
        }
        val groupInfo = groupInfo ?: return null

        // The server is told whether this is the first entry into the game room: 1 for yes, 0 for
        // no.
        val firstIn = if (groupInfo.firstEnterGameRoom) 1 else 0

        val wikiResult = mViewModel.getWikiPopUp(NimManager.INSTANCE.roomId, firstIn)

        return wikiResult?.data
    }

    /**
     * Floating views are dismissed first. The keyboard opens after 100 ms, while QuestionHelper
     * prepares the field for the given type right away, and then the click is reported.
     */
    fun clickQuestion(type: Int, message: IMMessage? = null) {
        dismissFloatView()//消失

        activity.lifecycleScope.launch {
            delay(100)
            KeyboardUtil.showKeyboard(nimChartInputBarBinding.inputEdit)
        }

        QuestionHelper.INSTANCE.initEditText(nimChartInputBarBinding.inputEdit, type)

        reportQuestionClickData(type, message)
    }


    /**
     * Mention beans are keyed by the position just past the inserted text. For example, with
     * inputMessageIndex 5, "所有人 " (4 characters) gives 5 + 4 + 1 = 10. Members with no nimUser are
     * registered under that all-members text; others are registered under their nickname plus a
     * space.
     */
    fun onAtMemberListener(memberInfo: MemberInfo, isDefaultTitle: Boolean) {
        val str = "所有人 "
        val aitBean =
            AitBean(inputMessageIndex + str.length + 1, "@$str")
        activity.lifecycleScope.launch {
            delay(200)
            KeyboardUtil.showKeyboard(nimChartInputBarBinding.inputEdit)
        }

        var text = str
        if (memberInfo.nimUser == null) {
            AitManager.getAitMap()[aitBean] = memberInfo
        } else {
            text = memberInfo.getNickOrName() + " "
            val aitTeamMember =
                AitBean(
                    inputMessageIndex + text.length + 1,
                    "@$text"
                )
            // With isDefaultTitle the position comes from the current text length rather than the
            // change index, and the inserted text gains a leading "@"; otherwise it is inserted
            // without one.
            if (isDefaultTitle) {
                val curPos = nimChartInputBarBinding.inputEdit.text.toString().length + text.length + 1
                aitTeamMember.setCurPos(curPos)
                text = "@$text"
            }
            AitManager.getAitMap()[aitTeamMember] = memberInfo
        }

        // The text goes in at the cursor and does not replace any selection.
        nimChartInputBarBinding.inputEdit.editableText
            .insert(nimChartInputBarBinding.inputEdit.selectionStart, text)
    }


    @SuppressLint("SetTextI18n")
    fun clickReplay(message: IMMessage) {
        val receiverUtilLazy = ReceiverUtil.getInstanceLazy()
        activity.lifecycleScope.launch(Dispatchers.Default) {
            val bean = ReplayBean()
            if (message.fromNick != null) {
                bean.nickName = message.fromNick + "："
            } else {
                receiverUtilLazy.fetchUserInfo(message.fromAccount)?.let {
                    bean.nickName = it.name + ":"
                }
            }
            bean.id = message.fromAccount

            // Text replies show the full content with emoji spans, but only the first 60
            // characters are stored in the bean.
            if (message.msgType == MsgTypeEnum.text) {
                val content = SpannableStringBuilder()
                content.append(bean.nickName)
                    .append(EmojiReplaceUtil.replaceEmoji(activity,
                        SpannableString(message.content)))

                withContext(Dispatchers.Main) {
                    nimChartInputBarBinding.replyText.text = content
                }

                val max = if (message.content.length > 60) {
                    message.content.subSequence(0, 60).toString()
                } else {
                    message.content
                }

                bean.txtContent = max
            } else if (message.msgType == MsgTypeEnum.image) {
                // 对于图片消息，从 attachment 中获取缩略图 URL
                if (message.attachment is ImageAttachment) {
                    val imageAttachment = message.attachment as ImageAttachment
                    bean.imgContent = imageAttachment.thumbUrl
                    val url = (message.attachment as ImageAttachment).url
                    bean.imgDetailUrl = if (TextUtils.isEmpty(url)) bean.imgContent else url
                }
            } else {
                // Link and wiki messages get the link tip prefix plus the title, while any other
                // message type returns without setting replayInfo, so no reply is started.
                if (receiverUtilLazy.isLinkMessage(message)) {
                    //链接类型特殊处理
                    var ctxText = ""
                    if (message.attachment is LinkAttachment) {
                        val linkAttachment = message.attachment as LinkAttachment
                        ctxText = linkAttachment.title.toString()
                        bean.linkUrl = (message.attachment as LinkAttachment).link
                    } else if (message.attachment is WikiAttachment) {
                        val wikiAttachment = message.attachment as WikiAttachment
                        ctxText = wikiAttachment.title.toString()
                        bean.linkUrl = (message.attachment as WikiAttachment).link
                    }
                    ctxText = activity.getString(R.string.string_link_tip) + ctxText

                    // The preview shows the whole prefixed title, and only the stored copy is cut
                    // to 60 characters.
                    val max = if (ctxText.length > 60) {
                        ctxText.subSequence(0, 60).toString()
                    } else {
                        ctxText
                    }

                    withContext(Dispatchers.Main) {
                        nimChartInputBarBinding.replyText.text = bean.nickName + ctxText
                    }

                    bean.txtContent = max
                } else {
                    return@launch
                }
            }
            // Setting the bean triggers the reply bar through data binding; attachReplayExtension
            // later reads it when sending.
            mViewModel.replayInfo.set(bean)
        }

    }

    fun dismissFloatView() {
        NimFloatViewHelper.instance.dismissTopCallback(3)
    }

    fun refreshAitState() {
        if (AitManager.isAiting()) {
            NimManager.INSTANCE.reportTeamLeave()
        }
    }

    /**
     * Resets all per-message state in one place: pending mentions, the send guard, the reply, the
     * text, long-click, and question spans. It runs after a successful send.
     */
    fun clearInput() {
        AitManager.getAitMap().clear()
        sendingFlag = false
        mViewModel.replayInfo.set(ReplayBean())
        nimChartInputBarBinding.inputEdit.setText("")
        nimChartInputBarBinding.inputEdit.isLongClickable = true
        QuestionHelper.INSTANCE.clearSpanAndMessage()
    }

    /**
     * The guards run in this order: empty text, a question span with three or fewer characters in
     * total, a send already in flight, then a forbidden sender. sendingFlag is set only after all
     * of them pass.
     */
    fun sendMessage() {
        val contentInput = nimChartInputBarBinding.inputEdit.text.toString()
        if (TextUtils.isEmpty(contentInput)) {
            return
        }

        val hasQuestionSpan = QuestionHelper.INSTANCE.hasQuestionSpan()

        if (hasQuestionSpan && contentInput.length <= 3) {
            ToastHelper.showToast(activity, activity.getString(R.string.string_question_none))
            return
        }

        if (sendingFlag) {
            return
        }

        if (NimManager.INSTANCE.checkSendForbidden()) {
            return
        }
        sendingFlag = true

        EventTracker.trackImSendClick(getAccountId(), getTeamId())

        val textMessage =
            NimManager.INSTANCE.createTextMessage(tid, SessionTypeEnum.Team, contentInput)

        // The reply must be attached before sending, because clearInput resets replayInfo only
        // after success.
        attachReplayExtension(textMessage)

        QuestionHelper.INSTANCE.markQuestionMessage(textMessage)

        NimManager.INSTANCE.sendMessageWithCallback(textMessage, object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                // On success QuestionHelper is told first, observers receive the sent message, a
                // leave report is made if a mention is active, and the input is cleared.
                QuestionHelper.INSTANCE.sendMessage()
                ReceiverUtil.getInstanceLazy().notifyObservers(textMessage)

                refreshAitState()

                clearInput()
            }

            override fun onFailed(code: Int) {
                // The send guard is released so the user can retry; a fully muted team gets its
                // own toast, and any other failure shows the error code.
                sendingFlag = false
                //被禁言
                if (ReceiverUtil.getInstanceLazy().isTeamAllMuted(tid)) {
                    ToastHelper.showToast(activity, activity.getString(R.string.string_group_away_mute))
                    return
                }
                ToastHelper.showToast(activity,
                    activity.getString(R.string.string_nim_code_error) + code)
            }

            override fun onException(exception: Throwable?) {
                sendingFlag = false
                val printResult = exception?.let {
                    it.printStackTrace()
                }
                Logger.error("NimManager", "发送失败 code:$printResult")
                ToastHelper.showToast(activity, activity.getString(R.string.string_nim_system_error))
            }

        })
    }

    /**
     * Stores the reply as JSON under "replay_message" in the message's remote extension. If the
     * message has no extension map, it is returned unchanged without the reply.
     */
    private fun attachReplayExtension(nimMessage: IMMessage): IMMessage {
        val replayBean = mViewModel.replayInfo.get()
        if (replayBean != null && replayBean.haveReplay()) {
            val extension = nimMessage.remoteExtension ?: return nimMessage
            extension["replay_message"] = GsonUtils.toJson(replayBean)
            nimMessage.remoteExtension = extension
        }
        return nimMessage
    }

    /**
     * Type 1 tracks an ask click. Type 2 reports the message from QuestionHelper.pendingMessage,
     * or else the one passed in, using the team nickname or, failing that, the fetched user name;
     * nothing is tracked when the user info comes back null.
     */
    fun reportQuestionClickData(type: Int, message: IMMessage?) {
        val receiverUtilLazy = ReceiverUtil.getInstanceLazy()

        when (type) {
            1 -> {
                EventTracker.trackImAskClick(getAccountId(), getTeamId())
            }
            2 -> {
                val pendingMessage = QuestionHelper.INSTANCE.pendingMessage
                val hasPendingMessage = pendingMessage
                val currentMessage = message
                val reportMessage = hasPendingMessage ?: currentMessage
                if (reportMessage != null) {
                    activity.lifecycleScope.launch {
                        val userInfo = receiverUtilLazy.fetchUserInfo(reportMessage.fromAccount)
                        userInfo?.run {
                            EventTracker.trackImAnswerClick(
                                getAccountId(),
                                getTeamId(),
                                reportMessage.uuid,
                                reportMessage.fromAccount,
                                receiverUtilLazy.getTeamNickName2(reportMessage.fromAccount).let {
                                    it ?: userInfo.getName()
                                })
                        }
                    }
                }
            }
            else -> {}
        }
    }

    fun onKeyboardShown(height: Int) {
        // Marks the keyboard as up and scrolls the list so the latest message stays visible above
        // it.
        keyboardShow = true
        refreshReceiverLayout()
    }

    fun onKeyboardHidden(height: Int) {
        // During a panel-opening window the keyboard hides only to make room for the panel, so the
        // bar and scroll position are left alone; otherwise the bar is restored and the root
        // scrolls back to the top.
        if (!shouldAutoScroll) {
            setQuickBarVisible(true)
            val nimScrollRoot = activity.findViewById<NimScrollRoot>(com.dalsalor.yiyuan.R.id.ll_scroll)
            nimScrollRoot.scrollTo(0, 0)
        }
        keyboardShow = false
    }

    fun isScrollerEnableGet() : Boolean {
        return isScrollerEnable
    }


    fun isEmojiKeyboardVisible(): Boolean {
        // INVISIBLE also counts as visible, since only GONE is checked for either panel.
        return actBinding.nimChartBottom.emojiBinding.root.visibility != View.GONE ||
                actBinding.nimChartBottom.kitBinding.root.visibility != View.GONE
    }

    /**
     * Implemented anonymously in inputEditTextListener and handed to the input bar binding, whose
     * buttons call these methods.
     */
    interface InputBarListener {
        fun onEmojiClick()
        fun onSendClick()
        fun onKitClick()
        fun onQuestionClick()
    }


}
