/*
 * Draws a centred confirmation prompt asking whether a ride with a different pickup is for the
 * user or for someone else. The public entry point takes the view model and passes only two of its
 * handlers down as callbacks, so the stateless content reads no view model state and each tap goes
 * straight to the matching handler. The column's children, top to bottom, are a drag bar, an
 * image, title, message, a primary button for someone else and a text link for the user.
 */
package com.melrivo.vtcservice.ui.pickupDestination.guestRideConfirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.ui.common.compose.DragBar
import com.melrivo.vtcservice.ui.common.compose.tipping.ProceedButton

@Composable
internal fun GuestRideConfirmationScreen(viewModel: GuestRideConfirmationViewModel) {
    GuestRideConfirmationScreenContent(
        onRequestForSomeoneElseClicked = viewModel::handleRequestForSomeoneElseClicked,
        onRequestForMeClicked = viewModel::handleRequestForMeClicked
    )
}

@Composable
private fun GuestRideConfirmationScreenContent(
    onRequestForSomeoneElseClicked: () -> Unit,
    onRequestForMeClicked: () -> Unit
) {
    // Alignment.Start is only the default here: the drag bar and icon override it with
    // CenterHorizontally, and the text rows fill the width and centre their text themselves.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        DragBar(
            modifier =
                Modifier
                    .padding(8.dp)
                    .align(Alignment.CenterHorizontally)
        )
        Icon(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
        )
        Title()
        Spacer(modifier = Modifier.height(8.dp))
        Message()
        // The someone-else choice gets the filled primary button, and its own 16 dp padding adds
        // to the column's 16 dp horizontal padding.
        RequestForSomeoneButton(onRequestForSomeoneElseClicked)
        RequestForMeButton(
            modifier = Modifier.padding(vertical = 16.dp),
            onClick = onRequestForMeClicked
        )
        // Keeps 24 dp of empty space below the last action so the link does not sit on the bottom
        // edge.
        Spacer(Modifier.height(24.dp))
    }
}

@Composable
private fun Icon(modifier: Modifier = Modifier) {
    // Crop scales the drawable to fill the fixed 156 by 156 dp square and cuts off whatever
    // overflows, and the test tag lets UI tests find the image.
    Image(
        painter = painterResource(id = R.drawable.ic_guest_ride_confirmation),
        contentDescription = "",
        modifier =
            modifier
                .width(156.dp)
                .height(156.dp)
                .testTag("img_GuestRideConfirmation"),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun Message(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.someone_else_different_pickup_message),
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = DesignSystemTheme.getTypography().bodyStyle()
    )
}

@Composable
private fun RequestForMeButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's vertical padding is applied before clickable, so the tap target spans the full
    // width but not that padding.
    Text(
        text = stringResource(id = R.string.someone_else_different_pickup_cta_for_me),
        modifier = modifier.fillMaxWidth().clickable { onClick() },
        textAlign = TextAlign.Center,
        style = DesignSystemTheme.getTypography().actionStyle()
    )
}

@Composable
private fun RequestForSomeoneButton(onClick: () -> Unit) {
    // enabled is fixed to true, so this button is never shown as disabled.
    ProceedButton(
        modifier = Modifier.padding(16.dp),
        enabled = true,
        textRes = R.string.someone_else_different_pickup_cta_someone_else,
        onClick = onClick
    )
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.someone_else_different_pickup_title),
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = DesignSystemTheme.getTypography().titleStyle()
    )
}
