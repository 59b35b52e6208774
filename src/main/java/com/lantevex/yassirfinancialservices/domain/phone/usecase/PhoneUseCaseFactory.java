/*
 * Supplies ParsePhoneNumberUseCase to Dagger with the same two dependencies as the validation
 * factory, a PhoneNumberUtil and a GetMarketCodeUseCase. Each is resolved from its provider when
 * get() runs and handed to newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.phone.usecase;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneUseCaseFactory implements Factory<ParsePhoneNumberUseCase> {
  public final Provider<PhoneNumberUtil> utilProvider;

  public final Provider<GetMarketCodeUseCase> configUseCaseProvider;

  /**
   * Neither provider is called here; both are held until get().
   */
  public PhoneUseCaseFactory(Provider<PhoneNumberUtil> utilProvider,
      Provider<GetMarketCodeUseCase> configUseCaseProvider) {
    this.utilProvider = utilProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public ParsePhoneNumberUseCase get() {
    // Util is resolved before the market-code use case. If either provider throws, no use case is
    // built.
    return newInstance(utilProvider.get(), configUseCaseProvider.get());
  }

  public static PhoneUseCaseFactory create(Provider<PhoneNumberUtil> utilProvider,
      Provider<GetMarketCodeUseCase> configUseCaseProvider) {
    return new PhoneUseCaseFactory(utilProvider, configUseCaseProvider);
  }

  public static ParsePhoneNumberUseCase newInstance(PhoneNumberUtil util,
      GetMarketCodeUseCase configUseCase) {
    return new ParsePhoneNumberUseCase(util, configUseCase);
  }
}
