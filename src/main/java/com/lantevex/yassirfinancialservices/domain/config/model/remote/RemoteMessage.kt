/*
 * Serializable title and message text, each held as a map from string keys to strings.
 */
package com.lantevex.yassirfinancialservices.domain.config.model.remote

import kotlinx.serialization.Serializable

@Serializable
data class RemoteMessage(
    val title: Map<String, String>,
    val message: Map<String, String>,
)
