/*
 * Add-contact screen state, whose defaults give an empty number, both flags false and no error.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

data class AddContactState(
    val number: String = "",
    val showProgressIndicator: Boolean = false,
    val nextEnabled: Boolean = false,
    val error: UiError? = null,
)
