/*
 * Inflates the empty-state layout through view binding and holds a DetailTipsBean that callers
 * store with setDetailTips and read back with getDetailTips; nothing in this class puts the bean
 * on screen.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.details.DetailTipsBean
import com.dalsalor.yiyuan.databinding.FragmentEmptyBinding

class EmptyFragment: BTBaseFragment() {

    companion object{
        fun newInstance(): EmptyFragment {
            return EmptyFragment()
        }
    }

    private var binding: FragmentEmptyBinding? = null

    private var detailTips: DetailTipsBean? = null

    fun getDetailTips(): DetailTipsBean? {
        return detailTips
    }

    fun setDetailTips(bean: DetailTipsBean) {
        detailTips = bean
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root to the fragment manager, which adds it to the
        // container itself.
        binding = FragmentEmptyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

}
