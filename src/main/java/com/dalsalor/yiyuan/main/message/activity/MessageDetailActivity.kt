/*
 * Shows one message. The launch extras give the message id and type, initData asks
 * MessageViewModel to load it, and the LiveData observer binds the result to the layout and hands
 * its HTML content to a one-row MessageDetailAdapter. onCreate must inflate mBinding before
 * super.onCreate, because both the observer and initViewProperty write to it. start packs the two
 * extras this activity reads.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.databinding.ActivityMessageDetailBinding
import com.dalsalor.yiyuan.main.message.adapter.MessageDetailAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.MessageViewModel

class MessageDetailActivity : BaseActivity() {

    private lateinit var mViewModel: MessageViewModel
    private lateinit var mBinding: ActivityMessageDetailBinding
    private lateinit var adapter: MessageDetailAdapter

    override fun initData() {
        mViewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        mViewModel.getMessageDetailData().observe(this, detailObserver)
        // A missing id arrives as -1, and a missing type falls back to TYPE_DETAILS_ID.
        mViewModel.loadMessageDetail(intent.getIntExtra("messageId", -1), this,
            intent.getIntExtra("message_type", TYPE_DETAILS_ID), 1)
    }

    /**
     * This is a getter, so each read builds a fresh Observer; it is read only once, in initData.
     */
    private val detailObserver: Observer<MessageDetailBean> get() = Observer {
        mBinding.data = it.data
        // Each emission replaces the adapter with a one-row list holding the content string.
        adapter = MessageDetailAdapter(arrayListOf(it.data.content))
        mBinding.recyclerView.adapter = adapter
        mViewModel.onMessageDetailLoaded(it)
    }

    override fun initViewProperty() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    companion object {
        const val TYPE_DETAILS_ID = 1
        const val TYPE_PUSH_ID = 2
        fun start(context: Context, messageId: Int, messageType: Int) {
            context.startActivity(
                Intent(context, MessageDetailActivity::class.java)
                    .putExtra("messageId",messageId)
                    .putExtra("message_type",messageType)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityMessageDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

}
