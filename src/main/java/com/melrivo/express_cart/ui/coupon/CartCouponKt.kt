/*
 * Renders a coupon entry block: a text field, an animated error caption and a validate button. The
 * coupon state comes from the view model's LiveData and starts as IdleState before any value
 * arrives, while the typed text lives in saveable local state. An error is shown only while an
 * Invalid state refers to exactly the current text. Both the button and the keyboard's Done action
 * call validateCoupon behind the same enablement gate. Any edit to the text clears the applied
 * coupon through a keyed disposal.
 */
package com.melrivo.express_cart.ui.coupon

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.R
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.ui.common.TextField
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_cart.domain.models.CouponModel
import unnamed.clickableSingle
import unnamed.observeAsStateNotNull

@Composable
internal fun CartCoupon(model: CartViewModel, onSuccess: (CouponModel) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val coupon by model.getCouponStateLiveData().observeAsStateNotNull(CouponState.IdleState)
    // TextFieldValue.Saver keeps both the text and the selection when the saveable state is
    // restored.
    val inputState = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    val input = inputState.value.text
    val errorMessage = when (val value = coupon) {
        is CouponState.Invalid -> {
            // Ties the error to the text that was validated. If "SAVE10" came back Invalid and the
            // user edits it to "SAVE1", this yields null, so the error hides and the button
            // re-enables. A null invalidMessage falls back to the generic string.
            if (value.coupon == input) value.invalidMessage ?: stringResource(id = R.string.cart_coupon_error)
            else null
        }
        is CouponState.Success -> {
            // The constant key makes onSuccess fire once each time this branch enters composition,
            // not on every recomposition.
            LaunchedEffect(true) {
                onSuccess(value.coupon)
            }
            null
        }
        else -> null
    }
    // Clears the applied coupon whenever the input text changes or the field leaves composition
    DisposableEffect(input) {
        // The clear runs on dispose, so it fires when the previous text is replaced or the block
        // leaves composition, not when the first text is set.
        onDispose {
            model.clearAppliedCoupon()
        }
    }
    // The EmptyState state counts as in flight: it disables the field, blanks the label and shows
    // the spinner.
    val isLoading = coupon == CouponState.EmptyState
    val isEmpty = input.isBlank()
    // Blocks resubmitting a rejected text until it is edited, since the error stays non-null for
    // that text.
    val isValidationEnabled = !isLoading && !isEmpty && errorMessage == null
    Column(modifier = Modifier) {
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            // onDone gets the field's text and uses the same gate as the button.
            TextField(
                state = inputState,
                placeholder = stringResource(id = R.string.cart_coupon_placeholder),
                singleLine = true,
                maxLines = 1,
                capitalization = KeyboardCapitalization.Characters,
                enabled = !isLoading,
                textColor = if (errorMessage != null) ExpressTheme.colors.error else ExpressTheme.colors.textPrimary,
                color = if (errorMessage != null) ExpressTheme.colors.errorBorder else null,
                onDone = { if (isValidationEnabled) model.validateCoupon(coupon = it) }
            )
        }
        AnimatedVisibility(visible = errorMessage != null, modifier = Modifier) {
            // During the exit animation errorMessage is already null, so the generic string is
            // shown until the caption disappears.
            Text(
                text = errorMessage ?: stringResource(id = R.string.cart_coupon_error),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 4.dp),
                color = ExpressTheme.colors.error,
                style = ExpressTheme.typography.caption
            )
        }
        // Fades the button between primary and surface as the gate flips.
        val color by animateColorAsState(
            targetValue = if (isValidationEnabled) ExpressTheme.colors.primary
            else ExpressTheme.colors.surface
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color)
                .clickableSingle(isValidationEnabled) {
                    // Focus is cleared with force and the keyboard is hidden before validation
                    // starts.
                    focusManager.clearFocus(true)
                    keyboardController?.hide()
                    model.validateCoupon(coupon = input)
                },
            contentAlignment = Alignment.Center
        ) {
            // The label is blanked rather than removed, so its padding keeps the button's size
            // while the spinner is centred over it.
            Text(
                text = if (isLoading) "" else stringResource(id = R.string.cart_coupon_button),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
                color = ExpressTheme.colors.onPrimary,
                style = ExpressTheme.typography.button
            )
            if (isLoading)
                CircularProgressIndicator(
                    modifier = Modifier.width(18.dp),
                    color = ExpressTheme.colors.progressIndicator,
                    strokeWidth = 3.dp
                )
        }
    }
}
