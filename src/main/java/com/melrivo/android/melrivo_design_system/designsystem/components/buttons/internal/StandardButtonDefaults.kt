/*
 * Draws a design-system button whose colors follow its enabled and pressed state. The composable
 * keeps its own interaction source so that presses on the clickable surface flow back into a
 * state. That state selects a color token from the style, and the token is resolved against the
 * color scheme. A clipped, bordered box then lays out a row with an optional leading icon, an
 * optional looping loading animation, a one-line label and an optional trailing icon.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveState
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveStateToken
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toButtonColors
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.StandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.getStyle
import com.melrivo.android.melrivo_design_system.designsystem.DesignSystemStyles

val borderWidth = DpScale.Dp1
/**
 * Used by both clip and border, so the background and the outline follow the same rounded corners.
 */
val buttonShape = RoundedCornerShape(SizeTokens.sizeLg)

@Composable
fun MelrivoStandardButton(
    modifier: Modifier = Modifier,
    text: String,
    style: StandardButtonStyle,
    enabled: Boolean,
    fillWidth: Boolean,
    isLoading : Boolean = false,
    typography: MelrivoTypography = MelrivoTheme2.typography,
    colors: ColorScheme = MelrivoTheme2.colors,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; handing it to clickable is what makes
    // isPressed below react to touches.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // A change in isPressed or enabled changes this state, which in turn invalidates the
    // remembered colors below.
    val buttonState = resolveState(enabled, isPressed)
    // ButtonColors (resolved from token and color scheme)
    val buttonColors = remember(buttonState, style, colors) {
        // Re-resolved only when the state, style or scheme changes, for example on press and
        // release.
        style.stateColors.resolveStateToken(buttonState).toButtonColors(colors)
    }
    // Modifier order matters: clip comes before background so the fill is rounded. Padding comes
    // last, so it sits inside the border and the touch area. indication is null, so press feedback
    // comes only from the state colors. Passing enabled to clickable makes a disabled button
    // ignore taps.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .then(if (fillWidth) Modifier.fillMaxWidth() else Modifier)
            .clip(buttonShape)
            .background(buttonColors.backgroundColor)
            .border(borderWidth, buttonColors.outlineColor, buttonShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            )
            .padding(horizontal = style.paddings.horizontal, vertical = style.paddings.vertical)
    ) {
        // Children are aligned to the row's top edge rather than centered, with spacing2 between
        // each pair.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(MelrivoTheme2.spacing.spacing2)
        ) {
            // Decorative only: the contentDescription is null, so the label carries the meaning.
            // The icon is tinted with the state's icon color.
            leadingIcon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    tint = buttonColors.iconColor,
                    modifier = Modifier.size(style.iconSize)
                )
            }
            // The animation is placed before the label and alongside it. isLoading does not change
            // enabled or onClick here.
            if(isLoading){
                // The composition loads asynchronously and is null until it is ready.
                val loadingComposition by rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(DesignSystemStyles.system_loading)
                )
                // Tints every layer of the loading animation with the title color
                val loadingDynamicProperties = rememberLottieDynamicProperties(
                    rememberLottieDynamicProperty(
                        LottieProperty.COLOR_FILTER,
                        SimpleColorFilter(buttonColors.titleColor.toArgb()),
                        "**"
                    )
                )
                // Loops for as long as isLoading keeps it in the composition. The fixed Dp10 size
                // reserves its space even before the composition has loaded.
                LottieAnimation(
                    composition = loadingComposition,
                    modifier = Modifier.size(DpScale.Dp10),
                    iterations = LottieConstants.IterateForever,
                    dynamicProperties = loadingDynamicProperties,
                )
            }
            // maxLines = 1 keeps a long label on one line instead of growing the button's height.
            Text(
                text = text,
                color = buttonColors.titleColor,
                textDecoration = style.textDecoration,
                maxLines = 1,
                style = typography.getStyle(style.typographyKey),
            )
            // Mirrors the leading icon, with the same tint and size from the style.
            trailingIcon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    tint = buttonColors.iconColor,
                    modifier = Modifier.size(style.iconSize)
                )
            }
        }
    }
}
