/*
 * Exception raised when more than one SDK configuration is found. It renders the conflicting
 * entries into one text block at construction, and getFormattedConfigs returns that block for
 * logging.
 */
package com.zaltevo.engage.core.util.exception

import com.zaltevo.engage.core.util.EngageConfigLoader

class EngageConfigMultipleConfigsFoundException(message: String, configsList: Map<String, EngageConfigLoader.SdkConfigData> )
    : Exception(message) {
    private val formattedConfigs: String = formatConfigs(configsList)

    fun getFormattedConfigs(): String {
        return formattedConfigs
    }

    private fun formatConfigs(configsList: Map<String, EngageConfigLoader.SdkConfigData>): String {
        var formattedConfigs = "\n   Configs: \n"

        // Each entry becomes one line keyed by its asset path; for example, key a.json gives
        // "Path: assets/a.json Value: " followed by the five comma-joined fields.
        configsList.forEach { (key, value) ->
            formattedConfigs += ("        Path: assets/$key Value: ${formatConfig(value)} \n")
        }

        return formattedConfigs
    }

    private fun formatConfig(config: EngageConfigLoader.SdkConfigData): String {
        return config.appId + "," + config.configVersion + "," + config.endPoint + ","+ config.tokenType + "," + config.verificationType
    }
}
