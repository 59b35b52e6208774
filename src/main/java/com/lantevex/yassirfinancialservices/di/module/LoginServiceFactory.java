/*
 * Turns a Retrofit instance into a LoginService through RetrofitServiceModule.provideLoginService.
 * get() resolves the Retrofit provider each time. The resulting LoginService is the type
 * UserRepositoryFactory takes through loginServiceProvider.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.user.datasource.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class LoginServiceFactory implements Factory<LoginService> {
  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public LoginServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    return newInstance(retrofitProvider.get());
  }

  public static LoginServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new LoginServiceFactory(retrofitProvider);
  }

  public static LoginService newInstance(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(RetrofitServiceModule.INSTANCE.provideLoginService(retrofit));
  }
}
