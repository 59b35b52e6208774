package com.lantevex.yassirfinancialservices.data.transactions.repository;

import com.lantevex.yassirfinancialservices.data.transactions.datasource.TransactionsService;

import dagger.internal.Factory;

import kotlinx.coroutines.g0;

/**
 * Dagger factory that builds a TransactionsRepositoryImpl from a TransactionsService and a g0
 * scope.
 */
public final class TransactionsRepositoryFactory implements Factory<TransactionsRepositoryImpl> {
  public final javax.inject.Provider<TransactionsService> transactionsServiceProvider;

  public final javax.inject.Provider<g0> scopeProvider;

  public TransactionsRepositoryFactory(
      javax.inject.Provider<TransactionsService> transactionsServiceProvider,
      javax.inject.Provider<g0> scopeProvider) {
    this.transactionsServiceProvider = transactionsServiceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TransactionsRepositoryImpl get() {
    // Each call asks both providers again, so a new repository is built every time unless those
    // providers cache.
    return newInstance(transactionsServiceProvider.get(), scopeProvider.get());
  }

  public static TransactionsRepositoryFactory create(
      javax.inject.Provider<TransactionsService> transactionsServiceProvider,
      javax.inject.Provider<g0> scopeProvider) {
    return new TransactionsRepositoryFactory(transactionsServiceProvider, scopeProvider);
  }

  /**
   * Argument order must match the TransactionsRepositoryImpl constructor.
   */
  public static TransactionsRepositoryImpl newInstance(TransactionsService transactionsService,
      g0 scope) {
    return new TransactionsRepositoryImpl(transactionsService, scope);
  }
}
