/*
 * Builds a Retrofit instance for the injector from four inputs. get() resolves the OkHttpClient,
 * base URL, converter factory and call adapter factory providers in that order, and newInstance
 * passes them to NetworkModule.createPublicRetrofit. Its inputs and shape match
 * AlternateRetrofitFactory, which calls createSecureRetrofit instead.
 */
package com.lantevex.yassirfinancialservices.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  /**
   * Any OkHttpClient binding fits this type, including the one OkHttpClientFactory produces. The
   * provider chosen at construction therefore decides which client the result uses.
   */
  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public final javax.inject.Provider<String> baseUrlProvider;

  public final javax.inject.Provider<Converter.Factory> converterProvider;

  public final javax.inject.Provider<CallAdapter.Factory> callAdapterProvider;

  public RetrofitFactory(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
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

  public static RetrofitFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<Converter.Factory> converterProvider,
      javax.inject.Provider<CallAdapter.Factory> callAdapterProvider) {
    return new RetrofitFactory(okHttpClientProvider, baseUrlProvider, converterProvider, callAdapterProvider);
  }

  public static Retrofit newInstance(OkHttpClient okHttpClient, String baseUrl,
      Converter.Factory converter, CallAdapter.Factory callAdapter) {
    // A null from the module throws a NullPointerException. Each get() calls the module again
    // instead of returning an earlier Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createPublicRetrofit(okHttpClient, baseUrl, converter, callAdapter));
  }
}
