/*
 * Koin definition producing a fresh NearestDriverMapper on each invocation from its no-argument
 * constructor, reading nothing from the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.NearestDriverMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VehicleMapperFactory : (Scope, ParametersHolder) -> NearestDriverMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NearestDriverMapper {
        return NearestDriverMapper()
    }
}
