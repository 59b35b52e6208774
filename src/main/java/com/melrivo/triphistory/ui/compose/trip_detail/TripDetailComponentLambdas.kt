/*
 * Stores trip-detail composables as no-argument lambdas, so each can be passed around as a value
 * and invoked later with hardcoded inputs. Each price lambda hands PriceDetailSection one
 * PriceSectionState, and together they cover boost only, neither extra, tip only, tip plus boost,
 * and a cash case that relies on the defaults. The icon lambda draws the price-detail info icon
 * from drawable and color resources. The experience and rating lambdas both fix the rating at 4.
 * Nothing here holds state, so every invocation rebuilds the same values.
 */
package com.melrivo.triphistory.ui.compose.trip_detail

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.melrivo.triphistory.ColorRes
import com.melrivo.triphistory.Drawable2
import com.melrivo.triphistory.StringResources

object TripDetailComponentLambdas {

    val priceDetailIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = Drawable2.ic_price_details_info),
            contentDescription = "Price Detail Icon",
            modifier = Modifier.testTag("icn_PriceDetail_tripDetail"),
            tint = colorResource(ColorRes.tint_400)
        )
    }

    val experienceSectionLambda: @Composable () -> Unit = {
        ExperienceSection(
            ExperienceSectionState(
                shouldShowExperienceSection = true,
                rating = 4,
                predefinedComment = "Good, Nice, Awesome",
                ratingComment = "A very good experience"
            )
        )
    }

    val ratingBarLambda: @Composable () -> Unit = {
        RatingBar(rating = 4)
    }


    val priceSectionBoostOnlyLambda: @Composable () -> Unit = {
        PriceDetailSection(
            state = PriceSectionState(
                price = "1234567 DA",
                paymentIconResource = Drawable2.ic_payment,
                paymentMethodNameResource = StringResources.cash_payment,
                showTipSection = false,
                showBoostSection = true,
                boostAmount = "12345 DA"
            ),
            onPriceDetailInfoIconClicked = {

            }
        )
    }

    /**
     * boostAmount is set here, but this state differs from the boost-only one solely in having
     * showBoostSection false.
     */
    val priceSectionPlainLambda: @Composable () -> Unit = {
        PriceDetailSection(
            state = PriceSectionState(
                price = "1234567 DA",
                paymentIconResource = Drawable2.ic_payment,
                paymentMethodNameResource = StringResources.cash_payment,
                showTipSection = false,
                showBoostSection = false,
                boostAmount = "12345 DA"
            ),
            onPriceDetailInfoIconClicked = {

            }
        )
    }



    /**
     * Tip only: the boost flag is off and the boost amount is left empty.
     */
    val priceSectionTipLambda: @Composable () -> Unit = {
        PriceDetailSection(
            state = PriceSectionState(
                price = "1234567 DA",
                paymentIconResource = Drawable2.ic_payment,
                paymentMethodNameResource = StringResources.cash_payment,
                tipAmount = "12345 DA",
                showTipSection = true,
                showBoostSection = false,
                boostAmount = ""
            ),
            onPriceDetailInfoIconClicked = {

            }
        )
    }

    /**
     * This is the only state here with both the tip and boost flags on, each carrying its own
     * amount.
     */
    val priceSectionTipBoostLambda: @Composable () -> Unit = {
        PriceDetailSection(
            state = PriceSectionState(
                price = "1234567 DA",
                paymentIconResource = Drawable2.ic_payment,
                paymentMethodNameResource = StringResources.cash_payment,
                tipAmount = "12345 DA",
                showTipSection = true,
                showBoostSection = true,
                boostAmount = "233"
            ),
            onPriceDetailInfoIconClicked = {

            }
        )
    }



    /**
     * tipAmount and boostAmount fall back to their empty defaults, and the label uses the
     * payment_method resource rather than cash_payment.
     */
    val priceSectionCashLambda: @Composable () -> Unit = {
        PriceDetailSection(
            state = PriceSectionState(
                price = "120 DA",
                paymentIconResource = Drawable2.ic_money_cash,
                paymentMethodNameResource = StringResources.payment_method,
                showTipSection = false,
                showBoostSection = false
            ),
            onPriceDetailInfoIconClicked = {

            }
        )
    }

}
