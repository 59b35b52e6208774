/*
 * Supplies a PositionMapperDAO from Koin on each invoke. It resolves the instance from the
 * component's scope, or from the root scope if the component has none, with the stored qualifier
 * and parameters. Nothing is cached, so each call looks it up again.
 */
package com.melrivo.vtcservice.ui.fragments

import com.melrivo.vtcservice.mapper.PositionMapperDAO
import kotlin.jvm.functions.Function0
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PositionMapperDAOLazy
(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<PositionMapperDAO> {
    // The opt-in is needed because scopeRegistry, used below, is internal Koin API.
    @OptIn(KoinInternalApi::class)
    override fun invoke(): PositionMapperDAO {
        // Resolve from the component's own scope if it has one, else from Koin's root scope
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // A null qualifier resolves the unqualified definition.
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
