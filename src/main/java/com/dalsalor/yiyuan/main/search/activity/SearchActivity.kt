/*
 * Runs game search for the search screen. Text submitted by the button or the keyboard triggers
 * one request for the first page, whose reply replaces the result list's adapter and hides the
 * start layout. showPrePage toggles preLayout and resultList as a pair, so exactly one of them is
 * visible. keyword keeps the last submitted text for report, and searchRequest holds the running
 * search so a new search or onDestroy can cancel it.
 */
package com.dalsalor.yiyuan.main.search.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.EventTracker
import app.util.keyboard.KeyboardUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.main.search.adapter.SearchAdapter
import com.dalsalor.yiyuan.main.search.fragment.ShowPreFragment
import com.yuewan.sfgdt01.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 搜索: the start page (ShowPreFragment) until a search, then the games matching the keyword
 * (search/searchgame), followed by the card back to the home recommendations. An empty keyword is
 * refused with a toast; emptying the field shows the start page again. A tap on a result reports
 * the game (report) as the search's click.
 */
class SearchActivity : BaseActivity() {

    companion object {
        /**
         * Only the first page of this size is requested; nothing here asks for later pages.
         */
        const val PAGE_SIZE = 20

        fun jump(activity: Activity?) {
            activity ?: return
            activity.startActivity(Intent(activity, SearchActivity::class.java))
        }
    }

    private lateinit var searchInput: EditText
    private lateinit var preLayout: View
    private lateinit var resultList: RecyclerView
    private var keyword = ""
    private var searchRequest: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_search)
        searchInput = findViewById(R.id.et_search)
        preLayout = findViewById(R.id.fl_pre)
        resultList = findViewById(R.id.rv_result)
        // The layout and lateinit views are set before super.onCreate, so they are ready if the
        // base class calls initViewProperty or initData from there.
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_search).setOnClickListener { search() }
        searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                // Returning true consumes the keyboard's search action; other actions keep their
                // default handling.
                true
            } else false
        }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only a blank field switches back to the start page; new text is not searched
                // until it is submitted.
                if (s.isNullOrBlank()) showPrePage(true)
            }
        })
        resultList.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        // Adding the start fragment only when none is attached avoids a second copy after
        // recreation restores the fragments.
        if (supportFragmentManager.findFragmentById(R.id.fl_pre) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_pre, ShowPreFragment.newInstance())
                .commit()
        }
    }

    private fun showPrePage(show: Boolean) {
        preLayout.visibility = if (show) View.VISIBLE else View.GONE
        resultList.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun search() {
        val text = searchInput.text.toString().trim()
        if (text.isEmpty()) {
            showToast("请输入搜索内容")
            return
        }
        // Stored before the request, so report uses this keyword even if the search then fails.
        keyword = text
        KeyboardUtil.hideKeyboard(searchInput)
        val params = HashMap<String, Any>()
        params["keyword"] = text
        params["pageNo"] = 1
        params["pageSize"] = PAGE_SIZE
        // Cancels an earlier search still in flight so its reply cannot replace this one's
        // results.
        searchRequest?.dispose()
        searchRequest = BTApp.getInstances().httpServer.searchGames(BasePresenter.setGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code != 0) {
                    showErrorMsg(it.message)
                    return@subscribe
                }
                // A missing page or result list becomes an empty list; copying it into a mutable
                // list allows the card row to be appended.
                val games = ArrayList<SearchBean>(it.dataPage?.result ?: emptyList())
                // Tracked before the card row is added, so an empty result is reported as empty.
                EventTracker.trackSearchCountView(games.isNotEmpty(), text)
                // The last row is the card back to the home recommendations.
                games.add(SearchBean().apply { isDone = true })
                // Each search gets a new adapter, so no rows from an earlier search remain; with
                // no matches the list holds only the card.
                resultList.adapter = SearchAdapter(this, games)
                showPrePage(false)
            }, {
                // Transport errors show the generic system error text rather than the exception
                // message.
                showErrorMsg(getString(R.string.system_error))
            })
    }

    /** Reports a tap on the result of gameId for the current keyword. */
    fun report(gameId: Int) {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        params["keyword"] = keyword
        // The request is not stored or disposed, and both success and failure are ignored.
        BTApp.getInstances().httpServer.reportSearchClick(BasePresenter.setPostParams(params))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    override fun onDestroy() {
        searchRequest?.dispose()
        super.onDestroy()
    }
}
