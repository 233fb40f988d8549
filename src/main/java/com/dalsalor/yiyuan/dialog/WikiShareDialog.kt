/*
 * Shows a confirmation dialog for sharing a wiki link into a team chat, with a preview card and an
 * optional text note, and sends the share through NimManager. onCreate sizes the window, then
 * starts a coroutine that runs initData off the main thread to fill the team name and preview
 * fields, and switches to Main to bind views and listeners. Taps on the edit box, cancel and send
 * all go through trackShare, which logs an event and uploads a record chosen by shareSource. Send
 * posts the link message and then, if the note is not blank, a separate text message.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import app.common.EventTracker
import app.common.ToastUtils
import app.promo.DataListUploader
import app.util.AppUtil
import app.util.DensityUtil
import app.util.keyboard.KeyboardUtil
import com.dalsalor.common.utils.GlideErrorLoadEngine
import com.dalsalor.yiyuan.bean.chart.RoomBean
import com.dalsalor.yiyuan.bean.chart.attachment.WikiAttachment
import com.dalsalor.yiyuan.bean.collect.wiki.WikiDetailPostBean
import com.dalsalor.yiyuan.bean.collect.wiki.WikiShareResultPostBean
import com.dalsalor.yiyuan.bean.wiki.GameWikipediaCallback
import com.dalsalor.yiyuan.bean.wiki.UriIdentify
import com.dalsalor.yiyuan.databinding.DialogWikiShareBinding
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.yuewan.sfgdt01.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * context backs the Dialog itself, activity is used for toasts and hiding the keyboard, and
 * callback receives this dialog after a successful send.
 */
