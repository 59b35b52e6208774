/*
 * Builds centred empty-state layouts: a 200 dp image, a title, an optional description and, when a
 * click handler is given, a button whose colours and icon depend on an EmptyStateType.
 * EmptyStateNoGps and EmptyStateNoInternet each log a view analytics event and then call
 * EmptyStateGeneral with their own fixed drawable, strings and type. All colours and text styles
 * come from ExpressTheme.
 */
package com.melrivo.express_common.ui.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ExpressDrawables
import com.melrivo.express_common.ExpressStrings
import androidx.compose.material.Text

/**
 * Stacks the parts top to bottom in a padded column: image, 16 dp gap, title, 12 dp gap,
 * description, button, then a 50 dp bottom gap. The type argument only matters when onButtonClick
 * is non-null.
 */
@Composable
fun EmptyStateGeneral(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes buttonRes: Int = 0,
    onButtonClick: (() -> Unit)? = null,
    type: EmptyStateType = EmptyStateType.OTHER
) {
    Column(
        modifier = modifier
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        Image(
            modifier = Modifier.size(200.dp),
            painter = painterResource(id = imageRes),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = titleRes),
            style = ExpressTheme.typography.title,
            textAlign = TextAlign.Center,
            color = ExpressTheme.colors.textPrimary
        )

        Spacer(modifier = Modifier.height(12.dp))

        // A descriptionRes of 0 means no description, so the text is skipped. The 12 dp spacer
        // above it still takes space.
        if (descriptionRes != 0) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = descriptionRes),
                style = ExpressTheme.typography.body,
                textAlign = TextAlign.Center,
                color = ExpressTheme.colors.textSecondary
            )
        }

        // The 24 dp spacer and the button appear only when onButtonClick is non-null. buttonRes is
        // passed to EmptyStateButton unchanged and is not checked here.
        onButtonClick?.let {
            Spacer(modifier = Modifier.height(24.dp))
            // All three branches share the same padding, button typography and 1 dp outline
            // border. They differ only in background and text colours and in whether an icon is
            // shown.
            when (type) {

                EmptyStateType.OTHER -> {
                    EmptyStateButton(
                        modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp),
                        backgroundColor = ExpressTheme.colors.primary,
                        textStyle = ExpressTheme.typography.button,
                        textColor = ExpressTheme.colors.onPrimary,
                        textRes = buttonRes,
                        border = BorderStroke(1.dp, ExpressTheme.colors.outline),
                        onClick = it
                    )
                }

                // Reverses the OTHER colours, with an onPrimary background and primary-coloured
                // text.
                EmptyStateType.LOCATION_EMPTY_STATE -> {

                    EmptyStateButton(
                        modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp),
                        backgroundColor = ExpressTheme.colors.onPrimary,
                        textStyle = ExpressTheme.typography.button,
                        textColor = ExpressTheme.colors.primary,
                        textRes = buttonRes,
                        border = BorderStroke(1.dp, ExpressTheme.colors.outline),
                        onClick = it,
                    )
                }

                // Uses the same colours as OTHER and adds a retry icon tinted with iconPrimary.
                EmptyStateType.NO_INTERNET_EMPTY_STATE -> {

                    EmptyStateButton(
                        modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp),
                        backgroundColor = ExpressTheme.colors.primary,
                        textStyle = ExpressTheme.typography.button,
                        textColor = ExpressTheme.colors.onPrimary,
                        textRes = buttonRes,
                        border = BorderStroke(1.dp, ExpressTheme.colors.outline),
                        iconRes = ExpressDrawables.ic_express_retry,
                        iconTint = ExpressTheme.colors.iconPrimary,
                        onClick = it,
                    )
                }
            }
        }
        // This bottom gap is added in every case, after the button when there is one, otherwise
        // after the text.
        Spacer(modifier = Modifier.height(50.dp))
    }
}

/**
 * Because onButtonClick defaults to an empty lambda rather than null, this empty state always
 * shows its button.
 */
@Composable
fun EmptyStateNoGps(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {}
) {
    // Logs the GPS-disabled view event before delegating, using the location-styled button with
    // its reversed colours.
    trackAnalyticViewEvent(event = AnalyticsEvent.SCREEN_EMPTY_STATE_GPS_DISABLE)
    EmptyStateGeneral(
        modifier = modifier,
        imageRes = ExpressDrawables.ic_express_empty_state_no_gps,
        titleRes = ExpressStrings.empty_gps_title,
        descriptionRes = ExpressStrings.empty_gps_description,
        buttonRes = ExpressStrings.empty_gps_button,
        type = EmptyStateType.LOCATION_EMPTY_STATE,
        onButtonClick = onButtonClick
    )
}

/**
 * Like EmptyStateNoGps, the non-null default handler means the retry button is always shown.
 */
@Composable
fun EmptyStateNoInternet(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {}
) {
    // Logs the no-internet view event, then shows the no-internet image and strings with the
    // retry-icon button style.
    trackAnalyticViewEvent(event = AnalyticsEvent.SCREEN_EMPTY_STATE_NO_INTERNET)

    EmptyStateGeneral(
        modifier = modifier,
        imageRes = ExpressDrawables.ic_express_empty_state_no_internet,
        titleRes = ExpressStrings.empty_noInternet_title,
        descriptionRes = ExpressStrings.empty_noInternet_description,
        buttonRes = ExpressStrings.empty_networkError_button,
        type = EmptyStateType.NO_INTERNET_EMPTY_STATE,
        onButtonClick = onButtonClick
    )
}
