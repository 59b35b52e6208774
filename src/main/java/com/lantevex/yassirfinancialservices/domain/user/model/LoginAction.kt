package com.lantevex.yassirfinancialservices.domain.user.model

import kotlinx.serialization.Serializable

/** What the wallet does after a successful login (a navigation argument of Destination.Login). */
@Serializable
enum class LoginAction {
    OPEN_HOME,
    POP_BACK_STACK_WITH_REFRESHING_PREVIOUS_SCREEN,
    POP_BACK_STACK,
}
