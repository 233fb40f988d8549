/*
 * Builds the search landing view, with a tag chip area, a hot-game ranking list and a tip card.
 * onCreateView inflates the binding before initData and setupHomeTip run, because both write into
 * it. Tags come from ClassListFragment.allTags when that list is non-empty, and are otherwise
 * loaded through TagListViewModel. Hot games always arrive through HotGameViewModel and are handed
 * to ShowPtAdapter. Tapping a chip posts its tag id on the event bus and closes the host activity.
 */
package com.dalsalor.yiyuan.main.search.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import app.common.EventTracker
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.databinding.FShowpreBinding
import com.dalsalor.yiyuan.main.category.fragment.ClassListFragment
import com.dalsalor.yiyuan.main.category.viewmodel.TagListViewModel
import com.dalsalor.yiyuan.main.search.adapter.ShowPtAdapter
import com.dalsalor.yiyuan.main.search.viewmodel.HotGameViewModel
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus

class ShowPreFragment : BTBaseFragment() {
    /**
     * Set in onCreateView. Every UI method reaches it through safe calls, so calling them before
     * inflation does nothing.
     */
    var binding: FShowpreBinding? = null

    private fun onTagsLoaded(model: BaseDataListModel<GameTagBean>?) {
        // A null model or a null dataList leaves the current chips untouched.
        val ln = model?.dataList ?: return
        showTags(ln)
    }

    private fun onHotGamesLoaded(data: PageData<SearchBean>?) {
        val list = data?.result ?: return
        // The layout manager and a new adapter are set on every delivery, so each result replaces
        // the previous list.
        binding?.hotGameList?.layoutManager = LinearLayoutManager(context)
        binding?.hotGameList?.adapter = ShowPtAdapter(requireActivity(), list)
    }

    fun initData() {
        // Tags already loaded by the category page are reused
        val tags = ClassListFragment.allTags
        // Loading is needed only when the shared list is empty. The observer is tied to
        // viewLifecycleOwner, so deliveries stop once the view is destroyed.
        if (tags.size == 0) {
            val model = ViewModelProvider(this).get(TagListViewModel::class.java)

            model.data.observe(viewLifecycleOwner, ::onTagsLoaded)
            model.loadTags(this)
        } else {
            showTags(tags);
        }
        val m2 = ViewModelProvider(this).get(HotGameViewModel::class.java)
        m2.data.observe(viewLifecycleOwner, ::onHotGamesLoaded)
        m2.loadData(this, 0)
    }

    fun createTagView(context: Context?, name: String): TextView? {
        val res = TextView(context);
        // setPadding takes raw pixels, so the chip spacing does not scale with screen density.
        res.setPadding(27, 15, 27, 15);
        res.gravity = Gravity.CENTER;
        res.includeFontPadding = false;
        res.textSize = 14f;
        res.text = name;
        res.setTextColor(Color.parseColor("#666666"));
        res.setBackgroundResource(R.drawable.bg_sdjf)
        return res;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FShowpreBinding.inflate(inflater, container, false)
        initData()
        // Must run after the binding is assigned, otherwise the safe call finds no tip card and no
        // listener is attached.
        setupHomeTip()
        return binding!!.root
    }

    fun setupHomeTip() {
        binding?.recommendTip?.root?.setOnClickListener {
            EventBus.getDefault().post("", "goto_homepage_first_recommend")
            EventTracker.trackSearchHomeCardClick()
        }
    }

    fun showTags(tags: List<GameTagBean>) {
        // Clearing first stops repeated calls from stacking duplicate chips.
        binding?.tagLayout?.removeAllViews()
        tags.forEachIndexed { index, bean ->
            val tag = bean.tagName
            val tagId = bean.tagId
            var tagTv = createTagView(activity, tag)
            binding?.tagLayout?.addView(tagTv)
            tagTv?.setOnClickListener {
                // index + 1 gives tracking a one-based chip position.
                EventTracker.trackHotClassifyClick(tagId, tag, index + 1)
                EventBus.getDefault().post(tagId, "home_to_new_class_to_tag")
                // Finishing the activity returns the user from search after the tag event has been
                // posted.
                activity?.finish()
            }
        }
    }

    companion object {
        fun newInstance(): ShowPreFragment {
            // Arguments are set to an empty bundle, so the fragment has nothing to read from them.
            val args = Bundle()
            val fragment = ShowPreFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
