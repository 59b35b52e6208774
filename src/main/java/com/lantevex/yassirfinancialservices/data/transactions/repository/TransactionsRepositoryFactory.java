/*
 * Builds TransactionsRepositoryImpl objects for the injector. get() pulls a TransactionsService
 * and a CoroutineDispatcher from the two stored providers and hands them to the static
 * newInstance, which calls the repository constructor. No instance is cached here, so each get()
 * yields a new repository.
 */
package com.lantevex.yassirfinancialservices.data.transactions.repository;

import com.lantevex.yassirfinancialservices.data.transactions.datasource.TransactionsService;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory that builds a TransactionsRepositoryImpl from a TransactionsService and a CoroutineDispatcher
 * scope.
 */
public final class TransactionsRepositoryFactory implements Factory<TransactionsRepositoryImpl> {
  /**
   * Asked once per get(). Whether repositories share one service depends on the provider passed
   * in.
   */
  public final javax.inject.Provider<TransactionsService> transactionsServiceProvider;

  public final javax.inject.Provider<CoroutineDispatcher> scopeProvider;

  public TransactionsRepositoryFactory(
      javax.inject.Provider<TransactionsService> transactionsServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> scopeProvider) {
    this.transactionsServiceProvider = transactionsServiceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TransactionsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the service provider runs before the dispatcher
    // provider. If either one throws, no repository is built.
    return newInstance(transactionsServiceProvider.get(), scopeProvider.get());
  }

  public static TransactionsRepositoryFactory create(
      javax.inject.Provider<TransactionsService> transactionsServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> scopeProvider) {
    return new TransactionsRepositoryFactory(transactionsServiceProvider, scopeProvider);
  }

  public static TransactionsRepositoryImpl newInstance(TransactionsService transactionsService,
      CoroutineDispatcher scope) {
    return new TransactionsRepositoryImpl(transactionsService, scope);
  }
}
