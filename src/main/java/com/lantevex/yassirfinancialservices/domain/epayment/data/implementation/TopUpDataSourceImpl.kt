/*
 * Builds MelrivoPay payment sessions and turns the SDK's listener callbacks into a flow of top-up
 * events. The two create methods only wrap a PaymentSession in TopUpDetails, and nothing here
 * opens it. observeTopUpEvents puts its own listener on the shared MelrivoPay instance while the
 * flow is collected. toTransaction turns the session passed to each completion or failure callback
 * into a TopUpTransaction.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.data.implementation

import com.lantevex.yassirfinancialservices.common.config.toMajorUnits
import com.lantevex.yassirfinancialservices.common.config.toMinorUnits
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.epayment.data.TopUpDataSource
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpDetails
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransaction
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransactionEvent
import com.lantevex.yassirfinancialservices.repository.config.datasource.DecimalSymbolsProvider
import com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigDataSource
import com.melrivo.payment.PaymentListener
import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.models.PaymentSession
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Top-up sessions on MelrivoPay: a wallet top-up for an amount, or an e-payment for a transaction
 * id, and the SDK's listener callbacks turned into [TopUpTransactionEvent]s while collected.
 */
class TopUpDataSourceImpl(
    private val melrivoPayProvider: MelrivoPayProvider,
    private val marketConfigDataSource: MarketConfigDataSource,
    private val decimalSymbolsProvider: DecimalSymbolsProvider,
) : TopUpDataSource {

    /**
     * WALLET mode tops up the wallet itself, so the amount goes in as a Float in major units and
     * both currency fields take the same code.
     */
    override fun createTopUpSession(currency: Currency): TopUpDetails = TopUpDetails(
        PaymentSession(
            mode = PaymentMode.WALLET,
            topUpAmount = currency.toMajorUnits().toFloat(),
            currency = currency.code,
            walletBalanceCurrency = currency.code,
            redirectionUrl = melrivoPayProvider.baseUrl,
        )
    )

    /**
     * EPAY mode pays an existing order, so only its id and the redirect URL are set.
     */
    override fun createTransactionSession(transactionId: String): TopUpDetails = TopUpDetails(
        PaymentSession(
            mode = PaymentMode.EPAY,
            paymentOrderID = transactionId,
            redirectionUrl = melrivoPayProvider.baseUrl,
        )
    )

    override fun observeTopUpEvents(): Flow<TopUpTransactionEvent> = callbackFlow {
        // MelrivoPay.getInstance() fails until an instance is built (see
        // MelrivoPayProvider.initialize()), so collect only after that.
        val melrivoPay = melrivoPayProvider.melrivoPay()
        // The SDK holds one listener, and the earlier one is saved here so that awaitClose can put
        // it back when collection stops.
        val previous = melrivoPay.listener
        melrivoPay.listener = object : PaymentListener {
            // Top-up and e-payment callbacks send the same events, so a collector cannot tell
            // which mode finished.
            override fun onTopUpPaymentMethodSelected(paymentSession: PaymentSession) {
                trySend(TopUpTransactionEvent.PaymentMethodSelected)
            }

            override fun onPaymentMethodSelected(paymentSession: PaymentSession) {
                trySend(TopUpTransactionEvent.PaymentMethodSelected)
            }

            override fun onTopUpCompleted(session: PaymentSession?) {
                trySend(TopUpTransactionEvent.Success(session.toTransaction()))
            }

            override fun onPaymentCompleted(session: PaymentSession?) {
                trySend(TopUpTransactionEvent.Success(session.toTransaction()))
            }

            override fun onTopUpFailure(session: PaymentSession?) {
                trySend(TopUpTransactionEvent.Failure(session.toTransaction()))
            }

            override fun onPaymentFailure(session: PaymentSession?) {
                trySend(TopUpTransactionEvent.Failure(session.toTransaction()))
            }

            override fun onTopUpCanceled(session: PaymentSession?) {
                trySend(TopUpTransactionEvent.Cancelled)
            }

            override fun onPaymentCanceled(session: PaymentSession?) {
                trySend(TopUpTransactionEvent.Cancelled)
            }
        }
        awaitClose { melrivoPay.listener = previous }
    }

    private fun PaymentSession?.toTransaction(): TopUpTransaction {
        val code = this?.currency ?: this?.walletBalanceCurrency.orEmpty()
        val major = (this?.topUpAmount ?: 0f).toString().toDouble()
        // Currency(0, code) is built only to read decimalPlaces for that code, which sets the
        // scale of the minor-unit amount.
        val amount = Currency(major.toMinorUnits(Currency(0, code).decimalPlaces), code)
        return TopUpTransaction(id = this?.paymentOrderID.orEmpty(), amount = amount)
    }
}
