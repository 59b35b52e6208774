/*
 * Koin definition producing a fresh ExceptionMapper on each invocation from its no-argument
 * constructor, without reading the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentMapperFactory : (Scope, ParametersHolder) -> ExceptionMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ExceptionMapper {
        return ExceptionMapper()
    }
}
