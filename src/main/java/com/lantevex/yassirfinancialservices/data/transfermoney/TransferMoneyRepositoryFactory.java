package com.lantevex.yassirfinancialservices.data.transfermoney;

import com.lantevex.yassirfinancialservices.data.transfermoney.datasource.ContactDataSource;

import dagger.internal.Factory;

import kotlinx.coroutines.g0;

/**
 * Despite its name, this produces a ContactsRepositoryImpl built from a ContactDataSource and a g0
 * scope.
 */
public final class TransferMoneyRepositoryFactory implements Factory<ContactsRepositoryImpl> {
  public final javax.inject.Provider<ContactDataSource> dataSourceProvider;

  public final javax.inject.Provider<g0> scopeProvider;

  public TransferMoneyRepositoryFactory(javax.inject.Provider<ContactDataSource> dataSourceProvider,
      javax.inject.Provider<g0> scopeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ContactsRepositoryImpl get() {
    // Builds a fresh ContactsRepositoryImpl on every call, using whatever data source and scope
    // the providers return.
    return newInstance(dataSourceProvider.get(), scopeProvider.get());
  }

  public static TransferMoneyRepositoryFactory create(
      javax.inject.Provider<ContactDataSource> dataSourceProvider, javax.inject.Provider<g0> scopeProvider) {
    return new TransferMoneyRepositoryFactory(dataSourceProvider, scopeProvider);
  }

  public static ContactsRepositoryImpl newInstance(ContactDataSource dataSource, g0 scope) {
    return new ContactsRepositoryImpl(dataSource, scope);
  }
}
