/*
 * Koin definition producing a fresh PaymentSessionMapper on each invocation from its no-argument
 * constructor, reading nothing from the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.PaymentSessionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsMapperFactory : (Scope, ParametersHolder) -> PaymentSessionMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentSessionMapper {
        return PaymentSessionMapper()
    }
}
