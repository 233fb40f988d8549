/*
 * Shows a game's server list in a two-column grid. onCreate reads the game id, finishing when it
 * is 0, then observes the view model's data and requests the list. Each result goes to
 * onBeanLoaded, which binds the bean and installs a fresh adapter. Errors sent through
 * showErrorMsg also reveal the empty layout.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import app.common.ToastUtils
import app.util.AppUtil

import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.details.OpenServerBean
import com.dalsalor.yiyuan.databinding.ActivityNewOpenSerBinding
import com.dalsalor.yiyuan.main.game.adapter.OpenServerAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.OpenServerVM

/**
 * 开新服务器列表
 * */
class OpenServerActivity: BaseActivity() {

    var mBinding: ActivityNewOpenSerBinding? = null
    var vm: OpenServerVM? = null

    companion object {
        fun start(act: Activity, gameId: Int) {
            // Without a network connection, only a toast is shown and the screen is not opened.
            if (!AppUtil.isNetworkAvailable(act)) {
                ToastUtils.showToast(act, "请检查网络状态")
                return
            }
            val intent = Intent(act, OpenServerActivity::class.java)
            intent.putExtra("gameId", gameId)
            act.startActivity(intent)
        }
    }

    override fun initViewProperty() {
    }

    override fun initData() {
    }


    //填充数据
    private fun onBeanLoaded(bean: OpenServerBean?) {
        // A null bean, a null list or a missing binding leaves the screen untouched.
        if (bean?.dataList == null || mBinding == null) return
        mBinding!!.setBean(bean)
        // The empty layout appears here only when noOpenRemark is empty and the list has zero
        // items.
        if (bean.noOpenRemark == "") {
            if (bean.dataList?.size == 0)
                mBinding?.emptyLayout?.visibility = View.VISIBLE
        }
        // A new adapter and grid layout manager are installed on every data update.
        val openAdapter = OpenServerAdapter(this@OpenServerActivity, bean.dataList)
        mBinding?.recyclerView?.layoutManager = GridLayoutManager(this@OpenServerActivity, 2)
        mBinding?.recyclerView?.adapter = openAdapter
    }

    //出错
    fun err() {
        mBinding?.emptyLayout?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate runs.
        mBinding = ActivityNewOpenSerBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        super.onCreate(savedInstanceState)
        val id = intent.getIntExtra("gameId", 0)
        if (id == 0) {
            finish()
            return
        }

        //获取数据
        vm = ViewModelProvider(this).get(OpenServerVM::class.java)
        vm?.data?.observe(this, { onBeanLoaded(it) })
        vm?.loadOpenServerList(this@OpenServerActivity, id)
    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        // Any error message also shows the empty layout.
        err()
    }

}
