/*
 * Decides at startup whether the user must accept the service and privacy agreements. showIfNeeded
 * compares the version stored under "first_open_private_1" (-1 means never agreed) with the server
 * protocol's version code. Depending on the result it shows this dialog, shows SplashUpdateDialog,
 * or calls listener at once. The dialog renders the agreement text with two tappable links that
 * open WebActivity on the service and privacy URLs. Agreeing stores a version and calls listener;
 * disagreeing finishes the activity, and these two buttons are the only way out.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.databinding.DialogSplashBinding;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.yuewan.sfgdt01.R;

import app.api.ProtocolUrls;
import app.util.DeviceUtils;
import app.util.PermissionHelper;
import app.util.SpUtil;

public class SplashTipDialog extends Dialog {
    public DialogSplashBinding binding;
    public Activity activity;
    /**
     * Continuation to run after agreement, or at once when no dialog is needed. It receives null
     * from showIfNeeded and the agree button view from the dialog.
     */
    public View.OnClickListener listener;
    /**
     * Protocol data from the server; null when the response was missing or had a nonzero code, in
     * which case agreeing stores version 1.
     */
    public final ProtocolBean protocol;

    public SplashTipDialog(@NonNull Activity activity, View.OnClickListener listener, ProtocolBean protocol) {
        super(activity, R.style.customDialog_1);
        this.activity = activity;
        this.listener = listener;
        this.protocol = protocol;
    }

    /**
     * Example: stored 3 with ysVersionCode 4 shows SplashUpdateDialog, stored 4 with code 4 calls
     * listener directly, and stored -1 shows this dialog whatever the code. A null response or
     * nonzero code skips the version comparison and only checks for a first run.
     */
    public static void showIfNeeded(ProtocolBean protocolBean, Activity activity, View.OnClickListener listener){
        if(protocolBean != null && protocolBean.getCode() == 0) {
            // The privacy URL is replaced only when the server sends a non-empty one and
            // DeviceUtils.isAllowed permits it. Otherwise ProtocolUrls.privacyUrl keeps its
            // current value.
            if (!TextUtils.isEmpty(protocolBean.getYsUrl()) && DeviceUtils.isAllowed()) {
                ProtocolUrls.privacyUrl = protocolBean.getYsUrl();
            }
            int agreedVersion = SpUtil.getInt(BTApp.getContext(),"first_open_private_1", -1);
            if (agreedVersion == -1) {
                SplashTipDialog splashTipDialog = new SplashTipDialog(activity, listener, protocolBean);
                splashTipDialog.show();
                VdsAgent.showDialog(splashTipDialog);
            } else {
                if (agreedVersion < protocolBean.getYsVersionCode()){
                    SplashUpdateDialog splashUpdateDialog = new SplashUpdateDialog(activity, listener, protocolBean);
                    splashUpdateDialog.show();
                    VdsAgent.showDialog(splashUpdateDialog);
                }else {
                    if (listener != null) {
                        listener.onClick(null);
                    }
                }
            }
        }else {
            if (SpUtil.getInt(BTApp.getContext(), "first_open_private_1", -1) == -1) {
                SplashTipDialog splashTipDialog = new SplashTipDialog(activity, listener, null);
                splashTipDialog.show();
                VdsAgent.showDialog(splashTipDialog);
            } else {
                if (listener != null) {
                    listener.onClick(null);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            //其次修改参数
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽高可设置具体大小
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        binding = DialogSplashBinding.inflate(LayoutInflater.from(getContext()));
        PermissionHelper.INSTANCE.shouldRequest();
        // Sets the layout's binding variable so the first-time variant of the dialog is shown.
        binding.setIsFirst(Boolean.TRUE);
        setContentView(binding.getRoot());

        String service = BTApp.getInstances().getString(R.string.string_service_protocol);
        String privacy = BTApp.getInstances().getString(R.string.string_privacy_protocol);

        // The format string gets four arguments: the app-name string twice, then the service and
        // privacy titles. The titles are located in the result afterwards to place the links.
        String content = String.format(BTApp.getInstances().getString(R.string.string_agreement_first)
                , BTApp.getInstances().getString(R.string.privacy_content_app)
                , BTApp.getInstances().getString(R.string.privacy_content_app)
                , service
                , privacy);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ClickableSpan protocolClick = new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(@NonNull View widget) {
                VdsAgent.onClick(this, widget);
                WebActivity.jump(activity, ProtocolUrls.serviceUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privateClick = new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(@NonNull View widget) {
                VdsAgent.onClick(this, widget);
                WebActivity.jump(activity, ProtocolUrls.privacyUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Both titles must appear in the formatted text for the spans below to be valid. indexOf
        // takes the first match, so each link lands on the earliest occurrence of its title.
        int indexService = content.indexOf(service);
        int indexPrivacy = content.indexOf(privacy);

        spannableString.setSpan(protocolClick, indexService, indexService + service.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privateClick, indexPrivacy, indexPrivacy + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each link range also gets the app colour. The ClickableSpans above remove the underline
        // in updateDrawState.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.appColor)),
                indexService, indexService + service.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.appColor)),
                indexPrivacy, indexPrivacy + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
        // highlight hides the pressed colour.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(spannableString);
        binding.tvContent.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        // Disagreeing writes nothing, so the next launch asks again; the hosting activity is
        // finished along with the dialog.
        binding.tvDisagree.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            activity.finish();
        });
        // Stores the accepted version so showIfNeeded skips this dialog next time. Without a
        // protocol it stores 1, so a later protocol whose ysVersionCode is above 1 leads to
        // SplashUpdateDialog.
        binding.tvAgree.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (protocol != null) {
                SpUtil.putInt("first_open_private_1", protocol.getYsVersionCode());
            }else {
                SpUtil.putInt("first_open_private_1", 1);
            }
            SpUtil.putBoolean("first_private_agree", true);
            dismiss();
            if (listener != null){
                listener.onClick(v);
            }
        });

        // Neither the back key nor a touch outside closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

}
