/*
 * Koin definition producing a fresh ResourceMapper on each invocation from its no-argument
 * constructor, without reading the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.ResourceMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatusMapperFactory : (Scope, ParametersHolder) -> ResourceMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ResourceMapper {
        return ResourceMapper()
    }
}
