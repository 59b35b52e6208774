/*
 * Data class that bundles a token with SDK, OS, permission and device details, and value equality
 * and copy() come from the data modifier.
 */
package com.zaltevo.engage.core.repo.model

internal data class TokenMetadata(
    val token: String,
    val tokenType: String,
    val enabled: Boolean,
    val sdkVersion: String,
    val osVersion: String,
    val hasPermissions: Boolean,
    val permissionDetails: Int,
    val deviceIdentifier: String?,
    val platformIdentifier: String?,
    val carrierInfo: String?
)
