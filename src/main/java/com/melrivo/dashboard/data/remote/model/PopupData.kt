/*
 * Data for a popup: an action, localized texts, a link and an error.
 */
package com.melrivo.dashboard.data.remote.model

data class PopupData(
    val command: PopupAction,
    val title: LocalizedString2,
    val message: LocalizedString2,
    val url: String,
    val buttonLabel: LocalizedString2,
    val error: String,
)
