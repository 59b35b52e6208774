/*
 * Renders one trip as a card in an activity list. The card has a header with a status icon, the
 * date, the localized status and the price. Below it, pickup and destination rows are joined by a
 * vertical line, and a request-again button can follow. RideItemInfo lowercases the trip's status
 * enum name once, and that string picks the icon, the title color and whether the scheduled time
 * is shown. Tapping the card opens ride details through the MelrivoActivity singleton, but only
 * when the trip and its id are both non-null.
 */
package com.melrivo.activity.presentation.activitytabs.component

import com.melrivo.activity.util.*
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.melrivo.activity.R
import com.melrivo.activity.MelrivoActivity
import com.melrivo.activity.data.model.ActivityRoute
import com.melrivo.activity.data.model.Trip
import com.melrivo.activity.data.model.TripStatus
import com.melrivo.activity.data.model.getLocalizedString
import com.melrivo.activity.util.formatIsoDateTime
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.SecondaryButton
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import java.util.Locale

@Composable
fun RideItemView(
    trip: Trip? = null,
    showRequestAgain: Boolean,
    onRequestAgainButtonClicked: (Trip) -> Unit,
) {

    // The click handler receives the possibly-null trip unchanged. onRideClicked does nothing when
    // the trip or its id is null, so tapping a card with no trip has no effect.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MelrivoTheme2.spacing.medium,
                vertical = MelrivoTheme2.spacing.normal
            )
            .clickable { onRideClicked(trip) },
        shape = RoundedCornerShape(MelrivoTheme2.spacing.medium),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        colors = CardDefaults.cardColors(containerColor = MelrivoTheme2.colors.surface),
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = MelrivoTheme2.spacing.medium,
                vertical = MelrivoTheme2.spacing.large
            )
        ) {
            RideItemInfo(trip)
            Divider(
                modifier = Modifier.padding(vertical = MelrivoTheme2.spacing.small),
                color = MelrivoTheme2.colors.divider,
                thickness = 1.dp
            )
            Row(
                modifier = Modifier
                    .padding(vertical = MelrivoTheme2.spacing.normal, horizontal = MelrivoTheme2.spacing.normal)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MelrivoTheme2.spacing.extraLarge),
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(MelrivoTheme2.spacing.small)) {
                    Image(

                        painter = painterResource(
                            R.drawable.ic_pickup
                        ), contentDescription = "",
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(top = MelrivoTheme2.spacing.small)
                    )
                    // Vertical line linking the pickup icon to the destination icon
                    Divider(
                        modifier = Modifier
                            .padding(start = MelrivoTheme2.spacing.extraSmall, top = MelrivoTheme2.spacing.small)
                            .height(MelrivoTheme2.spacing.huge)
                            .width(2.dp),
                        color = MelrivoTheme2.colors.outline
                    )
                }
                // orEmpty means a null trip or null pickup shows the label over a blank value
                // instead of the text "null".
                RouteInfo(stringResource(R.string.pickup), trip?.pickup.orEmpty())
            }
            Row(
                modifier = Modifier
                    .padding(
                        bottom = MelrivoTheme2.spacing.normal,
                        start = MelrivoTheme2.spacing.normal,
                        end = MelrivoTheme2.spacing.normal
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MelrivoTheme2.spacing.extraLarge),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_destination),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = MelrivoTheme2.spacing.small)
                )
                RouteInfo(stringResource(R.string.destination), trip?.destination.orEmpty())
            }
            // canRequestAgain returns false for a null trip, so the button is never composed
            // without a trip. The non-null assertion inside the click lambda relies on this check.
            if (showRequestAgain && canRequestAgain(trip))
                RequestAgainButton(modifier = Modifier, onClick = { onRequestAgainButtonClicked(trip!!) })
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RideItemInfo(ride: Trip?) {
    // Locale.ROOT keeps the lowercasing independent of the device locale, so an enum name such as
    // COMPLETED always becomes "completed". That string then matches the literals compared against
    // in this file.
    val status = ride?.status?.status?.name?.lowercase(Locale.ROOT)
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // All four references are created up front because time, title and cost are constrained
        // against each other and against the icon in both directions.
        val (icon, time, cost, title) = createRefs()
        // IconByStatus returns null for any status it does not list, including a null status. The
        // chain then stops and no status image is drawn.
        IconByStatus(status) ?.let { painterResource(id = it) } ?.let { painter ->
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(icon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            )
        }
        (ride?.dateTime)
            ?.let {
                Text(
                    text = it.formatIsoDateTime(),
                    style = MelrivoTheme2.typography.caption,
                    color = MelrivoTheme2.colors.primary,
                    modifier = Modifier
                        .padding(vertical = 0.dp)
                        .constrainAs(time) {
                            // The date sits in the gap between the icon's end and the price's
                            // start, 8dp from each, with its top 4dp below the icon's top.
                            // horizontalBias 0 pins it to the start of that gap instead of
                            // centering it.
                            linkTo(
                                start = icon.end,
                                top = icon.top,
                                end = cost.start,
                                bottom = title.top,
                                startMargin = 8.dp,
                                topMargin = 4.dp,
                                endMargin = 8.dp,
                                horizontalBias = 0f
                            )
                        },
                )
            }
        FlowRow(
            modifier = Modifier
                .constrainAs(title) {
                    // The status line starts at the same x as the date and stretches to the
                    // parent's end, so a long localized status wraps inside FlowRow rather than
                    // overlapping the price.
                    start.linkTo(time.start)
                    end.linkTo(parent.end)
                    top.linkTo(time.bottom, margin = 2.dp)
                    width = Dimension.fillToConstraints
                }
                .padding(vertical = MelrivoTheme2.spacing.small)
        ) {
            // The displayed text comes from status.name through getLocalizedString. The icon,
            // color and time decisions use status.status instead, which is a separate field.
            val statusText = ride?.status?.name ?.getLocalizedString().orEmpty()
            Text(
                text = statusText, style = MelrivoTheme2.typography.title,
                color = ColorByStatus(status),
                modifier = Modifier.padding(vertical = 0.dp)
            )
            // Only pending and scheduled rides get the bullet and time after the status text. The
            // assertion on ride holds here, because status can only be non-null when ride is
            // non-null.
            if (status == "pending" || status == "scheduled"
            )
                RideTime(ride!!)
        }
        Row(
            modifier = Modifier.constrainAs(cost) {
                end.linkTo(parent.end)
                top.linkTo(icon.top)
            },
            horizontalArrangement = Arrangement.End
        ) {
            PriceWithLabel(
                price = ride?.cost, label = ride?.currency,
                emphasized = ride?.status?.status?.name?.lowercase(Locale.ROOT) != "cancelled"
            )
        }
    }
}

