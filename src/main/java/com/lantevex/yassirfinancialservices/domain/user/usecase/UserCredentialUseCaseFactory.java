/*
 * Builds an OtpExpirationStatusFlowUseCase from a GetOtpExpirationStatusUseCase.
 * UserSessionEmptyUseCaseFactory produces that type, so resolving this use case in the graph
 * builds two use cases in turn.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserCredentialUseCaseFactory implements Factory<OtpExpirationStatusFlowUseCase> {
  public final Provider<GetOtpExpirationStatusUseCase> sourceProvider;

  public UserCredentialUseCaseFactory(Provider<GetOtpExpirationStatusUseCase> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static UserCredentialUseCaseFactory create(
      Provider<GetOtpExpirationStatusUseCase> sourceProvider) {
    return new UserCredentialUseCaseFactory(sourceProvider);
  }

  public static OtpExpirationStatusFlowUseCase newInstance(GetOtpExpirationStatusUseCase source) {
    return new OtpExpirationStatusFlowUseCase(source);
  }

  /**
   * The source provider is asked again per call, so each flow use case gets whatever source
   * instance that binding yields at that moment.
   */
  @Override
  public OtpExpirationStatusFlowUseCase get() {
    return newInstance(sourceProvider.get());
  }
}
