package com.melrivo.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One tax line of a price: its label and amount.
 */
@Parcelize
data class Tax(
    val label: LocalizedString?,
    val amount: Float
) : Parcelable
