/*
 * Places the trip-request button and the scheduling button in one vertically centred row. Each
 * click callback is forwarded unchanged.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TripRequestAndSchedulingButtonScreen(
    requestButtonProperties: TripRequestButtonProperties,
    schedulingButtonProperties: DateUiState,
    onRequestButtonClicked: () -> Unit,
    onBookingButtonClicked: () -> Unit,
    onCancelButtonClicked: () -> Unit,
) {

    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // Weight 1f gives the request button all the width left over after the scheduling button
        // takes its own size, and the height is fixed at 48dp.
        TripRequestButton(
            modifier = Modifier
                .weight(weight = 1f)
                .height(48.dp),
            properties = requestButtonProperties,
            onClick = onRequestButtonClicked
        )
        // The scheduling button's close action is routed to onCancelButtonClicked, separately from
        // its main click.
        SchedulingButton(
            modifier = Modifier,
            properties = schedulingButtonProperties,
            onClick = onBookingButtonClicked,
            onCloseClick = onCancelButtonClicked,
        )
    }
}
