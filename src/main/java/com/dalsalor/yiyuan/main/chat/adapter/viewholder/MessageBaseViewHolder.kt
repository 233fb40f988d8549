/*
 * Binds one chat message into a left- or right-aligned user-info layout, and leaves the message
 * body, header and extra areas to subclasses. bind runs fetchUserInfo first, which hands a
 * UserInfoCallback to ReceiverUtil. That callback writes userBean, which bindUserInfo later reads
 * for the leader flag, the bean binding and the label icons. Label icons come from team-member
 * extension JSON and load through Glide into InlineBitmapTarget, which sizes each one to a fixed
 * 16dp height. Binding types other than the two user-info layouts get no user info, and their
 * container getters return null.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dalsalor.common.view.OrderLayout
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.GameServer
import com.dalsalor.yiyuan.bean.chart.ImTitle
import com.dalsalor.yiyuan.bean.chart.MessageUserBean
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBinding
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.utils.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.yuewan.sfgdt01.R
import app.util.DensityUtil
import app.base.common.chat.message.view.style.MessageStyleHelper

/**
 * Behaviour branches on the runtime type of messageBinding, so only NimItemUserinfoLeftBinding and
 * NimItemUserinfoRightBinding get the selection, flag, container and user-info handling.
 */
abstract class MessageBaseViewHolder<V : ViewBinding>(val messageBinding: V) : BaseViewHolder(messageBinding) {
    /**
     * Only UserInfoCallback assigns this field and nothing in this class clears it, so it holds
     * whatever the most recent callback wrote.
     */
    var userBean: MessageUserBean? = null

    abstract fun bindContent(message: IMMessage, context: Context)

    open fun onBindHeader(message: IMMessage, context: Context) {}
    open fun onBindExtra(message: IMMessage, context: Context) {}

    /**
     * Computed once per holder on first access: the left binding gets the white rounded shape and
     * every other binding gets the other shape; the !! throws if the drawable lookup returns null.
     */
    val defaultDrawable: Drawable by lazy {
        val context = messageBinding.root.context
        if (messageBinding is NimItemUserinfoLeftBinding) {
            ContextCompat.getDrawable(context, R.drawable.nim_shape_white_r10)!!
        } else {
            ContextCompat.getDrawable(context, R.drawable.nim_shape_c3e3e5_r10)!!
        }
    }


    /**
     * User info is requested before anything else so that userBean can already be set when
     * bindUserInfo runs at the end. Subclass hooks run in the order content, header, extra.
     */
    fun bind(message: IMMessage, context: Context) {
        fetchUserInfo(message)
        bindContent(message, context)
        onBindHeader(message, context)
        onBindExtra(message, context)
        // Any other binding type skips the name, time and label binding entirely.
        when (messageBinding) {
            is NimItemUserinfoLeftBinding -> bindUserInfo(messageBinding, null, message)
            is NimItemUserinfoRightBinding -> bindUserInfo(null, messageBinding, message)
        }
    }

    /**
     * 选中状态
     */
    fun setSelectedState(isSelect: Boolean) {
        // For bindings other than the two user-info layouts this is a no-op.
        when (messageBinding) {
            is NimItemUserinfoLeftBinding -> {
                messageBinding.setIsSelect(isSelect)
            }
            is NimItemUserinfoRightBinding -> {
                messageBinding.setIsSelect(isSelect)
            }
        }
    }

    /**
     * 设置是否显示旗帜
     */
    fun setFlagVisible(visible: Boolean) {
        when (messageBinding) {
            is NimItemUserinfoLeftBinding -> {
                messageBinding.setShowFlag(visible)
            }

            is NimItemUserinfoRightBinding -> {
                messageBinding.setShowFlag(visible)
            }
        }
    }

    /**
     * 绑定用户信息到视图
     */
    fun bindUserInfo(
        leftBinding: NimItemUserinfoLeftBinding?,
        rightBinding: NimItemUserinfoRightBinding?,
        message: IMMessage
    ) {
        // The left and right branches do the same work, except that only the left side also
        // applies the supported colour.
        leftBinding?.let {
            it.userInfoContainer.visibility = View.VISIBLE
            it.setName(ReceiverUtil.getInstance().getAliasName(message))
            it.tvMessageTime.text = ReceiverUtil.getInstance().getTimeStamp(message.time)
            // Inside run, this is the userBean and it is still the binding. When userBean is null,
            // the leader flag, bean and labels keep whatever was bound before.
            this.userBean?.run {
                // Leader is true only when idaType equals the numeric value of
                // TeamMemberType.Manager.
                it.setIsLeader(this.idaType == TeamMemberType.Manager.value)
                it.setBean(this)
                setLabels(it.olLabelTag, this.labelList)
            }
            // Colour comes from MessageStyleHelper per message and is applied only to left-aligned
            // rows.
            it.setSupportedColor(MessageStyleHelper.getSupportedColor(message))
        }
        rightBinding?.let {
            it.userInfoContainer.visibility = View.VISIBLE
            it.setName(ReceiverUtil.getInstance().getAliasName(message))
            it.tvMessageTime.text = ReceiverUtil.getInstance().getTimeStamp(message.time)
            this.userBean?.run {
                it.setIsLeader(this.idaType == TeamMemberType.Manager.value)
                it.setBean(this)
                setLabels(it.olLabelTag, this.labelList)
            }
        }
    }

