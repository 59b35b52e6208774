/*
 * Koin definition producing a fresh RiderMapper per invocation; the TripMapper and TripMapper2
 * factories receive their RiderMapper through it.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.RiderMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PricingMapperFactory : (Scope, ParametersHolder) -> RiderMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RiderMapper {
        return RiderMapper()
    }
}
