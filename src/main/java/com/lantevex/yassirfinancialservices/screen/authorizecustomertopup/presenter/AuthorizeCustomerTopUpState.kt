/*
 * Screen state that starts with input enabled and no error.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

data class AuthorizeCustomerTopUpState(
    val inputEnabled: Boolean = true,
    val error: UiError? = null
)
