package com.dalsalor.yiyuan.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * Gson 序列化工具
 *
 * One shared Gson instance. The readers answer null for null, empty or malformed JSON, so callers
 * can chain them with ?.let.
 */
object GsonUtils {

    private val gson = Gson()

    fun toJson(any: Any?): String {
        return gson.toJson(any)
    }

    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            null
        }
    }

    /** For generic types, e.g. fromJsonType<List<X>>(json, object : TypeToken<List<X>>() {}). */
    fun <T> fromJsonType(json: String?, typeToken: TypeToken<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, typeToken.type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
