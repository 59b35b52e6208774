/*
 * Holds reusable composable lambdas for the rate-driver screen as properties of a single object,
 * each built once when the object is first used. Most wrap a rate-driver component and give it an
 * empty callback, so nothing happens on click. rateDriverPreviewLambda combines two of these: it
 * passes driverInfoLambda into HorizontalPaddedColumnContent.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.model.DriverInfo
import com.melrivo.vtcservice.ui.rateDriver.compose.HorizontalPaddedColumnContent
import com.melrivo.vtcservice.ui.tripDetails.compose.DriverInformation

/**
 * Singleton for lambdas in the rate driver composables
 */
@Suppress("ktlint:standard:property-naming")
internal object RateDriverComposableSingletons {

    /**
     * Lambda for init the animated bar with no-op
     */
    val intNoOpCallbackLambda: @Composable () -> Unit =
        { AnimatedRatingBar(0) {} }

    /**
     * Content for a button's row slot: an underlined, centred label read from the add_comment
     * string resource, with a test tag that UI tests can look up.
     */
    val addCommentButtonLambda: @Composable RowScope.() -> Unit =
        {
            Text(
                modifier = Modifier.testTag("addCommentButtonText"),
                text = stringResource(id = StringResources.add_comment),
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                style = DesignSystemTheme.typography.textStyle(),
            )
        }

    /**
     * Lambda for the clear icon inside a circular border
     */
    val clearIconLambda: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(id = DrawableIds.ic_close_small),
                contentDescription = "Clear Icon",
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        BorderStroke(1.dp, colorResource(id = ColorRes.tint_300)),
                        CircleShape,
                    )
                    .padding(8.dp),
                tint = colorResource(id = ColorRes.secondary_600),
            )
        }

    /**
     * Renders the submit button fixed in the Disabled state, with an empty click handler.
     */
    val disabledButtonLambda: @Composable () -> Unit =
        {
            RateDriverSubmitButton(state = ButtonState.Disabled) {}
        }

    /**
     * Lambda for displaying the progress indicator at a fixed size
     */
    val spacerLambda: @Composable () -> Unit =
        {
            RateDriverProgressIndicator(modifier = Modifier.height(26.dp))
        }

    /**
     * Despite its name, this draws a DeleteCommentButton whose click does nothing.
     */
    val placeholderLambda: @Composable () -> Unit =
        {
            DeleteCommentButton {}
        }

    /**
     * Shows the add-comment button with an empty click handler.
     */
    val buttonWithNoOpLambda: @Composable () -> Unit =
        { AddCommentButton {} }

    /**
     * This refers to driverInfoLambda, which is declared further down. That works because the
     * reference is read only when this lambda runs, and by then the object has finished setting up
     * all its properties.
     */
    val rateDriverPreviewLambda: @Composable () -> Unit =
        {
            HorizontalPaddedColumnContent(driverInfoLambda)
        }

    /**
     * Shows DriverInformation with hard-coded sample values instead of a real driver.
     */
    val driverInfoLambda: @Composable ColumnScope.() -> Unit =
        {
            DriverInformation(
                driverInfo = DriverInfo("John Doe", "...."),
            )
        }
}
