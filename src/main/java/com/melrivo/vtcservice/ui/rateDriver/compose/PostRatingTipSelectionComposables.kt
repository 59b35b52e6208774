/*
 * Provides composable lambdas for the tip selection step after a rating: the same circular close
 * icon as the confirmation helpers, and a selection screen filled with sample options.
 * contentLambda builds a PostRatingTipScreenState with four tip options. The first is a NoTip
 * entry marked as selected, followed by three FixedAmount entries of 100, 200 and 300, each with
 * the currency string "DA". The proceed button is enabled, and onSelectionButtonAction is empty,
 * so choosing an option changes nothing.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.ui.common.model.TipOption

/**
 * Only the NoTip entry passes isSelected, as true. The FixedAmount entries leave that argument out
 * and get whatever default their type declares. Amounts are Float literals, and each currency is a
 * LocalizedString built with fromString. The screen receives the bare Modifier, which adds no
 * size, padding or background of its own.
 */
object PostRatingTipSelectionComposables {

    /**
     * Close icon drawn on a circular background.
     */

    val closeIconLambda: @Composable () -> Unit =
        {
            Icon(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        color = colorResource(
                            id = R.color.greyscale_50
                        ),
                        shape = CircleShape
                    )
                    .padding(4.dp),
                painter = painterResource(
                    id = R.drawable.ic_close_small
                ),
                contentDescription = "Close Icon",
                tint = colorResource(id = R.color.brand_900)
            )
        }

    /**
     * Selection screen with a "no tip" option and three fixed amounts.
     */
    val contentLambda: @Composable () -> Unit =
        {
            PostRatingTipSelectionScreen(
                modifier = Modifier,
                state = PostRatingTipScreenState(
                    tipAmountValues = listOf(
                        TipOption.NoTip(
                            isSelected = true
                        ),
                        TipOption.FixedAmount(
                            amount = 100f,
                            currency = LocalizedString.fromString("DA")
                        ),
                        TipOption.FixedAmount(
                            amount = 200f,
                            currency = LocalizedString.fromString("DA")
                        ),
                        TipOption.FixedAmount(
                            amount = 300f,
                            currency = LocalizedString.fromString("DA")
                        )
                    ),
                    isProceedButtonEnabled = true,
                    proceedButtonLabelRes = R.string.tip_screen_cancel_button_title
                ),
                onSelectionButtonAction = {}
            )
        }
}
