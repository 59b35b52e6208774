/*
 * Koin definition producing a fresh MapperHolder on each invocation from its no-argument
 * constructor, without reading the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.MapperHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RouteMapperFactory : (Scope, ParametersHolder) -> MapperHolder {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MapperHolder {
        return MapperHolder()
    }
}
