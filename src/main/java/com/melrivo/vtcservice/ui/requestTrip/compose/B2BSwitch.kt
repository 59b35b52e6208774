/*
 * Renders a business/personal toggle by configuring the shared SwitchWithIconAndText with a fixed
 * look for each state. B2BSwitch adds test tags and passes checked, enabled and the change
 * callback straight through. b2bSwitchParameters supplies the icons, labels and colours, reading
 * some of the colours from resources.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.SwitchWithIconAndText
import com.melrivo.vtcservice.ui.common.compose.SwitchWithIconAndTextParameters

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun B2BSwitch(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    enabled: Boolean = true,
    onCheckedChanged: (Boolean) -> Unit,
) {
    SwitchWithIconAndText(
        modifier = modifier
            .testTag("b2b_switch")
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            },
        checked = isChecked,
        enabled = enabled,
        parameters = b2bSwitchParameters(),
        onCheckedChanged = onCheckedChanged,
    )
}

@Composable
fun b2bSwitchParameters() =
    SwitchWithIconAndTextParameters(
        checkedThumbIconRes = DrawableIds.ic_b2b_business,
        checkedThumbIconTint = Color.Black,
        checkedTrackBackgroundColor = colorResource(ColorRes.secondary_600),
        checkedTrackBorderColor = colorResource(ColorRes.secondary_600),
        checkedLabelResId = StringResources.b2b_switch_b2b_label,
        checkedTintColor = Color.Black,
        checkedThumbColor = Color.White,

        uncheckedThumbIconRes = DrawableIds.ic_b2b_personal,
        uncheckedThumbIconTint = Color.White,
        uncheckedTrackBackgroundColor = Color.White,
        uncheckedTrackBorderColor = colorResource(ColorRes.greyscale_300),
        uncheckedLabelResId = StringResources.b2b_switch_b2c_label,
        uncheckedTintColor = Color.White,
        uncheckedThumbColor = colorResource(ColorRes.greyscale_600),
    )
