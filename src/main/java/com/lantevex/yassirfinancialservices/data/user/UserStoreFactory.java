package com.lantevex.yassirfinancialservices.data.user;

import dagger.internal.Factory;

import kotlinx.coroutines.g0;

/**
 * Produces a SessionRepositoryImpl whose only dependency is a g0 scope. Each get() call builds a
 * new one.
 */
public final class UserStoreFactory implements Factory<SessionRepositoryImpl> {
  public final javax.inject.Provider<g0> scopeProvider;

  public UserStoreFactory(javax.inject.Provider<g0> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    return newInstance(scopeProvider.get());
  }

  public static UserStoreFactory create(javax.inject.Provider<g0> scopeProvider) {
    return new UserStoreFactory(scopeProvider);
  }

  public static SessionRepositoryImpl newInstance(g0 scope) {
    return new SessionRepositoryImpl(scope);
  }
}
