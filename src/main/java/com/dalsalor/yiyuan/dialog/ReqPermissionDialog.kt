/*
 * Shows a permission-request dialog as a DialogFragment. It fills the title, icon and texts from
 * an optional Data and forwards the positive or negative button click to the matching callback.
 * The caller builds it with its data and callbacks, then calls showWhenResume so the fragment
 * transaction only runs once the host activity is resumed.
 */
package com.dalsalor.yiyuan.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.R

class ReqPermissionDialog(

    private val permissionInfo: Data? = null,

    private val positiveCallback: (() -> Unit)? = null,

    private val negativeCallback: (() -> Unit)? = null

) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.yuewan.sfgdt01.R.style.customDialog_1)
        // Back press and outside taps cannot close the dialog, so only the two buttons dismiss it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(com.yuewan.sfgdt01.R.layout.dialog_req_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no Data, the views keep whatever text and image the layout defines.
        permissionInfo?.let {
            requireView().findViewById<TextView>(R.id.tv_title).text = it.title
            requireView().findViewById<ImageView>(R.id.iv_permission).setImageResource(it.reqPermissionIcon)
            requireView().findViewById<TextView>(R.id.tv_permission_title).text = it.reqPermissionTitle
            requireView().findViewById<TextView>(R.id.tv_permission_content).text = it.reqPermissionContent
        }

        requireView().findViewById<TextView>(R.id.tv_positive).setOnClickListener {
            // The dialog is dismissed before the callback runs, so a callback that opens another
            // screen or dialog starts with this one already gone.
            dismiss()
            positiveCallback?.invoke()
        }
        requireView().findViewById<TextView>(R.id.tv_negative).setOnClickListener {
            dismiss()
            negativeCallback?.invoke()
        }
    }

    fun showWhenResume(activity: FragmentActivity) {
        // Defer showing until the activity is resumed
        activity.lifecycleScope.launchWhenResumed {
            // No tag is passed, so the fragment cannot be looked up by tag later.
            show(activity.supportFragmentManager, null)
        }
    }

    /**
     * reqPermissionIcon is a drawable resource id passed to setImageResource.
     */
    data class Data(
        val title: String,
        val reqPermissionIcon: Int,
        val reqPermissionTitle: String,
        val reqPermissionContent: String
    )
}
