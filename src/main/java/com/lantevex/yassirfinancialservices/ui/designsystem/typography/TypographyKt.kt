/*
 * Supplies the default typography through a static composition local, and gives text styles a font
 * family only where they have none.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

val LocalTypography =
    staticCompositionLocalOf<TypographyStyles> { defaultTypography() }

fun defaultTypography(): TypographyStyles =
    TheSansArabTextStyles.create(TypographyFonts.gellixFamily)

fun TextStyle.applyFontFamily(fontFamily: FontFamily): TextStyle =
    withDefaultFontFamily(fontFamily)

/**
 * A style that has its own family is returned unchanged; any other style is copied with fontFamily
 * set.
 */
fun TextStyle.withDefaultFontFamily(fontFamily: FontFamily): TextStyle =
    if (this.fontFamily != null) this else copy(fontFamily = fontFamily)
