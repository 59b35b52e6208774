/*
 * Supplies an OkHttpClient for injection by taking a base OkHttpClient and three interceptors from
 * their providers and passing all four to NetworkModule.createPaymentOkHttpClient. Each get() call
 * resolves every provider again and then calls the static provideAuthOkHttpClient. Code that
 * already holds the four values can call provideAuthOkHttpClient directly. create() only wraps the
 * constructor. The class caches nothing, so how often a client is built depends on whoever calls
 * get().
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.auth.interceptor.AuthorizationTokenInterceptor;
import com.lantevex.yassirfinancialservices.data.auth.interceptor.EpaymentInterceptor;
import com.lantevex.yassirfinancialservices.data.user.interceptor.RestartInactivityTimerInterceptor;

import okhttp3.OkHttpClient;

public final class AuthOkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {

  /**
   * Gives the base client, which is passed as the first argument. The other three providers fill
   * the interceptor arguments in the order they are declared.
   */
  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public final javax.inject.Provider<EpaymentInterceptor> authInterceptorProvider;

  public final javax.inject.Provider<AuthorizationTokenInterceptor> authTokenInterceptorProvider;

  public final javax.inject.Provider<RestartInactivityTimerInterceptor> userInterceptorProvider;

  public AuthOkHttpClientFactory(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<EpaymentInterceptor> authInterceptorProvider,
      javax.inject.Provider<AuthorizationTokenInterceptor> authTokenInterceptorProvider,
      javax.inject.Provider<RestartInactivityTimerInterceptor> userInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.userInterceptorProvider = userInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: base
    // client, EpaymentInterceptor, AuthorizationTokenInterceptor,
    // RestartInactivityTimerInterceptor. If an earlier provider throws, the later ones never run.
    return provideAuthOkHttpClient(okHttpClientProvider.get(), authInterceptorProvider.get(), authTokenInterceptorProvider.get(), userInterceptorProvider.get());
  }

  public static AuthOkHttpClientFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<EpaymentInterceptor> authInterceptorProvider,
      javax.inject.Provider<AuthorizationTokenInterceptor> authTokenInterceptorProvider,
      javax.inject.Provider<RestartInactivityTimerInterceptor> userInterceptorProvider) {
    return new AuthOkHttpClientFactory(okHttpClientProvider, authInterceptorProvider, authTokenInterceptorProvider, userInterceptorProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(
      OkHttpClient okHttpClient, EpaymentInterceptor authInterceptor, AuthorizationTokenInterceptor authTokenInterceptor, RestartInactivityTimerInterceptor userInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers get either a client or an exception.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createPaymentOkHttpClient(okHttpClient, authInterceptor, authTokenInterceptor, userInterceptor));
  }
}
