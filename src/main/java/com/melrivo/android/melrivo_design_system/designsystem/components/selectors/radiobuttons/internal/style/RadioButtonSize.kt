package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/** Outer circle of a radio button. */
class RadioButtonCircleSize(val size: Dp)

/**
 * Size of a radio button: its circle, ring, dot, the gap before its labels and their styles.
 */
enum class RadioButtonSize(
    val circle: RadioButtonCircleSize,
    val dotSize: Dp,
    val borderWidth: Dp,
    val labelPadding: Dp,
    val titleStyle: TypographyKey,
    val descriptionStyle: TypographyKey,
) {
    Small(RadioButtonCircleSize(firstSpacing), thirdSpacing, fifthSpacing, sixthSpacing, TypographyKey.BodySmallSemiBold, TypographyKey.CaptionLargeRegular),
    Large(RadioButtonCircleSize(secondSpacing), fourthSpacing, fifthSpacing, fourthSpacing, TypographyKey.BodyLargeSemiBold, TypographyKey.BodySmallRegular),
}
