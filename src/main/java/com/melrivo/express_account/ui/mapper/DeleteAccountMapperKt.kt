package com.melrivo.express_account.ui.mapper

import com.melrivo.express_account.ui.delete_account.LegalNoticesModel
import com.melrivo.express_account.ui.delete_account.LegalNoticesState
import com.melrivo.express_common.presentation.UIState

fun UIState<LegalNoticesState>.toDeleteAccountState() =
    with(this@toDeleteAccountState) {
        // A null isDeletedSuccess gives isDeleting null and isDeleted false, while false gives
        // isDeleting true.
        LegalNoticesModel(
            isDeleting = data.isDeletedSuccess?.let { !it },
            isDeleted = data.isDeletedSuccess ?: false,
            navigateToOrders = data.navigateToOrders
        )
    }
