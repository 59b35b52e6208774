/*
 * Shows an error card used when re-requesting a trip fails. The two entry points fill an
 * EstimationErrorState with drawable and string resource ids and pass it, with their two click
 * callbacks, to EstimationErrorDialog. That function stacks an icon, title, description and two
 * buttons in a centred, rounded column. The private helpers turn the resource ids into text or
 * images while composing and add test tags. Nothing is remembered here, and each callback goes
 * straight to its button unchanged.
 */
package com.melrivo.vtcservice.ui.requestTrip.requestagain.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.BrandedButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.SecondaryButton
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.utils.ColumnSpacer

/**
 * Used when the chosen service is unavailable: the primary button leads to picking another
 * service, and the secondary button closes.
 */
@Composable
internal fun ServiceNotAvailable(
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit
) {
    EstimationErrorDialog(
        state = EstimationErrorState(
            icon = R.drawable.ic_booking_not_allowed_info,
            title = R.string.rebook_ride_service_unavailable_title,
            description = R.string.rebook_ride_service_unavailable_description,
            primaryCta = R.string.rebook_ride_select_another_service_CTA,
            secondaryCta = R.string.rebook_ride_close_CTA
        ),
        onPrimaryButtonClicked = onPrimaryButtonClicked,
        onSecondaryButtonClicked = onSecondaryButtonClicked
    )
}

/**
 * Shares its icon and close label with ServiceNotAvailable; only the title, description and
 * primary label point the user to editing addresses.
 */
@Composable
internal fun AddressNotAvailableErrorDialog(
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit
) {
    EstimationErrorDialog(
        state = EstimationErrorState(
            icon = R.drawable.ic_booking_not_allowed_info,
            title = R.string.rebook_ride_check_addresses_title,
            description = R.string.rebook_ride_check_addresses_description,
            primaryCta = R.string.rebook_ride_modify_addresses_CTA,
            secondaryCta = R.string.rebook_ride_close_CTA
        ),
        onPrimaryButtonClicked = onPrimaryButtonClicked,
        onSecondaryButtonClicked = onSecondaryButtonClicked
    )
}

/**
 * Every field of state is a resource id, looked up during composition, so each id must name a
 * resource of the right kind.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun EstimationErrorDialog(
    state: EstimationErrorState,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit
) {
    MelrivoTheme {
        // Modifier order matters: the first padding stays outside the clip and background as a
        // margin, and the last padding insets the content within the coloured rounded card.
        Column(
            modifier = Modifier
                .padding(MelrivoTheme2.spacing.spacing2)
                .clip(RoundedCornerShape(16.dp))
                .background(MelrivoTheme2.colors.surfaceNeutralDefault)
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // Exposes the testTag values of the helpers below as resource ids, so UI
                    // Automator tests can find them.
                    testTagsAsResourceId = true
                }
                .padding(
                    horizontal = MelrivoTheme2.spacing.spacing2,
                    vertical = MelrivoTheme2.spacing.spacing3
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Gaps are 24, 32, spacing2, 24 and spacing2 between the parts, top to bottom.
            ColumnSpacer(24.dp)
            HeaderImage(image = state.icon)
            ColumnSpacer(32.dp)
            Title(state.title)
            ColumnSpacer(MelrivoTheme2.spacing.spacing2)

            Body(state.description)
            ColumnSpacer(24.dp)
            BrandedButton(
                onClick = onPrimaryButtonClicked,
                text = stringResource(state.primaryCta)
            )
            ColumnSpacer(MelrivoTheme2.spacing.spacing2)
            SecondaryButton(
                onClick = onSecondaryButtonClicked,
                text = stringResource(state.secondaryCta)
            )
        }
    }
}

/**
 * text is a string resource id; the body is centred line by line, unlike the title.
 */
@Composable
private fun Body(text: Int) {
    Text(
        text = stringResource(text),
        modifier = Modifier.testTag("estimation-error-body"),
        color = MelrivoTheme2.colors.labelNeutralAlternative,
        textAlign = TextAlign.Center,
        style = MelrivoTheme.typography.body
    )
}

/**
 * No textAlign is set, so a title that wraps keeps default alignment, while the column still
 * centres the text block itself.
 */
@Composable
private fun Title(text: Int) {
    Text(
        text = stringResource(text),
        modifier = Modifier.testTag("estimation-error-title"),
        color = MelrivoTheme2.colors.labelNeutralDefault,
        style = MelrivoTheme.typography.title
    )
}

/**
 * modifier is only extended with the test tag, so a caller's modifier is kept.
 */
@Composable
private fun HeaderImage(
    modifier: Modifier = Modifier,
    image: Int
) {
    // ContentScale.Fit scales the drawable to fit its bounds while keeping its aspect ratio; the
    // description is a fixed, untranslated string.
    Image(
        painter = painterResource(id = image),
        contentDescription = "header image",
        modifier = modifier.testTag("estimation-error-header-image"),
        contentScale = ContentScale.Fit
    )
}
