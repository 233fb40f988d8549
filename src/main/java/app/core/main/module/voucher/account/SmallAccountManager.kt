package app.core.main.module.voucher.account

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean

/**
 * 小号管理：当前游戏下的小号列表与选中的小号（代金券的领取帐号）
 *
 * loadAccounts asks the server for the user's small accounts in a game (user/getGameUsers/default);
 * the list is published through getAccountListLiveData, and the account marked as default becomes
 * the current one. A screen that loads accounts clears them when it closes.
 */
object SmallAccountManager {

    private val accountListLiveData = MutableLiveData<List<SmallAccountBean>>()

    @Volatile
    private var accounts: List<SmallAccountBean>? = null

    @Volatile
    private var currentAccount: SmallAccountBean? = null

    private var loadingGameId = 0

    @SuppressLint("CheckResult")
    fun loadAccounts(gameId: Int) {
        loadingGameId = gameId
        val params: MutableMap<String, Any> = HashMap()
        params["gameId"] = gameId
        BTApp.getInstances().httpServer
            .getDefaultGameUsers(BasePresenter.setGetParams(params))
            .subscribe({
                // An answer for a game asked earlier, or a failure, changes nothing.
                if (gameId != loadingGameId || !it.isSuccess) return@subscribe
                val list = it.dataList ?: emptyList()
                accounts = list
                currentAccount = list.firstOrNull { account -> account.defaultFlag == 1 }
                accountListLiveData.postValue(list)
            }, {
            })
    }

    /** Loads the small accounts of the game (see loadAccounts). */
    fun get(gameId: Int) {
        loadAccounts(gameId)
    }

    fun getAccountListLiveData(): LiveData<List<SmallAccountBean>> = accountListLiveData

    /** The accounts loaded last; null before an answer came. */
    fun getAccounts(): List<SmallAccountBean>? = accounts

    fun requestSmallAccountList(): List<SmallAccountBean>? = accounts

    fun getCurrentAccount(): SmallAccountBean? = currentAccount

    fun get(): SmallAccountBean? = currentAccount

    fun setCurrentAccount(account: SmallAccountBean?) {
        currentAccount = account
    }

    fun set(account: SmallAccountBean?) {
        setCurrentAccount(account)
    }

    /** Main thread only. */
    fun clear() {
        loadingGameId = 0
        accounts = null
        currentAccount = null
        accountListLiveData.value = null
    }
}
