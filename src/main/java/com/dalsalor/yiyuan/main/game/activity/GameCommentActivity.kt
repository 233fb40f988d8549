/*
 * Lets the user score a game, write a comment and attach pictures, then sends it through
 * GameInfoVM. initData observes the comment-detail, upload and send LiveData before asking for any
 * existing comment, which, if found, prefills score, text, commentId and images. imageUrls is
 * shared with CommentImgAdapter and mixes picture URLs, "uploading" markers for files in flight
 * and one empty entry used as the trailing add slot while there are fewer than six entries.
 * Pictures picked in onActivityResult go to uploadImages, and the upload observer swaps the
 * markers for the returned URLs.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.bean.userinfo.UserUploadResult
import com.dalsalor.yiyuan.databinding.ActCommitCommentBinding
import com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import app.common.EventTracker
import app.core.util.tools.PictureEngine

import app.data.BaseResult

import org.simple.eventbus.EventBus

/**
 * 发表评论 Activity
 */
class GameCommentActivity : BaseActivity() {

    /**
     * Last gallery result. Only read inside onActivityResult.
     */
    private var selectedMedia: List<LocalMedia>? = null
    private lateinit var binding: ActCommitCommentBinding
    private lateinit var imageAdapter: CommentImgAdapter
    /**
     * Sent with every submission. It stays -1 unless the detail observer gets code 0 and copies
     * the loaded comment's id.
     */
    private var commentId = -1
    /**
     * The same list instance is handed to CommentImgAdapter. Every mutation here must be followed
     * by notifyDataSetChanged for the grid to match.
     */
    private var imageUrls = ArrayList<String>()
    private val viewModel by viewModels<GameInfoVM>()

    /**
     * 获取评论详情
     */
    private fun createCommentObserver(): Observer<MessageReplayBean> =
        Observer { messageReplayBean ->
            if (messageReplayBean.code == 0) {
                // starNum is on a scale twice that of the score view: starNum 7 shows as 3.5, and
                // the commit click multiplies it back.
                binding.scoreView.setSource(messageReplayBean.data.starNum.toFloat() / 2)
                binding.etComment.setText(messageReplayBean.data.comment)
                commentId = messageReplayBean.data.commentId
                if (messageReplayBean.data.picList != "") {
                    // picList is one comma-separated string. It replaces whatever the list held,
                    // including the initial add slot.
                    val picList = messageReplayBean.data.picList.split(",")
                    imageUrls.clear()
                    imageUrls.addAll(picList)
                    // Re-adds the empty add slot after at most five pictures. A full set of six
                    // gets none.
                    if (imageUrls.size < 6) imageUrls.add("")
                    imageAdapter.notifyDataSetChanged()
                }
            }
        }

    private fun getGameInfoViewModel(): GameInfoVM {
        return viewModel
    }

    /**
     * 图片上传结果
     */
    private fun createUploadObserver(): Observer<UserUploadResult> = Observer { userUploadResult ->
        when (userUploadResult.code) {
            // Success: the placeholders are dropped and the returned URLs are appended after the
            // add slot. refreshImageList then moves that slot back to the end.
            0 -> {
                removeUploadingPlaceholders()
                imageUrls.addAll(userUploadResult.dataList)
                refreshImageList()
            }

            // Code 102 still carries URLs in dataList, so they are kept like a success, but the
            // server message is also shown.
            102 -> {
                showToast(userUploadResult.message)
                removeUploadingPlaceholders()
                imageUrls.addAll(userUploadResult.dataList)
                refreshImageList()
            }

            -1 -> {
                removeUploadingPlaceholders()
                refreshImageList()
                showToast("系统错误")
            }

            else -> {
                removeUploadingPlaceholders()
                refreshImageList()
                showToast(userUploadResult.message)
            }
        }
    }

    private fun removeUploadingPlaceholders() {
        // Removes every marker at once, so a batch is settled by a single result.
        imageUrls.removeAll { it == "uploading" }
    }

    /**
     * Example: ["a", ""] plus two picks becomes ["a", "", "uploading", "uploading"]. The loop
     * removes the first "" and the check below appends one, giving ["a", "uploading", "uploading",
     * ""].
     */
    private fun refreshImageList() {
        val imgSize = imageUrls.size
        if (imgSize > 0) {
            for (i in 0 until imgSize) {
                if (imageUrls[i].isEmpty()) {
                    // break stops after the first removal, so the shifted indices are never read.
                    imageUrls.removeAt(i)
                    break
                }
            }
        }

        // The slot is re-added only when the list has fewer than six entries.
        if (imageUrls.indexOf("") < 0 && imageUrls.size < 6) {
            imageUrls.add("")
        }
        imageAdapter.notifyDataSetChanged()
    }

    /**
     * 发表评论结果
     */
    private fun createCommitObserver(): Observer<BaseResult> =
        Observer { baseResult ->
            when (baseResult.code) {
                0 -> {
                    showToast("发表成功")
                    // Posts "update" under the tag "update_game_comment" on the default EventBus
                    // before closing.
                    EventBus.getDefault().post("update", "update_game_comment")
                    finish()
                }
                -1 -> showToast("系统错误")
                else -> showToast(baseResult.message)
            }
        }

