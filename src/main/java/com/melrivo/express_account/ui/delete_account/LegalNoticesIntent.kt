/*
 * Actions the delete-account screen sends to LegalNoticesViewModel.handleIntent.
 */
package com.melrivo.express_account.ui.delete_account

sealed class  LegalNoticesIntent {
    object ConfirmDeletion : LegalNoticesIntent()

    object NavigateToOrders : LegalNoticesIntent()
    object DismissSuccess : LegalNoticesIntent()

}
