package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions

import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * This and the two mappings below have no else branch, so a new ErrorType2 subtype will not
 * compile until each mapping covers it.
 */
fun ErrorType2.titleRes(): Int = when (this) {
    ErrorType2.NoInternetError -> StringResourceIds.error_weak_internet
    ErrorType2.GenericError -> StringResourceIds.error_oops
}

fun ErrorType2.iconRes(): Int = when (this) {
    ErrorType2.NoInternetError -> IconResources.error_connection
    ErrorType2.GenericError -> IconResources.error_exclamation
}

fun ErrorType2.actionLabelRes(): Int = when (this) {
    ErrorType2.NoInternetError -> StringResourceIds.error_refresh
    ErrorType2.GenericError -> StringResourceIds.error_retry
}
