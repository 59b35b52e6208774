/*
 * Assembles a UserRepositoryImpl for the injector. The constructor stores eight providers. get()
 * resolves each of them once, in field order, and passes the results by position to newInstance,
 * which forwards them unchanged to the UserRepositoryImpl constructor. The factory keeps no
 * instance between calls, so each get() builds a new repository. Whether the dependencies
 * themselves are shared is up to the providers given through create or the constructor.
 */
package com.lantevex.yassirfinancialservices.data.user;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource;
import com.lantevex.yassirfinancialservices.data.user.datasource.FirstEntryStore;
import com.lantevex.yassirfinancialservices.data.user.datasource.PublicUserService;
import com.lantevex.yassirfinancialservices.data.user.datasource.SecureUserService;
import com.lantevex.yassirfinancialservices.data.user.datasource.UserState;
import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Produces a UserRepositoryImpl from eight dependencies: a phone number utility, public and secure
 * user services, user state, a first-entry store, an auth data source, a token provider and a CoroutineDispatcher
 * scope.
 */
public final class UserManagerFactory implements Factory<UserRepositoryImpl> {
  public final javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public final javax.inject.Provider<PublicUserService> publicUserServiceProvider;

  public final javax.inject.Provider<SecureUserService> secureUserServiceProvider;

  /**
   * Named localDataSourceProvider but typed as a UserState provider. Its value fills the userState
   * parameter of newInstance.
   */
  public final javax.inject.Provider<UserState> localDataSourceProvider;

  /**
   * Named preferencesProvider. It supplies the FirstEntryStore argument.
   */
  public final javax.inject.Provider<FirstEntryStore> preferencesProvider;

  public final javax.inject.Provider<AuthLocalDataSource> authProvider;

  /**
   * Named networkProvider. It yields the TokenProvider passed as the seventh constructor argument.
   */
  public final javax.inject.Provider<TokenProvider> networkProvider;

  /**
   * Provides the CoroutineDispatcher, which is passed last as the scope parameter.
   */
  public final javax.inject.Provider<CoroutineDispatcher> scopeProvider;

  public UserManagerFactory(javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      javax.inject.Provider<PublicUserService> publicUserServiceProvider,
      javax.inject.Provider<SecureUserService> secureUserServiceProvider,
      javax.inject.Provider<UserState> localDataSourceProvider,
      javax.inject.Provider<FirstEntryStore> preferencesProvider,
      javax.inject.Provider<AuthLocalDataSource> authProvider,
      javax.inject.Provider<TokenProvider> networkProvider, javax.inject.Provider<CoroutineDispatcher> scopeProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.publicUserServiceProvider = publicUserServiceProvider;
    this.secureUserServiceProvider = secureUserServiceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.authProvider = authProvider;
    this.networkProvider = networkProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Providers are called left to right, in the same order as the constructor parameters. An
    // exception from any provider ends the call before the later providers run and before any
    // repository exists.
    return newInstance(phoneNumberUtilProvider.get(), publicUserServiceProvider.get(), secureUserServiceProvider.get(), localDataSourceProvider.get(), preferencesProvider.get(), authProvider.get(), networkProvider.get(), scopeProvider.get());
  }

  public static UserManagerFactory create(
      javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      javax.inject.Provider<PublicUserService> publicUserServiceProvider,
      javax.inject.Provider<SecureUserService> secureUserServiceProvider,
      javax.inject.Provider<UserState> localDataSourceProvider,
      javax.inject.Provider<FirstEntryStore> preferencesProvider,
      javax.inject.Provider<AuthLocalDataSource> authProvider,
      javax.inject.Provider<TokenProvider> networkProvider, javax.inject.Provider<CoroutineDispatcher> scopeProvider) {
    // Gives the same result as calling the constructor directly with the same eight providers.
    return new UserManagerFactory(phoneNumberUtilProvider, publicUserServiceProvider, secureUserServiceProvider, localDataSourceProvider, preferencesProvider, authProvider, networkProvider, scopeProvider);
  }

  /**
   * Each parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of wiring the wrong dependency.
   */
  public static UserRepositoryImpl newInstance(PhoneNumberUtil phoneNumberUtil,
      PublicUserService publicUserService, SecureUserService secureUserService,
      UserState userState, FirstEntryStore firstEntryStore,
      AuthLocalDataSource authLocalDataSource, TokenProvider tokenProvider, CoroutineDispatcher scope) {
    return new UserRepositoryImpl(phoneNumberUtil, publicUserService, secureUserService, userState, firstEntryStore, authLocalDataSource, tokenProvider, scope);
  }
}
