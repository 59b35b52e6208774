/*
 * Builds a NearbyDriversMapper from a LocationMapper and a VtcDataHandler, both resolved by type
 * through the Koin scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.data.mapper.NearbyDriversMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FareMapperFactory : (Scope, ParametersHolder) -> NearbyDriversMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NearbyDriversMapper {
        // This LocationMapper is the core.mapper type, not the LocationMapper2 that
        // SessionMapperFactory registers.
        return NearbyDriversMapper(scope.get<LocationMapper>(), scope.get<VtcDataHandler>())
    }
}
