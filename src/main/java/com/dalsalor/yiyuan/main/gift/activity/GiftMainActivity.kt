package com.dalsalor.yiyuan.main.gift.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalsalor.yiyuan.base.BaseActivity
import com.yuewan.sfgdt01.R

/**
 * A game's gifts. The layout's nav_host starts with GiftListFragment, which reads "game_id" and
 * "game_name" from this screen's intent and replaces itself with the gift detail.
 */
class GiftMainActivity : BaseActivity() {

    /** The layout's fragment container needs the fragment manager that super.onCreate attaches. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_main)
    }

    override fun initViewProperty() {
    }

    override fun initData() {
    }

    companion object {

        @JvmStatic
        fun jump(activity: Activity, gameId: Int, gameName: String?) {
            val intent = Intent(activity, GiftMainActivity::class.java)
            intent.putExtra("game_id", gameId)
            intent.putExtra("game_name", gameName ?: "")
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Activity, gameId: Int, gameName: String?) {
            jump(activity, gameId, gameName)
        }
    }
}
