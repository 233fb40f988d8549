/*
 * Final screen of the binding flow, put in place of SelectGameAccountFragment after a type 1 user
 * result. Its only action is the finish button, which closes the host activity and ends the flow.
 */
package com.dalsalor.yiyuan.main.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentBindGameAccountFinishBinding

class BindGameAccountFinishFragment : BTBaseFragment() {
    lateinit var mBinding: FragmentBindGameAccountFinishBinding

    companion object {
        /**
         * 获取新实例
         */
        fun newInstance(): Fragment {
            // No arguments are attached, since this screen needs no data from the previous step.
            val fragment = BindGameAccountFinishFragment()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentBindGameAccountFinishBinding.inflate(inflater, container, false)
        mBinding.btnFinish.setOnClickListener {
            finishActivity(
                it
            )
        }
        return mBinding.root
    }

    /**
     * 点击完成按钮
     */
    private fun finishActivity(view: View) {
        // requireActivity throws if the fragment is no longer attached, and finishing the activity
        // removes this fragment along with it.
        requireActivity().finish()
    }
}
