/*
 * Deletion outcome, null until a result arrives and reset on dismiss, plus an orders-navigation
 * flag.
 */
package com.melrivo.express_account.ui.delete_account

data class LegalNoticesState(val isDeletedSuccess: Boolean? = null, val navigateToOrders: Boolean = false)
