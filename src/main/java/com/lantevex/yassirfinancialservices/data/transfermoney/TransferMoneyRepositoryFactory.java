/*
 * Supplies ContactsRepositoryImpl instances. Each get() fetches a ContactDataSource and a
 * CoroutineDispatcher from the stored providers and passes them through newInstance to the
 * repository constructor, so every call yields a fresh repository.
 */
package com.lantevex.yassirfinancialservices.data.transfermoney;

import com.lantevex.yassirfinancialservices.data.transfermoney.datasource.ContactDataSource;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Despite its name, this produces a ContactsRepositoryImpl built from a ContactDataSource and a CoroutineDispatcher
 * scope.
 */
public final class TransferMoneyRepositoryFactory implements Factory<ContactsRepositoryImpl> {
  public final javax.inject.Provider<ContactDataSource> dataSourceProvider;

  public final javax.inject.Provider<CoroutineDispatcher> scopeProvider;

  public TransferMoneyRepositoryFactory(javax.inject.Provider<ContactDataSource> dataSourceProvider,
      javax.inject.Provider<CoroutineDispatcher> scopeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ContactsRepositoryImpl get() {
    // The data source provider is queried before the dispatcher provider, which matches the order
    // of the constructor parameters.
    return newInstance(dataSourceProvider.get(), scopeProvider.get());
  }

  public static TransferMoneyRepositoryFactory create(
      javax.inject.Provider<ContactDataSource> dataSourceProvider, javax.inject.Provider<CoroutineDispatcher> scopeProvider) {
    return new TransferMoneyRepositoryFactory(dataSourceProvider, scopeProvider);
  }

  /**
   * Static entry point that needs no providers, for callers that already hold both dependencies.
   */
  public static ContactsRepositoryImpl newInstance(ContactDataSource dataSource, CoroutineDispatcher scope) {
    return new ContactsRepositoryImpl(dataSource, scope);
  }
}
