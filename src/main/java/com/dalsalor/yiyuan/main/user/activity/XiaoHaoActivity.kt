/*
 * Shows the user's games and the sub-accounts under each that can be recycled into platform
 * currency, building the rows by hand inside the list LinearLayout. onCreate wires the two header
 * links, observes the view model's data and recycleResult LiveData, then asks for the first load.
 * Each data emission goes to getData, which clears the container and, per game, appends a header
 * row, one row per sub-account and a 10dp grey spacer. A row's recycle button opens a confirmation
 * dialog, and confirming calls recycleGameUser. Its result shows a toast and reloads the list, as
 * does an event-bus message tagged "shuhuichenggong".
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import app.common.EventTracker
import app.data.BaseResult
import app.util.AppUtil

import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.xiaohao.XHBean
import com.dalsalor.yiyuan.databinding.ActXiaohaoBinding
import com.dalsalor.yiyuan.databinding.XiaohaoGameBinding
import com.dalsalor.yiyuan.databinding.XiaohaoItemBinding
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.XiaoHaoDialog
import com.dalsalor.yiyuan.main.user.viewmodel.XHVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autoburry.VdsAgent

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class XiaoHaoActivity : BaseActivity() {

    /**
     * Source of the data and recycleResult LiveData, and target of loadRecycleList and
     * recycleGameUser. Being a viewModels() delegate, it survives configuration changes.
     */
    val xhvm: XHVM by viewModels()
    /**
     * Null until onCreate inflates it, which is why getData reaches emptyLayout only through safe
     * calls.
     */
    var mBinding: ActXiaohaoBinding? = null

    override fun initViewProperty() {

    }

    override fun initData() {

    }

    override fun finish() {
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackSimple("recovery_pageview_count", "小号回收页-浏览量")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated and set as content first, so the findViewById calls below and the later list
        // building find these views.
        mBinding = ActXiaohaoBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        super.onCreate(savedInstanceState)

        findViewById<TextView>(R.id.hsjl).setOnClickListener {
            onRecordClick(this, it)
        }
        findViewById<TextView>(R.id.gzsm).setOnClickListener {
            onRuleClick(this, it)
        }

        // Every emission rebuilds the whole list through getData, so nothing is kept between
        // loads.
        xhvm.data.observe(this, object : Observer<XHBean> {
            override fun onChanged(data: XHBean) {
                getData(data);
            }
        })
        // None of the result's fields are read here. Any emitted result shows the success toast
        // and triggers a reload, which replaces the rows because getData clears the container
        // first.
        xhvm.recycleResult.observe(this, object : Observer<BaseResult> {
            override fun onChanged(t: BaseResult) {
                val succ = "回收成功，请进入个人中心查看平台币余额"
                showToast(succ)
                xhvm.loadRecycleList(this@XiaoHaoActivity);
            }
        })

        // Initial load. The rows appear only once the data observer above receives a bean.
        xhvm.loadRecycleList(this);
    }


    /**
     * A null bean or null dataList returns early and leaves the previous rows in place. With two
     * games holding 3 and 0 sub-accounts, the container ends with 7 children: header, 3 rows,
     * spacer, header, spacer.
     */
    fun getData(t: XHBean?) {
        t ?: return
        val data = t?.dataList ?: return
        // 移除全布局
        findViewById<LinearLayout>(R.id.list).removeAllViews()

        // 有数据时隐藏空布局,否则显示
        if (data.size > 0) {
            mBinding?.emptyLayout?.let {
                // INVISIBLE hides the empty view but keeps its space in the layout.
                it.visibility = View.INVISIBLE
                // Reports the same visibility change to VdsAgent, and the other visibility branch
                // does the same.
                VdsAgent.onSetViewVisibility(it, View.INVISIBLE)
            }
        } else {
            mBinding?.emptyLayout?.let {
                it.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(it, View.VISIBLE)
            }
        }

        for (x in data) {
            addOneGame(x.gameName, x.gameIcon);

            val gamename = x.gameName;
            // Converted to text because the dialog's tracking call takes the game id as a string.
            val gameid = x.gameId.toString();

            val subdata = x.dataList;
            // When a game has no sub-list, its header and spacer are still added, with no rows
            // between them.
            if (subdata != null)
                for (y in subdata) {
                    val nickname = y.nickname;
                    val payMoney = y.payMoney;
                    val recyclePtb = y.recyclePtb;
                    val gameUserID = y.gameUserId;
                    // 添加小号行
                    addSubItem(nickname, payMoney, recyclePtb, gameUserID,
                        y, gameid, gamename);
                }

            // 添加整行袅色条
            addEmptyColorItem();
        }
    }

    private fun onRecordClick(
        xiaoHaoActivity: XiaoHaoActivity,
        it: View?
    ) {
        // Forwards the click to VdsAgent before the real work. onRuleClick and showRecycleConfirm
        // follow the same pattern.
        VdsAgent.lambdaOnClick(it)
        XiaoHaoJiLuAct.start(xiaoHaoActivity)
        EventTracker.trackSimple("personal_recovery_recoveryrecord_click_count", "个人中心-小号回收页-回收记录-点击数")

    }

    private fun onRuleClick(
        xiaoHaoActivity: XiaoHaoActivity,
        it: View?
    ) {
        VdsAgent.lambdaOnClick(it)
        // Opens the recycle rules page inside WebActivity.
        WebActivity.jump(xiaoHaoActivity, "https://portal.example/protocol/account/recycle")
        EventTracker.trackSimple("personal_recovery_rule_click_count", "个人中心-小号回收页-规则说明-点击数");

    }

    // 添加游戏内一行
    fun addOneGame(name: String, icon_: String) {
        val lp_ =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, // 宽度撑满
                LinearLayout.LayoutParams.WRAP_CONTENT);

        val binding_ =
            XiaohaoGameBinding.inflate(
                layoutInflater
            );

        // 设置对应区域的值;
        Glide.with(this).load(icon_).into(binding_.gameIcon)
        binding_.gameName.text = name // 名字
        // Appends at the end, so the call order in getData decides the order of the rows.
        findViewById<LinearLayout>(R.id.list).addView(binding_.root, lp_);


    }

    // 生成一个颜色条
    fun addEmptyColorItem() {
        // The spacer spans the full width at a height of dp2px(10).
        val lp_ = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dp2px(10)
        );
        val ll = TextView(this)
        ll.setBackgroundColor(Color.parseColor("#F5F5F6"))

        // 添加到list
        findViewById<LinearLayout>(R.id.list).addView(ll, lp_);
    }

    // 添加sub块
    fun addSubItem(
        nickname: String, payMoney: String, recyclePtb: String, gameUserId: String,
        bean: XHBean.DataListBeanX.DataListBean, gameid: String, gamename: String,
    ) {
        val lp_ =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, // 宽度撑满
                LinearLayout.LayoutParams.WRAP_CONTENT);

        val root = XiaohaoItemBinding.inflate(
            layoutInflater
        )

        root.nickname.text = nickname // 名字

        root.payMoney.text = "累充：¥$payMoney" // 累充
        root.recyclePtb.text = (recyclePtb)
        // Each row's listener captures that row's own values, so the dialog and tracking refer to
        // the tapped sub-account.
        root.recycleButton.setOnClickListener {
            showRecycleConfirm(this, nickname, gamename, gameid, gameUserId, payMoney, recyclePtb, it)
        }

        // 最后添加
        findViewById<LinearLayout>(R.id.list).addView(root.root, lp_);
    }

    /**
     * Both dialog answers send the same tracking fields and differ only in the flag: "1" for
     * confirm and "2" for cancel. Only confirm triggers the recycle, and its outcome arrives later
     * through the recycleResult observer.
     */
    private fun showRecycleConfirm(
        activity: XiaoHaoActivity,
        nickname: String,
        gamename: String,
        gameid: String,
        gameUserId: String,
        payMoney: String,
        recyclePtb: String,
        it: View
    ) {
        VdsAgent.lambdaOnClick(it)
        val recycleDialog = "确认回收“$nickname”？"
        val dialog = XiaoHaoDialog(activity, object : OKDialog.Callback {
            override fun ok() {
                EventTracker.trackRecycleButtonClick(
                    gamename,
                    gameid,
                    nickname,
                    gameUserId,
                    "1",
                    payMoney,
                    recyclePtb
                )
                // Uses the gameUserId captured for the tapped row.
                activity.xhvm.recycleGameUser(gameUserId, activity)
            }

            override fun no() {
                EventTracker.trackRecycleButtonClick(
                    gamename,
                    gameid,
                    nickname,
                    gameUserId,
                    "2",
                    payMoney,
                    recyclePtb
                )
            }
        }, recycleDialog)
        dialog.show()
        VdsAgent.showDialog(dialog)
    }


    /**
     * Runs on the main thread for event-bus posts with this tag. The string argument is ignored,
     * and the list is simply reloaded.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "shuhuichenggong")
    fun shuhui_succ(s: String) {
        xhvm.loadRecycleList(this);
    }


    companion object {
        fun start(act: Activity) {
            // When the login check fails, this returns without starting the activity.
            val islogin = AppUtil.checkLogin(act);
            if (!islogin) return;
            val i = Intent(act, XiaoHaoActivity::class.java);
            act.startActivity(i);
        }

        /**
         * Same as start.
         */
        fun jump(act: Activity) = start(act)
    }
}
