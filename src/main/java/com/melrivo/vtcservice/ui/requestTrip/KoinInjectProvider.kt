@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.melrivo.vtcservice.ui.requestTrip

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves again on each invoke. A null qualifier selects the unqualified definition, and null
 * parameters pass none.
 */
class KoinInjectProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    // Resolves the event bus from the component's own scope if it has one, else from the root scope
    override fun invoke(): Any? =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(RequestTripEventBus::class, qualifier, parameters)
}
