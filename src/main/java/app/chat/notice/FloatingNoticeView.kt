/*
 * Shows a group-chat notice as a banner inside a given parent view and records view, click and
 * close events. show adds the inflated layout to rootView, fills in the title and content, sets
 * both click handlers and logs a view event. Tapping the banner or the close icon both go through
 * dismiss, which notifies the view model, removes the layout and calls reverseCallbacks on the
 * helper.
 */
package app.chat.notice

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.databinding.NimTopNoticeBinding
import com.dalsalor.yiyuan.helper.NimFloatViewHelper
import com.dalsalor.yiyuan.main.chat.activity.NimNoticeActivity
import com.dalsalor.yiyuan.main.chat.viewmodel.NimGroupDetailViewModel
import com.growingio.android.sdk.autoburry.VdsAgent

import app.common.EventTracker
import app.floatview.FloatingView

/**
 * 公告視窗
 */
class FloatingNoticeView(
    var notice: EnterChartBean.DataList.Notice,
    var groupInfo: EnterChartBean.DataList,
    var rootView: ViewGroup,
    var viewModel: NimGroupDetailViewModel?,
    val activity: Activity?,
) : FloatingView {
    /**
     * Inflated with attachToRoot false, so nothing appears until showNotice adds binding.root to
     * rootView.
     */
    private val binding = NimTopNoticeBinding.inflate(LayoutInflater.from(rootView.context), rootView, false)

    override fun show() {
        showNotice()
    }

    /**
     * The view model is told first; with a null viewModel only the removal and the helper call
     * happen.
     */
    override fun dismiss() {
        viewModel?.onNoticeDismissed()
        rootView.removeView(binding.root)
        NimFloatViewHelper.instance.reverseCallbacks()
    }

    override fun getType(): Int {
        return 4
    }

    fun bind() {
        setNoticeText()
        setClickListeners()
    }

    fun setNoticeText() {
        binding.tvTitle.text = notice.title
        binding.tvContent.text = notice.content
    }

    fun setClickListeners() {
        binding.root.setOnClickListener { onEnterRoomClick(this, it) }
        binding.ivClose.setOnClickListener { onCloseClick(this, it) }
    }

    /**
     * The click is tracked before dismiss removes the banner. The notice list opens only when an
     * activity was passed in, otherwise the banner simply closes.
     */
    private fun onEnterRoomClick(noticeView: FloatingNoticeView, view: View) {
        VdsAgent.lambdaOnClick(view)
        EventTracker.trackImBulletinClick(noticeView.groupInfo.roomName, noticeView.notice.roomId, noticeView.notice.title)
        // 關閉公告視窗
        noticeView.dismiss()
        // 開啟公告列表
        activity?.let {
            NimNoticeActivity.start(it)
        }
    }

    /**
     * Here dismiss runs before the close event is tracked, the reverse of the banner click.
     */
    private fun onCloseClick(noticeView: FloatingNoticeView, view: View) {
        VdsAgent.lambdaOnClick(view)
        noticeView.dismiss()
        EventTracker.trackImBulletinCloseClick(noticeView.groupInfo.roomName, noticeView.groupInfo.roomId, noticeView.notice.title)
    }

    /**
     * Attaches the layout, fills it and sets listeners, then logs the view event with
     * notice.roomId.
     */
    fun showNotice() {
        rootView.addView(binding.root)
        bind()
        EventTracker.trackImBulletinView(groupInfo.roomName, notice.roomId, notice.title)
    }
}
