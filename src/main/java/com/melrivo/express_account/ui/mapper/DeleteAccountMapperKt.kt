package com.melrivo.express_account.ui.mapper

import com.melrivo.express_account.ui.delete_account.LegalNoticesModel
import com.melrivo.express_account.ui.delete_account.LegalNoticesState
import com.melrivo.express_common.presentation.UIState

fun UIState<LegalNoticesState>.toDeleteAccountState() =
    with(this@toDeleteAccountState) {
        // A null isDeletedSuccess gives showUnavailableBottomSheet null and showSuccessScreen false,
        // while false gives showUnavailableBottomSheet true.
        LegalNoticesModel(
            showUnavailableBottomSheet = data.isDeletedSuccess?.let { !it },
            showSuccessScreen = data.isDeletedSuccess ?: false,
            goToOrders = data.navigateToOrders
        )
    }
