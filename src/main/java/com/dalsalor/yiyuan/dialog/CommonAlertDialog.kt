/*
 * Shows an alert as a DialogFragment with content, title and subtitle bound into a data-binding
 * layout, and two buttons that run optional callbacks and then dismiss. showWhenResume delays the
 * show until the activity is resumed. The values are held as constructor properties rather than
 * fragment arguments, so a restored instance cannot rebuild them and closes itself.
 */
package com.dalsalor.yiyuan.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.databinding.DialogCommonAlertBinding
import com.yuewan.sfgdt01.R

class CommonAlertDialog(
    val content: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val onRightClickListener: (() -> Unit)? = null,
    val onLeftClickListener: (() -> Unit)? = null,
) : DialogFragment() {

    lateinit var binding: DialogCommonAlertBinding

    /**
     * launchWhenResumed suspends until the activity reaches RESUMED, which keeps show from running
     * after the state has been saved, when a fragment transaction would fail.
     */
    fun showWhenResume(activity: FragmentActivity) {
        activity.lifecycleScope.launchWhenResumed {
            show(activity.supportFragmentManager, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment was recreated with default null values and no
        // callbacks, so it is dismissed instead of shown empty.
        if (savedInstanceState != null) {
            dismiss()
        }
        setStyle(STYLE_NORMAL, R.style.customDialog_1)
        // With back-press cancelling off, the dialog closes only through a button.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DialogCommonAlertBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These setters fill the layout's binding variables, and a null value is passed on as it
        // is.
        binding.setContent(content)
        binding.setTitle(title)
        binding.setSubtitle(subtitle)
        binding.btnLeft.setOnClickListener {
            // Here the callback runs before dismiss, the reverse of the order used by the other
            // dialogs.
            onLeftClickListener?.invoke()
            dismiss()
        }
        binding.btnRight.setOnClickListener {
            onRightClickListener?.invoke()
            dismiss()
        }
    }
}
