/*
 * Supplies RestartInactivityTimerInterceptor instances. get() resolves a SaveSessionUseCase and a
 * CoroutineScope from the stored providers, and newInstance passes them to the interceptor
 * constructor. OkHttpClientFactory takes this interceptor type as one of its inputs.
 */
package com.lantevex.yassirfinancialservices.data.user.interceptor;

import com.lantevex.yassirfinancialservices.domain.user.usecase.SaveSessionUseCase;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a RestartInactivityTimerInterceptor from a SaveSessionUseCase and a CoroutineScope scope.
 */
public final class UserInterceptorFactory implements Factory<RestartInactivityTimerInterceptor> {
  /**
   * Named interceptorProvider, although it yields the SaveSessionUseCase rather than an
   * interceptor.
   */
  public final javax.inject.Provider<SaveSessionUseCase> interceptorProvider;

  /**
   * Typed CoroutineScope, unlike the g0 scope providers in the repository factories, so those providers cannot
   * be passed here.
   */
  public final javax.inject.Provider<CoroutineScope> scopeProvider;

  public UserInterceptorFactory(javax.inject.Provider<SaveSessionUseCase> interceptorProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    this.interceptorProvider = interceptorProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public RestartInactivityTimerInterceptor get() {
    // Each call constructs a new interceptor. The use case is requested before the scope.
    return newInstance(interceptorProvider.get(), scopeProvider.get());
  }

  public static UserInterceptorFactory create(
      javax.inject.Provider<SaveSessionUseCase> interceptorProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    return new UserInterceptorFactory(interceptorProvider, scopeProvider);
  }

  /**
   * The parameter named interceptor carries the SaveSessionUseCase, which becomes the first
   * constructor argument.
   */
  public static RestartInactivityTimerInterceptor newInstance(SaveSessionUseCase interceptor,
      CoroutineScope scope) {
    return new RestartInactivityTimerInterceptor(interceptor, scope);
  }
}
