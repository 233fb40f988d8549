package com.dalsalor.yiyuan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.databinding.DialogProtocolUpdateBinding;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.yuewan.sfgdt01.R;

import app.api.ProtocolUrls;
import app.util.SpUtil;

/**
 * Shown instead of the first consent when the server's privacy protocol version is newer than the
 * one agreed to. Agreeing stores the new version and goes on through listener; disagreeing closes
 * the screen, as the first consent does.
 */
public class SplashUpdateDialog extends Dialog {
    public DialogProtocolUpdateBinding binding;
    public Activity activity;
    public View.OnClickListener listener;
    public final ProtocolBean protocol;

    public SplashUpdateDialog(@NonNull Activity activity, View.OnClickListener listener, ProtocolBean protocol) {
        super(activity, R.style.customDialog_1);
        this.activity = activity;
        this.listener = listener;
        this.protocol = protocol;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        binding = DialogProtocolUpdateBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        String service = activity.getString(R.string.string_service_protocol);
        String privacy = activity.getString(R.string.string_privacy_protocol);
        String content = "我们更新了" + service + "和" + privacy + "，请您仔细阅读更新后的内容。"
                + "点击“同意”即表示您已阅读并同意更新后的协议。";

        SpannableStringBuilder text = new SpannableStringBuilder(content);
        int indexService = content.indexOf(service);
        int indexPrivacy = content.indexOf(privacy);
        text.setSpan(linkTo(ProtocolUrls.serviceUrl), indexService, indexService + service.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(linkTo(ProtocolUrls.privacyUrl), indexPrivacy, indexPrivacy + privacy.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int linkColor = ContextCompat.getColor(getContext(), R.color.appColor);
        text.setSpan(new ForegroundColorSpan(linkColor), indexService, indexService + service.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(linkColor), indexPrivacy, indexPrivacy + privacy.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(text);
        binding.tvContent.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        binding.tvDisagree.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            activity.finish();
        });
        binding.tvAgree.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            SpUtil.putInt("first_open_private_1", protocol.getYsVersionCode());
            SpUtil.putBoolean("first_private_agree", true);
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /** Opens the url in the app's web page; the link draws without underline. */
    private ClickableSpan linkTo(String url) {
        return new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(@NonNull View widget) {
                VdsAgent.onClick(this, widget);
                WebActivity.jump(activity, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
    }
}
