/*
 * A closed set of four argument-free actions, each a singleton data object with generated equality
 * and toString.
 */
package com.melrivo.dashboard.presentation.profile.deleteaccount.state

sealed class DeleteAccountAction {
    data object SendDeleteReasonAction : DeleteAccountAction()
    data object GetDeleteReasonsAction : DeleteAccountAction()
    data object DeleteAccountRequest : DeleteAccountAction()
    data object CheckDeletionAction : DeleteAccountAction()
}
