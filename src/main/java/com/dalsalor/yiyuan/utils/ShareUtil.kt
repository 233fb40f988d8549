/*
 * Starts each share action from one shared, lazily built instance, choosing the path from the
 * bean's clickType: joined group chats get a group dialog, clickType 2 copies the link, and every
 * other value fetches share text from the server, copies it and shows a share-to-app dialog. Each
 * kind of dialog is held in its own field, so opening a new one first dismisses the old one.
 * Callers learn the outcome through a Boolean event posted under the "h5_weixin_share_result" tag,
 * though not every early return posts one.
 */
package com.dalsalor.yiyuan.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.EventTracker
import app.common.ToastHelper
import app.common.ToastUtils
import app.util.DeviceUtils
import app.util.AppUtil
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.dialog.GameShareDialog
import com.dalsalor.yiyuan.dialog.ShareToAppDialog
import com.dalsalor.yiyuan.dialog.nim.NimShareGroupDialog
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.yuewan.sfgdt01.R
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

/**
 * The three dialog fields only point at the most recent dialog of each kind, and dismissDialogs
 * clears them all.
 */
class ShareUtil {
    private var nimShareGroupDialog: NimShareGroupDialog? = null
    private var gameShareDialog: GameShareDialog? = null
    private var shareToAppDialog: ShareToAppDialog? = null

    companion object {
        /**
         * The lazy block is synchronized, so threads that touch INSTANCE at the same moment still
         * get one object.
         */
        val INSTANCE: ShareUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ShareUtil() }

