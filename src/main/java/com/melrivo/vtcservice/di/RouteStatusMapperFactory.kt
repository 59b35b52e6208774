/*
 * Koin definition producing a fresh TripHistoryStatusMapper per invocation; ChargeMapperFactory
 * pulls one through it for every EpayMapper it builds.
 */
package com.melrivo.vtcservice.di

import com.melrivo.triphistory.mapper.TripHistoryStatusMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RouteStatusMapperFactory : (Scope, ParametersHolder) -> TripHistoryStatusMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TripHistoryStatusMapper {
        return TripHistoryStatusMapper()
    }
}
