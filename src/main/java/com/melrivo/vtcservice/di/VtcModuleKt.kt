package com.melrivo.vtcservice.di

import org.koin.core.Koin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Koin module for VTC service dependencies.
 * All VTC-specific dependencies should be registered here.
 */
private val vtcScopedModule =
    module(createdAtStart = false) {
        // Must match the id in createVtcScope, createVtcChildScope and closeVtcScope, or those
        // open or close a scope without these definitions.
        val scopeQualifier = named("vtc_scope")

        // Each type gets one instance per open scope, built on first request. Registration order
        // here does not matter because dependencies are resolved at that time.
        scope(scopeQualifier) {
            scoped(definition = CreatePaymentTokenUseCaseFactory)
            scoped(definition = ErrorHandlerFactory)
            scoped(definition = PaymentManagerFactory)
            scoped(definition = EstimationRoutesFactory)
            scoped(definition = PaymentPolicyFactory)
            scoped(definition = IsIndirectEPaymentUseCaseFactory)
            scoped(definition = PaymentActiveTripFactory)
            scoped(definition = NavigationRouteFactory)
            scoped(definition = HandleCouponErrorsUseCaseFactory)
            scoped(definition = EstimationQuotaFactory)
            scoped(definition = NavigationUseCaseFactory)
            scoped(definition = SavePaymentSessionUseCaseFactory)
            scoped(definition = PaymentWrapperFactory)
            scoped(definition = EstimationResolverFactory)
            scoped(definition = ActiveTripManagerFactory)
            scoped(definition = EstimationBundleFactory)
            scoped(definition = GetUserProfileUseCaseFactory)
            scoped(definition = ResolveActiveTripIdUseCaseFactory)
            scoped(definition = ActiveTripRequestFactory)
            scoped(definition = ProfileWrapperFactory)
            scoped(definition = GetActiveTripUseCase2Factory)
        }
        // the vtc scope's use cases (UseCaseModule's scope block)
        scope(scopeQualifier, UseCaseModule)
    }

/**
 * Does nothing if no scope with this id exists. Closing discards all scoped instances, so the next
 * create rebuilds them.
 */
internal fun closeVtcScope(koin: Koin) {
    koin.getScopeOrNull("vtc_scope")?.apply {
        close()
    }
}

internal fun createVtcScope(koin: Koin): Scope {
    val scopeQualifier = named("vtc_scope")
    return koin.getOrCreateScope(
        scopeId = "vtc_scope",
        qualifier = scopeQualifier,
    )
}

/**
 * parentScope only supplies the Koin instance. The result is the shared vtc_scope, created if
 * absent, not a child linked to parentScope.
 */
internal fun createVtcChildScope(parentScope: Scope): Scope {
    val scopeQualifier = named("vtc_scope")
    return parentScope.getKoin().getOrCreateScope(
        scopeId = "vtc_scope",
        qualifier = scopeQualifier,
    )
}

/** The same vtc_scope, reached from a scope as callers write it: `scope.createVtcChildScope()`. */
@JvmName("createVtcChildScopeOf")
internal fun Scope.createVtcChildScope(): Scope = createVtcChildScope(this)

/** Other names that the definitions give the same vtc_scope. */
internal fun vtcScope(scope: Scope): Scope = createVtcChildScope(scope)
@JvmName("vtcScopeOf")
internal fun Scope.vtcScope(): Scope = createVtcChildScope(this)
fun vtcScope(koin: Koin): Scope = createVtcScope(koin)
internal fun useCaseScope(scope: Scope): Scope = createVtcChildScope(scope)
internal fun Scope.sharedScope(): Scope = createVtcChildScope(this)

/** The name the view model definitions give the same vtc_scope: every type they ask it for is scoped there. */
internal val Scope.rootScope: Scope get() = createVtcChildScope(this)

/**
 * Get the Koin module for VTC dependencies.
 */
internal fun getVtcModule(): Module = vtcScopedModule
