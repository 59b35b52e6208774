/*
 * Success payload of the settings screen: loaded user details or a completed logout.
 */
package com.lantevex.yassirfinancialservices.screen.settings.presenter

import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails

data class SettingsState(
    val userDetails: UserDetails? = null,
    val loggedOut: Boolean = false
)
