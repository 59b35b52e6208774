/*
 * Supplies CreateP2PTransactionUseCase to Dagger by resolving a P2PRepository from its provider at
 * each get() and passing it to newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.usecase;

import com.lantevex.yassirfinancialservices.domain.p2p.data.P2PRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2pSecondUseCaseFactory implements Factory<CreateP2PTransactionUseCase> {
  public final Provider<P2PRepository> provider;

  public P2pSecondUseCaseFactory(Provider<P2PRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CreateP2PTransactionUseCase get() {
    // The repository comes from the provider at this moment, so a failure in resolving it surfaces
    // here and not in create().
    return newInstance(provider.get());
  }

  public static P2pSecondUseCaseFactory create(Provider<P2PRepository> provider) {
    return new P2pSecondUseCaseFactory(provider);
  }

  public static CreateP2PTransactionUseCase newInstance(P2PRepository repository) {
    return new CreateP2PTransactionUseCase(repository);
  }
}
