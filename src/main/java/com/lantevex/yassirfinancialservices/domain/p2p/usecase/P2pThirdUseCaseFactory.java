/*
 * Supplies IsPhoneOwnedByWalletOwner to Dagger. Its single dependency is another use case,
 * GetUserDetailsUseCase, which is resolved from the provider on each get() and passed to
 * newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.usecase;

import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2pThirdUseCaseFactory implements Factory<IsPhoneOwnedByWalletOwner> {
  /**
   * Going through the provider means that use case and its own dependencies are obtained only when
   * get() runs.
   */
  public final Provider<GetUserDetailsUseCase> provider;

  public P2pThirdUseCaseFactory(Provider<GetUserDetailsUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public IsPhoneOwnedByWalletOwner get() {
    return newInstance(provider.get());
  }

  public static P2pThirdUseCaseFactory create(Provider<GetUserDetailsUseCase> provider) {
    return new P2pThirdUseCaseFactory(provider);
  }

  public static IsPhoneOwnedByWalletOwner newInstance(GetUserDetailsUseCase getUserDetailsUseCase) {
    return new IsPhoneOwnedByWalletOwner(getUserDetailsUseCase);
  }
}
