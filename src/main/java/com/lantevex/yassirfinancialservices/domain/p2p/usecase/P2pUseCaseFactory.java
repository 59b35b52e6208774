/*
 * Supplies AuthorizeP2PTransactionUseCase to Dagger, putting off the P2PRepository lookup until
 * get() and building through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.usecase;

import com.lantevex.yassirfinancialservices.domain.p2p.data.P2PRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2pUseCaseFactory implements Factory<AuthorizeP2PTransactionUseCase> {
  public final Provider<P2PRepository> provider;

  public P2pUseCaseFactory(Provider<P2PRepository> provider) {
    this.provider = provider;
  }

  @Override
  public AuthorizeP2PTransactionUseCase get() {
    return newInstance(provider.get());
  }

  public static P2pUseCaseFactory create(Provider<P2PRepository> provider) {
    return new P2pUseCaseFactory(provider);
  }

  /**
   * Takes the same repository type as the create-transaction factory. Which instance each of them
   * receives depends on the providers passed in.
   */
  public static AuthorizeP2PTransactionUseCase newInstance(P2PRepository repository) {
    return new AuthorizeP2PTransactionUseCase(repository);
  }
}
