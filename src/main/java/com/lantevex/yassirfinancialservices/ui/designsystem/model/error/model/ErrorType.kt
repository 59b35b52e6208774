/*
 * Closed set of two singleton screen errors, each with a fixed string-resource message; the title,
 * icon and action-label mappings match these cases with no else branch.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.stringText
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

sealed interface ErrorType: UiError {
    data object NoInternetError : ErrorType {
        override val message = stringText(StringResourceIds.error_weak_internet_description)

        override fun toString() = "NoInternet"
    }

    data object GenericError : ErrorType {
        override val message = stringText(StringResourceIds.error_unknown_retry)

        override fun toString() = "Generic"
    }
}
