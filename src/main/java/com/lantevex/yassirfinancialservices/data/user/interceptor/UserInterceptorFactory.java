package com.lantevex.yassirfinancialservices.data.user.interceptor;

import com.lantevex.yassirfinancialservices.domain.user.usecase.SaveSessionUseCase;

import dagger.internal.Factory;

import kotlinx.coroutines.j0;

/**
 * Builds a RestartInactivityTimerInterceptor from a SaveSessionUseCase and a j0 scope.
 */
public final class UserInterceptorFactory implements Factory<RestartInactivityTimerInterceptor> {
  /**
   * Despite its name, this supplies the SaveSessionUseCase, not an interceptor.
   */
  public final javax.inject.Provider<SaveSessionUseCase> interceptorProvider;

  /**
   * Typed j0, unlike the g0 scope providers in the repository factories, so those providers cannot
   * be passed here.
   */
  public final javax.inject.Provider<j0> scopeProvider;

  public UserInterceptorFactory(javax.inject.Provider<SaveSessionUseCase> interceptorProvider,
      javax.inject.Provider<j0> scopeProvider) {
    this.interceptorProvider = interceptorProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public RestartInactivityTimerInterceptor get() {
    return newInstance(interceptorProvider.get(), scopeProvider.get());
  }

  public static UserInterceptorFactory create(
      javax.inject.Provider<SaveSessionUseCase> interceptorProvider,
      javax.inject.Provider<j0> scopeProvider) {
    return new UserInterceptorFactory(interceptorProvider, scopeProvider);
  }

  public static RestartInactivityTimerInterceptor newInstance(SaveSessionUseCase interceptor,
      j0 scope) {
    return new RestartInactivityTimerInterceptor(interceptor, scope);
  }
}
