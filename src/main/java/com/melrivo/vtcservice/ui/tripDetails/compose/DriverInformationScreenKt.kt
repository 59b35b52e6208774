/*
 * Builds a driver-details bottom sheet in Jetpack Compose, showing a drag handle, the driver's
 * photo with a fallback initial, the name, a star rating and a full-width confirm button.
 * DriverInformationScreen is the entry point. It stacks the other composables in a centered Column
 * with fixed spacers between them. Data flows one way from the DriverInfo argument down, and the
 * caller's click lambda reaches OkButton unchanged. Test tags are exposed as resource ids so UI
 * automation can find the name and the button.
 */
package com.melrivo.vtcservice.ui.tripDetails.compose

import androidx.compose.foundation.background
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.model.DriverInfo
import com.melrivo.vtcservice.utils.ColumnSpacer

@Composable
fun DragIcon(modifier: Modifier=Modifier)
{
    // The tint replaces the drawable's own colors, and the content description is what
    // accessibility services announce.
    Icon(
        painter = painterResource(id = DrawableIds.ic_slider),
        contentDescription = "Slider icon",
        modifier = modifier,
        tint = colorResource(id = ColorRes.greyscale_100),
    )

}
/**
 * Emits the photo, a spacer and the name with no layout of its own, so it relies on the caller's
 * Column to stack them vertically.
 */
@Composable
fun DriverInformation(driverInfo: DriverInfo ) {


    // Modifier order matters here. The shadow is drawn first, then the view is sized to 96dp and
    // clipped to a circle so the cropped photo is round, and the white border is drawn last inside
    // that circle. If the photo fails to load, a name of "Alice" shows "A", and an empty name
    // shows an empty circle.
    AsyncImage(
        model = driverInfo.driverPicture,
        contentDescription = "Driver Photo",
        modifier = Modifier
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(60.dp)
            )
            .size(96.dp)
            .clip(CircleShape)
            .border(4.dp, Color.White, CircleShape),
        // Shows the first letter of the name when the photo can't be loaded
        error = CircleTextPainter(
            circleColor = Color.LightGray,
            circleSize = Size(200f, 200f),
            textMeasurer = rememberTextMeasurer(),
            text = driverInfo.name.firstOrNull()?.toString() ?: "",
            textStyle = MelrivoTheme.typography.initialsStyle(),
        ),
        contentScale = ContentScale.Crop
    )

    ColumnSpacer(height = 16.dp)

    // The test tag lets UI tests locate the name. Center alignment only shows when a long name
    // wraps onto several lines.
    Text(
        modifier = Modifier.testTag("driverFullName"),
        text = driverInfo.name,
        color = colorResource(id = ColorRes.greyscale_950),
        textAlign = TextAlign.Center,
        style = MelrivoTheme.typography.nameStyle()
    )

}
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DriverInformationScreen(
    modifier: Modifier = Modifier,
    driverInfo: DriverInfo,
    onGotItButtonClickedAction: () -> Unit,
) {

    // Only the top corners are rounded, matching a sheet anchored at the bottom. The background
    // comes before the padding, so it also covers the padded area. The semantics flag makes the
    // descendants' test tags visible to UiAutomator as resource ids.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = ColorRes.just_white),
                shape = RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                )
            )
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .semantics { testTagsAsResourceId = true }, // Enable UiAutomator

        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        DragIcon(Modifier.align(Alignment.CenterHorizontally))


        ColumnSpacer(height = 8.dp)

        DriverInformation(driverInfo)


        ColumnSpacer(height = 16.dp)

        RatingBar(rating = driverInfo.driverRating, starSpacing = 4.dp)

        ColumnSpacer(height = 16.dp)

        // The screen does not close itself. Dismissal is left entirely to the caller's lambda.
        OkButton(
            textRes = StringResources.driver_profile_details_button_ok,
            onClick = onGotItButtonClickedAction
        )
    }


}
/**
 * textRes is a string resource id resolved inside with stringResource, so callers pass an id
 * rather than literal text.
 */
@Composable
fun OkButton(
    modifier: Modifier=Modifier,
    textRes:Int,
    onClick: () -> Unit
){
    // A 120dp corner radius is clamped to half the 40dp height, which gives a fully pill-shaped
    // button.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .testTag("DriverInfoBottomSheetOkButton"),
        shape = RoundedCornerShape(120.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = ColorRes.brand_600_p),
            contentColor = colorResource(id = ColorRes.just_white)
        )

    ) {
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier.testTag("DriverInfoBottomSheetOkButtonText"),
            style = MelrivoTheme.typography.buttonLabelStyle()
        )
    }
}
