/*
 * Supplies ConvertAmountSeparatorUseCase objects built from a single GetDecimalSeparatorUseCase.
 * get reads the stored provider once per call and forwards the result to newInstance, so each call
 * returns a new converter.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetDecimalSeparatorUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AmountUseCaseFactory implements Factory<ConvertAmountSeparatorUseCase> {
  public final Provider<GetDecimalSeparatorUseCase> useCaseProvider;

  public AmountUseCaseFactory(Provider<GetDecimalSeparatorUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ConvertAmountSeparatorUseCase get() {
    // The provider is consulted only here, so the factory can exist before the separator use case
    // is available.
    return newInstance(useCaseProvider.get());
  }

  public static AmountUseCaseFactory create(Provider<GetDecimalSeparatorUseCase> useCaseProvider) {
    return new AmountUseCaseFactory(useCaseProvider);
  }

  public static ConvertAmountSeparatorUseCase newInstance(GetDecimalSeparatorUseCase useCase) {
    return new ConvertAmountSeparatorUseCase(useCase);
  }
}
