/*
 * Pairs a message string with an optional drawable resource id.
 */
package com.melrivo.express_common.ui.common

import androidx.annotation.DrawableRes

class MessageWithIcon(
    val message: String,
    @DrawableRes val icon: Int? = null
)
