/*
 * Turns Android text style resources into Compose TextStyle values that all use the font family
 * declared here. createTextStyle reads size, letter spacing, line height, decoration and weight
 * from a style, converts each to Compose units and falls back to defaults for missing or
 * unreadable values. localTypography carries the resulting Typography down the composition tree.
 */
package com.melrivo.express_common.ui.common.theme

import android.content.Context
import androidx.annotation.StyleRes
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.melrivo.uibom.FontIds
import com.melrivo.uicommon.AttrIds

/**
 * The weights a style's numeric weight can map to; a number not in this list, such as 450,
 * resolves to FontWeight.Normal in createTextStyle.
 */
private val fontWeights = listOf(
    FontWeight.W100,
    FontWeight.W200,
    FontWeight.W300,
    FontWeight.W400,
    FontWeight.W500,
    FontWeight.W600,
    FontWeight.W700,
    FontWeight.W800,
    FontWeight.W900,
)

/**
 * Each weight has an upright and an italic entry so Compose can pick a file by weight and style;
 * Thin and ExtraLight reuse the light upright and thin italic files.
 */
private val expressFontFamily = FontFamily(
    Font(FontIds.gellix_light, FontWeight.Thin),
    Font(FontIds.gellix_thin_italic, FontWeight.Thin, style = FontStyle.Italic),
    Font(FontIds.gellix_light,FontWeight.ExtraLight),
    Font(FontIds.gellix_thin_italic,FontWeight.ExtraLight, style = FontStyle.Italic),
    Font(FontIds.gellix_light,FontWeight.Light),
    Font(FontIds.gellix_light_italic,FontWeight.Light, style = FontStyle.Italic),
    Font(FontIds.gellix_regular, FontWeight.Normal),
    Font(FontIds.gellix_regular_italic, FontWeight.Normal, style = FontStyle.Italic),
    Font(FontIds.gellix_medium, FontWeight.Medium),
    Font(FontIds.gellix_medium_italic, FontWeight.Medium, style = FontStyle.Italic),
    Font(FontIds.gellix_semi_bold, FontWeight.SemiBold),
    Font(FontIds.gellix_semi_bold_italic, FontWeight.SemiBold, style = FontStyle.Italic),
    Font(FontIds.gellix_bold, FontWeight.Bold),
    Font(FontIds.gellix_bold_italic, FontWeight.Bold, style = FontStyle.Italic),
    Font(FontIds.gellix_extra_bold, FontWeight.ExtraBold),
    Font(FontIds.gellix_extra_bold_italic, FontWeight.ExtraBold, style = FontStyle.Italic),
    Font(FontIds.gellix_black,FontWeight.Black),
    Font(FontIds.gellix_black_italic, FontWeight.Black, style = FontStyle.Italic)
)

/**
 * Static local: reading it where no Typography has been provided throws with the message below,
 * and providing a new value recomposes the whole subtree under the provider.
 */
val localTypography: ProvidableCompositionLocal<Typography> =
    staticCompositionLocalOf<Typography> { error("No typography provided") }

fun Context.textStyle(@StyleRes resId: Int): TextStyle = createTextStyle(resId)


fun Context.createTextStyle(@StyleRes resId: Int): TextStyle {
    // obtainStyledAttributes expects the attribute ids in ascending order
    val attrs =
        intArrayOf(
            android.R.attr.textSize,
            android.R.attr.letterSpacing,
            AttrIds.ComposeLineHeight,
            AttrIds.ComposeTextDecoration,
            AttrIds.ComposeFontWeight
        ).apply { sort() }
    // TypedArray indexes follow the sorted attrs array, which is why each read below finds its
    // position with indexOf rather than a fixed index.
    val ta = obtainStyledAttributes(resId, attrs)
    // The size is read as text so its unit can be stripped later; a missing size becomes "14sp",
    // and a missing line height reuses the size string.
    val fontSizeStr = ta.getString(attrs.indexOf(android.R.attr.textSize)) ?: "14sp"
    val letterSpacing = ta.getFloat(attrs.indexOf(android.R.attr.letterSpacing), 0f)
    val lineHeightStr = ta.getString(attrs.indexOf(AttrIds.ComposeLineHeight)) ?: fontSizeStr
    var textDecoration = TextDecoration.None
    ta
        .getInt(
            attrs.indexOf(AttrIds.ComposeTextDecoration),
            0,
        )
        .let {
            // The attribute is read as bit flags and each set flag is added onto the decoration,
            // so a value carrying both bits yields underline plus line-through.
            if (it and TextDecoration.Underline.mask != 0) {
                textDecoration += TextDecoration.Underline
            }
            if (it and TextDecoration.LineThrough.mask != 0) {
                textDecoration += TextDecoration.LineThrough
            }
        }
    val fontWeight =
        ta
            .getInt(
                attrs.indexOf(AttrIds.ComposeFontWeight),
                400,
            ).let { weight -> fontWeights.find { it.weight == weight } ?: FontWeight.Normal }
    // All reads must come before this call, because a recycled TypedArray must not be used again.
    ta.recycle()

    // Keep only the numeric part of values such as "14sp"
    val fontSize = fontSizeStr.filter { it.isDigit() || it == '.' }.toString().toFloatOrNull() ?: 14f
    // "16.5sp" gives 16.5; any unit is dropped and the number is used as sp, and text with no
    // number gives 14 for the size and the size value for the line height.
    val lineHeight =
        lineHeightStr.filter { it.isDigit() || it == '.' }.toString().toFloatOrNull() ?: fontSize

    return TextStyle(
        color = Color.Unspecified,
        fontSize = fontSize.sp,
        fontWeight = fontWeight,
        fontFamily = expressFontFamily,
        letterSpacing = letterSpacing.em,
        textDecoration = textDecoration,
        lineHeight = lineHeight.sp,
    )
}
