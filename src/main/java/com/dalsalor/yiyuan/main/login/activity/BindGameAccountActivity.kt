/*
 * Hosts the game-account binding flow. It takes a LoginData from the launching intent and places a
 * SelectGameAccountFragment, built from that data, into the main_fragment container, which later
 * steps replace. The title bar's back action closes the activity. onCreate logs a view event, then
 * inflates and sets the layout before calling super.onCreate.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.EventTracker
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ActivityBindGameAccountBinding
import com.dalsalor.yiyuan.main.login.fragment.SelectGameAccountFragment
import com.yuewan.sfgdt01.R

/**
 * 绑定游戏账号
 */
class BindGameAccountActivity : BaseActivity() {
    lateinit var mBinding : ActivityBindGameAccountBinding

    companion object {
        const val USER_ACCOUNT_LIST = "userAccountList"
        /**
         * 开始此页面
         */
        fun start(context: Context, bean: LoginData) {
            // The LoginData travels as a Serializable extra under USER_ACCOUNT_LIST, the same key
            // initData reads it back with.
            context.startActivity(Intent(context, BindGameAccountActivity::class.java).putExtra(USER_ACCOUNT_LIST, bean))
        }
    }

    override fun initData() {
        // The cast throws if the extra is absent, so the activity must be launched through start.
        val data = intent.getSerializableExtra(USER_ACCOUNT_LIST) as LoginData
        // After recreation the fragment manager restores the fragment already in main_fragment,
        // and this check keeps a second copy from being added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.main_fragment) == null) {
            supportFragmentManager.beginTransaction().add(R.id.main_fragment, SelectGameAccountFragment.newInstance(data)).commit()
        }
    }

    override fun initViewProperty() {
        mBinding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EventTracker.trackLinkAccountView()
        // mBinding is assigned here, before super.onCreate runs, so it is set before any
        // base-class code runs in super.onCreate.
        mBinding = ActivityBindGameAccountBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }
}
