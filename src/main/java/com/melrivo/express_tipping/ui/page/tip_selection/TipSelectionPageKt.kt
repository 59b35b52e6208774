/*
 * Renders a tip-selection screen with a header image and texts, a horizontal row of tip chips, a
 * caption and a confirm button. TipSelectionPage keeps no state of its own: the caller passes
 * selectedTip in, and each chip click only reports its tip through onSelectTip, so a highlight
 * moves only when the caller recomposes with a new selection. TipsList lays out the predefined
 * tips followed by a single custom-tip chip, and TextFilter draws each chip. The confirm button
 * calls onConfirmSelectedTip and is enabled only while a tip is selected.
 */
package com.melrivo.express_tipping.ui.page.tip_selection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.RoundedButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_tipping.TippingDrawableResources
import com.melrivo.express_tipping.TippingTextResources
import com.melrivo.express_tipping.domain.model.TipAmount
import com.melrivo.express_tipping.domain.model.TipAmount.CustomTipAmount
import com.melrivo.express_tipping.domain.model.TipAmount.PredefinedTipAmount

@Composable
internal fun TipSelectionPage(
    predefinedTips: List<PredefinedTipAmount>,
    customTip: CustomTipAmount,
    selectedTip: TipAmount?,
    currency: String,
    onSelectTip: (TipAmount) -> Unit,
    onConfirmSelectedTip: () -> Unit,
) {

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A null contentDescription marks the star image as decorative, so accessibility services
        // skip it.
        Image(painter = painterResource(TippingDrawableResources.ic_express_tip_bigstar), contentDescription = null)

        Spacer(Modifier.height(16.dp))

        Text(
            text = stringResource(TippingTextResources.tipping_selectTip_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ExpressTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.headline,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(TippingTextResources.tipping_selectTip_message),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ExpressTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body,
        )

        Spacer(Modifier.height(32.dp))

        TipsList(
            predefinedTips = predefinedTips,
            customTip = customTip,
            selectedTip = selectedTip,
            currency = currency,
            modifier = Modifier.fillMaxWidth(),
            onSelectTip = onSelectTip,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(TippingTextResources.tipping_selectTipCaption),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = ExpressTheme.colors.textTertiary,
            style = ExpressTheme.typography.caption,
        )

        Spacer(Modifier.height(16.dp))

        // The label depends on the selected amount. If the selected tip's amount is 0.0, the label
        // is the finish text. A non-zero amount gives the pay text. With no selection, null == 0.0
        // is false, so the pay text shows, but the button is disabled.
        RoundedButton(
            text = stringResource(
                if (selectedTip?.amount == 0.0) TippingTextResources.tipping_selectTipButtonFinish
                else TippingTextResources.tipping_selectTipButtonPay
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            enabled = selectedTip != null,
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = ExpressTheme.colors.primary,
                disabledBackgroundColor = ExpressTheme.colors.disabled,
            ),
            textColor = if (selectedTip != null) ExpressTheme.colors.onPrimary else ExpressTheme.colors.textTertiary,
            onClick = onConfirmSelectedTip
        )
    }
}

@Composable
private fun TipsList(
    predefinedTips: List<PredefinedTipAmount>,
    customTip: CustomTipAmount,
    selectedTip: TipAmount?,
    currency: String,
    modifier: Modifier = Modifier,
    onSelectTip: (TipAmount) -> Unit,
) {
    // Spacing goes between chips, and padding goes only at the row's outer ends. At the start and
    // end of the scroll, the first and last chips line up with the 16.dp page margin.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        // Each predefined chip shows the amount's toString and the currency. A Double amount of
        // 5.0 with currency "EUR" reads "5.0 EUR". A chip is highlighted when its tip equals
        // selectedTip under equals().
        items(predefinedTips.size) { index ->
            predefinedTips[index].also { tip ->
                TextFilter(
                    text = "${tip.amount} $currency",
                    selected = tip == selectedTip,
                    onClick = { onSelectTip(tip) }
                )
            }
        }

        // The custom chip always comes after the predefined ones. With no amount set, it shows the
        // generic prompt. Otherwise the formatted amount goes into the edit string as a format
        // argument. A click reports the customTip object as passed in, including its current
        // amount or null.
        item {
            customTip.also { tip ->
                TextFilter(
                    text = if (tip.amount == null) stringResource(TippingTextResources.tipping_selectCustomTip)
                    else stringResource(TippingTextResources.tipping_selectCustomTipEdit, "${tip.amount} $currency"),
                    selected = tip == selectedTip,
                    onClick = { onSelectTip(customTip) }
                )
            }
        }
    }
}

/**
 * Modifier order matters here. The clip comes before the background, so both the fill and the
 * click ripple get the rounded corners. The clickable comes before the padding, so taps on the
 * padded edge also count. The min width keeps short labels at least 64.dp wide.
 */
@Composable
private fun TextFilter(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) = Box(
    modifier = Modifier
        .widthIn(min = 64.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(if (selected) ExpressTheme.colors.primary else ExpressTheme.colors.surfaceSecondary)
        .clickable(onClick = onClick)
        .padding(horizontal = 8.dp, vertical = 12.dp),
    contentAlignment = Alignment.TopCenter,
) { Text(text, color = if (selected) ExpressTheme.colors.onPrimary else ExpressTheme.colors.textPrimary, style = ExpressTheme.typography.label) }
