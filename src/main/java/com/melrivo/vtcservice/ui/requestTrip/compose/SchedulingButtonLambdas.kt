/*
 * Groups composable lambdas for the scheduling button as fixed values. One draws the calendar icon
 * dimmed. The other stacks the button in its Loading, Idle and Ready states in one column, so all
 * three states can be seen together.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.melrivo.vtcservice.ColorRes

object SchedulingButtonLambdas {
    /**
     * An alpha of 0.5f draws the icon at half opacity in greyscale_1000.
     */
    val schedulingAlphaLambda : @Composable () -> Unit = {
        CalendarImage(
            modifier = Modifier.alpha(0.5f),
            colorId = ColorRes.greyscale_1000
        )
    }

    /**
     * The column is padded by 16 dp on every side and puts 16 dp between each of the three
     * buttons.
     */
    val schedulingDatesLambda : @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            SchedulingButton(
                modifier = Modifier,
                properties = DateUiState.Loading
            )

            SchedulingButton(
                modifier = Modifier,
                properties = DateUiState.Idle
            )

            // Ready takes the day and month as strings. Here they are the fixed values "7" and
            // "Nov".
            SchedulingButton(
                modifier = Modifier,
                properties = DateUiState.Ready("7", "Nov")
            )
        }


    }
}
