package com.lantevex.yassirfinancialservices.domain.user.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Whether the wallet is in front of the user; the inactivity timer restarts on FOREGROUND.
 * [inactivityTimeout] is how long the session lasts without a touch in that state.
 */
enum class AppLifecycleState(val inactivityTimeout: Duration) { FOREGROUND(5.minutes), BACKGROUND(1.minutes) }
