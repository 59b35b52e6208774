/*
 * Holds the SDK configuration values; only endpoint and challengeType can change after
 * construction.
 */
package com.zaltevo.engage.core.config

import com.zaltevo.engage.core.ChallengeType

data class EngageConfig(
    val tokenType: String,
    val appId: String,
    var endpoint: String,
    var challengeType: ChallengeType,
    val beaconId: String
) {

    fun clearEndpoint() {
        endpoint = ""
    }
}
