/*
 * Lists every activity that declares the launcher category, in a centred full-screen dialog,
 * showing the owning app's icon and label. getLauncherActivities asks the package manager for
 * MAIN/LAUNCHER activities, and onCreate passes that list to an anonymous adapter that builds rows
 * by position. Tapping a row reads the comment field of that app's installed APK through ZipUtils
 * and shows it in a toast. If the comment is empty, the toast instead says no channel information
 * was read. An empty query result dismisses the dialog before any adapter is set.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogShowappBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yuewan.sfgdt01.R;

import app.common.ToastUtils;
import app.common.ZipUtils;

import java.util.List;

/**
 * app来源工具
 */
public class ShowAppDialog extends Dialog {

    public Activity activity;
    public DialogShowappBinding binding;

    public ShowAppDialog(@NonNull Activity activity) {
        super(activity, R.style.customDialog_1);
        this.activity = activity;
    }

    /**
     * Returns one entry per launcher activity, so an app with several launcher entries is listed
     * once for each. Flags 0 requests no extra filtering.
     */
    public final List<ResolveInfo> getLauncherActivities() {
        PackageManager pm = activity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return pm.queryIntentActivities(intent, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            //其次修改参数
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽高可设置具体大小
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        binding = DialogShowappBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        List<ResolveInfo> list = getLauncherActivities();

        // With nothing to list, the dialog dismisses itself inside onCreate and returns, so the
        // list view never gets an adapter.
        if (list == null || list.size() == 0){
            dismiss();
            return;
        }

        binding.listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            // getItem and getItemId return fixed placeholders; getView reads list directly by
            // position instead.
            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each call inflates a fresh row without a parent and ignores convertView.
                View view = LayoutInflater.from(activity).inflate(R.layout.item_app_show, null);
                TextView tv = view.findViewById(R.id.tv);
                ImageView iv = view.findViewById(R.id.iv);
                ResolveInfo resultInfo = list.get(position);
                PackageInfo packageInfo = null;
                // Label, icon and click handler are set only when the package lookup succeeds. If
                // the package is not found, the blank row is still returned, with no click action.
                try {
                    PackageManager pm = activity.getPackageManager();
                    packageInfo =  activity.getPackageManager().getPackageInfo(resultInfo.activityInfo.packageName, 0);
                    String name =  packageInfo.applicationInfo.loadLabel(pm).toString();
                    Drawable drawable = packageInfo.applicationInfo.loadIcon(pm);
                    iv.setImageDrawable(drawable);
                    tv.setText(name);
                    view.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        try {
                            ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(resultInfo.activityInfo.packageName, 0);
                            // sourceDir is the path of the installed APK. TextUtils.isEmpty treats
                            // both null and empty comments as missing and shows the not-found
                            // text; any other comment is shown as is.
                            String msg = ZipUtils.getZipComment(applicationInfo.sourceDir);
                            ToastUtils.showToast(getContext(), TextUtils.isEmpty(msg) ? "未读到渠道信息" : ""+msg);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    });
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return view;
            }
        });

    }
}
