/*
 * Holds ready-made composable lambdas for the confirmation step of the post-rating tip flow: a
 * circular close icon and the confirmation screen in a failed and a successful payment state. Each
 * lambda is a property value, so it is created once when the object is first initialised and can
 * be passed to any slot typed @Composable () -> Unit. Both confirmation lambdas build
 * PostRatingTipScreenState with fixed values and pass an empty onConfirmationButtonAction, so
 * pressing the button has no effect.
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

/**
 * In closeIconLambda the modifiers run in order. fillMaxSize sizes the icon to its slot, and
 * background paints the circle at that full size. padding(4.dp) comes after it, so only the glyph
 * is inset and the circle is not shrunk.
 */
object PostRatingTipComposables {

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
     * Confirmation screen in its unsuccessful and successful payment states.
     */
    val previewLambda: @Composable () -> Unit =
        {
            PostRatingTipConfirmationScreen(
                state = PostRatingTipScreenState(
                    isPaymentSuccess = false
                ),
                onConfirmationButtonAction = {}
            )
        }

    /**
     * previewLambda sets only isPaymentSuccess = false and leaves the header icon, title and
     * description at the state's defaults. This lambda sets all three to the success resources as
     * well as isPaymentSuccess = true.
     */
    val successLambda: @Composable () -> Unit =
        {
            PostRatingTipConfirmationScreen(
                state = PostRatingTipScreenState(
                    isPaymentSuccess = true,
                    paymentConfirmationHeaderIcon = R.drawable.post_rating_tip_success,
                    paymentConfirmationTitle = R.string.post_rating_tipping_confirmation_success_title,
                    paymentConfirmationDescription = R.string.post_rating_tipping_confirmation_success_description
                ),
                onConfirmationButtonAction = {}
            )
        }
}
