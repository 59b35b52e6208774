/*
 * Koin definition producing a fresh DriverArrivalMapper on each invocation from its no-argument
 * constructor; TripMapperFactory consumes one per TripMapper.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.core.mapper.DriverArrivalMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VehicleTypeMapperFactory : (Scope, ParametersHolder) -> DriverArrivalMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DriverArrivalMapper {
        return DriverArrivalMapper()
    }
}
