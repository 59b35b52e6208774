/*
 * Finds every engage-config.json in the APK assets, at the root or one folder down, and settles on
 * a single configuration. openConfigStreams locates and opens the files. loadConfig reads and
 * closes them, checks the version, builds SdkConfigData from the required keys and compares the
 * results by data-class equality. Identical copies collapse into one result; no copies, or
 * differing ones, end in an exception.
 */
package com.zaltevo.engage.core.util

import android.content.Context
import com.zaltevo.engage.core.util.exception.EngageConfigException
import com.zaltevo.engage.core.util.exception.EngageConfigMultipleConfigsFoundException
import com.zaltevo.engage.core.util.log.Logger
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream

object EngageConfigLoader {

    /**
     * Turns the JSONException that JSONObject.getString throws for a missing key into an
     * EngageConfigException naming that key.
     */
    fun getRequiredString(obj: JSONObject, key: String): String {
        return try {
            obj.getString(key)
        } catch (e: JSONException) {
            throw EngageConfigException("$key field is not found in Engage configuration.")
        }
    }

    /**
     * Only the root and each direct child entry are searched. Listing a plain file returns an
     * empty array, so root files are probed harmlessly. The root copy is added first. The caller
     * owns the returned streams and must close them.
     */
    fun openConfigStreams(context: Context): MutableMap<String, InputStream> {
        val configPaths = mutableListOf<String>()
        val assetFiles = context.assets.list("")
        if (assetFiles != null && assetFiles.contains("engage-config.json")) {
            configPaths.add("engage-config.json")
            Logger.info("Engage config found in assets folder root")
        }
        assetFiles?.forEach { subFolder ->
            val subFiles = context.assets.list(subFolder)
            if (subFiles != null && subFiles.contains("engage-config.json")) {
                configPaths.add("$subFolder/engage-config.json")
                Logger.info("Engage config found in assets/$subFolder")
            }
        }
        val configStreams = mutableMapOf<String, InputStream>()
        configPaths.forEach { path ->
            val inputStream = context.assets.open(path)
            configStreams[path] = inputStream
        }
        return configStreams
    }

    /**
     * Being a data class, equality covers all five fields. That is what lets the set in loadConfig
     * merge identical copies of the file.
     */
    data class SdkConfigData(
            val configVersion: String,
            val endPoint: String,
            val appId: String,
            val tokenType: String,
            val verificationType: String,
    )

    fun loadConfig(context: Context): SdkConfigData {
        val configStreams = openConfigStreams(context)
        // Read all available streams first and close them.
        val configTexts = mutableMapOf<String, String>()
        configStreams.forEach { (path, stream) ->
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            stream.close()
            // Bytes are decoded with the charset held by AppExecutors.utf8Charset.
            configTexts[path] = String(buffer, AppExecutors.utf8Charset)
        }

        /**
         * Malformed JSON in any file throws JSONException out of loadConfig before any version or
         * field check runs.
         */
        val configJsons = mutableMapOf<String, JSONObject>(
            *configTexts.map { (k, v) -> k to JSONObject(v) }.toTypedArray()
        )

        val entries = mutableMapOf<String, SdkConfigData>()
        val distinctConfigs = mutableSetOf<SdkConfigData>()
        configJsons.forEach { (path, json) ->
            if (json.getString("ConfigVersion") != "3.0") {
                throw JSONException("ConfigVersion field in engage-config.json is not supported")
            }
            entries[path] = SdkConfigData(
                endPoint = getRequiredString(json, "EngageEndpoint"),
                configVersion = getRequiredString(json, "ConfigVersion"),
                appId = getRequiredString(json, "EngageAppId"),
                tokenType = getRequiredString(json, "EngageTokenType"),
                verificationType = getRequiredString(json, "EngageVerificationType"),
            )
            distinctConfigs.add(entries.getValue(path))
        }

        /**
         * Example: if the root and assets/a hold the same five values, the set has size 1, so the
         * info line is logged and that config is returned. If assets/b also exists with a
         * different EngageAppId, the size is 2 and the exception below carries all three path
         * entries.
         */
        if (distinctConfigs.size == 1) {
            if (configJsons.size > 1)
                Logger.info("Multiple engage-config.json detected in assets, but they aren't conflicting. Engage Configuration proceeding.")
            return distinctConfigs.first()
        }
        /**
         * The set can only be empty when no file was found, since each parsed file adds an entry
         * or throws.
         */
        if (distinctConfigs.isEmpty())
            throw EngageConfigException("No config found in assets folder root or child folders")

        throw EngageConfigMultipleConfigsFoundException("Multiple conflicting engage-config.json files found in assets.", entries)
    }
}
