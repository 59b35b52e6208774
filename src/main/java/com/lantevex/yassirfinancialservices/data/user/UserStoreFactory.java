package com.lantevex.yassirfinancialservices.data.user;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Produces a SessionRepositoryImpl whose only dependency is a CoroutineDispatcher scope. Each get() call builds a
 * new one.
 */
public final class UserStoreFactory implements Factory<SessionRepositoryImpl> {
  public final javax.inject.Provider<CoroutineDispatcher> scopeProvider;

  public UserStoreFactory(javax.inject.Provider<CoroutineDispatcher> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    return newInstance(scopeProvider.get());
  }

  public static UserStoreFactory create(javax.inject.Provider<CoroutineDispatcher> scopeProvider) {
    return new UserStoreFactory(scopeProvider);
  }

  public static SessionRepositoryImpl newInstance(CoroutineDispatcher scope) {
    return new SessionRepositoryImpl(scope);
  }
}
