/*
 * Draws a rounded scheduling button whose look follows a DateUiState. SchedulingButton builds one
 * content modifier with an 8dp rounded clip, 48dp height and test tags exposed as resource ids. It
 * hands that modifier, with the caller's modifier, to one of three private variants. Loading shows
 * a tappable calendar icon, Idle a greyed calendar that ignores taps, and Ready the date and month
 * text with a small close icon at the top end. Click callbacks are nullable and invoked only when
 * present, so an omitted callback makes its tap do nothing.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.foundation.Image
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds

/**
 * Greyed variant: the 0.5 alpha dims the grey background and the grey-tinted icon together.
 */
@Composable
private fun ButtonWithDisabledState(
    modifier: Modifier,
    contentModifier: Modifier
) {
    Box(
        modifier = modifier
            .padding(start = 12.dp)
            .height(48.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = contentModifier
                .background(colorResource(ColorRes.greyscale_100)).alpha(0.5f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Because enabled is false, taps are blocked; NoOpAction only fills the required
            // onClick parameter.
            IconButton(
                onClick = NoOpAction,
                enabled = false,
            ) {
                CalendarImage(
                    colorId = ColorRes.greyscale_400
                )
            }
        }
    }
}

/**
 * The whole 48dp rounded column is the click target, not just the icon, and it stays clickable
 * even when onClick is null.
 */
@Composable
private fun ButtonWithEnabledState(
    modifier: Modifier,
    contentModifier: Modifier,
    onClick: (() -> Unit)?
) {
    Box(
        modifier = modifier
            .padding(start = 12.dp)
            .height(48.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = contentModifier
                .clickable { onClick?.invoke() }
                .background(colorResource(ColorRes.primary_50)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CalendarImage(colorId = ColorRes.brand_600_p)
        }
    }
}

/**
 * The outer box is 64dp tall and centres the 48dp content, leaving 8dp above and below, so the
 * 16dp close icon at the top end overlaps the content's corner by 8dp.
 */
@Composable
private fun ButtonWithReadyState(
    modifier: Modifier,
    contentModifier: Modifier,
    title: String,
    subtitle: String,
    onCloseClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier
            .padding(start = 3.dp)
            .height(64.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = contentModifier
                .background(colorResource(ColorRes.primary_50))
                .clickable { onClick?.invoke() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DateAndMonthText(date = title, month = subtitle)
        }
        // Placed after the column, so the Box stacks it on top and it takes its own taps instead
        // of the date area.
        CloseButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = onCloseClick
        )
    }
}


/**
 * The icon is a fixed 20dp tall and tinted from a color resource id that colorResource must be
 * able to resolve.
 */
@Composable
internal fun CalendarImage(modifier: Modifier = Modifier, colorId: Int) {
    Image(
        painter = painterResource(id = DrawableIds.ic_calendar),
        contentDescription = "",
        modifier = modifier
            .height(20.dp)
            .testTag("schedulingCalendarImage"),
        colorFilter = ColorFilter.tint(colorResource(colorId))
    )
}

/**
 * Separate click target from the content column; a null onClick turns the tap into a no-op.
 */
@Composable
private fun CloseButton(modifier: Modifier, onClick: (() -> Unit)?) {
    Image(
        painter = painterResource(id = DrawableIds.ic_cancel_driver_search),
        contentDescription = "",
        modifier = modifier
            .height(16.dp)
            .clickable {
                onClick?.invoke()
            }
            .testTag("schedulingCloseButton")
    )
}

/**
 * Emits two Text nodes without a container, so they stack inside the caller's Column: the date in
 * title style above the month in subtitle style.
 */
@Composable
private fun DateAndMonthText(date: String, month: String) {
    Text(
        text = date,
        modifier = Modifier.testTag("schedulingDateText"),
        color = colorResource(ColorRes.primary_600),
        style = MelrivoTheme.typography.titleStyle()
    )

    Text(
        text = month,
        modifier = Modifier.testTag("schedulingMonthText"),
        color = colorResource(ColorRes.primary_600),
        style = MelrivoTheme.typography.subtitleStyle()
    )
}

@Composable
fun SchedulingButton(
    modifier: Modifier = Modifier,
    properties: DateUiState,
    onClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null
) {

    // Clip comes first so the backgrounds that each variant appends are drawn inside the rounded
    // corners; the semantics block makes tags like schedulingButton visible as resource ids.
    val contentModifier = Modifier
        .clip(RoundedCornerShape(8.dp))
        .height(48.dp)
        .semantics(properties = TestTagsAsResourceId)
        .testTag("schedulingButton")

    // A DateUiState that matches none of these branches falls to else and draws nothing, leaving
    // no button on screen.
    when (properties) {
        is DateUiState.Loading -> {
            ButtonWithEnabledState(
                modifier = modifier,
                contentModifier = contentModifier,
                onClick = onClick
            )
        }

        is DateUiState.Idle -> {
            ButtonWithDisabledState(
                modifier = modifier,
                contentModifier = contentModifier
            )
        }

        is DateUiState.Ready -> {
            // Ready wires both callbacks: onClick for the date area and onCloseClick for the
            // corner icon.
            ButtonWithReadyState(
                modifier = modifier,
                contentModifier = contentModifier,
                title = properties.date,
                subtitle = properties.month,
                onCloseClick = onCloseClick,
                onClick = onClick
            )
        }

        else -> Unit
    }


}
