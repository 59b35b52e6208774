/*
 * Draws the tip selection screen: a close icon, a header image, a title and subtitle, a horizontal
 * row of tip options, a divider and a proceed button. It holds no state. The tip list, the proceed
 * button's enabled flag and its label all come from TipAmountScreenState, and each click is passed
 * back through a callback. After a tip is clicked, the caller must supply a new state for the
 * choice to show. Every element has a test tag for UI automation.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.tipping.HorizontalDivider
import com.melrivo.vtcservice.ui.common.compose.tipping.ProceedButton
import com.melrivo.vtcservice.ui.common.compose.tipping.TipAmountOptionItem
import com.melrivo.vtcservice.ui.common.compose.tipping.TitleAndSubTitle
import com.melrivo.vtcservice.ui.common.model.TipOption

/**
 * The radius of 16dp is half of the 32dp size, so the grey background is a circle. The click
 * handler and placement come from the caller's modifier.
 */
@Composable
fun CloseButton(modifier: Modifier) {
    Image(
        painter = painterResource(id = DrawableIds.ic_close_small),
        contentDescription = "",
        modifier = modifier
            .width(32.dp)
            .height(32.dp)
            .background(colorResource(id = ColorRes.greyscale_50), shape = RoundedCornerShape(16.dp)),
        contentScale = ContentScale.None
    )
}

/**
 * Fixed 150 by 126dp box; Fit scales the drawable to fit inside it without changing its aspect
 * ratio.
 */
@Composable
fun HeaderImage() {
    Image(
        painter = painterResource(id = DrawableIds.ic_boost_rocket),
        contentDescription = "Header image",
        modifier = Modifier
            .width(width = 150.dp)
            .height(height = 126.dp)
            .testTag("headerImage_TipAmountSelectionScreen"),
        contentScale = ContentScale.Fit
    )
}

/**
 * Each option's tag holds its list position, so the third option is "tipAmountOptionButton2". An
 * empty list gives an empty row. Every item, the first included, gets 5dp of start padding.
 */
@Composable
fun TipAmountOptionItems(
    list: List<TipOption>,
    onTipButtonClicked: (TipOption) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .testTag("lst_tips_TipAmountSelectionScreen")
    ) {
        itemsIndexed(list) { index, item ->
            TipAmountOptionItem(
                modifier = Modifier
                    .padding(start = 5.dp)
                    .testTag("tipAmountOptionButton$index"),
                properties = item,
                onClick = onTipButtonClicked
            )
        }
    }
}

/**
 * Stateless: it shows whatever screenState holds, and the proceed button is enabled only when
 * isValidateButtonEnabled is true.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TipAmountSelectionScreen(
    modifier: Modifier = Modifier,
    screenState: TipAmountScreenState,
    onCloseButtonClicked: () -> Unit,
    onTipButtonClicked: (TipOption) -> Unit,
    onProceedButtonClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .testTag("TipAmountSelectionScreen")
            .fillMaxWidth()
            // Exposes the test tags as resource ids for UI automation
            .semantics(mergeDescendants = false) {
                // Set on the root Column, so it covers the test tags of every descendant.
                testTagsAsResourceId = true
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before clickable, so the 16dp top padding is part of the tap area;
            // align(End) puts the button at the right edge inside the 16dp side padding.
            CloseButton(
                modifier = Modifier
                    .align(alignment = Alignment.End)
                    .padding(top = 16.dp)
                    .clickable { onCloseButtonClicked() }
                    .testTag("closeTipAmountSelectionScreen")
            )

            // A Spacer has no content, so its top padding alone makes a 10dp vertical gap.
            Spacer(modifier = Modifier.padding(top = 10.dp))

            HeaderImage()

            Spacer(modifier = Modifier.padding(top = 42.dp))

            TitleAndSubTitle(
                titleRes = StringResources.boost_driver_dialog_title,
                subTitleRes = StringResources.boost_driver_dialog_subtitle,
                titleTag = "txa_title_TipAmountSelectionScreen",
                subTitleTag = "txa_subTitle_TipAmountSelectionScreen"
            )

            Spacer(modifier = Modifier.padding(top = 32.dp))

            TipAmountOptionItems(screenState.tipAmountValues, onTipButtonClicked)

            Spacer(modifier = Modifier.padding(top = 16.dp))
        }

        // The divider and proceed button sit outside the inner Column, so its 16dp side padding
        // does not apply and the divider can span the full width.
        HorizontalDivider()

        Spacer(modifier = Modifier.padding(top = 16.dp))

        // fillMaxWidth comes before padding(16.dp), so the button is the parent's width minus
        // 32dp.
        ProceedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .testTag("proceedTipAmountSelectionButton"),
            enabled = screenState.isValidateButtonEnabled,
            textRes = screenState.proceedButtonLabelRes,
            onClick = onProceedButtonClicked
        )
    }
}
