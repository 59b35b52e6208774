/*
 * Draws a toggle switch whose track, border, thumb and label change between a checked and an
 * unchecked look. SwitchWithIconAndText turns the checked flag into animated values: a 0-to-1
 * alpha, two colors, and a thumb alignment from animateAlignAsState. It passes these to Thumb and
 * TrackLabel, which each stack both states' icon or text in one Box and fade them in opposite
 * directions. Colors, icons and labels come from SwitchWithIconAndTextParameters. Taps go through
 * toggleable to onCheckedChanged, and the look changes only once the caller passes a new checked
 * value.
 */
package com.melrivo.vtcservice.ui.common.compose

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes

/**
 * LabelOffset sets the thumb's size, and LabelOffset plus 4dp is the label padding, so the text
 * clears the thumb.
 */
private val LabelOffset = 20.dp

/**
 * The track is 32dp high, so padding of 6dp on each side leaves 32 - 12 = 20dp, which matches the
 * thumb's LabelOffset size.
 */
private val ThumbPadding = 6.dp

/**
 * The border is drawn in the same 16dp rounded shape as the track background, so the two outlines
 * line up.
 */
private val BorderWidth = 2.dp

@Composable
internal fun SwitchWithIconAndText(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    parameters: SwitchWithIconAndTextParameters,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // This source is remembered so that press and focus state survives recomposition; toggleable
    // uses it to drive LocalIndication.
    val interactionSource = remember { MutableInteractionSource() }
    // The value is 1 when checked and 0 when unchecked; Thumb and TrackLabel apply it and 1 minus
    // it, so at 0.25 the unchecked icon and label show at 0.75 opacity.
    val alphaAnimation by animateFloatAsState(
        targetValue = if (checked) 1f else 0f,
        label = "alphaAnimation",
    )
    // The track fill animates between the two parameter colors instead of jumping when checked
    // flips.
    val backgroundColor by animateColorAsState(
        targetValue = if (checked) {
            parameters.checkedTrackBackgroundColor
        } else {
            parameters.uncheckedTrackBackgroundColor
        },
        label = "backgroundColor",
    )
    // The border color animates the same way, independently of the fill.
    val borderColor by animateColorAsState(
        targetValue = if (checked) {
            parameters.checkedTrackBorderColor
        } else {
            parameters.uncheckedTrackBorderColor
        },
        label = "borderColor",
    )
    // CenterStart and CenterEnd are bias alignments (-1,0) and (1,0), so animateAlignAsState can
    // slide the thumb between them.
    val thumbAlignment by animateAlignAsState(
        if (checked) Alignment.CenterEnd else Alignment.CenterStart,
        label = "thumbAlignment",
    )

    // Switch.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 40.dp, minHeight = 32.dp)
            .height(32.dp)
            .alpha(if (enabled) 1f else 0.5f)
            .clip(RoundedCornerShape(16.dp))
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = { onCheckedChanged(it) },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Box for default and active background.
        Box(
            modifier = Modifier
                .border(BorderWidth, borderColor, RoundedCornerShape(16.dp))
                .background(backgroundColor, RoundedCornerShape(16.dp))
                .padding(ThumbPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // Thumb icon.
            Thumb(
                modifier = Modifier
                    .requiredSize(LabelOffset)
                    .align(thumbAlignment),
                thumbFormState = ThumbFormState(
                    alphaValue = alphaAnimation,
                    checkedIconRes = parameters.checkedThumbIconRes,
                    uncheckedIconRes = parameters.uncheckedThumbIconRes,
                    checkedTintColor = parameters.checkedThumbIconTint,
                    uncheckedTintColor = parameters.uncheckedThumbIconTint,
                    checkedBackgroundColor = parameters.checkedThumbColor,
                    uncheckedBackgroundColor = parameters.uncheckedThumbColor,
                ),
            )
            // TrackLabel is placed after Thumb in the same Box, so it draws on top of it; it is
            // not aligned and so sits at TopStart.
            TrackLabel(
                modifier = Modifier,
                alphaValue = alphaAnimation,
                uncheckedLabelResId = parameters.uncheckedLabelResId,
                checkedLabelResId = parameters.checkedLabelResId,
            )
        }
    }
}

/**
 * Shows both thumb icons on top of each other at full size, fading the checked one by alphaValue
 * and the unchecked one by its complement.
 */
@Composable
private fun Thumb(
    modifier: Modifier = Modifier,
    thumbFormState: ThumbFormState,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The order is clip to a circle, then fill the background, then pad 2dp, so the tinted
        // glyph sits inside a colored disc.
        Icon(
            painter = painterResource(id = thumbFormState.checkedIconRes),
            contentDescription = "Switch thumb icon for checked state",
            modifier = Modifier
                .fillMaxSize()
                .alpha(thumbFormState.alphaValue)
                .clip(CircleShape)
                .background(thumbFormState.checkedBackgroundColor)
                .padding(2.dp)
                .testTag("img_checked"),
            tint = thumbFormState.checkedTintColor,
        )
        // This icon is drawn second, so it covers the checked icon whenever its alpha is higher.
        Icon(
            painter = painterResource(id = thumbFormState.uncheckedIconRes),
            contentDescription = "Switch thumb icon for unchecked state",
            modifier = Modifier
                .fillMaxSize()
                .alpha(1f - thumbFormState.alphaValue)
                .clip(CircleShape)
                .background(thumbFormState.uncheckedBackgroundColor)
                .padding(2.dp)
                .testTag("img_unchecked"),
            tint = thumbFormState.uncheckedTintColor,
        )
    }
}

/**
 * Stacks both labels and fades them against each other. The unchecked text is padded at the start
 * and the checked text at the end, which matches where the thumb sits in each state.
 */
@Composable
private fun TrackLabel(
    modifier: Modifier = Modifier,
    alphaValue: Float,
    @StringRes uncheckedLabelResId: Int,
    @StringRes checkedLabelResId: Int,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(id = uncheckedLabelResId),
            modifier = Modifier
                .alpha(1f - alphaValue)
                .padding(start = LabelOffset + 4.dp)
                .testTag("txa_unchecked"),
            color = colorResource(ColorRes.greyscale_950),
            style = DesignSystemTheme.typography.label,
        )
        Text(
            text = stringResource(id = checkedLabelResId),
            modifier = Modifier
                .alpha(alphaValue)
                .padding(end = LabelOffset + 4.dp)
                .testTag("txa_checked"),
            color = colorResource(com.melrivo.vtcservice.ColorRes.just_white),
            style = DesignSystemTheme.typography.label,
        )
    }
}

/**
 * Animates an alignment by animating its horizontal and vertical bias separately.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
private fun animateAlignAsState(alignment: Alignment, label: String): State<Alignment> {
    // Only a BiasAlignment exposes biases to animate, so any other alignment is returned as a
    // fixed state and changes instantly.
    if (alignment !is BiasAlignment) {
        return derivedStateOf { alignment }
    }
    // Both bias animations share the caller's label.
    val alignmentHorizontalBias by animateFloatAsState(
        targetValue = alignment.horizontalBias,
        label = label,
    )
    val alignmentVerticalBias by animateFloatAsState(
        targetValue = alignment.verticalBias,
        label = label,
    )
    // This reads the two animated floats, so each frame builds a new BiasAlignment at the current
    // position. For example, horizontal bias 0 puts the thumb at the center of the track.
    return derivedStateOf { BiasAlignment(alignmentHorizontalBias, alignmentVerticalBias) }
}
