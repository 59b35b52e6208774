package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.data.user.datasource.UserState
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails

/**
 * Passes p straight to setProfile and does nothing else.
 */
internal fun UserState.saveUserOnboardingDetails2(p: UserOnboardingDetails) {
    setProfile(p)
}
