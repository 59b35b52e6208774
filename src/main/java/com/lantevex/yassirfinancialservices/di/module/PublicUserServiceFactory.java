/*
 * Creates the PublicUserService that UserManagerFactory consumes. get() resolves the Retrofit
 * provider, and newInstance passes the result to RetrofitServiceModule.providePublicUserService,
 * rejecting null with a NullPointerException.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.user.datasource.PublicUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PublicUserServiceFactory implements Factory<PublicUserService> {
  /**
   * SecureUserServiceFactory has the same shape. The provider given to each one, not this class,
   * decides which Retrofit it receives.
   */
  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public PublicUserServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublicUserService get() {
    return newInstance(retrofitProvider.get());
  }

  public static PublicUserServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new PublicUserServiceFactory(retrofitProvider);
  }

  public static PublicUserService newInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitServiceModule.INSTANCE.providePublicUserService(retrofit));
  }
}
