/*
 * Defines the profile screens' analytics events, each with category "profile".
 */
package com.melrivo.account.profile.analytics.events

import com.melrivo.analytics.AnalyticsEventId

/**
 * The profile screens' analytics events, posted through MelrivoAccount.postEvent.
 */
enum class ProfileAnalyticsEvent : AnalyticsEventId {
    NEW_PROFILE_SCREEN,
    NEW_PROFILE_SUCCESS,
    CREATE_PROFILE_BUTTON_PRESSED,
    NAME_INPUT_SCREEN_BUTTON_PRESSED,
    PROFILE_SCREEN_DISPLAYED;

    override val category: String get() = "profile"
    /**
     * Action and label are the constant's name in lower case, so NEW_PROFILE_SCREEN sends
     * "new_profile_screen" for both.
     */
    override val action: String get() = name.lowercase()
    override val label: String get() = name.lowercase()
}
