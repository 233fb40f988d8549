/*
 * Lists the game accounts of a LoginData and sends the user's choice, either a tapped row or the
 * bind button, to BindGameViewModel. Results come back through two observers tied to the view
 * lifecycle. The login result saves login data and the account type. The user result saves user
 * data and then either swaps in BindGameAccountFinishFragment for type 1 or closes the activity
 * for any other type. setupRecyclerView must run before any click is handled, because it is what
 * assigns loginData.
 */
package com.dalsalor.yiyuan.main.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppUtil
import app.common.EventTracker
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.FragmentSelectGameAccountBinding
import com.dalsalor.yiyuan.main.login.adapter.UserAccountAdapter
import com.dalsalor.yiyuan.main.login.viewmodel.BindGameViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yuewan.sfgdt01.R

class SelectGameAccountFragment : BTBaseFragment() {
    lateinit var mBinding: FragmentSelectGameAccountBinding

    lateinit var adapter: UserAccountAdapter

    /**
     * This is a new list holding the entries of loginData.userListData, and it serves as the
     * adapter's backing list.
     */
    lateinit var data: ArrayList<LoginData.UserAccountData>

    lateinit var mViewModel: BindGameViewModel

    /**
     * This is assigned only in setupRecyclerView and only when arguments exist. Without arguments,
     * a click reads it uninitialised and throws.
     */
    lateinit var loginData: LoginData

    companion object {
        /**
         * 获取新实例
         */
        fun newInstance(loginData: LoginData): SelectGameAccountFragment {
            val fragment = SelectGameAccountFragment()

            val bundle = Bundle()

            // This key must match the one setupRecyclerView reads, and it is the same string as
            // the activity's USER_ACCOUNT_LIST.
            bundle.putSerializable("userAccountList", loginData)

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passing this scopes the view model to the fragment, so it is kept across a recreated
        // view.
        mViewModel =
            ViewModelProvider(this).get(BindGameViewModel::class.java)

        // With viewLifecycleOwner, both observers are dropped when this view is destroyed, for
        // example after replaceFragment.
        mViewModel.getLoginResult().observe(viewLifecycleOwner, loginObserver())

        mViewModel.getUserResult().observe(viewLifecycleOwner, userObserver())

        mBinding = FragmentSelectGameAccountBinding.inflate(inflater, container, false)

        mBinding.btnBind.setOnClickListener {
            onBindClick(
                it
            )
        }

        // This has to follow the inflate, because it configures mBinding.recyclerView.
        setupRecyclerView()

        return mBinding.root
    }

    /**
     * 解绑绑定回调
     */
    fun userObserver(): Observer<BaseDataModel<UserData>> {
        return Observer {
            handleAuthResult(it)
        }
    }

    /**
     * 初始化recyclerview
     */
    fun setupRecyclerView() {
        // The list is rebuilt on every view creation. With no arguments it stays empty, so no rows
        // appear.
        data = ArrayList()
        if (arguments != null) {
            loginData = requireArguments().getSerializable("userAccountList") as LoginData
            val userListData = loginData.userListData
            data.addAll(userListData)
        }

        adapter = UserAccountAdapter(data)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onAccountItemClick(
                quickAdapter,
                view,
                position
            )
        }
    }

    /**
     * 点击列表选项
     */
    private fun onAccountItemClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The adapter position equals the index in loginData.userListData, because data was filled
        // from it in the same order. For example, tapping the third row sends 2 with mode 1.
        mViewModel.bindAccount(loginData, position, 1)
    }

    /**
     * 点击绑定按钮
     */
    private fun onBindClick(view: View) {
        // The position sent is -1, which no row can have, together with mode 2.
        mViewModel.bindAccount(loginData, -1, 2)
    }

    /**
     * 登录回调
     */
    fun loginObserver(): Observer<LoginBean> {
        return Observer {
            handleLoginResult(it)
        }
    }

    /**
     *  处理登录回调
     *
     */
    private fun handleLoginResult(bean: LoginBean) {
        // Code 0 is handled as success. Any other code only shows the returned message, and the
        // page stays open.
        when (bean.code) {
            0 -> {
                // The login data is stored before the account type is handed to the view model.
                AppUtil.saveLoginData(requireActivity(), bean.data)
                mViewModel.saveAccountType(bean.data.type)

                // Only type 1 logs an event here. No type changes the screen in this handler.
                when (bean.data.type) {
                    // Type 1 moves on to the finish screen once the user has arrived (handleAuthResult).
                    1 -> {
                        EventTracker.trackLinkAccountTieClick()
                    }

                    else -> {
                    }
                }
            }
            else -> {
                showErrorMsg(bean.message)
            }
        }
    }

    /**
     * 处理解绑绑定回调
     */
    private fun handleAuthResult(model: BaseDataModel<UserData>) {
        // On failure only the message is shown, and the list stays so the user can try again.
        if (model.isSuccess) {
            showToast("登录成功")
            // The user data is stored before the branch, so it is saved whether the page advances
            // or closes.
            AppUtil.saveUserData(requireActivity(), model.data)
            // Type 1 moves on to the finish screen (after the user is saved: the observers go with this view).
            // Every other type closes the page.
            when (model.data.type) {
                1 -> {
                    //绑定
                    replaceFragment()
                }

                else -> {
                    // The event is logged before finish.
                    EventTracker.trackLinkAccountUntieClick()
                    //解绑 则关闭页面
                    requireActivity().finish()
                }
            }
        } else {
            showErrorMsg(model.message)
        }
    }

    /**
     * 替换成绑定完成fragment
     */
    private fun replaceFragment() {
        // The list fragment in main_fragment is replaced by the finish screen, with right_in and
        // left_out animating the change. The transaction is not added to the back stack.
        parentFragmentManager.beginTransaction().setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out).replace(R.id.main_fragment, BindGameAccountFinishFragment.newInstance()).commit()
    }
}
