/*
 * Resolves a SharedFlow from Koin on each invoke, using the same steps as SharedFlowInjector1.
 * Because the lookup is keyed on the erased SharedFlow type, the qualifier passed in decides which
 * flow is returned. The element type stays a star projection.
 */
package com.melrivo.vtcservice.ui.fragments

import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedFlowInjector2(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<SharedFlow<*>> {
    /**
     * The opt-in is needed because scopeRegistry is internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SharedFlow<*> {
        // Resolve from the component's own scope if it has one, else from Koin's root scope
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
