/*
 * Wraps the default MMKV instance for string and boolean values; init must run before any save or
 * get, as BaseApplication does in initNormalSdk.
 */
package com.zaltabex.libbasecoreui.utils

import android.content.Context
import com.tencent.mmkv.MMKV

/** The app's key-value store, on MMKV. */
object MmkvUtils {

    @JvmStatic
    fun init(context: Context) {
        MMKV.initialize(context)
    }

    @JvmStatic
    fun save(key: String, value: String?) {
        MMKV.defaultMMKV().encode(key, value)
    }

    @JvmStatic
    fun save(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    @JvmStatic
    fun get(key: String, default: String?): String? = MMKV.defaultMMKV().decodeString(key, default)

    @JvmStatic
    fun get(key: String, default: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, default)
}
