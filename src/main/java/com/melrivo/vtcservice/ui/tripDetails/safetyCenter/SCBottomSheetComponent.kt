/*
 * Draws the safety center bottom sheet for a trip. SafetyCenter collects the view model's state as
 * Compose state and passes three visibility flags and the callbacks to SafetyCenterBackDrop, which
 * holds no state of its own. SafetyCenterBackDrop stacks a drag handle, a header, a divider, an
 * optional ride sharing row, an optional emergency call row and a close button. Share and
 * stop-sharing clicks go back to the view model, while the emergency call and close actions go to
 * the caller. Both the header's close icon and the bottom button call the same onClose.
 */
package com.melrivo.vtcservice.ui.tripDetails.safetyCenter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.NegativeIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.SecondaryIconButton
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.CommonFilledButton

import branevan.icons.ActionIcons
import branevan.icons.RideSharingIcons

@Composable
fun SafetyCenter(
    viewModel: SafetyCenterViewModel,
    onSafetyCall: () -> Unit = {},
    onClose: () -> Unit,
) {
    // stringResource is composable and can't be called inside a click lambda, so both texts are
    // resolved here during composition and captured by the onShare lambda below.
    val shareRideText = stringResource(StringResources.share_ride)
    val tripSharingText = stringResource(StringResources.trip_sharing_text)
    // collectAsState subscribes to the view model's state flow, so each new state recomposes
    // SafetyCenter. Reading .value here means the whole sheet is rebuilt from the latest flags.
    val uiState = viewModel.safetyCenterState.collectAsState().value

    SafetyCenterBackDrop(
        isStartSharingButtonVisible = uiState.isStartSharingButtonVisible,
        isEmergencyCallButtonVisible = uiState.isEmergencyCallButtonVisible,
        isTripSharedButtonVisible = uiState.isTripSharedButtonVisible,
        onShare = { viewModel.handleTripSharingClicked(shareRideText, tripSharingText) },
        onStopSharing = { viewModel.handleStopTripSharingClick() },
        onSafetyCall = onSafetyCall,
        onClose = onClose,
    )
}

/**
 * Every parameter has a default, so this can be called without a view model. The defaults hide
 * both optional rows and leave only the header and the close button.
 */
@Composable
fun SafetyCenterBackDrop(
    isStartSharingButtonVisible: Boolean = false,
    isEmergencyCallButtonVisible: Boolean = false,
    isTripSharedButtonVisible: Boolean = false,
    onShare: () -> Unit = {},
    onStopSharing: () -> Unit = {},
    onSafetyCall: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // padding comes before background, so the 8dp top gap sits outside the rounded surface and is
    // not painted. Swapping the two modifiers would paint the gap too.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .background(
                    color = DesignSystemTheme.colors.surface,
                    shape =
                        RoundedCornerShape(
                            topStart = 12.dp,
                            topEnd = 12.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp,
                        ),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Align CenterHorizontally overrides the column's Start alignment for this handle only.
        // Every other child stays start-aligned.
        Icon(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = DesignSystemTheme.spacing.medium),
            imageVector = ImageVector.vectorResource(DrawableIds.ic_slider),
            contentDescription = "Slider",
            tint = DesignSystemTheme.colors.outline,
        )
        SafetyCenterSheetHeader(onClose = onClose)

        HorizontalDivider(
            modifier =
                Modifier
                    .padding(top = 12.dp, bottom = 12.dp),
            color = DesignSystemTheme.colors.outline,
        )

        // The sharing row depends only on isStartSharingButtonVisible. isTripSharedButtonVisible
        // only changes how the row looks, so it has no effect while the row is hidden.
        if (isStartSharingButtonVisible) {
            SafetyCenterRideSharingItem(
                isTripShared = isTripSharedButtonVisible,
                onShare = onShare,
                onStopSharing = onStopSharing,
            )
        }
        if (isEmergencyCallButtonVisible) {
            SafetyCenterEmergencyCallItem(onClick = onSafetyCall)
        }

        // The testTag gives this button a fixed tag it can be found by, separate from its
        // localized label.
        CommonFilledButton(
            buttonText = stringResource(StringResources.close),
            onClick = onClose,
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 24.dp,
                    bottom = 16.dp,
                ),
            shape = RoundedCornerShape(36.dp),
            testTag = "btn_close_safety_center",
        )
    }
}

