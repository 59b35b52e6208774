/*
 * Screen state: whether code entry is enabled, and the error shown, if any.
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

data class AuthorizeP2PState(
    val inputEnabled: Boolean = true,
    val error: UiError? = null
)