    companion object {

        fun launch(context: Context, title: String, gameId: Int, gameName: String) {
            context.startActivity(
                Intent(context, GameCommentActivity::class.java).putExtra("title", title)
                    .putExtra("game_id", gameId).putExtra("game_name", gameName)
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActCommitCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding is assigned before super.onCreate, so any binding use reached from the base
        // onCreate finds it set.
        super.onCreate(savedInstanceState)
    }

    //进去页面先加载一次评论详情
    override fun initData() {
        // Observers are attached before the load request, so its result is delivered to them.
        getGameInfoViewModel().commentDetailLiveData.observe(this, createCommentObserver())
        getGameInfoViewModel().loadCommentDetail(intent.getIntExtra("game_id", -1))
        getGameInfoViewModel().uploadImgLiveData.observe(this, createUploadObserver())
        getGameInfoViewModel().sendCommentLiveData.observe(this, createCommitObserver())
    }

    //设置点击事件与adapter
    override fun initViewProperty() {
        binding.tvRule.setOnClickListener {
            WebActivity.jump(this, "https://app.example/protocol/comment/rule")
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvCommit.setOnClickListener {
            // A score of zero means the user has not rated yet, and submission is refused.
            if (binding.scoreView.realSource == 0f) {
                showToast("请打分~")
                return@setOnClickListener
            }
            val commit = binding.etComment.getText().toString()
            // Trimmed text must have at least 15 characters. Surrounding whitespace does not
            // count.
            if (commit.trim().length < 15) {
                showToast("评论至少15个字")
                return@setOnClickListener
            }

            // The tracked image count leaves out the add slot: ["a", "b", ""] reports 2.
            var imgNum = imageUrls.size
            if (imageUrls.indexOf("") >= 0) {
                imgNum = imageUrls.size - 1
            }

            EventTracker.trackWriteCommentReleaseClick(intent.getIntExtra("game_id", -1).toString(), intent.getStringExtra("game_name"), imgNum.toString())
            // Sends the untrimmed text and the whole list as it stands. The score is doubled back
            // to the stored scale: 3.5 becomes 7.
            getGameInfoViewModel().sendComment(binding.etComment.getText().toString(),
                intent.getIntExtra("game_id", -1), imageUrls, (binding.scoreView.realSource * 2).toInt(), commentId)
        }
        binding.tvTitle.text = intent.getStringExtra("title")

        // Starts with only the add slot before the adapter is created. A loaded comment later
        // replaces the list contents.
        imageUrls.add("")
        //显示图片相关

        imageAdapter = CommentImgAdapter(imageUrls)
        imageAdapter.setOnImageActionListener(object : CommentImgAdapter.OnImageActionListener {
            override fun onImageClick(position: Int) {
                // Viewer gets only non-empty entries; position from the adapter is passed
                // unchanged as "code".
                val imageList = ArrayList<String>()
                for (img in imageUrls) {
                    if (img != "") {
                        imageList.add(img)
                    }
                }
                val mBundle = Bundle()
                mBundle.putInt("selet", 2)
                mBundle.putInt("code", position)
                mBundle.putStringArrayList("imageuri", imageList)
                val intent = Intent(this@GameCommentActivity, ViewBigImageActivity::class.java)
                intent.putExtras(mBundle)
                startActivity(intent)
            }

            override fun onAddClick() {
                PictureSelector.create(this@GameCommentActivity)
                    .openGallery(PictureMimeType.ofImage()) // 只选图片
                    .imageEngine(PictureEngine.create())
                    .maxSelectNum(6 - (imageUrls.size - 1)) // 最大图片选择数量
                    .isCamera(true) // 是否显示拍照按钮
                    .isCompress(true) // 是否压缩
                    .compressQuality(60) // 压缩质量
                    .scaleEnabled(true) // 裁剪是否可放大缩小图片 true or false
                    .isPreviewEggs(true) // 是否可预览图片
                    .showCropFrame(false) // 是否显示裁剪矩形边框
                    .showCropGrid(false) // 是否显示裁剪矩形网格
                    .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
                    .withAspectRatio(1, 1)
                    .forResult(188)
            }

            override fun onDeleteClick(position: Int) {
                // After a removal the list may be below six without a slot, for example when a
                // full set of six is reduced. The check below adds one only if none exists.
                imageUrls.removeAt(position)
                if (imageUrls.size < 6) {
                    if (imageUrls.indexOf("") < 0) {
                        imageUrls.add("")
                    }
                }
                imageAdapter.notifyDataSetChanged()
            }
        })
        binding.rvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rvImage.adapter = imageAdapter
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK with request code 188 is handled. Cancelled or other results change
        // nothing.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                188 -> {
                    selectedMedia = PictureSelector.obtainMultipleResult(data)
                    selectedMedia?.let {
                        val pathList = ArrayList<String>()
                        for (media in it) {
                            // Compressed files are uploaded when compression ran, otherwise the
                            // original path is used.
                            if (media.isCompressed) {
                                pathList.add(media.compressPath)
                            } else {
                                pathList.add(media.realPath)
                            }
                            // One marker per picked file stands in until the upload result arrives
                            // and removeUploadingPlaceholders clears them all.
                            imageUrls.add("uploading")
                        }
                        refreshImageList()
                        // Uploads all picked paths in one call, whose single result settles the
                        // whole batch.
                        getGameInfoViewModel().uploadImages(pathList)
                    }
                }
                else -> {}
            }
            else -> {}
        }
    }
}
