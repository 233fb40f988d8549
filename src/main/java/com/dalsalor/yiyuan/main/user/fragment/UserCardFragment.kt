package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.card.RecordVosBean
import com.dalsalor.yiyuan.databinding.FMoneyItemBinding
import com.dalsalor.yiyuan.main.user.adapter.UserCardItemAdapter

class UserCardFragment : BTBaseFragment() {

    companion object {
        fun newInstance(list: List<RecordVosBean>): UserCardFragment {
            val args = Bundle()
            val fragment = UserCardFragment()
            // Records are held in a field; the Bundle set as arguments stays empty.
            fragment.setRecords(list)
            fragment.arguments = args
            return fragment
        }
    }

    private var records: List<RecordVosBean>? = null

    fun setRecords(recordVosBean: List<RecordVosBean>?) {
        this.records = recordVosBean
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FMoneyItemBinding.inflate(inflater, container, false)
        // With null records the list gets no layout manager or adapter.
        records?.let {
            // Four columns, scrolling vertically.
            binding.recyclerView.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = UserCardItemAdapter(requireActivity(), it)
        }
        return binding.root
    }

}
