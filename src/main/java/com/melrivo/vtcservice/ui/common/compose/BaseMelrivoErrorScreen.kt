/*
 * Draws a full-width error panel from an ErrorFormState: a small rounded bar, a header icon, a
 * title and message, and one outlined button that forwards clicks to the caller. Each element
 * takes its tag from ErrorFormTestTags. The root column exposes those tags as resource ids.
 * HeaderImage draws the square icon.
 */
package com.melrivo.vtcservice.ui.common.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.ui.common.compose.tipping.TitleAndSubTitle
import com.melrivo.vtcservice.utils.ColumnSpacer

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BaseMelrivoErrorScreen(
    modifier: Modifier = Modifier,
    errorState: ErrorFormState,
    testTags: ErrorFormTestTags,
    onButtonClicked: () -> Unit
) {
    // The caller's modifier comes before the white background, so any padding the caller passes
    // sits outside the white area.
    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The top section insets its content 16dp on each side.
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            ColumnSpacer(8.dp)

            // The corner radius of 2dp is half of the 4dp height, so both ends of this 72dp bar
            // are fully round.
            Spacer(
                modifier = Modifier
                    .background(
                        color = colorResource(ColorRes.tint_100),
                        RoundedCornerShape(2.dp)
                    )
                    .width(72.dp)
                    .height(4.dp)

            )

            ColumnSpacer(32.dp)

            HeaderImage(
                iconRes = errorState.iconRes, testTag = testTags.iconTestTag
            )

            ColumnSpacer(8.dp)

            // The state's messageRes is shown as the subtitle below titleRes.
            TitleAndSubTitle(
                titleRes = errorState.titleRes,
                subTitleRes = errorState.messageRes,
                titleTag = testTags.titleTestTag,
                subTitleTag = testTags.messageTestTag,
            )

            ColumnSpacer(24.dp)
        }

        // The button section adds 32dp of bottom padding, so the button never touches the lower
        // edge of the panel.
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Compose scales down corner radii that exceed the shape, so a 120dp radius on a
            // 48dp-high button gives a full pill with 24dp ends.
            OutlinedButton(
                onClick = onButtonClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .testTag(testTags.buttonTestTag),
                shape = RoundedCornerShape(120.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = colorResource(ColorRes.just_white),
                    contentColor = colorResource(ColorRes.brand_600_p),
                ),
                border = BorderStroke(
                    width = 1.dp, color = colorResource(
                        ColorRes.greyscale_300
                    )
                )
            ) {
                // The label is looked up with stringResource on each composition, so
                // errorState.buttonLabel must be a string resource id.
                Text(
                    text = stringResource(errorState.buttonLabel), style = DesignSystemTheme.typography.buttonText()
                )
            }
        }
    }
}


/**
 * Draws iconRes in a 156dp square. ContentScale.Crop fills the square and cuts off the overflow of
 * a non-square image. The test tag is applied after sizing.
 */
@Composable
fun HeaderImage(iconRes: Int, testTag: String ) {
    Image(
        painter = painterResource(iconRes),
        contentDescription = "",
        modifier = Modifier
            .width(156.dp)
            .height(156.dp).testTag(testTag),
        contentScale = ContentScale.Crop
    )
}
