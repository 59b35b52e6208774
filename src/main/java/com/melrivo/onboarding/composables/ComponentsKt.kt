/*
 * Compose building blocks for the onboarding screens, each wrapping a stock Compose or Material3
 * element with defaults taken from MelrivoTheme2 that callers can override. FlagComponent combines
 * HorizontalSpacer, CircularProgress and FlagImage into a fixed-size flag slot that shows a
 * spinner while loading and otherwise the flag for a country code. None of these functions hold
 * state; every value comes from parameters or the theme at composition time.
 */
package com.melrivo.onboarding.composables

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.murgupluoglu.flagkit.FlagKit

@Composable
internal fun CircleTopShape(content: @Composable () -> Unit) {

    // The theme colour is read here, before drawing, so the draw lambda only captures a plain
    // Color value.
    val circleColor = MelrivoTheme2.colors.topShapeBackground

    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind {
                // Oval three times the box height, stretched 3x horizontally around the centre
                scale(scaleX = 3f, scaleY = 1f) {
                    // For a 400×200 box the oval is laid out at 400×600 from the top-left. It is
                    // then widened about x=200 to span x from -400 to 800, so only its rounded top
                    // cap falls inside the box.
                    drawOval(
                        color = circleColor,
                        size = Size(size.width, size.height * 3)
                    )
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Content is placed over the drawn oval, anchored top-start.
        content()
    }
}

/**
 * The progress parameter is passed as the stroke width, not a fraction. No progress value reaches
 * the indicator, so it spins indeterminately.
 */
@Composable
internal fun CircularProgress(
    modifier: Modifier = Modifier.fillMaxSize(),
    progress: Dp = MelrivoTheme2.spacing.hairlineWidth,
    color: Color = MelrivoTheme2.colors.progressIndicator,
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = progress
    )
}

@Composable
internal fun FlagComponent(
    isLoading: Boolean = false,
    countryIso: String? = null,
) {
    // This spacer is emitted beside the Column, not inside it, so its placement depends on the
    // caller's parent layout.
    HorizontalSpacer(modifier = Modifier.width(MelrivoTheme2.spacing.flagSpacing))
    Column(
        modifier = Modifier
            .padding(vertical = MelrivoTheme2.spacing.flagSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The background is painted with flagBackgroundCorner before clip, so the clip radius
        // shapes only the child content. The two radii can therefore differ.
        Box(
            modifier =
            Modifier
                .width(MelrivoTheme2.spacing.flagWidth)
                .height(MelrivoTheme2.spacing.flagHeight)
                .background(
                    color = MelrivoTheme2.colors.flagBackground,
                    shape = RoundedCornerShape(MelrivoTheme2.spacing.flagBackgroundCorner)
                )
                .clip(RoundedCornerShape(MelrivoTheme2.spacing.flagClipCorner)),
            contentAlignment = Alignment.Center
        ) {
            // Loading takes priority over countryIso. When not loading and countryIso is null,
            // only the empty rounded background is shown.
            if (isLoading) CircularProgress(
                modifier = Modifier
                    .width(MelrivoTheme2.spacing.progressSize)
                    .height(MelrivoTheme2.spacing.progressSize)
                    .align(Alignment.Center)
            ) else {
                if (countryIso != null) {
                    FlagImage(countryIso = countryIso)
                }
            }
        }
    }
}

@Composable
internal fun FlagImage(
    countryIso: String,
) {
    val context = LocalContext.current

    // FlagKit.getResId maps the country code to a drawable id. vectorResource then needs that id
    // to be a vector drawable.
    val drawable = FlagKit.getResId(context, countryIso)
    val imageVector = ImageVector.vectorResource(id = drawable)

    // FillBounds stretches the flag to the slot's width and height without keeping its aspect
    // ratio.
    Image(
        imageVector = imageVector,
        contentDescription = "FlagIC",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
internal fun HorizontalSpacer(modifier: Modifier = Modifier.width(MelrivoTheme2.spacing.spacerSize)) {
    Spacer(modifier = modifier)
}

@Composable
internal fun VerticalLineSpacer(
    modifier: Modifier = Modifier
        .height(
            MelrivoTheme2.spacing.flagHeight
        )
        .background(Color.Gray)
) {
    // The 1.dp width is appended after the caller's modifier. With the default modifier this gives
    // a gray line one dp wide and flagHeight tall.
    Spacer(modifier = modifier.width(1.dp))
}

@Composable
internal fun VerticalSpacer(
    modifier: Modifier = Modifier.width(
        MelrivoTheme2.spacing.spacerSize
    )
) {
    Spacer(modifier = modifier)
}

/**
 * Defaults to a single line, start-aligned, at full width.
 */
@Composable
internal fun PhoneNumberText(
    text: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
    maxLines: Int = 1,
    style: TextStyle = MelrivoTheme2.typography.body,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = MelrivoTheme2.colors.phoneNumberText,
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        style = style
    )
}

/**
 * The default modifier uses flagWidth as horizontal padding on both sides, narrowing the text
 * column. maxLines defaults to unlimited.
 */
@Composable
internal fun ScreenSubTitle(
    text: String,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = MelrivoTheme2.spacing.flagWidth),
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = MelrivoTheme2.typography.body,
    textAlign: TextAlign = TextAlign.Center,
    color: Color = MelrivoTheme2.colors.subtitleText,
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        style = style
    )
}

/**
 * Same Text wrapper as ScreenSubTitle but with title typography and colour, and with no horizontal
 * padding by default.
 */
@Composable
internal fun ScreenTitle(
    text: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = MelrivoTheme2.typography.title,
    textAlign: TextAlign = TextAlign.Center,
    color: Color = MelrivoTheme2.colors.titleText,
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        style = style
    )
}
