/*
 * initData reads the picture list and start index from the intent, installs ImagePagerAdapter and
 * keeps the counter in step through a page-change listener. The adapter reads images from the
 * activity, so the list is set before the adapter is attached. A missing or empty list closes the
 * activity at once.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.base.BaseActivity
import com.yuewan.sfgdt01.R

/**
 * Shows pictures full screen, one page each: the extras name the pictures ("imageuri", URLs or
 * local paths) and the one to open on ("code"). "n/m" under the picture tells where the user is;
 * a tap on a picture closes the viewer.
 */
class ViewBigImageActivity : BaseActivity() {

    private lateinit var pager: ViewPager
    private lateinit var positionText: TextView
    private var images: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so it is in place when the base class's
        // onCreate runs.
        setContentView(R.layout.act_view_big_image)
        super.onCreate(savedInstanceState)
    }

    override fun setStatusBarWite(): Boolean = false

    override fun initViewProperty() {
        window.statusBarColor = Color.BLACK
        pager = findViewById(R.id.image_pager)
        positionText = findViewById(R.id.position_text)
    }

    override fun initData() {
        images = intent.getStringArrayListExtra("imageuri") ?: ArrayList()
        if (images.isEmpty()) {
            finish()
            return
        }
        // Clamped into the list: with 5 pictures, "code" 9 opens the last page (4) and -2 the
        // first (0); a missing extra gives 0.
        val start = intent.getIntExtra("code", 0).coerceIn(0, images.size - 1)
        pager.adapter = ImagePagerAdapter()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPosition(position)
            }
        })
        // Page 0 is already current, so the listener may not fire for the first page; the counter
        // is set here directly.
        pager.currentItem = start
        showPosition(start)
    }

    private fun showPosition(position: Int) {
        // The third of five pictures shows "3/5"; with one picture the counter is hidden.
        positionText.text = "${position + 1}/${images.size}"
        positionText.visibility = if (images.size > 1) View.VISIBLE else View.GONE
    }

    private inner class ImagePagerAdapter : PagerAdapter() {

        override fun getCount(): Int = images.size

        /**
         * Each page's key is the ImageView that instantiateItem returns.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            image.setOnClickListener { finish() }
            // The load is tied to the activity's lifecycle, and the placeholder shows until the
            // picture arrives.
            Glide.with(this@ViewBigImageActivity).load(images[position])
                .placeholder(R.drawable.ic_loading_placeholder)
                .into(image)
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Pages the pager no longer keeps are taken out of the container.
            container.removeView(obj as View)
        }
    }
}
