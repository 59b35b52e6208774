/*
 * Gives triphistory's text styles names as getters on MelrivoTypography, each returning one token
 * of the receiver. buttonLabel is the only @Composable function.
 */
package com.melrivo.triphistory.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

// The text styles that triphistory's screens name, on the design system's typography scale.
val MelrivoTypography.titleStyle: TextStyle get() = heading5
val MelrivoTypography.titleMd: TextStyle get() = bodyLargeSemiBold
val MelrivoTypography.labelStyle: TextStyle get() = bodySmallSemiBold
val MelrivoTypography.bodyStyle: TextStyle get() = bodySmallRegular
val MelrivoTypography.titleMedium: TextStyle get() = heading6
val MelrivoTypography.bodyLarge: TextStyle get() = bodyLargeRegular
/**
 * predefinedCommentStyle shares bodySmallSemiBold with labelStyle. ratingCommentStyle shares
 * bodySmallRegular with bodyStyle.
 */
val MelrivoTypography.predefinedCommentStyle: TextStyle get() = bodySmallSemiBold
val MelrivoTypography.ratingCommentStyle: TextStyle get() = bodySmallRegular

@Composable
fun MelrivoTypography.buttonLabel(): TextStyle = bodySmallSemiBold
