/*
 * Builds a Retrofit instance from an OkHttpClient, a base URL string, a converter factory and a
 * call adapter factory. get() resolves the four providers, and newInstance delegates to
 * NetworkModule.createSecureRetrofit. RetrofitFactory takes the same inputs but calls
 * createPublicRetrofit instead, so the two differ only in that module method.
 */
package com.lantevex.yassirfinancialservices.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class AlternateRetrofitFactory implements Factory<Retrofit> {
  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Any String binding fits this type. It must therefore be the base URL provider, not the package
   * name, version or SDK strings that other factories here also expose as String.
   */
  public final javax.inject.Provider<String> baseUrlProvider;

  public final javax.inject.Provider<Converter.Factory> converterProvider;

  public final javax.inject.Provider<CallAdapter.Factory> callAdapterProvider;

  public AlternateRetrofitFactory(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<Converter.Factory> converterProvider,
      javax.inject.Provider<CallAdapter.Factory> callAdapterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterProvider = converterProvider;
    this.callAdapterProvider = callAdapterProvider;
  }

  @Override
  public Retrofit get() {
    return newInstance(okHttpClientProvider.get(), baseUrlProvider.get(), converterProvider.get(), callAdapterProvider.get());
  }

  public static AlternateRetrofitFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<Converter.Factory> converterProvider,
      javax.inject.Provider<CallAdapter.Factory> callAdapterProvider) {
    return new AlternateRetrofitFactory(okHttpClientProvider, baseUrlProvider, converterProvider, callAdapterProvider);
  }

  public static Retrofit newInstance(OkHttpClient okHttpClient, String baseUrl,
      Converter.Factory converter, CallAdapter.Factory callAdapter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createSecureRetrofit(okHttpClient, baseUrl, converter, callAdapter));
  }
}
