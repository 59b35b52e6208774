/*
 * Koin definition that builds a PaymentMethodResourcesUseCase from the PaymentResourcesProvider in
 * the requesting scope.
 */
package com.melrivo.triphistory.di

import com.melrivo.triphistory.domain.providers.PaymentResourcesProvider
import com.melrivo.triphistory.domain.usecases.pricedetail.PaymentMethodResourcesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PriceDetailUseCaseFactory : Function2<Scope,
    ParametersHolder, PaymentMethodResourcesUseCase>
    {
  /**
   * Injection parameters are unused, and resolution fails here if no PaymentResourcesProvider
   * definition is loaded.
   */
  public override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): PaymentMethodResourcesUseCase =
      PaymentMethodResourcesUseCase(scope.get<PaymentResourcesProvider>())
}
