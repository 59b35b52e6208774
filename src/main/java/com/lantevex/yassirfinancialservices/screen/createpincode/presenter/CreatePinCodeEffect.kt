/*
 * One-off signals for the screen, three of them navigation targets and one an analytics request,
 * each a singleton data object.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.presenter

sealed interface CreatePinCodeEffect {
    data object GoToCongratulations : CreatePinCodeEffect
    data object GoToHome : CreatePinCodeEffect
    data object LogConfirmPinAnalyticsScreen : CreatePinCodeEffect
    data object GoToPinChanged : CreatePinCodeEffect
}
