/*
 * Bundles the tip screen's display data: currency, tip options, validate-button enablement and the
 * proceed label's resource id.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.ui.common.model.TipOption

data class TipAmountScreenState(
    val currency: LocalizedString,
    val tipAmountValues: List<TipOption>,
    val isValidateButtonEnabled: Boolean,
    val proceedButtonLabelRes: Int
)
