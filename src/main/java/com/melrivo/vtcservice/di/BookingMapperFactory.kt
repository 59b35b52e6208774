/*
 * Koin definition producing a fresh SafetyInfoMapper on every invocation; the mapper's constructor
 * takes no arguments.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.SafetyInfoMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BookingMapperFactory : (Scope, ParametersHolder) -> SafetyInfoMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SafetyInfoMapper {
        return SafetyInfoMapper()
    }
}
