/*
 * Koin definition producing a fresh SubTripDataMapper per invocation from its no-argument
 * constructor; TripMapperFactory consumes one per TripMapper.
 */
package com.melrivo.vtcservice.di

import com.melrivo.triphistory.mapper.SubTripDataMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TripHistoryMapperFactory : (Scope, ParametersHolder) -> SubTripDataMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SubTripDataMapper {
        return SubTripDataMapper()
    }
}
