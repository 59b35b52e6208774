/*
 * Koin definition producing a fresh ServiceMapper on each invocation from its no-argument
 * constructor, without reading the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.core.mapper.ServiceMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ZoneMapperFactory : (Scope, ParametersHolder) -> ServiceMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceMapper {
        return ServiceMapper()
    }
}