@Composable
private fun SafetyCenterEmergencyCallItem(onClick: () -> Unit = {}) {
    // clickable is applied before padding, so the whole padded row, not just its content, responds
    // to taps.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    start = 24.dp,
                    top = 12.dp,
                    end = 24.dp,
                    bottom = 12.dp,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(ActionIcons.sos),
            contentDescription = "SOS icon",
            tint = DesignSystemTheme.colors.error,
        )
        Column(
            modifier = Modifier.padding(start = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(StringResources.emergency_call),
                style = DesignSystemTheme.typography.titleMedium,
                color = DesignSystemTheme.colors.error,
            )
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(StringResources.rider_emergency_call_description),
                style = DesignSystemTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * A tap on the row calls onShare whether or not the trip is already shared. The shared state only
 * adds the trailing buttons and changes the icon and texts.
 */
@Composable
private fun SafetyCenterRideSharingItem(
    isTripShared: Boolean,
    onShare: () -> Unit = {},
    onStopSharing: () -> Unit,
) {
    // For example, isTripShared = true picks RideSharingIcons.shared and false picks notShared.
    // The title and subtitle below switch on the same flag.
    val icon = if (isTripShared) RideSharingIcons.shared else RideSharingIcons.notShared
    // The icon's content description always uses the "share ride" description string, even when
    // the trip is already shared.
    val rideShareDescription = stringResource(StringResources.rider_share_ride_description)

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onShare)
                .padding(
                    start = 24.dp,
                    top = 12.dp,
                    end = 24.dp,
                    bottom = 12.dp,
                ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = ImageVector.vectorResource(icon),
            contentDescription = rideShareDescription,
            tint = Color.Black,
        )
        // weight(1f, false) lets the text column take the width left over without forcing it to
        // fill that width. Long text then wraps instead of pushing the trailing buttons off the
        // row.
        Column(
            modifier = Modifier.padding(start = 20.dp).weight(1f, false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text =
                    stringResource(
                        if (isTripShared) {
                            StringResources.ride_shared
                        } else {
                            StringResources.share_ride
                        },
                    ),
                style = DesignSystemTheme.typography.titleMedium,
                color = Color.Black,
            )
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text =
                    stringResource(
                        if (isTripShared) {
                            StringResources.rider_share_more_or_stop_sharing_subtitle
                        } else {
                            StringResources.rider_share_ride_description
                        },
                    ),
                style = DesignSystemTheme.typography.bodySmall,
            )
        }
        // When the trip is shared, the share button calls onShare again to share once more, and
        // the close button calls onStopSharing. These buttons sit inside the clickable row but
        // have their own click handlers.
        if (isTripShared) {
            SecondaryIconButton(
                modifier = Modifier.padding(start = 8.dp),
                onClick = onShare,
                icon = ActionIcons.share,
                size = ButtonSize.Medium,
            )
            NegativeIconButton(
                modifier = Modifier.padding(start = 12.dp),
                onClick = onStopSharing,
                icon = ActionIcons.close,
                size = ButtonSize.Medium,
            )
        }
    }
}

/**
 * The optional modifier is applied to the outer row before the row's own width and padding.
 */
@Composable
private fun SafetyCenterSheetHeader(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This empty 24dp box matches the width of the 24dp close icon at the other end. With
        // SpaceBetween, that keeps the title column centered in the row.
        Spacer(modifier = Modifier.size(24.dp))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(StringResources.multistops_safety_center_title),
                style = DesignSystemTheme.typography.titleLarge,
                color = Color.Black,
            )
            // fillMaxWidth(0.75f) limits the description to three quarters of the width the column
            // is offered. Long text then wraps centered instead of running into the side icons.
            Text(
                modifier =
                    Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(0.75f),
                text = stringResource(StringResources.rider_safety_center_description),
                style = DesignSystemTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
                color = Color.Black,
            )
        }
        // clickable comes after size, so only the 24dp icon area responds to taps, and it calls
        // the same onClose as the bottom button.
        Icon(
            modifier = Modifier.size(24.dp).clickable(onClick = onClose),
            contentDescription = "close icon",
            imageVector = ImageVector.vectorResource(ActionIcons.close),
            tint = Color.Black,
        )
    }
}
