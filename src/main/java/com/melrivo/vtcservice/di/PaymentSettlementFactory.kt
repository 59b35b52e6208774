/*
 * Builds SavePaymentAndNotifyUseCase from three use cases, each resolved through its own
 * createVtcChildScope() call, in the order update, notify, save. PaymentBaseUrlTipUseCase fills
 * the notifyPaymentStateChangedUseCase slot, and params is not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.PaymentBaseUrlTipUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SavePaymentAndNotifyUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SavePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentSettlementFactory : Function2<Scope, ParametersHolder, SavePaymentAndNotifyUseCase> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): SavePaymentAndNotifyUseCase =
        SavePaymentAndNotifyUseCase(
            updatePaymentSessionUseCase = scope.createVtcChildScope().get(UpdatePaymentSessionUseCase::class, null, null),
            notifyPaymentStateChangedUseCase = scope.createVtcChildScope().get(PaymentBaseUrlTipUseCase::class, null, null),
            savePaymentSessionUseCase = scope.createVtcChildScope().get(SavePaymentSessionUseCase::class, null, null),
        )
}
