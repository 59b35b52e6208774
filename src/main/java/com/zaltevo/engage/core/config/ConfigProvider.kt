package com.zaltevo.engage.core.config

import android.content.Context

/** The SDK configuration and the values kept beside it. */
interface ConfigProvider {
    val config: EngageConfig?
    fun getStoredValue(key: String): Any?
    fun getDeviceId(context: Context): String
}
