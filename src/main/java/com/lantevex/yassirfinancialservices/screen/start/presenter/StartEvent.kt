/*
 * One-shot navigation targets that StartViewModel sends after a successful wallet check.
 */
package com.lantevex.yassirfinancialservices.screen.start.presenter

internal sealed interface StartEvent {
    data object GoToOnboarding : StartEvent
    data object GoToLogin : StartEvent
    data object GoToCreatePinCode : StartEvent
}
