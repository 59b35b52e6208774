/*
 * Supplies an OkHttpClient that NetworkModule.createOkHttpClient builds from a set of interceptors
 * plus a RemoteConfigRefreshInterceptor. get() resolves the set first and the refresh interceptor
 * second, then calls the static provideInterceptingOkHttpClient. That method throws
 * NullPointerException if the module returns null.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.repository.config.interceptor.RemoteConfigRefreshInterceptor;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class InterceptingOkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {

  /**
   * The set may be empty, and as a Set it holds each interceptor object at most once. Set makes no
   * promise about order, so any ordering among these interceptors comes from the set
   * implementation or from createOkHttpClient.
   */
  public final javax.inject.Provider<Set<? extends Interceptor>> interceptorsProvider;

  /**
   * Passed as its own argument rather than as part of the set, so it reaches createOkHttpClient
   * even when the set is empty.
   */
  public final javax.inject.Provider<RemoteConfigRefreshInterceptor> configInterceptorProvider;

  public InterceptingOkHttpClientFactory(
      javax.inject.Provider<Set<? extends Interceptor>> interceptorsProvider,
      javax.inject.Provider<RemoteConfigRefreshInterceptor> configInterceptorProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.configInterceptorProvider = configInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInterceptingOkHttpClient(interceptorsProvider.get(), configInterceptorProvider.get());
  }

  public static InterceptingOkHttpClientFactory create(
      javax.inject.Provider<Set<? extends Interceptor>> interceptorsProvider,
      javax.inject.Provider<RemoteConfigRefreshInterceptor> configInterceptorProvider) {
    return new InterceptingOkHttpClientFactory(interceptorsProvider, configInterceptorProvider);
  }

  public static OkHttpClient provideInterceptingOkHttpClient(
      Set<? extends Interceptor> interceptors, RemoteConfigRefreshInterceptor refreshInterceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createOkHttpClient(interceptors, refreshInterceptor));
  }
}
