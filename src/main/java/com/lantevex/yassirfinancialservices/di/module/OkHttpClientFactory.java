/*
 * Derives an OkHttpClient from a base OkHttpClient plus two interceptors. get() resolves the base
 * client, an AuthorizationTokenInterceptor and a RestartInactivityTimerInterceptor, and
 * newInstance hands all three to NetworkModule.createAuthOkHttpClient. This factory both takes and
 * returns OkHttpClient, so the base-client provider must not lead back to it, or get() would
 * recurse without end.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.auth.interceptor.AuthorizationTokenInterceptor;
import com.lantevex.yassirfinancialservices.data.user.interceptor.RestartInactivityTimerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final javax.inject.Provider<OkHttpClient> baseClientProvider;

  public final javax.inject.Provider<AuthorizationTokenInterceptor> authInterceptorProvider;

  /**
   * Named userInterceptorProvider. It supplies the interceptor type that UserInterceptorFactory
   * builds.
   */
  public final javax.inject.Provider<RestartInactivityTimerInterceptor> userInterceptorProvider;

  public OkHttpClientFactory(javax.inject.Provider<OkHttpClient> baseClientProvider,
      javax.inject.Provider<AuthorizationTokenInterceptor> authInterceptorProvider,
      javax.inject.Provider<RestartInactivityTimerInterceptor> userInterceptorProvider) {
    this.baseClientProvider = baseClientProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.userInterceptorProvider = userInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolution order is base client, authorization interceptor, then inactivity interceptor.
    // Each get() calls the module again with the results.
    return newInstance(baseClientProvider.get(), authInterceptorProvider.get(), userInterceptorProvider.get());
  }

  public static OkHttpClientFactory create(javax.inject.Provider<OkHttpClient> baseClientProvider,
      javax.inject.Provider<AuthorizationTokenInterceptor> authInterceptorProvider,
      javax.inject.Provider<RestartInactivityTimerInterceptor> userInterceptorProvider) {
    return new OkHttpClientFactory(baseClientProvider, authInterceptorProvider, userInterceptorProvider);
  }

  public static OkHttpClient newInstance(OkHttpClient baseClient,
      AuthorizationTokenInterceptor authorizationTokenInterceptor,
      RestartInactivityTimerInterceptor userInterceptor) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createAuthOkHttpClient(baseClient, authorizationTokenInterceptor, userInterceptor));
  }
}
