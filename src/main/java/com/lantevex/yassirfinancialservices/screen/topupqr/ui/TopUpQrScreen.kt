/*
 * Renders the agent top-up QR screen from a TopUpQrState: back button and title, amount and fee,
 * the QR code or a loader, the transaction status with a countdown, and one action button. Only
 * the Idle state carries data. Every other state leaves amount, fee and QR code null and disables
 * the button. The caller owns the state and receives back, cancel and regenerate clicks through
 * the three callbacks.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.ui

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionExpiration
import com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopUpQrState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.config.locale.currencyWithSymbol
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.LoadingIndicator
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.QrImage
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Stateless apart from the remembered scroll position, so it recomposes whenever the caller passes
 * a new state.
 */
@Composable
fun TopUpQrScreen(
    state: TopUpQrState,
    onBackClick: () -> Unit,
    onCancelClick: () -> Unit,
    onGenerateClick: () -> Unit
) {
    // Content is inset from the system bars and scrolls vertically.
    Column(
        modifier =
            Modifier.fillMaxSize().systemBarsPadding()
                .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PageTopSection(onBackClick = onBackClick)

        // Any non-Idle state becomes null here, so every value derived below falls back to null,
        // false or a disabled button.
        val idleState = state as? TopUpQrState.Idle
        val amount = idleState?.transaction?.amount?.currencyWithSymbol()
        // The fee is the total with fee minus the base amount, tagged with the base amount's
        // currency code; for example, an amount of 1000 and an amountWithFee of 1050 give a fee of
        // 50.
        val fee = idleState?.transaction?.let {
            Currency(it.amountWithFee.amount - it.amount.amount, it.amount.code).currencyWithSymbol()
        }

        // Before the state is Idle, both amount and note are passed as null.
        AgentQrFeeInfo(
            amount = amount,
            note = fee
        )

        // Shows the QR code once it is available, a loading placeholder before
        Crossfade(targetState = idleState?.qrCode) { bitmap ->
            if (bitmap != null) {
                // Crossfade can still draw the previous bitmap after the state has left Idle, when
                // idleState is already null, so showResult is true in that case as well as when
                // the transaction has expired.
                QrImage(
                    qrCode = bitmap,
                    showResult = idleState == null ||
                        idleState.status is
                        TransactionExpiration.ExpiredStatus
                )
            } else {
                LoadingIndicator()
            }
        }

        // The status line and countdown appear only once a transaction exists.
        if (idleState != null) {
            StatusText(
                id = idleState.transaction.id.value,
                isExpired = idleState.status is TransactionExpiration.ExpiredStatus
            )

            val status = idleState.status
            // An expired status shows no countdown, because StatusText already shows the expired
            // label.
            if (status is TransactionExpiration.ActiveStatus) {
                TopUpQrExpiryText(
                    status.minutes,
                    status.seconds,
                    Modifier.padding(
                        top = MelrivoTheme2.getSpacing().l
                    )
                )
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        // Outside Idle the button is disabled, and isExpired is false because a null status is
        // never ExpiredStatus, so the button then reads as cancel.
        ActionButtons(
            enabled = idleState != null,
            isExpired = idleState?.status is
                TransactionExpiration.ExpiredStatus,
            onCancelClick = onCancelClick,
            onGenerateClick = onGenerateClick
        )
    }
}

/**
 * Declared on ColumnScope so the back button and title can align to the start even though the
 * parent column centres its children.
 */
@Composable
fun ColumnScope.PageTopSection(onBackClick: () -> Unit) {
    BackButton(
        onClick = onBackClick,
        modifier =
            Modifier
                .padding(horizontal = MelrivoTheme2.getSpacing().xl)
                .padding(MelrivoTheme2.getSpacing().xs)
                .align(alignment = Alignment.Start)
    )

    TitleAndContent(
        title = stringResource(StringResourceIds.top_up_agent_qr_title),
        content = stringResource(
            StringResourceIds.top_up_agent_qr_content
        ),
        modifier =
            Modifier
                .padding(horizontal = MelrivoTheme2.getSpacing().xxs)
                .fillMaxWidth()
                .align(alignment = Alignment.Start)
    )
}

/**
 * Shows the transaction id in the neutral colour while the transaction is active, and replaces it
 * with the expired label in the negative colour once it has expired.
 */
@Composable
fun StatusText(
    id: String,
    isExpired: Boolean
) {
    Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().xs))

    Text(
        text = if (isExpired) {
            stringResource(StringResourceIds.top_up_agent_qr_expired)
        } else {
            id
        },
        color =
            if (isExpired) {
                MelrivoTheme2.getColors().labelNegative
            } else {
                MelrivoTheme2.getColors().labelNeutralDefault
            },
        style = MelrivoTheme2.getTypography().bodyLargeRegular
    )
}

/**
 * A single button whose label and action both switch on expiry: it cancels before expiry and
 * requests a new code after it.
 */
@Composable
fun ActionButtons(
    enabled: Boolean,
    isExpired: Boolean,
    onCancelClick: () -> Unit,
    onGenerateClick: () -> Unit
) {
    TextButton(
        text = if (isExpired) {
            stringResource(
                StringResourceIds.top_up_agent_qr_generate_new
            )
        } else {
            stringResource(StringResourceIds.top_up_agent_qr_cancel)
        },
        onClick = if (isExpired) onGenerateClick else onCancelClick,
        enabled = enabled,
        size = ButtonSize.Large,
        modifier =
            Modifier
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().xs,
                    vertical = MelrivoTheme2.getSpacing().xxs
                )
    )
}
