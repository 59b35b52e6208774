/*
 * Shows the result of a tip payment attempt as a white panel with rounded top corners, built
 * entirely from a PostRatingTipScreenState. The header icon, title and description come from
 * resource ids held in that state. The screen keeps no state of its own and reports every tap
 * upward as a ConfirmAction through one callback. The close button is always shown, while the
 * retry and cancel buttons appear only when isPaymentSuccess is false.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.CommonFilledButton
import com.melrivo.vtcservice.ui.common.compose.CommonOutlinedButton
import com.melrivo.vtcservice.ui.common.compose.rememberDebouncedOnClickListener
import com.melrivo.vtcservice.ui.rateDriver.compose.action.ConfirmAction
import com.melrivo.vtcservice.utils.ColumnSpacer

@Composable
fun PostRatingTipConfirmationScreen(
    modifier: Modifier = Modifier,
    state: PostRatingTipScreenState,
    onConfirmationButtonAction: (ConfirmAction) -> Unit,
) {
    // Only retry goes through the remembered debounced listener; close and cancel call the
    // callback directly on every tap.
    val retryClickListener = rememberDebouncedOnClickListener {
        onConfirmationButtonAction.invoke(ConfirmAction.RetryClick)
    }

    // The background is applied before the padding, so the white rounded fill also covers the
    // padded area. The bottom padding is 24dp against 16dp on the other sides.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = ColorRes.just_white),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            )
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Close Icon
        CloseButton(
            modifier = Modifier.align(Alignment.End),
        ) {
            // Close emits CloseClick in both the success and failure cases; the caller decides
            // what closing means.
            onConfirmationButtonAction.invoke(ConfirmAction.CloseClick)
        }

        // Image
        Image(
            painter = painterResource(id = state.paymentConfirmationHeaderIcon),
            contentDescription = when (state.isPaymentSuccess) {
                // The content description follows isPaymentSuccess, not the icon resource itself.
                // The state must keep the icon and this flag consistent, or screen readers will
                // describe the wrong image.
                true -> "Success"
                else -> "Failure"
            },
            modifier = Modifier.size(150.dp),
        )

        ColumnSpacer(height = 16.dp)

        // Title
        Text(
            text = stringResource(state.paymentConfirmationTitle),
            color = colorResource(id = ColorRes.greyscale_950),
            textAlign = TextAlign.Center,
            style = DesignSystemTheme.typography.titleStyle,
        )

        ColumnSpacer(height = 4.dp)

        // Description
        Text(
            text = stringResource(state.paymentConfirmationDescription),
            color = colorResource(id = ColorRes.greyscale_950),
            textAlign = TextAlign.Center,
            style = DesignSystemTheme.typography.descriptionStyle,
        )

        // On success the column ends after the description. The failure branch adds a 24dp gap,
        // then the two action buttons separated by 8dp.
        if (!state.isPaymentSuccess) {
            ColumnSpacer(height = 24.dp)

            CommonFilledButton(
                buttonText = stringResource(StringResources.post_rating_tipping_confirmation_failure_button_retry),
                onClick = retryClickListener,
            )

            ColumnSpacer(height = 8.dp)

            // Cancel overrides the default outlined colours with a transparent container and
            // negative_700 text. This separates it visually from the filled retry button.
            CommonOutlinedButton(
                buttonText = stringResource(StringResources.post_rating_tipping_confirmation_failure_button_cancel),
                onClick = {
                    onConfirmationButtonAction.invoke(ConfirmAction.CancelClick)
                },
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = colorResource(id = ColorRes.negative_700),
                ),
            )
        }
    }
}

/**
 * The caller's modifier carries the End alignment, and this function adds a fixed 32dp size on top
 * of it.
 */
@Composable
private fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = { onClick.invoke() },
        modifier = modifier.size(32.dp),
    ) {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
}
