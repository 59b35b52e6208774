/*
 * Shows a confirmation card for cancelling a booking, driven by a view model's state flow.
 * BookingCancelScreen collects that state and passes it to BookingScreenContent, along with
 * lambdas that call the view model. BookingScreenContent stacks an image, a title, a proceed
 * button and a back button. One flag, true while the state is Loading, goes to both buttons and
 * switches their colours. It also switches the proceed label and a looping animation.
 * BookingScreenContent depends only on the state and two lambdas, never on the view model itself.
 */
package com.melrivo.triphistory.ui.tripHistory
import com.melrivo.triphistory.ui.theme.titleStyle
import com.melrivo.triphistory.ui.theme.labelStyle

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.triphistory.ColorRes
import com.melrivo.triphistory.Drawable2
import com.melrivo.triphistory.StringResourceIds
import com.melrivo.triphistory.StringResources
import com.melrivo.triphistory.ui.compose.trip_detail.model.TripDetailState

@Composable
fun BookingCancelScreen(viewModel: BookingCancelViewModel) {
    // collectAsState subscribes to the flow, and each new value recomposes this function with the
    // fresh state.
    val uiState by viewModel.state.collectAsState()
    BookingScreenContent(
        uiState = uiState,
        onCancelClicked = { viewModel.emitDismiss() },
        onProceedClicked = { viewModel.onProceedClicked() },
    )
}

@Composable
fun BookingScreenContent(
    uiState: TripDetailState, onCancelClicked: () -> Unit, onProceedClicked: () -> Unit
) {
    // Only the Loading state counts as cancelling. Any other state shows the normal colours and
    // labels again. The flag changes looks and label; while it is true the proceed button ignores
    // taps and the cancel button keeps its onClick.
    val isCancelling = uiState is TripDetailState.Loading

    // Modifier order matters here: the first padding leaves a 16dp margin outside the card, clip
    // and background then paint the rounded white card, and the last padding spaces the content
    // 16dp inside it.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colorResource(id = ColorRes.just_white))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Children are laid out top to bottom in this order, so the destructive proceed button
        // sits above the back button.
        HeaderImage()
        Title()
        ProceedButton(isCancelling) { onProceedClicked() }
        CancelButton(isCancelling) { onCancelClicked() }
    }
}

@Composable
fun CancelButton(isCancelling: Boolean, onClick: () -> Unit) {
    // While cancelling, both buttons switch to the same greyscale border and content colours, so
    // neither stands out.
    val borderColor = when {
        isCancelling -> colorResource(id = ColorRes.greyscale_100)
        else -> colorResource(id = ColorRes.greyscale_300)
    }
    val contentColor = when {
        isCancelling -> colorResource(id = ColorRes.greyscale_600)
        else -> colorResource(id = ColorRes.primary_600)
    }

    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier
            .padding(top = 8.dp, bottom = 12.dp)
            .fillMaxWidth()
            .height(48.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorResource(id = ColorRes.just_white), contentColor = contentColor
        ),
        border = BorderStroke(1.dp, borderColor)
    ) {
        // The text colour is set explicitly with the same rule as contentColor, so label and
        // button colour always agree in both states.
        Text(text = stringResource(id = StringResources.rider_cancel_back_to_ride_CTA),
            color = when {
                (isCancelling) -> colorResource(id = ColorRes.greyscale_600)
                else -> colorResource(id = ColorRes.primary_600)
            },
            style = MelrivoTheme2.typography.labelStyle)
    }
}

@Composable
fun HeaderImage() {
    // A fixed 160 by 160 dp size keeps the header the same size whatever the drawable's own bounds
    // are.
    Image(
        painter = painterResource(Drawable2.ic_booking_cancel),
        contentDescription = "Cancel Booking Image",
        modifier = Modifier
            .padding(top = 16.dp)
            .size(160.dp, 160.dp)
    )
}

@Composable
fun ProceedButton(isCancelling: Boolean, onClick: () -> Unit) {
    val borderColor = when {
        isCancelling -> colorResource(id = ColorRes.greyscale_100)
        else -> colorResource(id = ColorRes.negative_600)
    }
    val contentColor = when {
        isCancelling -> colorResource(id = ColorRes.greyscale_600)
        else -> colorResource(id = ColorRes.negative_600)
    }

    OutlinedButton(
        onClick = { if (!isCancelling) onClick() },
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .height(48.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorResource(id = ColorRes.just_white), contentColor = contentColor
        ),
        border = BorderStroke(1.dp, borderColor)
    ) {
        // These Lottie calls are only composed while cancelling, so their remembered state is
        // dropped when Loading ends. The next Loading starts the animation from its first frame.
        if (isCancelling) {
            // The composition starts as null while the raw resource loads, and LottieAnimation
            // draws nothing until it is ready.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(
                    StringResourceIds.anim_booking_cancel
                )
            )

            // A speed of 0.8 stretches each loop, so an animation authored at 1 second takes 1.25
            // seconds per pass.
            val progress by animateLottieCompositionAsState(
                composition = composition, iterations = Int.MAX_VALUE, // Infinite loop
                speed = 0.8f
            )

            // Progress is passed as a lambda, so each frame's value is read when drawing, not
            // captured once.
            LottieAnimation(
                composition = composition, progress = { progress }, modifier = Modifier.size(24.dp)
            )
        }
        // The 12dp start padding also applies when no animation is shown, so the label sits
        // slightly right of centre in the normal state.
        Text(
            text = when {
                isCancelling -> stringResource(id = StringResources.canceling)
                else -> stringResource(id = StringResources.rider_cancel_ride_yes_cancel_CTA)
            },
            modifier = Modifier.padding(start = 12.dp),
            color = when {
                (isCancelling) -> colorResource(id = ColorRes.greyscale_600)
                else -> colorResource(id = ColorRes.negative_700)
            },
            style = MelrivoTheme2.typography.labelStyle
        )
    }
}

@Composable
fun Title() {
    // The title depends on no state, so it stays the same whether or not a cancellation is in
    // progress.
    Text(
        text = stringResource(id = StringResources.rider_cancel_ride_confirmation_msg),
        modifier = Modifier.padding(8.dp),
        color = colorResource(id = ColorRes.greyscale_950),
        textAlign = TextAlign.Center,
        style = MelrivoTheme2.typography.titleStyle
    )
}
