/*
 * Holds the server init model and derives the game id and whether the compliance agreement is
 * accepted. The law state is read lazily from the SharedPreferences key lawSelected on first
 * access and then cached. setLawState updates both the cache and storage.
 */
package app.promo

import app.util.SpUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.init.InitModel
import app.common.SpKeys

/**
 * 初始化 model 持有者
 */
object InitModelHolder {

    var initModel: InitModel? = null
    private var lawState: Int = -1

    /**
     * 获取游戏 id
     */
    val gameId: Int
        get() {
            // Returns 0 while no init model has been set.
            return initModel?.gameId ?: 0
        }

    /**
     * 是否同意合规协议
     */
    val isLawAccepted: Boolean
        get() {
            // -1 marks the cache as not yet loaded, so storage is read only once per process
            // unless setLawState runs.
            if (lawState == -1) {
                lawState = SpUtil.getInt(BTApp.getContext(), "lawSelected", 0)
            }

            when (lawState) {
                0 -> return false
                1 -> return true
                // State 2 follows the stored login flag, so acceptance depends on whether the user
                // is logged in; any other state than 0, 1 or 2 gives false.
                2 -> return SpUtil.getBoolean(BTApp.getContext(), SpKeys.isLoginKey, false)
            }
            return false
        }

    /**
     * 设置是否隐藏积分抽奖活动
     */
    fun setHideIntegralLuckyDraw(hide: Int) {
        SpUtil.putInt(BTApp.getContext(), "hideintegralluckydraw", hide)
    }

    fun setLawState(state: Int) {

        lawState = state

        SpUtil.putInt(BTApp.getContext(), "lawSelected", state)
    }
}
