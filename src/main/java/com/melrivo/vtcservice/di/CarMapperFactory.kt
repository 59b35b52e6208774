/*
 * Koin definition producing a fresh CountryMapper per invocation, built from its no-argument
 * constructor without touching the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.CountryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CarMapperFactory : (Scope, ParametersHolder) -> CountryMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CountryMapper {
        return CountryMapper()
    }
}
