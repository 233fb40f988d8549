/*
 * Binds each published comment row in a paginated list. The comment object goes into the row's
 * data binding, and attached pictures appear in a three-column grid. Tapping the row opens the
 * game's detail page and records a tracking event. Implementing LoadMoreModule lets the list
 * library append further pages.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.common.EventTracker
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult
import com.dalsalor.yiyuan.databinding.ItemPersonalCommentBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.adapter.GridImgSubAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 *
 * @Description: 个人中心评论Adapter
 */
class PersonalCommentAdapter(data: ArrayList<PersonalPublishCommentResult>) : MVVMBaseQuickAdapter<PersonalPublishCommentResult, MVVMBaseViewHolder<ItemPersonalCommentBinding>>(data) , LoadMoreModule{

    override fun onCreateBinding(parent: ViewGroup): ViewBinding {
        return ItemPersonalCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemPersonalCommentBinding>,
        item: PersonalPublishCommentResult
    ) {
        holder.binding.apply {
            comment = item
            // A fresh three-column layout manager is set on every bind, replacing whatever a
            // recycled row carried.
            picList.layoutManager = GridLayoutManager(context, 3)
            if(item.picList.isNotEmpty()){
                picList.visibility = View.VISIBLE
                val images = ArrayList<String>()
                // picList is one comma-separated string, so "a.jpg,b.jpg" becomes two URLs; an
                // empty string takes the else branch and hides the grid.
                images.addAll(item.picList.split(","))
                picList.adapter = GridImgSubAdapter(images)
            }else{
                picList.visibility = View.GONE
            }

            rootLayout.setOnClickListener {
                GameInfoActivity.jump(holder.binding.root.context, item.gameId)
                EventTracker.trackProfileGameDetailsClick(item.commentId, item.gameId, item.gameName)
            }
            // Applies the pending binding values now rather than on the next frame, so a recycled
            // row doesn't briefly show the previous comment.
            executePendingBindings()
        }
    }
}
