/*
 * Builds an ApiErrorMapper from the container's Gson and a LocalizedStringMapper, both resolved by
 * type through the Koin scope.
 */
package com.melrivo.vtcservice.di

import com.google.gson.Gson
import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.LocalizedStringMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RideMapperFactory : (Scope, ParametersHolder) -> ApiErrorMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiErrorMapper {
        // Koin throws at this call if either type has no definition in the loaded modules.
        return ApiErrorMapper(scope.get<Gson>(), scope.get<LocalizedStringMapper>())
    }
}
