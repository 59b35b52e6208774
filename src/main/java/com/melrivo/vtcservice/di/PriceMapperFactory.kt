/*
 * Koin definition producing a fresh UserProfileMapper on each invocation from its no-argument
 * constructor, without reading the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.UserProfileMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PriceMapperFactory : (Scope, ParametersHolder) -> UserProfileMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserProfileMapper {
        return UserProfileMapper()
    }
}