    fun setLabels(container: OrderLayout, labels: List<String?>?) {
        // The first filter drops null and empty entries and filterNotNull narrows the type, e.g.
        // ["a", null, ""] becomes ["a"]; a null list becomes an empty list.
        val realLabels = labels
            ?.filter { !it.isNullOrEmpty() }   // 只保留不为空的标签
            ?.filterNotNull()                  // 保证元素类型是 String
            ?.toCollection(ArrayList()) ?: ArrayList()
        val hasRealLabels = realLabels.isNotEmpty()
        // With no labels the container is hidden and the method returns before touching children,
        // so earlier icons stay in it but are not shown.
        container.visibility = if (hasRealLabels) View.VISIBLE else View.GONE
        if (!hasRealLabels) return
        addIconsToLayout(container, realLabels)
    }

    // Helper method to add views to a layout
    fun addIconsToLayout(layout: OrderLayout, list: ArrayList<String>) {
        // Clears icons from a previous bind, since the holder and its layout are reused across
        // messages.
        layout.removeAllViews()
        list.forEach { url ->
            val view = loadIcon(layout.context, url)
            if (view.parent == null) {
                layout.addView(view)
            } else {
                layout.removeView(view)
                layout.addView(view)
            }
        }
    }

    /**
     * Returns a fresh ImageView with no layout params. Its size is set only once the bitmap
     * arrives in InlineBitmapTarget, and DiskCacheStrategy.ALL keeps the fetched data on disk for
     * later binds.
     */
    fun loadIcon(context: Context, imgUrl: String): ImageView {
        val imageView = ImageView(context)
        Glide.with(context)
            .asBitmap()
            .load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(InlineBitmapTarget(context, imageView))  // 👈 加载完回调里再设置布局
        return imageView
    }


    /**
     * 通过 View Binding 获取具体的内容容器
     */
    fun getContentContainer(): ViewGroup? {
        // Callers receive null for any other binding type and must handle it.
        return when (messageBinding) {
            is NimItemUserinfoLeftBinding -> messageBinding.flContentContainer
            is NimItemUserinfoRightBinding -> messageBinding.flContentContainer
            else -> null
        }
    }

    /**
     * 通过 View Binding 获取额外的容器
     */
    fun getExtraContainer(): ViewGroup? {
        return when (messageBinding) {
            is NimItemUserinfoLeftBinding -> messageBinding.flExtraContainer
            is NimItemUserinfoRightBinding -> messageBinding.flExtraContainer
            else -> null
        }
    }

    // 顶部标题view
    fun getTitleView(): TextView? {
        return when (messageBinding) {
            is NimItemUserinfoLeftBinding -> messageBinding.tvTopTitle
            is NimItemUserinfoRightBinding -> messageBinding.tvTopTitle
            else -> null
        }
    }

    /**
     * 获取用户信息并处理
     */
    fun fetchUserInfo(message: IMMessage) {
        // 获取用户信息的逻辑
        val triple = buildExtensionInfo(message)
        // The triple holds the team member, then the label icon URLs, then the server name.
        val teamMember = triple.first
        val labels = triple.second
        // This role string is passed to the callback as businessType.
        val type = ReceiverUtil.getInstance().getTeamRoleType(teamMember)

        // The callback holds a reference to this holder so it can assign userBean. memberType
        // falls back to 0 when there is no team member or it has no type.
        ReceiverUtil.getInstance().getTeamUserInfo(
            message.fromAccount,
            UserInfoCallback(teamMember, type, teamMember?.type?.value ?: 0, labels, triple, this)
        )
    }

    /**
     * Scales each label bitmap to a 16dp height and keeps its aspect ratio by deriving the width.
     */
    private class InlineBitmapTarget(
        private val context: Context,
        private val view: ImageView,
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?,
        ) {
            val targetHeightDp = 16
            // The scale is the bitmap height over the target height in px. Example: a 96px-high
            // bitmap at density 3 gives a 48px target and a scale of 2, so a 120px-wide bitmap
            // becomes 60px wide.
            val scale = resource.height.toFloat() / DensityUtil.dpToPx(context, targetHeightDp)
            val width = (resource.width / scale).toInt()

            view.apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE

                // Height is fixed to 16dp with a 4dp start margin. The WRAP_CONTENT width is
                // replaced on the next line by the computed width.
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dp2px(targetHeightDp, context)
                ).apply {
                    marginStart = DensityUtil.dp2px(4, context)
                }
                layoutParams.width = width

