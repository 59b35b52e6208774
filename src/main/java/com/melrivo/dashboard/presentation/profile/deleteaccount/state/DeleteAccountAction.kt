package com.melrivo.dashboard.presentation.profile.deleteaccount.state

/**
 * Each action carries no data, so a handler tells them apart by type alone.
 */
sealed class DeleteAccountUiAction {
    data object SendDeleteReasonAction : DeleteAccountUiAction()
    data object GetDeleteReasonsAction : DeleteAccountUiAction()
    data object DeleteAccountAction : DeleteAccountUiAction()
    data object CheckDeletionAction : DeleteAccountUiAction()
}
