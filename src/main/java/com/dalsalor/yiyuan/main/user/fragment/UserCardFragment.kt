/*
 * Shows a list of card records as a four-column grid. newInstance stores the records in the
 * fragment arguments. onCreateView reads them back into records and builds the grid's layout
 * manager and adapter from them.
 */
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
            // In the arguments, so a page the system makes again (rotation, or after the process
            // ended) reads them back in onCreateView.
            args.putSerializable("records", ArrayList(list))
            fragment.arguments = args
            return fragment
        }
    }

    private var records: List<RecordVosBean>? = null

    /**
     * onCreateView replaces any value set here with the one read from the arguments.
     */
    fun setRecords(recordVosBean: List<RecordVosBean>?) {
        this.records = recordVosBean
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FMoneyItemBinding.inflate(inflater, container, false)
        @Suppress("UNCHECKED_CAST")
        setRecords(requireArguments().getSerializable("records") as List<RecordVosBean>?)
        // If the "records" key is missing, records stays null and the grid gets no layout manager
        // or adapter.
        records?.let {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = UserCardItemAdapter(requireActivity(), it)
        }
        return binding.root
    }

}
