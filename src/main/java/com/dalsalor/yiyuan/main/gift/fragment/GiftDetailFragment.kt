/*
 * Shows one gift's name and content. newInstance stores the gift id in the arguments. onCreateView
 * observes the view model's detail and asks it to load that id, and showDetail then fills the
 * views or shows a toast. The title's back button pops the parent fragment manager's back stack.
 */
package com.dalsalor.yiyuan.main.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.FragmentGiftDetailBinding
import com.dalsalor.yiyuan.main.gift.viewmodel.GiftViewModel
import com.yuewan.sfgdt01.R

/**
 * One gift's detail (name and content), put in place of the gift list on the back stack; back
 * returns to the list.
 */
class GiftDetailFragment : BTBaseFragment() {

    private lateinit var mBinding: FragmentGiftDetailBinding
    private val viewModel by viewModels<GiftViewModel>()

    /**
     * Read on first use. requireArguments throws if the fragment was created without the bundle
     * that newInstance sets.
     */
    private val giftId by lazy { requireArguments().getInt(KEY_GIFT_ID) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGiftDetailBinding.inflate(inflater, container, false)
        mBinding.titleLayout.setTitleText("礼包详情")
        mBinding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                parentFragmentManager.popBackStack()
            }
        })
        // This is observed with the view's lifecycle, so a reply that arrives after the view is
        // destroyed isn't drawn into a stale binding.
        viewModel.detail.observe(viewLifecycleOwner) { showDetail(it) }
        viewModel.loadGiftDetail(giftId)
        return mBinding.root
    }

    private fun showDetail(bean: GiftDetailBean) {
        // Code 0 with null data draws nothing. Code -1 is what GiftViewModel posts when the
        // request itself fails, and it is shown as a system error. Any other code shows the
        // server's message.
        when (bean.code) {
            0 -> bean.data?.let {
                mBinding.nameView.text = it.name
                mBinding.contentView.text = it.content
            }
            -1 -> showToast(getString(R.string.string_system_error))
            else -> showToast(bean.message)
        }
    }

    companion object {
        private const val KEY_GIFT_ID = "gift_id"

        fun newInstance(giftId: Int): GiftDetailFragment {
            return GiftDetailFragment().apply {
                arguments = Bundle().apply { putInt(KEY_GIFT_ID, giftId) }
            }
        }
    }
}
