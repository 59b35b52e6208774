/*
 * Draws the trip safety center: a round toolbox button, a list of safety actions and a tooltip.
 * All of it is driven by the flags in SafetyCenterUIState, and the actual actions are left to the
 * caller's callbacks. The button and the list both use the same visibility rule, so they appear
 * and disappear together. Each list row is built by SafetyCenterElement.
 */
package com.melrivo.vtcservice.ui.tripDetails.safetyCenter

import androidx.compose.foundation.background
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.tripDetails.SafetyCenterUIState
import com.melrivo.vtcservice.utils.RowSpacer
import com.melrivo.vtcservice.utils.ToolTip
import branevan.icons.CallIcons
import branevan.icons.ShareIcons

@Composable
fun SafetyCenterBackdropList(
    safetyCenterState: SafetyCenterUIState,
    onEmergencyCallClick: () -> Unit = {},
    onShareRideClick: () -> Unit = {},
    onStopSharingClick: () -> Unit = {}
) {
    // If neither the sharing action nor the emergency action is visible, this returns before
    // anything is drawn, title included. This is the same condition SafetyToolboxButton checks, in
    // negated form.
    if (!safetyCenterState.isStartSharingButtonVisible && !safetyCenterState.isEmergencyCallButtonVisible) return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(8.dp),
            text = stringResource(id = StringResources.multistops_safety_center_title),
            color = DesignSystemTheme.colors.titleText(),
            style = MelrivoTheme.typography.title()
        )
        // isTripSharedButtonVisible is only read inside this branch. When it is true, the row
        // shows the shared icon and the "ride shared" text, and a click goes to
        // onStopSharingClick. Otherwise it shows the share icon and text, and a click goes to
        // onShareRideClick.
        if (safetyCenterState.isStartSharingButtonVisible) {
            val iconId =
                if (safetyCenterState.isTripSharedButtonVisible) ShareIcons.sharedIcon() else ShareIcons.shareIcon()
            val textId =
                if (safetyCenterState.isTripSharedButtonVisible) StringResources.ride_shared else StringResources.share_ride
            SafetyCenterElement(
                icon = iconId,
                text = stringResource(id = textId),
                onClick = if (safetyCenterState.isTripSharedButtonVisible) onStopSharingClick else onShareRideClick
            )
        }
        // When both actions are visible, the emergency row always sits below the sharing row.
        if (safetyCenterState.isEmergencyCallButtonVisible) {
            SafetyCenterElement(
                icon = CallIcons.emergencyCallIcon(),
                text = stringResource(id = StringResources.emergency_call),
                onClick = onEmergencyCallClick
            )
        }
    }
}

/**
 * icon must be a drawable resource id, because it is passed to painterResource. The Row and the
 * Divider are emitted as siblings, so each element adds two children to the caller's layout.
 */
@Composable
fun SafetyCenterElement(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the touch target and its ripple cover the full row,
    // padding included.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            }
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(
                id = icon
            ),
            contentDescription = "trip_sharing_icon",
        )
        RowSpacer(width = DesignSystemTheme.spacing.iconSpacing())
        Text(text = text, style = MelrivoTheme.typography.body())
    }
    // The 48dp start inset lines the divider up with the row text rather than the icon.
    Divider(
        modifier = Modifier.padding(start = 48.dp)
    )
}

@Composable
fun SafetyCenterToolTip(
    modifier: Modifier = Modifier
) {
    ToolTip(modifier = modifier, text = stringResource(StringResources.safety_center_tooltip))
}

/**
 * Draws a 56dp circular icon button only when at least one safety action is visible.
 */
@Composable
fun SafetyToolboxButton(
    safetyCenterState: SafetyCenterUIState,
    onSafetyCenterButtonClicked: () -> Unit
) {
    if (safetyCenterState.isStartSharingButtonVisible || safetyCenterState.isEmergencyCallButtonVisible) {
        // Modifier order matters here. The outer padding sits outside the circle, the background
        // fills the clipped circle, and clickable is applied after the inner 12dp padding. As a
        // result, only the area inside that inner padding responds to clicks.
        Icon(
            modifier = Modifier
                .size(56.dp)
                .padding(DesignSystemTheme.spacing.buttonPadding())
                .clip(CircleShape)
                .background(
                    color = if (safetyCenterState.isTripSharedButtonVisible) DesignSystemTheme.colors.activeBackground() else DesignSystemTheme.colors.inactiveBackground()
                )
                .padding(12.dp)
                .clickable {
                    onSafetyCenterButtonClicked()
                },
            painter = painterResource(id = DrawableIds.ic_shield),
            contentDescription = "Open safety center",
            tint = DesignSystemTheme.colors.iconTint()
        )
    }
}
