/*
 * Defines four fixed text field styles; the focused and error-focused ones are built by copying a
 * base style and changing a single color.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment.style

import com.melrivo.vtcservice.R

object TextFieldStyleDefaults {
    val defaultStyle = TextFieldStyle(
        borderColorResId = R.color.greyscale_300,
        backgroundColorResId = R.color.greyscale_0,
        textColorResId = R.color.brand_900,
        placeholderColorResId = R.color.greyscale_400,
    )

    /**
     * Differs from the default only in its darker brand border.
     */
    val focusedStyle = defaultStyle.copy(borderColorResId = R.color.brand_900)

    val errorStyle = TextFieldStyle(
        borderColorResId = R.color.negative_600,
        backgroundColorResId = R.color.greyscale_0,
        textColorResId = R.color.negative_700,
        placeholderColorResId = R.color.greyscale_400,
    )

    /**
     * Keeps the error border but shows the typed text in the normal brand color.
     */
    val errorFocusedStyle = errorStyle.copy(textColorResId = R.color.brand_900)
}
