/*
 * Pairs an optional AppVersionAction with an optional error string.
 */
package com.melrivo.dashboard.data.remote.model

data class AppVersionResponse(
        val action: AppVersionAction?,
        val error: String?
)
