/*
 * Builds a TripMapper2 from three mappers resolved by type through the Koin scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.LocalizedStringMapper
import com.melrivo.vtcservice.data.mapper.RiderMapper
import com.melrivo.vtcservice.data.mapper.ServiceTypeMapper
import com.melrivo.vtcservice.data.mapper.TripMapper2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DriverMapperFactory : (Scope, ParametersHolder) -> TripMapper2 {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TripMapper2 {
        // Arguments follow TripMapper2's constructor order; the RiderMapper comes from
        // PricingMapperFactory as a new instance, and Koin throws here if any requested type has
        // no definition.
        return TripMapper2(scope.get<ServiceTypeMapper>(), scope.get<LocalizedStringMapper>(), scope.get<RiderMapper>())
    }
}
