/*
 * Stores a market config as JSON text in shared preferences under CONFIG_KEY and decodes it back,
 * with loads wrapped in a Result.
 */
package com.lantevex.yassirfinancialservices.repository.config.datasource

import android.content.SharedPreferences

import androidx.core.content.edit

import com.lantevex.yassirfinancialservices.repository.config.dto.MarketConfigResponse

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class MarketConfigDataSource(
    val json: Json,
    val sharedPreferences: SharedPreferences
) {

    companion object {
        const val CONFIG_KEY = "MarketConfigDataSource_config"
    }

    /**
     * A missing entry and JSON that fails to decode both come back as a failed Result instead of
     * being thrown to the caller.
     */
    fun loadConfig(): Result<MarketConfigResponse> = runCatching {
        val configString =
            sharedPreferences.getString(CONFIG_KEY, null) ?: error("Trying to read market config that is not set")
        json.decodeFromString<MarketConfigResponse>(configString)
    }

    fun saveConfig(config: MarketConfigResponse) {
        // The androidx edit extension applies the change asynchronously by default, so this call
        // returns before the write reaches disk.
        sharedPreferences.edit {
            putString(CONFIG_KEY, json.encodeToString(config))
        }
    }
}
