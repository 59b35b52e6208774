/*
 * Preset tip amounts plus whether a custom tip is allowed and its bounds.
 */
package com.melrivo.vtcservice.domain.model

data class TippingData(
    val amounts: List<Float>,
    val customTipAmountState: CustomTipAmountState,
)
