package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.data.user.datasource.UserState
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails

/**
 * Passes details straight to setProfile and does nothing else.
 */
internal fun UserState.saveUserOnboardingDetails(details: UserOnboardingDetails) {
    setProfile(details)
}
