/*
 * Builds the custom-tip entry sheet shown after a driver rating: a back header, an amount field, a
 * range hint or error line, and a proceed button. Every displayed value comes from
 * PostRatingTipScreenState, and every interaction goes out as a RateDriverAction through the
 * single onAddTipButtonAction callback. The screen therefore keeps no tip state of its own, and
 * the caller must feed updated state back for anything to change. TipAmountTextField takes focus
 * after the first frame.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.core.util.format
import com.melrivo.vtcservice.domain.model.CustomTipAmountState
import com.melrivo.vtcservice.ui.common.compose.tipping.HorizontalDivider
import com.melrivo.vtcservice.ui.common.compose.tipping.MultiStyleText
import com.melrivo.vtcservice.ui.common.compose.tipping.NavigationBarWithButton
import com.melrivo.vtcservice.ui.common.compose.tipping.ProceedButton
import com.melrivo.vtcservice.ui.common.compose.tipping.rememberSuffixVisualTransformation
import com.melrivo.vtcservice.ui.rateDriver.compose.action.RateDriverAction
import com.melrivo.vtcservice.utils.ColumnSpacer
import com.melrivo.vtcservice.utils.displayCenteredStyle
import kotlinx.coroutines.android.awaitFrame

/**
 * The opt-in is required because testTagsAsResourceId, set below, is an experimental Compose UI
 * API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun PostRatingAddTipScreen(
    modifier: Modifier = Modifier,
    state: PostRatingTipScreenState,
    onAddTipButtonAction: (RateDriverAction) -> Unit,
) {
    // Background is applied before padding so the white fill also covers the 16dp vertical
    // padding, and only the top two corners are rounded.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.just_white),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            )
            .padding(vertical = 16.dp)
            .semantics(mergeDescendants = false) {
                // Publishes the testTag strings below as resource ids so UI automation tools can
                // locate them; mergeDescendants = false keeps each child separately addressable.
                testTagsAsResourceId = true
            },
    ) {
        // The back tap only emits BackClick; whoever consumes the action decides what going back
        // means.
        NavigationBarWithButton(
            modifier = Modifier.fillMaxWidth(),
            iconRes = R.drawable.navigation_icn_back,
            textRes = R.string.post_rating_custom_tip_header,
            onButtonClicked = { onAddTipButtonAction(RateDriverAction.BackClick) },
        )
        ColumnSpacer(16.dp)
        HorizontalDivider()
        ColumnSpacer(16.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.post_rating_custom_tip_label),
                modifier = Modifier.testTag("postRatingAddTipEnterLabel"),
                color = colorResource(R.color.greyscale_950),
                textAlign = TextAlign.Center,
                style = DesignSystemTheme.getTypography().labelStyle(),
            )
            ColumnSpacer(12.dp)
            // The divider that follows sits directly under the field, acting as its underline.
            TipAmountTextField(state, onAddTipButtonAction)
            HorizontalDivider()
            ColumnSpacer(12.dp)
            // Copied into a local val so the smart cast to Available in the first branch can
            // expose min and max.
            val currentState = state.customTipAmountState
            // Branch order matters: the error flag wins over everything. Without an error and with
            // an Available state, the range text is shown (for example min 1 and max 50 are
            // formatted and combined with state.currency). Without an error and with any other
            // state, nothing is drawn here.
            when {
                !state.isCustomTipAmountError &&
                    currentState is CustomTipAmountState.Available -> {
                    MultiStyleText(
                        modifier = Modifier.testTag("postRatingAddTipRangeLabel"),
                        text1 = stringResource(R.string.post_rating_custom_tip_range_label),
                        color1 = colorResource(R.color.greyscale_950),
                        text2 = stringResource(
                            R.string.post_rating_custom_tip_range_amount,
                            currentState.min.format(),
                            currentState.max.format(),
                            state.currency,
                        ),
                        color2 = colorResource(R.color.information_700),
                    )
                }
                state.isCustomTipAmountError -> Text(
                    text = stringResource(R.string.post_rating_custom_tip_invalid_tip_error),
                    modifier = Modifier.testTag("postRatingAddTipRangeLabelError"),
                    color = colorResource(R.color.negative_700),
                    textAlign = TextAlign.Center,
                    style = DesignSystemTheme.getTypography().errorStyle(),
                )
            }
            ColumnSpacer(16.dp)
            // Enablement and label both come from state, and ProceedClick carries no amount, so
            // the consumer must read the amount from its own state.
            ProceedButton(
                enabled = state.isCustomTipAddButtonEnabled,
                textRes = state.paymentAddTipButtonLabelRes,
                onClick = { onAddTipButtonAction(RateDriverAction.ProceedClick) },
            )
        }
    }
}

@Composable
fun TipAmountTextField(
    state: PostRatingTipScreenState,
    onAddTipButtonAction: (RateDriverAction) -> Unit,
) {
    // The suffix is drawn only by the visual transformation, so it appears on screen but is never
    // part of the text passed to onValueChange.
    val amountVisualTransformation =
        rememberSuffixVisualTransformation(suffix = state.customTipAmountSuffix)
    // Focus management
    val focusRequester = remember { FocusRequester() }
    // The field is fully controlled: onValueChange only dispatches TipAmountValueChange, so a
    // keystroke is shown only after the consumer writes it back into customTipAmountValue.
    // KeyboardType.Number is just a keyboard hint and does not stop other characters, for example
    // pasted text.
    OutlinedTextField(
        value = state.customTipAmountValue,
        onValueChange = { onAddTipButtonAction(RateDriverAction.TipAmountValueChange(it)) },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .testTag("postRatingAddTipAmountTextField"),
        textStyle = displayCenteredStyle,
        colors =
        TextFieldDefaults.colors(
            focusedTextColor = colorResource(
                if (state.customTipAmountValue.isNotEmpty()) {
                    // Black once any text has been entered.
                    R.color.just_black
                } else {
                    // Grey while the value is empty, in both focused and unfocused states.
                    R.color.greyscale_400
                },
            ),
            unfocusedTextColor = colorResource(
                if (state.customTipAmountValue.isNotEmpty()) {
                    R.color.just_black
                } else {
                    R.color.greyscale_400
                },
            ),
            focusedIndicatorColor = colorResource(R.color.greyscale_100),
            unfocusedIndicatorColor = colorResource(R.color.greyscale_100),
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        visualTransformation = amountVisualTransformation,
        singleLine = true,
    )
    // Requests focus once the next frame has been drawn
    LaunchedEffect(focusRequester) {
        // Waiting one frame lets the focusRequester modifier attach to a laid-out node first;
        // requesting focus before that throws. Because the key is the remembered requester, this
        // runs once per entry into composition, not on each recomposition.
        awaitFrame()
        focusRequester.requestFocus()
    }
}
