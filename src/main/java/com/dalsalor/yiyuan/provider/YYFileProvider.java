/*
 * Gives callers FileProvider content URIs without their having to name the authority.
 */
package com.dalsalor.yiyuan.provider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 把应用私有目录里的安装包以 content:// 地址交给系统安装界面。
 * 清单里以 authority "包名.fileprovider" 声明，可共享的目录见 res/xml/yy_file_paths.xml。
 */
public class YYFileProvider extends FileProvider {

    public static Uri getUriForFile(Context context, File file) {
        // The authority is the package name plus ".fileprovider", e.g. package a.b gives
        // a.b.fileprovider.
        return getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
