/*
 * Two-button confirmation dialog that reports the choice to a Callback: tvNo calls no(), tvOk
 * calls ok(), and either click then dismisses the dialog.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yuewan.sfgdt01.R;

public class OKDialog extends Dialog {

    public DialogOkBinding binding;
    public Callback callback;

    public OKDialog(@NonNull Context context, @NonNull Callback callback) {
        super(context, R.style.customDialog_1);
        this.callback = callback;
    }

    public DialogOkBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogOkBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // The callback runs before dismiss; with a null callback the button only closes the
        // dialog.
        binding.tvNo.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (callback != null) {
                callback.no();
            }
            dismiss();
        });
        binding.tvOk.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (callback != null) {
                callback.ok();
            }
            dismiss();
        });
    }

    /**
     * Receives the user's choice; exactly one method runs per button click.
     */
    public interface Callback {
        void no();
        void ok();
    }
}
