/*
 * Produces LoginRepositoryImpl instances. get() asks the four stored providers for a LoginService,
 * an AuthLocalDataSource, a TokenProvider and a CoroutineDispatcher, then newInstance passes them
 * to the LoginRepositoryImpl constructor. Nothing is cached, so every get() returns a new
 * repository.
 */
package com.lantevex.yassirfinancialservices.data.user;

import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource;
import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider;
import com.lantevex.yassirfinancialservices.data.user.datasource.LoginService;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserRepositoryFactory implements Factory<LoginRepositoryImpl> {
  public final javax.inject.Provider<LoginService> loginServiceProvider;

  public final javax.inject.Provider<AuthLocalDataSource> authProvider;

  /**
   * Named networkProvider. Its TokenProvider becomes the networkDataSource parameter of
   * newInstance.
   */
  public final javax.inject.Provider<TokenProvider> networkProvider;

  public final javax.inject.Provider<CoroutineDispatcher> scopeProvider;

  public UserRepositoryFactory(javax.inject.Provider<LoginService> loginServiceProvider,
      javax.inject.Provider<AuthLocalDataSource> authProvider,
      javax.inject.Provider<TokenProvider> networkProvider, javax.inject.Provider<CoroutineDispatcher> scopeProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.authProvider = authProvider;
    this.networkProvider = networkProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Resolution order is login service, auth data source, token provider, then dispatcher. A
    // provider that throws stops the build before the remaining ones are asked.
    return newInstance(loginServiceProvider.get(), authProvider.get(), networkProvider.get(), scopeProvider.get());
  }

  public static UserRepositoryFactory create(
      javax.inject.Provider<LoginService> loginServiceProvider,
      javax.inject.Provider<AuthLocalDataSource> authProvider,
      javax.inject.Provider<TokenProvider> networkProvider, javax.inject.Provider<CoroutineDispatcher> scopeProvider) {
    return new UserRepositoryFactory(loginServiceProvider, authProvider, networkProvider, scopeProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies and need no providers.
   */
  public static LoginRepositoryImpl newInstance(LoginService loginService,
      AuthLocalDataSource authLocalDataSource, TokenProvider networkDataSource, CoroutineDispatcher scope) {
    return new LoginRepositoryImpl(loginService, authLocalDataSource, networkDataSource, scope);
  }
}
