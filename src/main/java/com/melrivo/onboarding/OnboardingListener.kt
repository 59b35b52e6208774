package com.melrivo.onboarding

/**
 * Both callbacks are skipped when MelrivoOnboarding.onboardingListener is null.
 */
interface OnboardingListener {
    fun onLoginClicked()
    fun onCloseOnBoarding()
}
