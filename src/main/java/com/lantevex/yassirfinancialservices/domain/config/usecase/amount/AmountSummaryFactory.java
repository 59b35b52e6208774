/*
 * Supplies ValidateAmountUseCase instances by wiring a ConvertAmountSeparatorUseCase and an
 * AmountRegexValidator into its constructor. get reads one value from each stored provider per
 * call and passes them to newInstance, so every call yields a new use case.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AmountSummaryFactory implements Factory<ValidateAmountUseCase> {
  public final Provider<ConvertAmountSeparatorUseCase> inputProvider;

  public final Provider<AmountRegexValidator> calculatorProvider;

  public AmountSummaryFactory(Provider<ConvertAmountSeparatorUseCase> inputProvider,
      Provider<AmountRegexValidator> calculatorProvider) {
    this.inputProvider = inputProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public ValidateAmountUseCase get() {
    // Neither provider is read until this method runs, so creating the factory does not create any
    // dependency.
    return newInstance(inputProvider.get(), calculatorProvider.get());
  }

  public static AmountSummaryFactory create(Provider<ConvertAmountSeparatorUseCase> inputProvider,
      Provider<AmountRegexValidator> calculatorProvider) {
    return new AmountSummaryFactory(inputProvider, calculatorProvider);
  }

  /**
   * The argument order matches the constructor: the separator converter comes first, then the
   * validator.
   */
  public static ValidateAmountUseCase newInstance(ConvertAmountSeparatorUseCase input,
      AmountRegexValidator calculator) {
    return new ValidateAmountUseCase(input, calculator);
  }
}
