/*
 * Binds each published article row in a paginated list. The article goes into the row's data
 * binding, and its topic area opens the community page in a web view and logs an event. Its images
 * are laid out by count: none hides both image views, one loads a single bitmap sized by its
 * shape, and two or more go to a three-column ArticleImgAdapter grid that shows up to three cells.
 * Glide loads are asynchronous, so the image callback checks that the row still holds the same
 * article.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.common.EventTracker
import app.util.DensityUtil
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.databinding.ItemPersonalArticleBinding
import com.dalsalor.yiyuan.main.game.activity.ViewBigImageActivity
import com.dalsalor.yiyuan.main.game.view.MiddleMarginDecoration
import com.dalsalor.yiyuan.main.web.WebActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 *
 * @Description: 个人中心-发布文章
 */
class PersonalPublishArticleAdapter (itemList : ArrayList<PersonalPublishArticleResult>): MVVMBaseQuickAdapter<PersonalPublishArticleResult, MVVMBaseViewHolder<ItemPersonalArticleBinding>>(itemList),LoadMoreModule{

    override fun onCreateBinding(parent: ViewGroup): ViewBinding {
        return ItemPersonalArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemPersonalArticleBinding>,
        item: PersonalPublishArticleResult
    ) {
        holder.binding.apply {
            article = item
            topicLayout.setOnClickListener {
                WebActivity.jump(it.context, item.communityJumpurl)
                // The numeric ids are turned into strings for the tracker.
                EventTracker.trackCommunityEnterCommunityClick(item.communityId.toString(), item.gameName, item.commentId.toString())
            }

            // The two image views are exclusive. Each branch sets both visibilities because a
            // recycled row may keep the state of another case.
            if (item.imgList.isEmpty()) {
                picList.visibility = View.GONE
                singleImage.visibility = View.GONE
            } else if (item.imgList.size == 1) {
                picList.visibility = View.GONE
                singleImage.visibility = View.VISIBLE
                setExtraText(item.imgList[0])

                // Loading as a Bitmap into a CustomTarget exposes the pixel size before display,
                // and that size picks the frame below.
                Glide.with(this@PersonalPublishArticleAdapter.context)
                    .asBitmap()
                    .load(item.imgList[0])
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The row may have been rebound to another article while loading.
                            if (holder.binding.article !== item) return
                            val height: Int = bitmap.height
                            val width: Int = bitmap.width
                            val params =  holder.binding.singleImage.layoutParams
                            // Portrait bitmaps, where height exceeds width, get a 215×285dp frame.
                            // Landscape and square ones, such as an 800×800 bitmap, get 215×162dp.
                            if (height> width){
                                val with = DensityUtil.dp(context, 215)
                                val hight = DensityUtil.dp(context, 285)
                                params.apply {
                                    this.height = hight
                                    this.width = with
                                }
                            } else{
                                val with = DensityUtil.dp(context, 215)
                                val hight = DensityUtil.dp(context, 162)
                                params.apply {
                                    this.width = with
                                    this.height = hight
                                }
                            }
                            // Reassigning layoutParams makes the view lay out again at the new
                            // size.
                            holder.binding.singleImage.layoutParams = params
                            holder.binding.singleImage.setImageBitmap(bitmap)
                        }
                        // Glide calls this when the request is cleared. Showing the placeholder
                        // stops the view from holding the released bitmap.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            holder.binding.singleImage.setImageDrawable(placeholder)
                        }
                    })
                // The viewer opens at index 0 with the full list, using the same extra keys as
                // ArticleImgAdapter.
                singleImage.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("selet", 2)
                    bundle.putInt("code", 0)
                    bundle.putStringArrayList("imageuri", item.imgList)
                    val intent = Intent(context, ViewBigImageActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            } else {
                singleImage.visibility = View.GONE
                picList.visibility = View.VISIBLE
                picList.layoutManager = GridLayoutManager(context, 3)
                // spacing is half of the screen width beyond 346dp; at 1080px, where 346dp is
                // 1038px, (1080 − 1038) / 2 = 21px. Narrower screens give zero or less and skip
                // the decoration.
                val dp = DensityUtil.dp(context, 346)
                val spacing = (DensityUtil.screenWidth(context) - dp)/2
                // A new adapter is built on every bind, so the grid always shows this article's
                // list.
                picList.adapter = ArticleImgAdapter(item.imgList)
                // A recycled holder already carries its decoration
                if (spacing > 0 && picList.itemDecorationCount == 0){
                    picList.addItemDecoration(MiddleMarginDecoration(spacing))
                }
            }
        }
    }
}
