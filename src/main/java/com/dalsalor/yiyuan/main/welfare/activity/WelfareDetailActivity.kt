/*
 * Shows a welfare activity and opens the application screen. The three extras set by jump are read
 * in initViewProperty and used in two ways: gameName fills the game line at once, and welfareId
 * with gameId forms the query whose reply later overwrites the title, game and time lines. The
 * apply button passes only welfareId on.
 */
package com.dalsalor.yiyuan.main.welfare.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.custom.TitleLayout
import common.base.app.util.LoginUtil
import com.yuewan.sfgdt01.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 福利详情：活动信息（checkWelfareMsg），申请 → CommitWelfareActivity。
 */
class WelfareDetailActivity : BaseActivity() {

    private var welfareId = 0
    private var gameId = 0
    private var gameName: String? = null
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_welfare_detail)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        welfareId = intent.getIntExtra("welfareId", 0)
        gameId = intent.getIntExtra("gameId", 0)
        gameName = intent.getStringExtra("gameName")
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout.setTitleText("福利详情")
        titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }
        })
        // Filled from the extra first so the game shows before the reply arrives; a successful
        // reply replaces it with the server's gameName.
        findViewById<TextView>(R.id.tv_welfare_game).text = gameName
        findViewById<Button>(R.id.btn_welfare_apply).setOnClickListener {
            // checkLogin decides whether the application screen opens; when it returns false
            // nothing else happens here.
            if (LoginUtil.checkLogin(this)) {
                // The target is named by a class string, so renaming or moving
                // CommitWelfareActivity breaks this only at run time.
                startActivity(Intent().setClassName(this, "com.dalsalor.yiyuan.main.welfare.activity.CommitWelfareActivity").putExtra("welfareId", welfareId))
            }
        }
    }

    override fun initData() {
        val params = HashMap<String, Any>()
        params["activityId"] = welfareId
        params["gameId"] = gameId
        disposable = BTApp.getInstances().httpServer
            .checkWelfareMsg(BasePresenter.setGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result != null && result.code == 0 && result.data != null) {
                    // A reply with a non-zero code or no data changes nothing and shows no
                    // message, unlike a failed request below.
                    findViewById<TextView>(R.id.tv_welfare_title).text = result.data.title
                    findViewById<TextView>(R.id.tv_welfare_game).text = result.data.gameName
                    findViewById<TextView>(R.id.tv_welfare_time).text = result.data.activityTime
                }
            }) {
                it.printStackTrace()
                showToast(it.message)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed after super.onDestroy so a late reply does not write into the finished screen's
        // views.
        disposable?.dispose()
    }

    companion object {
        @JvmStatic
        fun jump(context: Context, welfareId: Int, gameName: String?, gameId: Int) {
            context.startActivity(
                Intent(context, WelfareDetailActivity::class.java)
                    .putExtra("welfareId", welfareId)
                    .putExtra("gameName", gameName)
                    .putExtra("gameId", gameId)
            )
        }
    }
}