/**
 * Only "cancelled" maps to the error color. A null status and every other value fall back to the
 * primary color.
 */
@Composable
private fun ColorByStatus(status: String?) = when (status) {
    "cancelled" -> MelrivoTheme2.colors.error
    else -> MelrivoTheme2.colors.primary
}

@Composable
private fun IconByStatus(status: String?) = when (status) {
    "completed" -> R.drawable.ic_completed_ride
    "pending" -> R.drawable.ic_pending_ride
    "scheduled" -> R.drawable.ic_scheduled_ride
    "cancelled" -> R.drawable.ic_cancelled_ride
    else -> null
}

@Composable
fun RequestAgainButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The test tag lets UI tests find this button. The caller's modifier is extended here, so any
    // padding it already carries comes before the 8dp-style top spacing added below.
    SecondaryButton(
        modifier = modifier
            .padding(top = MelrivoTheme2.spacing.normal)
            .testTag("requestAgainButton"),
        onClick = onClick,
        text = stringResource(R.string.rebook_ride_request_again_CTA),
        leadingIcon = R.drawable.ic_request_again
    )
}

@Composable
private fun RideTime(ride: Trip) {
    Text(
        text = "•", modifier = Modifier
            .padding(horizontal = MelrivoTheme2.spacing.small, vertical = 0.dp),
        color = MelrivoTheme2.colors.secondary,
        style = MelrivoTheme2.typography.footnote
    )
    (ride.dateTime)?.let {
        Text(
            text = it.formatIsoDateTime(),
            modifier = Modifier.padding(vertical = 0.dp),
            style = MelrivoTheme2.typography.footnote,
            color = MelrivoTheme2.colors.secondary,

            )
    }
}

@Composable
private fun RouteInfo(title: String, value: String) {
    // The route value is capped at two lines with an ellipsis, which keeps long addresses from
    // changing the card height without limit.
    Column(verticalArrangement = Arrangement.spacedBy(MelrivoTheme2.spacing.normal)) {
        Text(text = title, color = MelrivoTheme2.colors.primary, style = MelrivoTheme2.typography.label)
        Text(
            text = value,
            color = MelrivoTheme2.colors.primary, style = MelrivoTheme2.typography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * The route is sent only when both the trip and its id are present. The id becomes the argument of
 * RideDetailsRoute, which is passed to vtcActionListener on the shared MelrivoActivity instance.
 */
private fun onRideClicked(trip: Trip?) {
    trip?.let {
        it.id?.let {
                MelrivoActivity.getInstance().vtcActionListener(ActivityRoute.RideDetailsRoute(it))
        }
    }
}

// Only completed or cancelled rides that were not booked for a guest can be requested again
private fun canRequestAgain(trip: Trip?): Boolean =
    trip != null &&
        listOf(TripStatus.COMPLETED, TripStatus.CANCELLED).contains(trip.status?.status) &&
        trip.is4Guest != true
