/*
 * Closed set of main-view events: the tip amount arrives as raw text, and both clicks are
 * singletons.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose.action

// actions of RateDriver main view
sealed class RateDriverAction {
    data class TipAmountValueChange(val amount: String) : RateDriverAction()

    data object ProceedClick : RateDriverAction()

    data object BackClick : RateDriverAction()
}
