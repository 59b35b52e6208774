/*
 * Renders the home screen's balance header from a UiState. BalanceContent picks what to show for
 * each state and passes values to BalanceContentData, which draws the amount and a row of top-up,
 * send and history buttons. A remembered amount string carries the last successful balance into
 * later loading states, so the dash placeholder only shows before the first success. On success,
 * the two widget callbacks fire through a keyed effect, while button clicks go to the navigation
 * and top-up callbacks or hand the current context to openTransactionsDelayed. Error and any other
 * state draw nothing here.
 */
package com.melrivo.wallet.ui.home.balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.wallet.ColorRes
import com.melrivo.wallet.DrawableResources
import com.melrivo.wallet.StringResources
import com.melrivo.wallet.ui.designsystem.buttons.TextualButton
import com.melrivo.wallet.ui.designsystem.theme.ThemeValues
import com.melrivo.wallet.ui.home.Action
import com.melrivo.wallet.ui.home.balance.actions.openTransactionsDelayed
import com.melrivo.wallet.ui.home.offers.BalanceUiState
import com.melrivo.wallet.ui.state.UiState
import com.melrivo.wallet.utils.shimmerIf
import timber.log.Timber

@Composable
internal fun BalanceContent(
    uiState: UiState<BalanceUiState>,
    onClickNavAction: (String, String) -> Unit,
    onSendCreditWidget: (String, String) -> Unit,
    onTopuptWidget: () -> Unit,
    onTopUpClick: Action,
) {
    // Held across recompositions, this starts as the dash placeholder and is overwritten on each
    // Success. An Empty state that follows a Success therefore shows the last known amount under
    // the shimmer instead of the dashes.
    var ammount by remember { mutableStateOf("---") }

    when (uiState) {
        is UiState.Empty -> {
            // Empty renders with a default BalanceUiState, so the symbol comes from that default.
            // The buttons are disabled while the amount shimmers.
            BalanceContentData(
                isLoading = true,
                isBtnsActive = false,
                balance = ammount,
                onClickNavAction = onClickNavAction,
                onTopUpClick = onTopUpClick
            )
        }
        is UiState.Error -> {
            // Error draws nothing and only logs. The text falls back from message to the
            // throwable's message to fixed markers, e.g. with both null it logs "Error
            // EmptyMessage///\n EmptyThrowable ".
            Timber.tag("Current Balance")
                .d("Error " + (uiState.message ?: ("EmptyMessage///\n " + (uiState.throwable?.message ?: "EmptyThrowable") + " ")))
        }
        is UiState.Success -> {
            val data = uiState.data
            val amount = data.amount
            val currency = data.currency
            // The widget callbacks below run once per new amount, currency or country code, not on
            // every recomposition.
            ammount = amount
            // The effect is keyed on these three values, so it is cancelled and restarted when any
            // of them changes. In each run, onSendCreditWidget is called before onTopuptWidget.
            LaunchedEffect(amount, currency, data.countyCode) {
                onSendCreditWidget(currency, data.countyCode)
                onTopuptWidget()
            }
            // Success passes the real data, so the symbol, currency and country code come from it
            // and the buttons can be enabled.
            BalanceContentData(
                data = data,
                isLoading = false,
                isBtnsActive = true,
                balance = amount,
                onClickNavAction = onClickNavAction,
                onTopUpClick = onTopUpClick
            )
        }
        else -> {

        }
    }
}

/**
 * A stateless layout: the caller decides the loading and button state. The balance text comes from
 * the balance parameter, while the symbol, the send click arguments and the send enablement come
 * from data.
 */
@Composable
fun BalanceContentData(
    data: BalanceUiState = BalanceUiState(),
    isLoading: Boolean = false,
    isBtnsActive: Boolean,
    balance: String,
    onClickNavAction: (String, String) -> Unit,
    onTopUpClick: Action,
) {
    // Read during composition because the history click lambda runs outside it, where composition
    // locals cannot be read.
    val context = LocalContext.current
    val white = colorResource(id = ColorRes.just_white)
    Column(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // Shows the balance followed by a space and the symbol, e.g. "120.50" and "€" give "120.50
        // €". isLoading is the condition handed to shimmerIf.
        Text(
            text = balance + " " + data.symbol,
            modifier = Modifier.shimmerIf { isLoading },
            color = white,
            style = ThemeValues.typography.heading1,
        )
        // Column weights of 1, 0.4 and 1 split the row width out of a total of 2.4. The send
        // column gets about a sixth of the width, and top-up and history get about five twelfths
        // each.
        Row(
            modifier = Modifier
                .padding(top = 50.dp)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            ////////////////////////////////// TOPUP
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Top-up ignores the data and just invokes onTopUpClick; it is enabled only
                // through isBtnsActive.
                TextualButton(
                    Modifier
                        .shadow(
                            elevation = ThemeValues.spacing.m,
                            shape = CircleShape
                        ),
                    onClick = { onTopUpClick.invoke() },
                    iconRes = DrawableResources.ic_messanger,
                    enabled = isBtnsActive,
                    iconSize = 22.dp,
                    contentDescription = stringResource(StringResources.content_description_back)
                )
                Text(
                    text = stringResource(StringResources.recharge_btn),
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = ThemeValues.spacing.m),
                    color = white,
                )
            }
            ////////////////////////////////// SEND
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.4f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Enablement reads data.amount, not the balance parameter. With buttons active,
                // "0" or "-3" disables send, "15" enables it, and a non-numeric string falls back
                // to 1.0 and enables it. The click passes the data's currency and county code to
                // onClickNavAction.
                TextualButton(
                    Modifier
                        .shadow(
                            elevation = ThemeValues.spacing.xs,
                            shape = CircleShape
                        ),
                    onClick = {
                        onClickNavAction.invoke(
                            data.currency,
                            data.countyCode
                        )
                    },
                    iconRes = DrawableResources.ic_envoyer,
                    // Sending stays enabled unless the amount parses to a non-positive number
                    enabled = if (isBtnsActive) ((data.amount.toDoubleOrNull() ?: 1.0) > 0) else false,
                    iconSize = 22.dp,
                    contentDescription = stringResource(StringResources.content_description_back)
                )

                Text(
                    text = stringResource(StringResources.send_amount),
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = ThemeValues.spacing.m),
                    color = Color.White,
                )
            }
            ////////////////////////////////// HISTORY
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The context read at the top of this function is handed to
                // openTransactionsDelayed. Like top-up, this button depends only on isBtnsActive.
                TextualButton(
                    Modifier
                        .shadow(
                            elevation = ThemeValues.spacing.xs,
                            shape = CircleShape
                        ),
                    onClick = {
                        openTransactionsDelayed(context)
                    },
                    iconRes = DrawableResources.ic_icon,
                    enabled = isBtnsActive,
                    iconSize = 22.dp,
                    contentDescription = stringResource(StringResources.content_description_back)
                )
                Text(
                    text = stringResource(StringResources.activites_btn),
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = ThemeValues.spacing.m),
                    color = Color.White,
                )
            }
        }
    }
}
