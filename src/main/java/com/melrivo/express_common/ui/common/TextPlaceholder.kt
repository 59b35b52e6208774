/*
 * Draws rounded blocks in the theme placeholder color, sized like a line of text. One variant
 * sizes a bare Spacer from fontSizePx, treating size/1.2 as the font height. The other lays out
 * real text in a transparent color, so the block takes the text's measured size.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

/**
 * Placeholder block sized after the font height of the given style
 */
@Composable
fun TextPlaceholder(
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // The font size is split into a block of size/1.2 plus equal top and bottom padding. For
    // example, a 48px font gives a 40px block with 4px of padding on each side, so the outer
    // height stays 48px.
    val topPadding = remember {
        val fontSize = fontSizePx(density, style)
        val diff = fontSize - fontSize / 1.2f
        with(density) { (diff / 2f).toDp() }
    }
    val height = remember {
        with(density) { (fontSizePx(density, style) / 1.2f).toDp() }
    }

    Spacer(
        modifier = modifier
            .padding(vertical = topPadding)
            .height(height = height)
            .background(ExpressTheme.placeholder, RoundedCornerShape(8.dp))
    )
}

/**
 * Invisible text drawn over a placeholder background, padded by half the gap between
 * line height and font size
 */
@Composable
fun TextPlaceholder(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    // This is half the gap between line height and font size, taken from their raw values. A 20sp
    // line height with a 14sp font gives 3sp, converted to dp, above and below.
    val verticalPadding = remember {
        with(density) { (style.lineHeight.value - style.fontSize.value).sp.toDp() } / 2f
    }

    Text(
        text = text,
        modifier = modifier
            .padding(vertical = verticalPadding)
            .background(ExpressTheme.placeholder, RoundedCornerShape(8.dp)),
        color = Color.Transparent,
        style = style
    )
}

/**
 * Converts the style's font size to pixels. For example, 16sp at density 2 and font scale 1 gives
 * 32px.
 */
fun fontSizePx(density: Density, style: TextStyle): Float {
    // A font size that is not sp falls back to 8dp.
    return when {
        style.fontSize.isSp -> with(density) { (style.fontSize.value.sp).toPx() }
        style.fontSize.isEm -> with(density) { (8.dp).toPx() }
        else -> with(density) { (8.dp).toPx() }
    }
}
