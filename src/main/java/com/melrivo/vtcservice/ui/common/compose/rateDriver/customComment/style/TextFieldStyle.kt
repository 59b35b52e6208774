/*
 * Bundles the four color resource IDs that paint a text field's border, background, text and
 * placeholder.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment.style

import androidx.annotation.ColorRes

data class TextFieldStyle(
    @ColorRes val borderColorResId: Int,
    @ColorRes val backgroundColorResId: Int,
    @ColorRes val textColorResId: Int,
    @ColorRes val placeholderColorResId: Int,
)
