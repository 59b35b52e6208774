/*
 * Supplies GetContactsUseCase objects to Dagger from a ContactsRepository provider. The provider
 * is bound once through create or the constructor, and get then turns it into a use case each time
 * one is requested.
 */
package com.lantevex.yassirfinancialservices.domain.transfermoney.usecase;

import com.lantevex.yassirfinancialservices.domain.transfermoney.data.ContactsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransferMoneyUseCaseFactory implements Factory<GetContactsUseCase> {
  public final Provider<ContactsRepository> dataProvider;

  public TransferMoneyUseCaseFactory(Provider<ContactsRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static TransferMoneyUseCaseFactory create(Provider<ContactsRepository> dataProvider) {
    return new TransferMoneyUseCaseFactory(dataProvider);
  }

  public static GetContactsUseCase newInstance(ContactsRepository data) {
    return new GetContactsUseCase(data);
  }

  @Override
  public GetContactsUseCase get() {
    // The repository provider is asked again on every call, so whether use cases share a
    // repository depends on how that binding is scoped.
    return newInstance(dataProvider.get());
  }
}
