/*
 * The two successful outcomes of the privacy policy screen: policy text received, or policy
 * accepted.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter

sealed interface PrivacyPolicyState {
    data object PolicyAccepted : PrivacyPolicyState
    data class PolicyReceived(val content: String) : PrivacyPolicyState
}
