/*
 * Draws a compact, pill-shaped clickable chip that shows who the ride is for, with a rider icon
 * followed by a one-line label. Every visual choice branches on the Rider it is given. Me gets a
 * grey outline, a transparent fill, a secondary-tinted icon and the localized "me" text in brand
 * color. SomeoneElse gets a brand-filled pill with a white icon and the person's full name in
 * white. The same Me/SomeoneElse branch is repeated in each private helper, so they must change
 * together.
 */
package com.melrivo.vtcservice.ui.pickupDestination.riderSelector

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.domain.model.Rider

@Composable
fun RiderIndicator(
    modifier: Modifier = Modifier,
    state: Rider,
    onClick: () -> Unit
) {
    // Border and background come before padding, so both cover the full 32dp pill. Clickable comes
    // after the 6dp padding, so it applies to the inset area only.
    Row(
        modifier = modifier
            .riderIndicatorBorder(state)
            .riderIndicatorBackground(state)
            .defaultMinSize(minWidth = 90.dp)
            .height(32.dp)
            .padding(6.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon and Label each resolve their own colors from the same state, keeping them in step
        // with the border and background.
        Icon(rider = state)
        Label(rider = state)
    }
}

@Composable
private fun Icon(modifier: Modifier = Modifier, rider: Rider) {
    val resource = painterResource(id = DrawableIds.ic_rider)
    val color = when (rider) {
        Rider.Me -> colorResource(ColorRes.secondary_600)
        is Rider.SomeoneElse -> colorResource(ColorRes.just_white)
    }

    Image(
        modifier = modifier,
        painter = resource,
        contentDescription = "Rider icon",
        colorFilter = ColorFilter.tint(color)
    )
}

@Composable
private fun Label(modifier: Modifier = Modifier, rider: Rider) {
    val title = when (rider) {
        Rider.Me -> stringResource(StringResources.rider_selector_me)
        is Rider.SomeoneElse -> "${rider.firstName} ${rider.lastName}"
    }
    val color = when (rider) {
        Rider.Me -> colorResource(ColorRes.brand_600_p)
        is Rider.SomeoneElse -> colorResource(ColorRes.just_white)
    }
    // Turning off soft wrap and limiting the text to one line with an ellipsis keeps long names
    // inside the fixed 32dp height.
    Text(
        modifier = modifier.padding(start = 8.dp),
        text = title,
        style = MelrivoTheme.typography.label,
        color = color,
        softWrap = false,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun Modifier.riderIndicatorBackground(rider: Rider) = when (rider) {
    // No shape is given here, so Me shows no visible fill; the pill outline comes from the border
    // alone.
    Rider.Me -> background(colorResource(ColorRes.transparent_color))
    is Rider.SomeoneElse ->
        background(colorResource(ColorRes.brand_600_p), shape = riderIconShape)
}

@Composable
private fun Modifier.riderIndicatorBorder(rider: Rider) = border(
    width = 1.dp,
    color = colorResource(
        when (rider) {
            Rider.Me -> ColorRes.greyscale_300
            is Rider.SomeoneElse -> ColorRes.brand_600_p
        },
    ),
    shape = riderIconShape
)

// Fully rounded (pill) shape
private val riderIconShape: Shape
    /**
     * RoundedCornerShape limits the huge radius to half the smaller side, so at 32dp height the
     * ends become 16dp semicircles.
     */
    @Composable get() = RoundedCornerShape(Int.MAX_VALUE.dp)
