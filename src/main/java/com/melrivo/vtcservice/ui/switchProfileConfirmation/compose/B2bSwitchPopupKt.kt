/*
 * Draws a confirmation panel with rounded top corners for switching profile. B2BSwitchPopupState
 * supplies the header image, the string resources and the flags that show or hide the subtitle and
 * the warning banner. The panel keeps its own record of the name last reported by CompaniesList.
 * Pressing the switch button passes that name to onConfirmSwitchClicked, and the stay button calls
 * onCancelSwitchClicked. Both buttons are disabled while state.companies is
 * CompaniesState.Loading, so neither action can start before the list settles.
 */
package com.melrivo.vtcservice.ui.switchProfileConfirmation.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.DragBar
import com.melrivo.vtcservice.utils.ColumnSpacer

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun B2BSwitchPopup(
    modifier: Modifier = Modifier,
    state: B2BSwitchPopupState,
    onConfirmSwitchClicked: (String?) -> Unit,
    onCancelSwitchClicked: () -> Unit,
) {
    // Starts as null and is set only by the CompaniesList callback, so confirming before any pick
    // passes null to onConfirmSwitchClicked. Because this uses remember and not rememberSaveable,
    // the pick survives recomposition but not activity recreation.
    var selectedName: String? by remember { mutableStateOf(value = null) }

    // Modifier order matters here. clip comes before background, so the white fill follows the
    // rounded top corners. padding comes last, so the inset sits inside the white area instead of
    // around it.
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(color = Color.White)
            .fillMaxWidth()
            // Exposes the test tags as resource ids for UI tests
            .semantics { testTagsAsResourceId = true }
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DragBar()
        ColumnSpacer(40.dp)

        HeaderImage(
            headerImage = state.headerImage,
            testTag = "headerImage"
        )
        ColumnSpacer(24.dp)

        Title(
            text = stringResource(state.title), testTag = "switchPopupTitle"
        )

        // The 8dp spacer sits inside the condition, so a hidden subtitle leaves no extra gap above
        // the list.
        if (state.isSubtitleVisible) {
            ColumnSpacer(8.dp)
            SubTitle(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                text = stringResource(state.subTitle),
                testTag = "switchPopupSubTitle"
            )
        }

        // As with the subtitle, the 20dp gap appears only together with the banner.
        if (state.isBFSEWarningVisible) {
            ColumnSpacer(20.dp)
            BFSEWarning()
        }

        // heightIn caps the list at 150dp but sets no minimum, so a short or empty list shrinks
        // and the buttons move up.
        CompaniesList(
            modifier = Modifier.heightIn(max = 150.dp),
            state = state.companies,
            onCompanyClicked = { selectedName = it }
        )

        ColumnSpacer(32.dp)
        // The same Loading check gates both buttons, so while companies load neither confirm nor
        // cancel can fire.
        SwitchButton(
            onClick = { onConfirmSwitchClicked(selectedName) },
            text = stringResource(state.switchButtonLabel),
            testTag = "switchButton",
            enabled = state.companies !is CompaniesState.Loading
        )

        ColumnSpacer(8.dp)
        StayButton(
            onClick = onCancelSwitchClicked,
            text = stringResource(state.stayButtonLabel),
            testTag = "stayButton",
            enabled = state.companies !is CompaniesState.Loading
        )
    }
}

/**
 * The image always occupies a fixed 124 by 118dp box. ContentScale.Fit scales the drawable to fit
 * inside that box without cropping and keeps its aspect ratio.
 */
@Composable
fun HeaderImage(
    modifier: Modifier = Modifier,
    @DrawableRes headerImage: Int,
    testTag: String,
) = Image(
    painter = painterResource(id = headerImage),
    contentDescription = "switch profile screen header",
    modifier = modifier
        .testTag(tag = testTag)
        .width(width = 124.dp)
        .height(height = 118.dp),
    contentScale = ContentScale.Fit
)

/**
 * The border and the background use the same 8dp rounded shape, so the outline and the fill line
 * up. The end padding is 24dp against 16dp elsewhere. Alignment.Top keeps the icon beside the
 * first line when the message wraps onto several lines.
 */
@Composable
fun BFSEWarning() =
    Row(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = colorResource(id = ColorRes.warning_600),
                shape = RoundedCornerShape(8.dp)
            )
            .background(color = colorResource(ColorRes.warning_50), shape = RoundedCornerShape(8.dp))
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 16.dp
            ),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_warning),
            contentDescription = "warning icon"
        )

        Text(
            text = stringResource(StringResources.someone_else_error_handling_b2b),
            modifier = Modifier.padding(start = 8.dp),
            style = DesignSystemTheme.getTypography().body,
        )
    }


/**
 * Draws the text centred, in the title typography and greyscale_950.
 */
@Composable
fun Title(
    modifier: Modifier = Modifier,
    text: String,
    testTag: String,
) = Text(
    text = text,
    modifier = modifier
        .testTag(tag = testTag),
    color = colorResource(id = ColorRes.greyscale_950),
    textAlign = TextAlign.Center,
    style = DesignSystemTheme.getTypography().title,
)

/**
 * Draws the text centred, like the title, but in body typography and the lighter greyscale_800.
 */
@Composable
fun SubTitle(
    modifier: Modifier = Modifier,
    text: String,
    testTag: String,
) = Text(
    text = text,
    modifier = modifier
        .testTag(tag = testTag),
    color = colorResource(id = ColorRes.greyscale_800),
    textAlign = TextAlign.Center,
    style = DesignSystemTheme.getTypography().body,
)

@Composable
fun SwitchButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    testTag: String,
    enabled: Boolean
) {
    // This matches the container colour for each enabled state. In Compose a 0dp border is drawn
    // as a one-pixel hairline, so the matching colour makes that edge blend into the fill.
    val borderColor = if (enabled) colorResource(id = ColorRes.brand_600_p) else colorResource(id = ColorRes.tint_100)

    // A 120dp corner radius is more than half of the 48dp height. RoundedCornerShape clamps it, so
    // both ends come out as full semicircles, giving a pill shape.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .testTag(tag = testTag),
        enabled = enabled,
        shape = RoundedCornerShape(size = 120.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorResource(id = ColorRes.brand_600_p),
            disabledContainerColor = colorResource(id = ColorRes.tint_100),
            contentColor = colorResource(id = ColorRes.just_white),
            disabledContentColor = colorResource(id = ColorRes.tint_600)
        ),
        border = BorderStroke(0.dp, borderColor)
    ) {
        Text(
            text = text,
            style = DesignSystemTheme.getTypography().button
        )
    }
}

/**
 * Has the same pill geometry as SwitchButton, with the enabled colours inverted: a white fill and
 * brand-coloured text. Its 1dp greyscale_300 border stays the same whether the button is enabled
 * or disabled.
 */
@Composable
fun StayButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    testTag: String,
    enabled: Boolean
) = OutlinedButton(
    onClick = onClick,
    modifier = modifier
        .fillMaxWidth()
        .height(48.dp)
        .testTag(tag = testTag),
    enabled = enabled,
    shape = RoundedCornerShape(size = 120.dp),
    colors = ButtonDefaults.outlinedButtonColors(
        containerColor = colorResource(id = ColorRes.just_white),
        disabledContainerColor = colorResource(id = ColorRes.tint_100),
        contentColor = colorResource(id = ColorRes.brand_600_p),
        disabledContentColor = colorResource(id = ColorRes.tint_600)
    ),
    border = BorderStroke(1.dp, colorResource(id = ColorRes.greyscale_300))
) {
    Text(
        text = text,
        style = DesignSystemTheme.getTypography().button
    )
}
