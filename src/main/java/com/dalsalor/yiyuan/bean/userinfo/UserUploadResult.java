/*
 * Adds the uploaded image addresses to the shared BaseResult fields; the getter returns the list
 * as stored.
 */
package com.dalsalor.yiyuan.bean.userinfo;

import app.data.BaseResult;

import java.util.List;

/**
 * 上传图片（upload/imagesv2）的结果：dataList 为上传后的图片地址。code 102 时只有部分上传成功。
 */
public class UserUploadResult extends BaseResult {

    public List<String> dataList;

    public List<String> getDataList() {
        return dataList;
    }
}
