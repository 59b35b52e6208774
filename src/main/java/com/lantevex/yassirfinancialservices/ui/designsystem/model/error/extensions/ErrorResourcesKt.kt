package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions

import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * This and the two mappings below have no else branch, so a new ErrorType subtype will not
 * compile until each mapping covers it.
 */
fun ErrorType.titleRes(): Int = when (this) {
    ErrorType.NoInternetError -> StringResourceIds.error_weak_internet
    ErrorType.GenericError -> StringResourceIds.error_oops
}

fun ErrorType.iconRes(): Int = when (this) {
    ErrorType.NoInternetError -> IconResources.error_connection
    ErrorType.GenericError -> IconResources.error_exclamation
}

fun ErrorType.actionLabelRes(): Int = when (this) {
    ErrorType.NoInternetError -> StringResourceIds.error_refresh
    ErrorType.GenericError -> StringResourceIds.error_retry
}
