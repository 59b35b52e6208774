/*
 * Shows the request-trip error screen for whatever error state is being observed. ErrorScreen
 * reads the LiveData, draws nothing while the value is null, and picks one of two widgets based on
 * the error type. Both widgets take their icon, title, description and button label from resource
 * ids carried in the state. Both also report a button tap to the caller's callback along with the
 * current error type. The network variant sends its retry through GrayPillButton, which shows a
 * spinner, runs the click and brings the button back one second later.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.ui.requestTrip.RequestTripErrorType
import com.melrivo.vtcservice.ui.requestTrip.ServicesLoadState

import kotlinx.coroutines.delay

@Composable
internal fun ErrorScreen(
    errorState: LiveData<ServicesLoadState.ErrorState?>,
    onClick: (RequestTripErrorType) -> Unit
) {
    // observeAsState starts from the LiveData's current value and recomposes on each new value, so
    // the screen appears only once a non-null error state is posted.
    val errorData = errorState.observeAsState().value ?: return
    // Any error type not listed below falls into the empty else branch and leaves the screen
    // blank.
    when (errorData.errorType) {
        // These four types share the estimation layout, whose button is always shown; the caller
        // receives the error type so it can decide what the tap should do.
        RequestTripErrorType.LOCATION_ERROR,
        RequestTripErrorType.IDENTICAL_SEQUENCE_STOPS,
        RequestTripErrorType.INVALID_ESTIMATION_ERROR,
        RequestTripErrorType.SAME_ADDRESSES -> InvalidEstimationErrorWidget(
            errorData = errorData,
            onClick = { onClick(errorData.errorType) }
        )

        // Server and network errors share the retry layout, where the button appears only when the
        // state allows a retry.
        RequestTripErrorType.SERVER_ERROR,
        RequestTripErrorType.NETWORK_ERROR -> NetworkErrorWidget(
            errorData = errorData,
            onRetryClick = { onClick(errorData.errorType) }
        )

        else -> {}
    }
}

/**
 * Pill-shaped button that swaps itself for a spinner while the click runs, which blocks repeated
 * taps.
 */
@Composable
fun GrayPillButton(text: String, onClick: () -> Unit) {
    // remember keeps the flag across recompositions; it starts false, so the button shows first.
    val showLoading = remember { mutableStateOf(value = false) }
    // Runs the click once the loader is shown, then hides the loader after a short delay
    LaunchedEffect(key1 = showLoading.value) {
        // The effect restarts on every change of the flag, including the reset to false, and this
        // check makes that restart do nothing. For example, a tap sets true, the click runs, 1000
        // ms pass, the flag becomes false, and the effect relaunches and exits.
        if (showLoading.value) {
            // The click runs inside the effect rather than in the button's handler, so it fires
            // after the composition that shows the spinner.
            onClick()
            delay(1000)
            showLoading.value = false
        }
    }
    // The fixed 40 dp height keeps the row the same size whether the 24 dp spinner or the button
    // is shown.
    Box(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .height(40.dp),
        contentAlignment = Alignment.Center
    ) {
        // Only one of the spinner or the button is composed at a time, so the button cannot be
        // tapped while loading.
        if (showLoading.value)
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = colorResource(
                R.color.brand_600_p))
        else
            Button(
                onClick = { showLoading.value = true },
                modifier = Modifier
                    .testTag(tag = "tryAgainButton"),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.greyscale_100),
                    contentColor = MaterialTheme.colorScheme.primary
                ),
                shape = RoundedCornerShape(percent = 50)
            )
            {
                Text(
                    text = text,
                    modifier = Modifier.testTag(tag = "tryAgainButtonText"),
                    color = colorResource(R.color.brand_900),
                    style = MelrivoTheme.typography.bodyStyle
                )
            }
    }
}

/**
 * Stacks icon, title, centred description and an outlined button, with every visible resource
 * coming from errorData.
 */
@Composable
fun InvalidEstimationErrorWidget(
    errorData: ServicesLoadState.ErrorState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .semantics {
                // Exposes the testTag values as resource ids so UI automation tools can locate
                // these views.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(id = errorData.errorIconRes),
            contentDescription = null,
            modifier = Modifier
                .size(size = 200.dp)
                .testTag(tag = "estimationScreenErrorWidgetImage")
        )

        Text(
            text = stringResource(id = errorData.errorTitleRes),
            modifier = Modifier
                .padding(top = 8.dp)
                .testTag(tag = "estimationScreenErrorWidgetTitleText"),
            color = colorResource(R.color.greyscale_950),
            style = MelrivoTheme.typography.titleStyle
        )

        Text(
            text = stringResource(id = errorData.errorTextRes),
            modifier = Modifier
                .padding(top = 8.dp)
                .testTag(tag = "errorWidgetDescriptionText"),
            color = colorResource(R.color.tint_800),
            style = MelrivoTheme.typography.bodyStyle,
            textAlign = TextAlign.Center
        )

        // The wrapping lambda calls onClick on each tap, with no loading state or debounce here.
        OutlinedButton(
            onClick = { onClick() },
            modifier = Modifier.padding(top = 24.dp),
            border = BorderStroke(1.dp, colorResource(R.color.greyscale_300)),
            shape = RoundedCornerShape(percent = 50)
        ) {
            Text(
                text = stringResource(id = errorData.buttonTitle),
                modifier = Modifier.testTag(tag = "errorWidgetDescriptionText"),
                color = colorResource(R.color.primary_600),
                style = MelrivoTheme.typography.buttonStyle,
            )
        }
    }
}

/**
 * Same stacked layout as the estimation widget but with its own test tags and colours. Its retry
 * goes through GrayPillButton, so the callback waits for the spinner to appear.
 */
@Composable
fun NetworkErrorWidget(
    errorData: ServicesLoadState.ErrorState,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .semantics {
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(id = errorData.errorIconRes),
            contentDescription = null,
            modifier = Modifier
                .size(200.dp)
                .testTag(tag = "errorWidgetImage")
        )

        Text(
            text = stringResource(id = errorData.errorTitleRes),
            modifier = Modifier
                .padding(top = 12.dp)
                .testTag(tag = "errorWidgetTitleText"),
            color = colorResource(R.color.brand_900),
            style = MelrivoTheme.typography.titleStyle
        )

        Text(
            text = stringResource(id = errorData.errorTextRes),
            modifier = Modifier
                .padding(top = 8.dp)
                .testTag(tag = "errorWidgetDescriptionText"),
            color = colorResource(R.color.greyscale_800),
            style = MelrivoTheme.typography.bodyStyle,
        )
        // When retry is not allowed, only the icon and texts are drawn.
        if (errorData.isRetryButtonVisible)
            // onRetryClick is passed as GrayPillButton's onClick, so it runs once per tap from
            // inside that button's effect.
            GrayPillButton(text = stringResource(errorData.buttonTitle), onRetryClick)
    }

}
