/*
 * Koin definition producing a fresh LocationMapper2 on each invocation from its no-argument
 * constructor, without reading the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.LocationMapper2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionMapperFactory : (Scope, ParametersHolder) -> LocationMapper2 {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationMapper2 {
        return LocationMapper2()
    }
}
