package com.lantevex.yassirfinancialservices.di.module;

/**
 * Builds the value returned by CoroutineModule.provideCoroutineScope from the dispatcher that
 * dispatcherProvider supplies.
 */
public final class CoroutineScopeFactory implements dagger.internal.Factory<kotlinx.coroutines.j0> {

    public final javax.inject.Provider<kotlinx.coroutines.g0> dispatcherProvider;

    public CoroutineScopeFactory(javax.inject.Provider<kotlinx.coroutines.g0> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public kotlinx.coroutines.j0 get() {
        // The dispatcher is fetched anew on each get(), so each result pairs with the current
        // binding of that dispatcher.
        return provideCoroutineScope(dispatcherProvider.get());
    }

    public static CoroutineScopeFactory create(
            javax.inject.Provider<kotlinx.coroutines.g0> dispatcherProvider) {
        return new CoroutineScopeFactory(dispatcherProvider);
    }

    public static kotlinx.coroutines.j0 provideCoroutineScope(kotlinx.coroutines.g0 dispatcher) {
        return dagger.internal.Preconditions.e(CoroutineModule.INSTANCE.provideCoroutineScope(dispatcher));
    }
}
