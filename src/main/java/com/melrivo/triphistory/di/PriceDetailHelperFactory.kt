/*
 * Koin definition that creates a new EstimatedCostResolver with no dependencies, using neither the
 * scope nor the injection parameters.
 */
package com.melrivo.triphistory.di

import com.melrivo.triphistory.domain.usecases.pricedetail.EstimatedCostResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PriceDetailHelperFactory : Function2<Scope,
    ParametersHolder, EstimatedCostResolver>
    {
  public override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): EstimatedCostResolver =
      EstimatedCostResolver()
}
