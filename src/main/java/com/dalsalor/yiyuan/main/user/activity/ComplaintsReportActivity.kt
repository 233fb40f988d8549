/*
 * Shows a fixed complaints and report screen: start opens it from any Context, onCreate sets the
 * inflated binding root as content after super.onCreate, and initViewProperty and initData do
 * nothing.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActComplaintsReportBinding

class ComplaintsReportActivity: BaseActivity() {

    companion object {
        fun start(context: Context){
            context.startActivity(Intent(context, ComplaintsReportActivity::class.java))
        }
    }

    override fun initViewProperty() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            ActComplaintsReportBinding.inflate(
                layoutInflater
            ).root)
    }

    override fun initData() {

    }
}
