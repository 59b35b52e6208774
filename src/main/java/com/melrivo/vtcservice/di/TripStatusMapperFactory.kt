/*
 * Builds a StopsDataMapper around a StopMapper resolved from the Koin scope; the object is
 * internal, so only code in the same module can reference it.
 */
package com.melrivo.vtcservice.di

import com.melrivo.triphistory.mapper.StopsDataMapper
import com.melrivo.vtcservice.core.mapper.StopMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TripStatusMapperFactory : (Scope, ParametersHolder) -> StopsDataMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): StopsDataMapper {
        return StopsDataMapper(scope.get<StopMapper>())
    }
}
