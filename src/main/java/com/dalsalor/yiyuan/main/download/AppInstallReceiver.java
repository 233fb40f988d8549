/*
 * Must be registered on a Context with register() and removed with unregister() on the same one.
 * onReceive takes the package name from the intent's data URI, finds every download record with
 * that package name, rewrites each one's status and saves it through DownloadController.update, so
 * other listeners learn of the change.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.button.DownloadController;
import app.download.button.DownloadDatabase;

import java.io.File;

/**
 * 监听应用的安装与卸载：装上了下载过的游戏时记录改为已安装（3），
 * 卸载后安装包还在则回到待安装（2），不在则回到未下载（4）。
 */
public class AppInstallReceiver extends BroadcastReceiver {

    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // These package broadcasts carry a package: URI, so a filter without this scheme would
        // match none of them.
        filter.addDataScheme("package");
        context.registerReceiver(this, filter);
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        // For the URI "package:a.b" this gives "a.b".
        String packageName = data.getSchemeSpecificPart();
        boolean added = Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction());
        if (!added && intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            // 覆盖安装时先收到的卸载
            return;
        }
        DownloadController controller = DownloadController.getInstance(context);
        for (DownloadEntity entity : DownloadDatabase.getInstance(context).getByPackageName(packageName)) {
            if (added) {
                entity.setStatus(3);
            } else if (entity.getStatus() == 3) {
                // A null path counts as a missing file.
                boolean apkExists = entity.getPath() != null && new File(entity.getPath()).exists();
                entity.setStatus(apkExists ? 2 : 4);
            } else {
                continue;
            }
            controller.update(entity);
        }
    }
}
