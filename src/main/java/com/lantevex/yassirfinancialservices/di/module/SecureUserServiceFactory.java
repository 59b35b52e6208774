/*
 * Creates the SecureUserService that UserManagerFactory consumes. get() resolves the Retrofit
 * provider, and newInstance hands it to RetrofitServiceModule.provideSecureUserService.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.user.datasource.SecureUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class SecureUserServiceFactory implements Factory<SecureUserService> {
  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public SecureUserServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SecureUserService get() {
    return newInstance(retrofitProvider.get());
  }

  public static SecureUserServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new SecureUserServiceFactory(retrofitProvider);
  }

  public static SecureUserService newInstance(Retrofit retrofit) {
    // A null service from the module is rejected with a NullPointerException. No service is
    // cached, so the module runs on every get().
    return Preconditions.checkNotNullFromProvides(RetrofitServiceModule.INSTANCE.provideSecureUserService(retrofit));
  }
}
