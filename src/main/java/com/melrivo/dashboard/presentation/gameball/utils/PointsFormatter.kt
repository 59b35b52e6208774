/*
 * Parses two comma-separated "code:key" strings into maps of API and secret keys keyed by
 * upper-case country code. Lookups upper-case their argument, so matching is case-insensitive. A
 * missing code logs an error and returns an empty string.
 */
package com.melrivo.dashboard.presentation.gameball.utils

import timber.log.Timber

class PointsFormatter(
    buildConfigApiKeys: String,
    buildConfigSecretKeys: String,
) {

    /**
     * TAG must stay above the key maps, because parseKeys reads it while they are initialized.
     */
    private val TAG = "Gameball ApiKeysParser"

    // Map of (country code, api key)
    private val apiKeys: Map<String, String> = parseKeys(buildConfigApiKeys)

    // Map of (country code, secret key)
    private val secretKeys: Map<String, String> = parseKeys(buildConfigSecretKeys)

    fun getApiKey(countryCode: String): String {
        return apiKeys[countryCode.uppercase()] ?: run {
            Timber.tag(TAG).e(" API key for country $countryCode undefined in buildConfig.props")
            ""
        }
    }
    fun getSecretKey(countryCode: String): String {
        return secretKeys[countryCode.uppercase()] ?: run {
            Timber.tag(TAG).e(" Secret key for country $countryCode undefined in buildConfig.props")
            ""
        }
    }
    private fun parseKeys(buildConfigValue: String): Map<String, String> {
        return try {
            // "eg:abc,sa:def" gives {EG=abc, SA=def}; a repeated code keeps its last value, and
            // spaces are not trimmed.
            buildConfigValue.split(",").associate {
                val pair = it.split(":")
                // A single malformed entry, such as "eg" or "eg:a:b", discards the whole string
                // and leaves an empty map.
                if (pair.size != 2) throw IllegalArgumentException("$TAG :Malformed build config value: '$it'. Should be 'key:value' pairs separated by ','.")
                pair[0].uppercase() to pair[1]
            }
        } catch (e: Exception) {
            Timber.tag(TAG).d(e)
            emptyMap()
        }
    }

}
