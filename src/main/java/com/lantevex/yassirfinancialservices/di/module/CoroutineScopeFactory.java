/*
 * Supplies a CoroutineScope that CoroutineModule.provideCoroutineScope builds from the
 * CoroutineDispatcher in dispatcherProvider. The scope's dispatcher depends entirely on what that
 * provider is bound to, and get() resolves it again on each call.
 */
package com.lantevex.yassirfinancialservices.di.module;

public final class CoroutineScopeFactory implements dagger.internal.Factory<kotlinx.coroutines.CoroutineScope> {

    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider;

    public CoroutineScopeFactory(javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public kotlinx.coroutines.CoroutineScope get() {
        return provideCoroutineScope(dispatcherProvider.get());
    }

    public static CoroutineScopeFactory create(
            javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider) {
        return new CoroutineScopeFactory(dispatcherProvider);
    }

    /**
     * Nothing here caches the scope. Whether repeated get() calls share one scope depends on
     * CoroutineModule and on how this factory is wrapped.
     */
    public static kotlinx.coroutines.CoroutineScope provideCoroutineScope(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideCoroutineScope(dispatcher));
    }
}
