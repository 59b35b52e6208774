/*
 * Koin definition producing a fresh StopsAvailabilityMapper on each invocation from its
 * no-argument constructor, reading nothing from the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.StopsAvailabilityMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GeoMapperFactory : (Scope, ParametersHolder) -> StopsAvailabilityMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): StopsAvailabilityMapper {
        return StopsAvailabilityMapper()
    }
}
