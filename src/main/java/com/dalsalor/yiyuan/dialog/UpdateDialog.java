/*
 * Offers an app update described by CheckVerData and, on request, downloads and installs the new
 * APK. The static show keeps the newest dialog in instance, dismissing any earlier one first, and
 * isDialogShowing reads that instance. Pressing update swaps the buttons for a progress bar and
 * calls downloadApk. Its callbacks repaint progress at most every 500 ms, then reveal an install
 * button and launch the installer through installApk. A must value of 2 marks an optional update
 * with a close button; any other value hides it, and the dialog is never cancellable.
 */
package com.dalsalor.yiyuan.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.bean.main.CheckVerData;
import com.dalsalor.yiyuan.databinding.DialogUpdateBinding;
import com.dalsalor.yiyuan.provider.YYFileProvider;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yuewan.sfgdt01.R;

import app.common.EventTracker;
import app.common.SpKeys;
import app.common.ToastUtils;
import app.core.main.download.button.DownloadFileUtils;
import app.common.FileUtils;
import app.util.SpUtil;
import app.core.main.data.download.DownloadClient;
import app.core.main.data.download.DownloadCallback;
import app.core.main.data.download.FileDownloadCallback;

import java.io.File;

import okhttp3.Request;

public class UpdateDialog extends Dialog {
    @SuppressLint("StaticFieldLeak")
    public static UpdateDialog instance;
    public DialogUpdateBinding binding;
    public CheckVerData verData;
    public Activity activity;
    /**
     * Download destination, set by downloadApk and read by the install button, so it is null until
     * update has been pressed.
     */
    public String apkPath;
    /**
     * Time of the last progress repaint, used to throttle onProgress; starting at 0 lets the first
     * update through.
     */
    public long lastProgressTime = 0;

    public UpdateDialog(@NonNull Activity activity, CheckVerData verData) {
        super(activity, R.style.customDialog_1);
        this.activity = activity;
        this.verData = verData;
    }

    public static void show(Activity activity, CheckVerData verData) {
        if (instance != null) {
            instance.dismiss();
        }
        instance = new UpdateDialog(activity, verData);
        instance.show();
        VdsAgent.showDialog(instance);
    }

    public static UpdateDialog getInstance() {
        return instance;
    }

    /**
     * Files that are missing, or whose size from FileUtils.getFileSize is at most 1024 * 10 =
     * 10240, are rejected with a toast. From API 24 the APK is shared as a content URI through
     * YYFileProvider with read permission granted, since file URIs cannot be handed to other apps
     * there. Older versions pass a plain file URI. NEW_TASK lets a non-activity context start the
     * installer.
     */
    public static void installApk(Context context, String apkPath) {
        File apkFile = new File(apkPath);
        if(!apkFile.exists() || FileUtils.getFileSize(apkFile) <= 1024 * 10){
            ToastUtils.showToast(context, "文件有误,请重新下载-2");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android 7.0，7.1为24和25
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = YYFileProvider.getUriForFile(context.getApplicationContext(), apkFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    public static boolean isDialogShowing() {
        if (instance != null) {
            return instance.isShowing();
        }
        return false;
    }

    public void downloadApk(String url) {
        // The path is SpKeys.apkDir plus the name from DownloadFileUtils.fileNameOf(url) plus
        // ".apk"; it is stored so both onSuccess and the install button use it.
        apkPath = SpKeys.apkDir + File.separator + DownloadFileUtils.fileNameOf(url) + ".apk";
        Request request = new Request.Builder()
                .url(url)
                .build();

        DownloadCallback downloadCallback = new DownloadCallback() {

            // A failed download shows a toast and finishes the hosting activity, not only this
            // dialog.
            @Override
            public void onFailure(Object msg) {
                ToastUtils.showToast(activity, "下载失败,请重新下载");
                UpdateDialog.this.activity.finish();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int current) {
                // Drops updates that arrive within 500 ms of the last shown one. For example,
                // calls at 0, 300 and 600 ms repaint only at 0 and 600. The final 100% is set by
                // onSuccess, so a dropped update near the end does not leave the bar short.
                if (System.currentTimeMillis() - lastProgressTime < 500) {
                    return;
                }
                lastProgressTime = System.currentTimeMillis();
                binding.tvProgress.setText(current + "%");
                binding.progressBar.setProgress(current);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Object o) {
                binding.tvProgress.setText("100%");
                binding.llInstall.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.llInstall, View.VISIBLE);
                binding.progressBar.setProgress(100);
                binding.llProgress.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.llProgress, View.GONE);
                installApk(activity, apkPath);
            }
        };
        DownloadClient.execute(request, new FileDownloadCallback(downloadCallback, apkPath));
    }

    @SuppressLint("SetTextI18n")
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

        binding = DialogUpdateBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        binding.tvVersion.setText("版本: " + verData.getVersionName());
        binding.tvDesc.setText(verData.getDesc());

        // The tracked label is optional when must is 2 and forced otherwise, the same rule that
        // controls the close button below.
        binding.btnUpdate.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            EventTracker.trackVersionUpdateClick(verData.getMust() == 2 ? "可选" : "强更");
            binding.llProgress.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.llProgress, View.VISIBLE);
            binding.llButtons.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.llButtons, View.GONE);
            downloadApk(verData.getUrl());
        });

        binding.llClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            EventTracker.trackVersionPopupCloseClick(verData.getMust() == 2 ? "可选" : "强更");
            // Closing records the current time under "updatetime" before dismissing; only optional
            // updates show this button.
            SpUtil.putLong(activity, "updatetime", System.currentTimeMillis());
            dismiss();
        });

        if (verData.getMust() == 2) {
            binding.llClose.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.llClose, View.VISIBLE);
        } else {
            binding.llClose.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.llClose, View.GONE);
        }

        EventTracker.trackVersionPopupView(verData.getMust() == 2 ? "可选" : "强更");

        // Re-runs the installer on the stored apkPath after a completed download.
        binding.llInstall.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            installApk(activity, apkPath);
        });

        // The back key and outside touches are ignored, so a forced update leaves only the update
        // button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
