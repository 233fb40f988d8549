/*
 * Shows chat pictures in a swipeable pager and saves the one on screen. The companion's helpers
 * turn a message or a URL into an intent that carries the picture under IMAGE_URL. initData reads
 * that extra into images, and showImages attaches a fresh pager adapter over the list. Subclasses
 * fill images themselves and then call showImages with the start page.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import app.common.ToastHelper
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.NimActivityViewBigImageBinding
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.yuewan.sfgdt01.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 查看群聊图片大图：图片消息的原图（没有原图地址时用本地文件或缩略图），或回复里引用的图片地址。
 * "保存" copies the picture into the app's picture folder; a tap on the picture closes the viewer.
 */
open class NimViewBigImageActivity : BaseActivity() {

    companion object {
        const val IMAGE_URL = "image_url"

        fun jumpWithMessage(activity: Activity, message: IMMessage) {
            // A message with no usable picture returns here and opens nothing.
            jumpWithUrl(activity, imageUrlOf(message) ?: return)
        }

        fun jumpWithUrl(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, NimViewBigImageActivity::class.java).putExtra(IMAGE_URL, url))
        }

        fun start(activity: Activity, message: IMMessage) {
            jumpWithMessage(activity, message)
        }

        /** The picture of an image message: its URL, else its local file, else its thumbnail. */
        fun imageUrlOf(message: IMMessage): String? {
            val attachment = message.attachment as? ImageAttachment ?: return null
            return when {
                // Non-image attachments give null. For example, an empty url with a set path
                // yields the path.
                !TextUtils.isEmpty(attachment.url) -> attachment.url
                !TextUtils.isEmpty(attachment.path) -> attachment.path
                else -> attachment.thumbUrl
            }
        }
    }

    protected val binding by lazy { NimActivityViewBigImageBinding.inflate(layoutInflater) }
    protected val images = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun setStatusBarWite(): Boolean = false

    override fun initViewProperty() {
        window.statusBarColor = Color.BLACK
        binding.titleLayout.setup()
        binding.saveImageText.setOnClickListener { saveImage() }
    }

    override fun initData() {
        // With no URL extra, images stays empty and showImages closes the screen.
        intent.getStringExtra(IMAGE_URL)?.let { images.add(it) }
        showImages(0)
    }

    protected fun showImages(start: Int) {
        if (images.isEmpty()) {
            finish()
            return
        }
        // A new adapter is set on each call, so the pager picks up whatever images now holds.
        binding.imagePager.adapter = ImagePagerAdapter()
        // The start page is clamped into range: start 5 with three images opens index 2.
        binding.imagePager.currentItem = start.coerceIn(0, images.size - 1)
    }

    private fun saveImage() {
        // The current pager index picks the URL; with no images nothing happens.
        val url = images.getOrNull(binding.imagePager.currentItem) ?: return
        binding.loadingBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            val saved = withContext(Dispatchers.IO) {
                try {
                    // Glide's get blocks, which is why this runs on the IO dispatcher. Any
                    // exception, including a failed download or copy, ends as false.
                    val file = Glide.with(this@NimViewBigImageActivity).downloadOnly().load(url).submit().get()
                    // Falls back to internal storage when external storage is not available.
                    val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir
                    // A millisecond timestamp names each copy; an existing file of the same name
                    // is overwritten.
                    val target = File(dir, "nim_" + System.currentTimeMillis() + ".jpg")
                    file.copyTo(target, true)
                    true
                } catch (e: Exception) {
                    false
                }
            }
            // Back on the main thread, the loading bar is hidden whether or not the save worked.
            binding.loadingBar.visibility = View.GONE
            ToastHelper.showToast(this@NimViewBigImageActivity, if (saved) "已保存到相册" else "保存失败")
        }
    }

    private inner class ImagePagerAdapter : PagerAdapter() {

        override fun getCount(): Int = images.size

        /**
         * instantiateItem returns the ImageView itself as the page key, so an identity check is
         * enough and destroyItem can remove it directly.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            image.setOnClickListener { finish() }
            Glide.with(this@NimViewBigImageActivity).load(images[position])
                .placeholder(R.drawable.ic_loading_placeholder)
                .into(image)
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
