/*
 * Shows a profile summary of the games a user has played and the group chats they joined, for the
 * openId passed in the arguments. onCreateView builds two horizontal lists over local array lists,
 * registers the result observer and click listeners, then asks the view model to load. When a
 * result arrives, the observer writes the totals into the layout and copies at most four items
 * into each list. Clicking a section header or any item opens a web page keyed by openId and
 * reports that section's total to the event tracker.
 */
package com.dalsalor.yiyuan.main.personal.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.EventTracker
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.personal.JoinGroupObj
import com.dalsalor.yiyuan.bean.personal.PersonalFilesResult
import com.dalsalor.yiyuan.bean.personal.PlayGamesObj
import com.dalsalor.yiyuan.databinding.FragmentPersonalFilesBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalFilesGroupAdapter
import com.dalsalor.yiyuan.main.personal.adapter.PersonalFilesPlayAdapter
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalFilesVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.yuewan.sfgdt01.R

class PersonalFilesFragment : BTBaseFragment() {

    companion object {

        /**
         * Stores the id under "openId", the same key that initRecyclerViews and loadFiles read
         * back with requireArguments.
         */
        fun newInstance(id: String): PersonalFilesFragment {
            val bundle = Bundle()
            bundle.putString("openId", id)
            return PersonalFilesFragment().apply {
                arguments = bundle
            }
        }

    }


    lateinit var binding: FragmentPersonalFilesBinding
    lateinit var playAdapter: PersonalFilesPlayAdapter
    lateinit var groupAdapter: PersonalFilesGroupAdapter

    lateinit var joinGameEmptyView: EmptyView

    /**
     * These lists are shared by reference with the adapters. The observer changes them in place
     * and then notifies, so they must stay the same instances.
     */
    private val playGames = arrayListOf<PlayGamesObj>()
    private val joinGroups = arrayListOf<JoinGroupObj>()

    private val viewModel by viewModels<PersonalFilesVM>()
    private var openId = ""

    /**
     * bindListeners uses the adapters that initRecyclerViews creates, so swapping these two calls
     * would throw UninitializedPropertyAccessException on the lateinit fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPersonalFilesBinding.inflate(inflater, container, false)
        initRecyclerViews()
        bindListeners()
        loadFiles()
        return binding.root
    }

    private fun initRecyclerViews() {
        // A missing key yields an empty string rather than null, so openId is never null.
        openId = requireArguments().getString("openId", "")

        binding.rlPlay.setHasFixedSize(true)
        binding.rlPlay.isNestedScrollingEnabled = false
        binding.rlPlay.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        playAdapter = PersonalFilesPlayAdapter(playGames)
        binding.rlPlay.adapter = playAdapter
        playAdapter.setupItemDecoration(binding.rlPlay)

        binding.rlGroup.setHasFixedSize(true)
        binding.rlGroup.isNestedScrollingEnabled = false
        binding.rlGroup.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        groupAdapter = PersonalFilesGroupAdapter(joinGroups)
        binding.rlGroup.adapter = groupAdapter
        groupAdapter.setupItemDecoration(binding.rlGroup)

        initEmptyViews()
    }

    private fun loadFiles() {
        openId = requireArguments().getString("openId", "")
        viewModel.getPersonalFiles(openId)
    }

    private fun initEmptyViews() {
        // This empty view is kept in a field so the observer can later switch its message to the
        // unpublished tip; the group empty view is not kept.
        joinGameEmptyView = EmptyView(requireActivity()).apply {
            setMessage(BTApp.getInstances().getString(R.string.string_empty_join_game_tip))
        }
        playAdapter.setEmptyView(joinGameEmptyView)

        groupAdapter.setEmptyView(EmptyView(requireActivity()).apply {
            setMessage(BTApp.getInstances().getString(R.string.string_empty_join_chat_tip))
        })
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun createResultObserver(): Observer<PersonalFilesResult> {
        return Observer { result ->
            binding.setResult(result)

            // Set game num
            binding.tvPlayNum.text = "共${result.playGamesTotal}款"

            // Set group chat num
            binding.tvGroupNum.text = "共${result.joinGroupChatTotal}个"

            // A value of 0 means the games are shown and fills the list. Any other value leaves
            // the list as it is and only changes the empty tip.
            if (result.getGameShow() == 0) {
                // Feed top joined games
                val playGamesVos = result.getPlayGamesVos()
                // A null or empty list skips the clear, so whatever items were shown before stay
                // on screen.
                if (!playGamesVos.isNullOrEmpty()) {
                    playGames.clear()
                    // The labelled run lets the return leave the whole forEach. For example, with
                    // 7 games the first 4 are added, then the loop stops at size 4.
                    run joinGamesLoad@{
                        playGamesVos.forEach { obj ->
                            playGames.add(obj)
                            if (playGames.size >= 4) return@joinGamesLoad
                        }
                    }
                    playAdapter.notifyDataSetChanged()
                }
            } else {
                // Set join game empty tip text
                joinGameEmptyView.setMessage(BTApp.getInstances().getString(R.string.string_empty_join_game_unpublished_tip))
            }

            // Feed top join chat groups
            val joinGroupChatVos = result.getJoinGroupChatVos()
            if (!joinGroupChatVos.isNullOrEmpty()) {
                joinGroups.clear()
                // This uses the same four-item cap as the games list. For example, 2 groups are
                // both copied and the loop ends without hitting the cap.
                run groupJoinedLoad@ {
                    joinGroupChatVos.forEach { obj ->
                        joinGroups.add(obj)
                        if (joinGroups.size >= 4) return@groupJoinedLoad
                    }
                }
                groupAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun bindListeners() {
        // The observer is tied to the view lifecycle, so it stops getting updates once the view is
        // destroyed.
        viewModel.getData().observe(viewLifecycleOwner, createResultObserver())

        binding.layoutPlay.setOnClickListener {
            openGameList()
        }

        binding.layoutGroup.setOnClickListener {
            openGroupList()
        }

        groupAdapter.setOnItemClickListener { _, _, _ ->
            openGroupList()
        }

        playAdapter.setOnItemClickListener { _, _, _ ->
            openGameList()
        }
    }

    private fun openGameList() {
        WebActivity.jump(requireActivity(), "https://app.example/join/game/$openId")
        // getResult is null before the first result arrives. In that case navigation still happens
        // but no tracking event is sent.
        binding.getResult()?.let { obj -> EventTracker.trackRecentlyPlayClick(obj.playGamesTotal) }
    }

    private fun openGroupList() {
        WebActivity.jump(requireActivity(), "https://app.example/join/group/$openId")
        // This reports the total group chat count from the bound result, not the at most four
        // items shown.
        binding.getResult()?.let { obj -> EventTracker.trackProfileGroupClick(obj.joinGroupChatTotal) }
    }

}