class WikiShareDialog(
    context: Context,
    val activity: Activity,
    val uriIdentify: UriIdentify?,
    val url: String,
    val linkid: String,
    val linkTitle: String,
    val mTid: String,
    val accid: String,
    val callback: GameWikipediaCallback
) : Dialog(context, R.style.dialog_comment) {

    /**
     * These fields start empty and are filled by initData on a background thread, so bindViews
     * must read them only after initData returns.
     */
    private var teamName: String = ""
    private lateinit var roomId: String
    private var title: String = ""
    private var haveVideo: String = ""
    private var img: String = ""
    private var site: String = ""

    // Set once the edit box was clicked, so the focus change does not track a second time
    private var shareClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBind = DialogWikiShareBinding.inflate(LayoutInflater.from(context))
        setContentView(mBind.root)
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false)
        window?.let {
            val params = it.attributes
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Width is the screen width minus 46dp, and centered gravity splits that margin
            // equally between the two sides.
            params.width = context.resources.displayMetrics.widthPixels - DensityUtil.dp2px(46, context)
            params.gravity = Gravity.CENTER
            it.attributes = params
        }

        // GlobalScope.launch uses Dispatchers.Default, so the team lookup runs off the main
        // thread, and the views get their listeners only once withContext(Main) runs bindViews.
        GlobalScope.launch {
            initData()
            withContext(Dispatchers.Main) {
                bindViews(mBind)
            }
        }
    }

    private suspend fun initData() {
        try {
            // A null team leaves teamName empty, so the title then reads with blank parentheses.
            val team = GroupSessionManager.getInstance().getTeam(mTid)
            team?.let {
                teamName = it.name
                if (!TextUtils.isEmpty(it.extServer)) {
                    // When the team's extServer JSON parses to a RoomBean, the room name replaces
                    // the team name.
                    val roomBean = GsonUtils.fromJson(it.extServer, RoomBean::class.java)
                    roomBean?.let { bean ->
                        teamName = bean.roomname
                        roomId = bean.roomid
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the lookup or the JSON parse replaces both values with the ones
            // held by NimManager, even if teamName was already set before the failure.
            teamName = NimManager.INSTANCE.roomName
            roomId = NimManager.INSTANCE.roomId
        }
        // A null uriIdentify leaves title, img, haveVideo and site empty, so the preview shows no
        // title and hides the video marker.
        uriIdentify?.let {
            title = it.title
            haveVideo = it.haveVideo
            img = it.img
            site = it.site
        }
    }

    private fun bindViews(mBind: DialogWikiShareBinding) {
        val content1 = String.format("是否把链接分享至（ %s）群聊？", teamName)
        mBind.shareTitle.text = content1
        mBind.shareGameDetail.text = title
        // The video marker shows only for the exact string "1"; any other value, including empty,
        // hides it.
        if (haveVideo == "1") mBind.aSdkWikiVideo.visibility = View.VISIBLE else mBind.aSdkWikiVideo.visibility = View.GONE
        mBind.aSdkShareEtContent.setOnClickListener { onEditClick() }
        mBind.aSdkShareEtContent.setOnFocusChangeListener { _, hasFocus -> onEditFocusChange(hasFocus) }
        // Glide's RoundedCorners takes its radius in pixels, so the corners do not scale with
        // screen density.
        val options = RequestOptions.bitmapTransform(RoundedCorners(10))
        val roundCornerNormalLoader = GlideErrorLoadEngine.INSTANCE
        roundCornerNormalLoader.loadImageWithOptions(context, img, options, 1, mBind.gameShareImg)
        mBind.gameShareCancel.setOnClickListener { onCancelClick() }
        mBind.gameShareSent.setOnClickListener { onSendClick(mBind.aSdkShareEtContent) }
    }

    /**
     * shareSource 1 logs the message-click event with no result, and 2 logs the cancel-click event
     * with shareResult; any other value logs nothing and uploads nothing.
     */
    fun trackShare(title: String, shareResult: String, shareSource: Int) {
        when (shareSource) {
            1 -> {
                EventTracker.trackBaikeShareMessageClick(
                    NimManager.INSTANCE.wikiPostData.groupId,
                    NimManager.INSTANCE.wikiPostData.groupName,
                    linkid,
                    title,
                    NimManager.INSTANCE.wikiPostData.gameId,
                    NimManager.INSTANCE.wikiPostData.gameName
                )
            }
            2 -> {
                EventTracker.trackBaikeShareCancelClick(
                    NimManager.INSTANCE.wikiPostData.groupId,
                    NimManager.INSTANCE.wikiPostData.groupName,
                    linkid,
                    title,
                    NimManager.INSTANCE.wikiPostData.gameId,
                    NimManager.INSTANCE.wikiPostData.gameName,
                    shareResult
                )
            }
        }
        // Runs after the tracker call in every case, with the same arguments.
        postShareResult(title, shareResult, shareSource)
    }

    /**
     * Each source uploads its own bean type with its own fixed constant, and only the source 2
     * bean carries the group fields and shareResult.
     */
    private fun postShareResult(title: String, shareResult: String, shareSource: Int) {
        val wikiPostData = NimManager.INSTANCE.wikiPostData
        when (shareSource) {
            1 -> {
                DataListUploader.upload(
                    WikiDetailPostBean(
                        wikiPostData.gameId,
                        wikiPostData.gameName,
                        linkid,
                        title,
                        39
                    ),
                    ""
                )
            }
            2 -> {
                DataListUploader.upload(
                    WikiShareResultPostBean(
                        wikiPostData.gameId,
                        wikiPostData.gameName,
                        NimManager.INSTANCE.wikiPostData.groupId,
                        NimManager.INSTANCE.wikiPostData.groupName,
                        linkid,
                        title,
                        shareResult,
                        40
                    )
                )
            }
        }
    }

    //编辑框选中埋码
    private fun onEditClick() {
        // Set before tracking so that later focus gains do not add extra message-click events;
        // every click still tracks.
        shareClicked = true
        trackShare(linkTitle, "", 1)
    }

    private fun onEditFocusChange(hasFocus: Boolean) {
        // Gaining focus tracks only until the first click has been recorded.
        if (hasFocus && !shareClicked) {
            trackShare(linkTitle, "", 1)
        }
    }

    private fun onCancelClick() {
        // The cancel tap is recorded with the result "取消" before the keyboard is hidden and the
        // dialog is dismissed.
        trackShare(linkTitle, "取消", 2)
        KeyboardUtil.hide(activity)
        dismiss()
    }

    //确认分享
    private fun onSendClick(etEdit: EditText) {
        // A user who is not logged in gets only a toast, and the dialog stays open with nothing
        // sent.
        if (!AppUtil.isLogin()) {
            ToastUtils.showToast(context, "请先登陆")
            return
        }
        // With an empty mTid the send tap does nothing at all, with no toast and no tracking.
        if (mTid.isNotEmpty()) {
            val attachment = WikiAttachment(title, img, haveVideo, site, url, linkid)
            val importMessage = NimManager.INSTANCE.createLinkMessage(mTid, SessionTypeEnum.Team, attachment)
            NimManager.INSTANCE.sendMessageAndNotify(importMessage, object : RequestCallback<Void> {
                override fun onSuccess(aVoid: Void?) {
                    trackShare(linkTitle, "分享成功", 2)
                    // Observers are notified here so that the local chat view gets the sent link
                    // message.
                    ReceiverUtil.getInstance().notifyObservers(importMessage)
                    ToastUtils.showToast(activity, "分享成功")
                    KeyboardUtil.hide(activity)
                    // On success the dialog is handed to callback.cancel instead of calling
                    // dismiss here.
                    callback.cancel(this@WikiShareDialog)
                }

                override fun onFailed(code: Int) {
                    trackShare(linkTitle, "分享失败", 2)
                    // A failure first checks whether this account is muted, then whether the whole
                    // team is muted, and otherwise shows the error code; all three branches
                    // dismiss the dialog.
                    if (ReceiverUtil.getInstance().isMemberMuted(mTid, accid)) {
                        ToastUtils.showToast(activity, "发送失败，您已被禁言")
                        dismiss()
                    } else if (ReceiverUtil.getInstance().isTeamAllMuted(mTid)) {
                        ToastUtils.showToast(activity, "发送失败，该群已禁言")
                        dismiss()
                    } else {
                        ToastUtils.showToast(activity, "发送失败,请稍后再试-$code")
                        dismiss()
                    }
                }

                override fun onException(exception: Throwable?) {
                    trackShare(linkTitle, "分享失败", 2)
                    ToastUtils.showToast(activity, "发送失败-系统错误")
                    dismiss()
                }
            })

            // The note is sent right after the link send starts, without waiting for its callback,
            // so it goes out whether or not the link succeeds.
            val trim = etEdit.text.toString().trim()
            if (trim.isNotEmpty()) {
                val message = NimManager.INSTANCE.createTextMessage(mTid, SessionTypeEnum.Team, trim)
                // Only success notifies observers; failures and exceptions on the note are
                // ignored, with no toast or tracking.
                NimManager.INSTANCE.sendMessageWithSync(message, object : RequestCallback<Void> {
                    override fun onSuccess(aVoid: Void?) {
                        ReceiverUtil.getInstance().notifyObservers(message)
                    }

                    override fun onFailed(code: Int) {
                    }

                    override fun onException(exception: Throwable?) {
                    }
                })
            }
        }
    }
}
