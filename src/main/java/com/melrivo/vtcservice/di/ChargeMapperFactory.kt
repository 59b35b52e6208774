/*
 * Builds an EpayMapper around a TripHistoryStatusMapper taken from the Koin scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.triphistory.mapper.TripHistoryStatusMapper
import com.melrivo.vtcservice.core.mapper.EpayMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChargeMapperFactory : (Scope, ParametersHolder) -> EpayMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): EpayMapper {
        // Under ModuleDefinition this resolution runs RouteStatusMapperFactory, so every
        // EpayMapper gets its own new status mapper.
        return EpayMapper(scope.get<TripHistoryStatusMapper>())
    }
}
