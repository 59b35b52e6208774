/*
 * Koin definition that builds a new CarMapper with its no-argument constructor each time it is
 * invoked.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.CarMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressMapperFactory : (Scope, ParametersHolder) -> CarMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CarMapper {
        return CarMapper()
    }
}
