/*
 * Turns onboarding carousel page positions into analytics events. Interface delegation forwards
 * the TrackAnalyticsUseCase members, such as track, to the injected logAnalyticsEvent.
 * logScreenView maps the page index to a slide screen through getOnboardingScreen, then picks a
 * customer or agent event from the current flow type. logDeviceInfo records the get-started action
 * only for the first page.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.presenter

import androidx.lifecycle.ViewModel
import com.lantevex.yassirfinancialservices.common.utils.locale.nowFormatted
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase

class OnboardingViewModel (
     val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
     val getFlowType: GetFlowTypeUseCase
) : ViewModel(),
    TrackAnalyticsUseCase by logAnalyticsEvent {


    // --- Analytics Action ---
    fun logDeviceInfo(page: Int, deviceID: String, country: String) {
        // Only page index 0 records the action, so a call with page 2 tracks nothing. The date is
        // read at call time, so each call on page 0 stamps its own time.
        if (page == 0) {
            val date = nowFormatted()
            track(AnalyticsProcessor.WalletGetStartedAction(deviceID, date, country))
        }
    }

    fun logScreenView(currentPage: Int) {
        // Customer flow logs a customer view event. Every other flow type logs an agent view event
        // for the same slide.
        val event =  if(getFlowType() == FlowType.Customer)
            AnalyticsProcessor.CustomerScreenView(getOnboardingScreen(currentPage))
        else AnalyticsProcessor.AgentScreenView(getOnboardingScreen(currentPage))
        track(event)
    }

    /**
     * Index 0 maps to slide 1 and index 1 to slide 2. Every other value, such as 2, 7 or -1, falls
     * to slide 3.
     */
    fun getOnboardingScreen(currentPage: Int): AnalyticsScreen {
        return when (currentPage) {
            0 -> AnalyticsScreen.ONBOARDING_SLIDE_1
            1 -> AnalyticsScreen.ONBOARDING_SLIDE_2
            else -> AnalyticsScreen.ONBOARDING_SLIDE_3
        }
    }
}
