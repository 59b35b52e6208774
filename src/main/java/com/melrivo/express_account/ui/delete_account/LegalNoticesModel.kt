/*
 * Flags the screen renders, produced from the view state inside LegalNoticesViewModel.toModel.
 */
package com.melrivo.express_account.ui.delete_account

data class LegalNoticesModel(val showUnavailableBottomSheet: Boolean? = null,
                             val showSuccessScreen: Boolean = false,
                             val goToOrders:Boolean = false)
