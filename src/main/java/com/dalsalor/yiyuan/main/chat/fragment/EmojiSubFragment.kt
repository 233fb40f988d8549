/*
 * Shows one page of emojis in a seven-column grid and forwards taps to a listener. newInstance
 * stores the list in the fragment arguments under "emoji_list". onCreateView reads that list back
 * and builds an EmojiAdapter from it. Item clicks go through onEmojiItemClick, which picks the
 * emoji at the tapped position and passes it to the listener given to setEmojiClickListener.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.core.module.chat.callback.emoji.EmojiClickListener
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.chart.EmojiBean
import com.dalsalor.yiyuan.databinding.NimEmojiSubFragmentBinding
import com.dalsalor.yiyuan.main.chat.adapter.EmojiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 点击表情单页面
 */
class EmojiSubFragment : BTBaseFragment() {

    private lateinit var binding : NimEmojiSubFragmentBinding
    /**
     * Nullable, so taps made before a listener is set are dropped.
     */
    private var emojiClickListener: EmojiClickListener? = null

    fun setEmojiClickListener(listener: EmojiClickListener) {
        emojiClickListener = listener
    }

    companion object {
        fun newInstance(listArray: ArrayList<EmojiBean>): EmojiSubFragment{
            val args = Bundle()
            args.putParcelableArrayList("emoji_list", listArray)
            val fragment = EmojiSubFragment()
            fragment.arguments = args
            return fragment
        }

        fun onEmojiItemClick(me:EmojiSubFragment, emojis: ArrayList<EmojiBean>, adapter:BaseQuickAdapter<*, *>, view: View, position:Int){
            // The position indexes the same list the adapter was built from, so it matches the
            // tapped cell.
            me.emojiClickListener?.onEmojiClick(emojis[position])
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NimEmojiSubFragmentBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 7)
        // requireArguments throws if the fragment was created without arguments, so it must be
        // built through newInstance.
        val emojis = requireArguments().getParcelableArrayList<EmojiBean>("emoji_list")

        // If the list is missing, no adapter is attached and the grid stays empty.
        emojis?.let {
            val adapter = EmojiAdapter(it)
            binding.recyclerView.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                onEmojiItemClick(this, emojis, adapter, view, position)
            }
        }

        return binding.root
    }
}