        /** The same instance as INSTANCE (Java: ShareUtil.Companion.getLazyInstance()). */
        @JvmStatic
        fun getLazyInstance(): ShareUtil = INSTANCE
    }

    /**
     * Runs inside the activity's lifecycleScope, so the network wait is cancelled when the
     * activity is destroyed. A null activity launches nothing and only posts false.
     */
    fun launchShareAppContent(activity: AppCompatActivity?, clickType: Int, bean: ShareBean) {
        activity?.lifecycleScope?.launch {
            // A null result means the request failed and a toast has already been shown, so the
            // coroutine ends without posting any result event.
            val shareText = requestShareUrl(bean) ?: return@launch

            // The button label depends on the click type: 4 or 5 give the QQ text, 0 or 1 the
            // WeChat text, and any other value the generic text.
            val contentDesc = when {
                isQq(clickType) -> {
                    activity.getString(R.string.string_share_to_qq)
                }
                isWeChat(clickType) -> {
                    activity.getString(R.string.string_share_to_wx)
                }
                else -> {
                    activity.getString(R.string.string_click_to_share)
                }
            }
            showShareToAppDialog(activity, bean, shareText, contentDesc)
        } ?: EventBus.getDefault().post(false, "h5_weixin_share_result")
    }

    /**
     * Turns the Rx callback into a suspend result. Success resumes with the returned string, and
     * an error shows its message and resumes with null, so only one resume ever runs.
     */
    private suspend fun requestShareUrl(bean: ShareBean): String? = suspendCoroutine { ktx ->
        val map = HashMap<String, Any>()
        map["id"] = bean.id
        map["type"] = bean.fromType
        val httpServer = BTApp.getInstances().httpServer
        // Common request parameters are added after id and type.
        BasePresenter.addCommonParams(map)
        httpServer.getShareText(map)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.dataTransformer())
                .subscribe({ str ->
                    ktx.resume(str)
                }, { t ->
                    ToastUtils.showToast(BTApp.getContext(), t.message)
                    ktx.resume(null)
                })
    }

    /**
     * Dismisses every held dialog and drops its reference, so a later call never reuses a
     * dismissed one.
     */
    fun dismissDialogs() {
        if (nimShareGroupDialog != null) {
            nimShareGroupDialog?.dismiss()
            nimShareGroupDialog = null
        }
        if (gameShareDialog != null) {
            gameShareDialog?.dismiss()
            gameShareDialog = null
        }
        if (shareToAppDialog != null) {
            shareToAppDialog?.dismiss()
            shareToAppDialog = null
        }
    }

    private fun showShareToAppDialog(context: Context, bean: ShareBean, content: String, btnDesc: String) {
        // Tracking comes first, then the copy runs with showResult false, so no toast or result
        // event comes from the copy.
        EventTracker.trackShareCopySuccessClick(bean.id, bean.clickType, bean.fromType)
        copyToClipboard(context, content, false)
        // Any visible share-to-app dialog is closed before the field is replaced, so two never
        // stack.
        if (shareToAppDialog?.isShowing == true) shareToAppDialog?.dismiss()
        shareToAppDialog = ShareToAppDialog(context, content, btnDesc, bean.clickType)
        shareToAppDialog?.apply {
            show()
            VdsAgent.showDialog(this)
        }
    }

    /**
     * With showResult true, a successful copy shows a toast and posts true, and an exception posts
     * false. With showResult false, nothing is reported either way.
     */
    fun copyToClipboard(context: Context, url: String, showResult: Boolean = true) {
        try {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.primaryClip = ClipData.newPlainText("Label", url)
            if (showResult) {
                ToastHelper.showToast(context, "已复制")
                EventBus.getDefault().post(true, "h5_weixin_share_result")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (showResult) {
                EventBus.getDefault().post(false, "h5_weixin_share_result")
            }
        }
    }


    /**
     * The checks run in order. A dead activity or an emulator returns silently with no event.
     * Failed login, an unfinished login or a group not joined each show a toast and post false.
     */
    fun shareToGroup(activity: AppCompatActivity, link: String, groupInfo: ShareBean.GroupInfo) {
        if (!AppUtil.isActivityAlive(activity)) return
        if (DeviceUtils.isEmulator()) return
        if (!NimManager.INSTANCE.loginSucceeded) {
            ToastHelper.showToast(BTApp.getContext(), BTApp.getContext().getString(R.string.string_share_no_join))
            EventBus.getDefault().post(false, "h5_weixin_share_result")
            return
        }
        if (!NimManager.INSTANCE.loggedIn) {
            ToastUtils.showToast(BTApp.getContext(), BTApp.getContext().getString(R.string.string_nim_sync_data))
            EventBus.getDefault().post(false, "h5_weixin_share_result")
            return
        }
        if (GroupSessionManager.instance.isJoined(groupInfo.tid)) {
            // 移除旧弹窗，防止重复弹出
            nimShareGroupDialog?.dismiss()
            val attachment = LinkAttachment(groupInfo.title, groupInfo.desc, groupInfo.img, link)
            //分享
            nimShareGroupDialog = NimShareGroupDialog(activity, attachment, groupInfo.tid)
            nimShareGroupDialog?.apply {
                show()
                VdsAgent.showDialog(this)
            }
        } else {
            ToastHelper.showToast(BTApp.getContext(), BTApp.getContext().getString(R.string.string_share_no_join))
            EventBus.getDefault().post(false, "h5_weixin_share_result")
        }
    }

    fun showGameShareDialog(context: Context, config: ShareBean) {
        EventTracker.trackShareButtonClick(config.id, config.fromType)
        // A dialog that is already showing is dismissed before the held reference is replaced.
        gameShareDialog?.dismiss()
        gameShareDialog = GameShareDialog(context, config)
        gameShareDialog?.apply {
            show()
            VdsAgent.showDialog(this)
        }
    }

    /**
     * Same flow as showGameShareDialog, except the listener is handed to the dialog.
     */
    fun showGameShareDialogWithListener(context: Context, config: ShareBean, onclick: GameShareDialog.OnClickListener) {
        EventTracker.trackShareButtonClick(config.id, config.fromType)
        gameShareDialog?.dismiss()
        gameShareDialog = GameShareDialog(context, config, onclick)
        gameShareDialog?.apply {
            show()
            VdsAgent.showDialog(this)
        }
    }


    /**
     * Works out an AppCompatActivity from the context. Both the platform and the AndroidX
     * ContextThemeWrapper are unwrapped through baseContext, and any other context gives null.
     */
    fun shareByType(context: Context, config: ShareBean) {
        EventTracker.trackShareTypeClick(config.id, config.clickType, config.fromType)
        val activity = when (context) {
            is AppCompatActivity -> {
                context
            }
            is ContextThemeWrapper -> {
                context.baseContext as AppCompatActivity
            }
            is androidx.appcompat.view.ContextThemeWrapper -> {
                context.baseContext as AppCompatActivity
            }
            else -> {
                null
            }
        }
        // clickType 6 needs both groupInfo and an activity, otherwise nothing happens. 2 copies
        // the url with feedback. Any other value takes the server-text path.
        when (config.clickType) {
            6 -> {
                val groupInfo = config.groupInfo
                if (groupInfo != null && activity != null) {
                    shareToGroup(activity as AppCompatActivity, config.url, groupInfo)
                }
            }
            2 -> {
                copyToClipboard(context, config.url)
            }
            else -> {
                launchShareAppContent(activity as AppCompatActivity?, config.clickType, config)
            }
        }
    }

    /**
     * Any click type other than 4 or 5 targets the second package name.
     */
    fun launchShareApp(context: Context, clickType: Int) {
        val packageName = if (isQq(clickType)) "com.tencent.mobileqq" else "com.tencent.mm"
        // The chain yields null when the app is missing or nothing resolves the intent, and that
        // leads to the uninstall tip. Otherwise it posts true and starts the app, so the result is
        // non-null.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)?.apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            setPackage(packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }?.takeIf {
            it.resolveActivity(context.packageManager) != null
        }?.run {
            EventBus.getDefault().post(true, "h5_weixin_share_result")
            context.startActivity(this)
        }
        if (null == launchIntent) {
            showUninstallTip(context, clickType)
        }
    }

    /**
     * Always posts false before the toast, which is chosen by the same QQ check.
     */
    private fun showUninstallTip(context: Context, clickType: Int) {
        EventBus.getDefault().post(false, "h5_weixin_share_result")
        if (isQq(clickType)) {
            ToastUtils.showToast(context, context.getString(R.string.string_uninstall_qq))
        } else {
            ToastUtils.showToast(context, context.getString(R.string.string_uninstall_wx))
        }
    }

    private fun isQq(clickType: Int): Boolean {
        return 4 == clickType || 5 == clickType
    }

    fun isWeChat(clickType: Int): Boolean {
        return 0 == clickType || 1 == clickType
    }
}
