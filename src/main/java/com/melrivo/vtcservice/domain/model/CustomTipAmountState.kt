/*
 * Either a custom tip is allowed between min and max, or not.
 */
package com.melrivo.vtcservice.domain.model

sealed class CustomTipAmountState {
    data class Available(val min: Float, val max: Float) : CustomTipAmountState()
    data object NotAvailable : CustomTipAmountState()
}
