/*
 * Draws one string with a required express text style and no other choices, by handing every
 * argument to Material's Text.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** A text in one of the express styles and colours. */
@Composable
fun ExpressText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle,
    textAlign: TextAlign? = null,
) {
    // Text gives the style's colour precedence when the colour passed in is Color.Unspecified, and
    // falls back to the content colour if the style has none either.
    Text(text = text, modifier = modifier, color = color, style = style, textAlign = textAlign)
}
