/*
 * Builds signed request parameters. addCommonParams stamps the current time, adds the app's common
 * values and then signs the map. The GET, JSON, form and multipart builders all go through
 * addCommonParams. signOf and the form and multipart bodies write values with the same valueText,
 * so each value is sent as the text that was signed. Anything put into a map after it has been
 * signed is outside the sign.
 */
package com.dalsalor.yiyuan.base;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.manager.UUIDManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.util.AppUtil;

/**
 * 描述：请求参数的组装。每个请求都带公共参数（timestamp 秒、version、versionCode、channel、guestid、uuid），并以 sign 签名：
 * sign = MD5("k1=v1&k2=v2&...&key=" + SIGN_KEY) 的小写十六进制，参数按名字排序，不含 sign 本身与值为 null 的参数。
 * 值为字符串、数字或布尔时取其文字，其他取其 JSON 文字（与请求体里的写法一致）。
 * 登录凭证不在参数里：YYInterceptor 把它放在请求头 token 中。
 */
public class BasePresenter {

    /** 与服务端约定的签名密钥 */
    public static final String SIGN_KEY = "YOUR_API_SIGN_KEY";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType IMAGE = MediaType.parse("image/*");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** 当前时间（秒） */
    public static long getTime() {
        // Integer division drops the milliseconds, e.g. 12345678 ms becomes 12345.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * A new map holding only the common parameters, signed.
     */
    public static Map<String, Object> getParamsMap() {
        Map<String, Object> map = new HashMap<>();
        addCommonParams(map);
        return map;
    }

    /**
     * Adds the common parameters to the map and signs it, so it can be sent as it is (as a query
     * map). Parameters put into the map afterwards are not covered by the sign.
     */
    public static void addCommonParams(Map<String, ? super String> map) {
        // Unlike the other common values, the timestamp always overwrites, so signing a reused map
        // again refreshes it.
        map.put("timestamp", String.valueOf(getTime()));
        putIfAbsent(map, "version", BTApp.version);
        putIfAbsent(map, "versionCode", String.valueOf(BTApp.versionCode));
        putIfAbsent(map, "channel", AppUtil.getSpreadChannel());
        putIfAbsent(map, "guestid", UUIDManager.Companion.getInstance().getGuestId());
        putIfAbsent(map, "uuid", UUIDManager.Companion.getInstance().getUuid());
        sign(map);
    }

    /** A caller's own parameter of the same name is kept. */
    private static void putIfAbsent(Map<String, ? super String> map, String name, String value) {
        // A key that is present with a null value counts as absent. A null app value is skipped,
        // which leaves that parameter out of both the request and the sign.
        if (map.get(name) == null && value != null) {
            map.put(name, value);
        }
    }

    /**
     * Puts the sign of the map's parameters under "sign" (and the timestamp, when the map has none).
     */
    public static void sign(Map<String, ? super String> map) {
        // This only happens for maps that were not passed through addCommonParams.
        if (map.get("timestamp") == null) {
            map.put("timestamp", String.valueOf(getTime()));
        }
        map.remove("sign");
        map.put("sign", signOf(map));
    }

    /**
     * The sign of the parameters, as described above.
     */
    public static String signOf(Map<String, ?> params) {
        // TreeMap orders keys case-sensitively, so "Z" sorts before "a" and "version" before
        // "versionCode". For example, {uuid=u, channel=c, sign=old, x=null} hashes
        // "channel=c&uuid=u&key=" + SIGN_KEY.
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null && !"sign".equals(entry.getKey())) {
                sorted.put(entry.getKey(), valueText(entry.getValue()));
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            // Every pair ends with '&', so an empty map hashes just "key=" + SIGN_KEY.
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        text.append("key=").append(SIGN_KEY);
        return md5(text.toString());
    }

    /**
     * GET 请求：加上公共参数与签名，返回同一个 map。
     */
    public static Map<String, Object> setGetParams(Map<String, Object> requestMap) {
        // The caller's map is changed in place, and a read-only map throws
        // UnsupportedOperationException here.
        addCommonParams(requestMap);
        return requestMap;
    }

    /**
     * POST 请求：加上公共参数与签名，以 JSON 作为请求体。传入的 map 不变（它可能是只读的）。
     */
    public static RequestBody setPostParams(Map<String, Object> requestMap) {
        // Copying leaves the caller's map untouched, and a null map becomes an empty body of
        // common parameters.
        Map<String, Object> map = requestMap == null ? new HashMap<>() : new HashMap<>(requestMap);
        addCommonParams(map);
        return RequestBody.create(GSON.toJson(map), JSON);
    }

    /**
     * POST 请求：加上公共参数与签名，以表单（URL 编码）作为请求体。
     */
    public static RequestBody setPostParams_encode(Map<String, Object> requestMap) {
        Map<String, Object> map = requestMap == null ? new HashMap<>() : new HashMap<>(requestMap);
        addCommonParams(map);
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Null values are skipped here just as they are in signOf, and each field is written
            // with valueText, so a List value is sent as its JSON text, e.g. [1,2].
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), valueText(entry.getValue()));
            }
        }
        return builder.build();
    }

    /**
     * This and the next four methods are aliases that build the same JSON body as setPostParams.
     */
    public static RequestBody buildParams(Map<String, Object> requestMap) {
        return setPostParams(requestMap);
    }

    public static RequestBody wrapParams(Map<String, Object> requestMap) {
        return setPostParams(requestMap);
    }

    public static RequestBody createParams(Map<String, Object> requestMap) {
        return setPostParams(requestMap);
    }

    public static RequestBody createRequestBody(Map<String, Object> requestMap) {
        return setPostParams(requestMap);
    }

    public static RequestBody g(Map<String, Object> requestMap) {
        return setPostParams(requestMap);
    }

    /**
     * 上传图片：每个文件为一个 "files" 部分，type 为图片的用途（与评论的 objType 相同），另有公共参数与签名。
     */
    public static RequestBody createUploadParams(List<String> filePaths, int type) {
        return imagesBody(filePaths, "type", type);
    }

    /**
     * 上传图片：每个文件为一个 "files" 部分，width 随图片一起提交，另有公共参数与签名。
     */
    public static RequestBody uploadImageBody(List<String> filePaths, int width) {
        return imagesBody(filePaths, "width", width);
    }

    /**
     * The name/value pair is signed together with the common parameters, and the file parts added
     * afterwards are not part of the sign.
     */
    private static RequestBody imagesBody(List<String> filePaths, String name, int value) {
        Map<String, Object> params = new HashMap<>();
        params.put(name, String.valueOf(value));
        addCommonParams(params);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // No value here is null: putIfAbsent skips nulls, and the timestamp and sign are
            // always set.
            builder.addFormDataPart(entry.getKey(), valueText(entry.getValue()));
        }
        if (filePaths != null) {
            for (String path : filePaths) {
                File file = new File(path);
                // The part's file name is the last path element, e.g. "/a/b.jpg" gives "b.jpg". A
                // null list yields a body with only the text parts.
                builder.addFormDataPart("files", file.getName(), RequestBody.create(file, IMAGE));
            }
        }
        return builder.build();
    }

    private static String valueText(Object value) {
        // Plain values become their text, e.g. 5 becomes "5", while lists and maps become JSON,
        // e.g. [1,"a"].
        if (value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Character) {
            return String.valueOf(value);
        }
        return GSON.toJson(value);
    }

    private static String md5(String text) {
        try {
            // Encoding as UTF-8 makes non-ASCII values hash the same whatever the platform's
            // default charset is.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as a positive number, and %032x pads with leading zeros,
            // so a digest starting with 0x00 still gives 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