                // Assigning the params back goes through setLayoutParams, which requests a new
                // layout so the changed width takes effect.
                layoutParams = layoutParams

                setImageBitmap(resource)
            }
        }

        /**
         * Glide calls this when the request is cleared. Showing the placeholder, which may be
         * null, stops the view from keeping the cleared bitmap.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }
    }

    /**
     * 构建扩展信息
     */
    fun buildExtensionInfo(item: IMMessage): Triple<TeamMember?, List<String>?, String> {
        // The member is looked up by session id and sender account. A null member yields (null,
        // null, "").
        val teamMember = ReceiverUtil.getInstance().getTeamMember(item.sessionId, item.fromAccount)
        var iconUrls: List<String>? = null
        var serverName = ""
        teamMember?.let { member ->
            member.extension?.let { ext ->
                ext["imTitle"]?.let {
                    // imTitle is parsed as a JSON list of ImTitle, and each message value is
                    // appended to the CDN image path. If parsing yields null, iconUrls stays null.
                    GsonUtils.fromJsonType<List<ImTitle>>(it.toString(), object : TypeToken<List<ImTitle>>() {})?.let { imList ->
                        iconUrls = imList.map { imTitle ->
                            "https://cdn.example/images/auto_increment/${imTitle.message}"
                        }
                    }

                }

                // gameServer is parsed as one GameServer object. A missing serverName leaves the
                // name as "".
                ext["gameServer"]?.let {
                    GsonUtils.fromJson(it.toString(), GameServer::class.java)
                        ?.let { gameServer ->
                            serverName = gameServer.serverName ?: ""
                        }
                }
            }
        }


        return Triple(teamMember, iconUrls, serverName)
    }

    /**
     * 用户信息回调类
     */
    private class UserInfoCallback(
        private val teamMember: TeamMember?,
        private val businessType: String,
        private val memberType: Int,
        private val labelList: List<String>?,
        private val triple: Triple<TeamMember?, List<String>?, String>,
        private val holder: MessageBaseViewHolder<*>
    ) : ReceiverUtil.TeamUserInfoCallback {

        /**
         * The display name prefers the team nickname and falls back to the user's name when the
         * nickname is empty or there is no member.
         */
        override fun onUserInfo(userInfo: NimUserInfo) {
            val teamNick = teamMember?.teamNick ?: ""
            val displayName = if (TextUtils.isEmpty(teamNick)) userInfo.name else teamNick
            val avatarUrl = userInfo.avatar?.takeIf { it.isNotEmpty() } ?: ""
            val account = userInfo.name

            // Positional constructor arguments; the last one is the server name taken from the
            // triple's third element.
            holder.userBean = MessageUserBean(
                displayName,
                avatarUrl,
                businessType,
                memberType,
                "",
                labelList,
                "",
                account,
                false,
                triple.third,
            ).apply {
                // officialImg becomes the string form of the image value when type is present and
                // not equal to Int 0; otherwise it is "".
                userInfo.extensionMap?.let { ext ->
                    officialImg = if (ext["type"] != null && ext["type"] != 0) ext["image"].toString() else ""
                    val frameImg = ext["frameImg"]
                    val valEndTime = ext["valEndTime"]
                    // The frame is set only when frameImg is non-empty and valEndTime, read as
                    // seconds and multiplied by 1000, is later than now. For example, a valEndTime
                    // of 100 gives 100000 ms, which has already passed, so no frame is set.
                    if (
                        frameImg != null
                        && frameImg.toString().isNotEmpty()
                        && valEndTime != null
                        && !valEndTime.toString().isBlank()
                        && valEndTime.toString().toLong() * 1000 > System.currentTimeMillis()
                    ) {
                        this.frameImg =
                            "https://cdn.example/images/auto_increment/$frameImg"
                    }
                }
            }
        }

        /**
         * On failure the row still gets a bean, so bindUserInfo can show labels and the role.
         */
        override fun onUserInfoFailed() {
            buildFallbackUser()
        }

        fun buildFallbackUser() {
            // The placeholder display name comes from a localized string resource. The avatar is
            // empty, and business type, member type and labels are kept from the lookup.
            val string = BTApp.getContext().getString(R.string.string_no_userinfo)
            holder.userBean = MessageUserBean(
                string,
                "",
                businessType,
                memberType,
                "",
                labelList,
                null,
                "",
                false,
            )
        }
    }
}
