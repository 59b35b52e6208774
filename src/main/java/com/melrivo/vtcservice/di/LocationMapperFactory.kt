/*
 * Builds a DriverProfileMapper around a CarMapper resolved from the Koin scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.CarMapper
import com.melrivo.vtcservice.data.mapper.DriverProfileMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocationMapperFactory : (Scope, ParametersHolder) -> DriverProfileMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DriverProfileMapper {
        // ModuleDefinition maps CarMapper to AddressMapperFactory, so each call here also creates
        // a new CarMapper.
        return DriverProfileMapper(scope.get<CarMapper>())
    }
}
