/*
 * Koin definition producing a fresh PositionMapper on each invocation from its no-argument
 * constructor, without reading the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.PositionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReceiptMapperFactory : (Scope, ParametersHolder) -> PositionMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PositionMapper {
        return PositionMapper()
    }
}
