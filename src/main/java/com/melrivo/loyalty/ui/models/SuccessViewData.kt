/*
 * Holds a title, a drawable resource id and a message for a success view.
 */
package com.melrivo.loyalty.ui.models

import androidx.annotation.DrawableRes

data class SuccessViewData(
    val title: String,
    @DrawableRes val mainIconRes: Int,
    val message: String,
)
