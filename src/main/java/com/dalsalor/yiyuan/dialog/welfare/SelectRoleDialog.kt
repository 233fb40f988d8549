/*
 * Shows a bottom-anchored role list that closes on an outside tap. Tapping a row marks only that
 * role as selected, closes the dialog and passes the role to selectCallBack. The list height is
 * set to 470 dp for more than seven roles and to 240 dp for fewer than four. An empty view is
 * shown when there are no roles. onCreate builds the adapter, and clicks depend on that adapter
 * existing.
 */
package com.dalsalor.yiyuan.dialog.welfare

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DensityUtil
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.bean.welfare.RoleBean
import com.dalsalor.yiyuan.databinding.DialogSelectRoleBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.welfare.adapter.RoleSelectAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

class SelectRoleDialog(context: Context, var roleList: ArrayList<RoleBean>,var selectCallBack: (RoleBean) -> Unit) : BaseFullScreenDialog<DialogSelectRoleBinding>(context) {

    lateinit var roleSelectAdapter: RoleSelectAdapter

    private fun onRoleClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every other role's flag is cleared, so only the tapped role has isSelect set. For
        // example, tapping position 2 of 5 sets only index 2. These are the caller's RoleBean
        // objects, so the flag stays after the dialog closes.
        roleList.forEachIndexed {index, role ->
            role.isSelect = position == index
        }
        roleSelectAdapter.notifyDataSetChanged()
        dismiss()
        // The dialog is dismissed first, so the callback runs after it has closed.
        selectCallBack(roleList[position])
    }
    override fun createBinding(): DialogSelectRoleBinding {
        return DialogSelectRoleBinding.inflate(layoutInflater)
    }

    override fun isCancelOnTouchOutside(): Boolean = true

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.tvTitle.text = "请选择角色"
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        roleSelectAdapter = RoleSelectAdapter(roleList)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = roleSelectAdapter
        // Lists of 4 to 7 roles keep the height from the layout.
        if (roleList.size > 7) {
            setRecyclerHeight(470)
        } else if (roleList.size < 4) {
            setRecyclerHeight(240)
        }
        roleSelectAdapter.setOnItemClickListener {
                adapter, view, position -> onRoleClicked(adapter, view, position)
        }
        setupEmptyView()
    }

    private fun setupEmptyView() {
        EmptyView(context)
            .apply {
                setMessage("暂无数据")
                setContentHorMargin(DensityUtil.dp2px(context, 42))
                setContentGravity(Gravity.CENTER_HORIZONTAL)
            }.also {
            roleSelectAdapter.setEmptyView(it)
        }
    }

    /**
     *
     * @param height Int dp
     */
    private fun setRecyclerHeight(height: Int) {
        // The height argument is in dp and is converted to pixels for the screen density. For
        // example, 240 becomes 240 dp in pixels. Assigning the params back makes the view use the
        // new height.
        binding.recyclerView.layoutParams =  binding.recyclerView.layoutParams.apply {
            this.height = DensityUtil.dip2px(height, context)
        }
    }
}
