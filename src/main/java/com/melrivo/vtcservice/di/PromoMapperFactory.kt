/*
 * Koin definition producing a fresh SuccessStatusMapper on each invocation from its no-argument
 * constructor, without reading the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.SuccessStatusMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PromoMapperFactory : (Scope, ParametersHolder) -> SuccessStatusMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SuccessStatusMapper {
        return SuccessStatusMapper()
    }
}
