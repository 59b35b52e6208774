/*
 * Supplies ValidatePhoneNumberUseCase to Dagger from two providers, one for a PhoneNumberUtil and
 * one for a GetMarketCodeUseCase. Both are resolved on each get(), util first, and passed in that
 * order to newInstance, which builds the use case.
 */
package com.lantevex.yassirfinancialservices.domain.phone.usecase;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneSecondUseCaseFactory implements Factory<ValidatePhoneNumberUseCase> {
  public final Provider<PhoneNumberUtil> utilProvider;

  public final Provider<GetMarketCodeUseCase> configUseCaseProvider;

  public PhoneSecondUseCaseFactory(Provider<PhoneNumberUtil> utilProvider,
      Provider<GetMarketCodeUseCase> configUseCaseProvider) {
    this.utilProvider = utilProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public ValidatePhoneNumberUseCase get() {
    // The argument order must match newInstance and the constructor: util, then the market-code
    // use case. Because the two types differ, swapping them fails to compile instead of
    // misbehaving at run time.
    return newInstance(utilProvider.get(), configUseCaseProvider.get());
  }

  public static PhoneSecondUseCaseFactory create(Provider<PhoneNumberUtil> utilProvider,
      Provider<GetMarketCodeUseCase> configUseCaseProvider) {
    return new PhoneSecondUseCaseFactory(utilProvider, configUseCaseProvider);
  }

  public static ValidatePhoneNumberUseCase newInstance(PhoneNumberUtil util,
      GetMarketCodeUseCase configUseCase) {
    return new ValidatePhoneNumberUseCase(util, configUseCase);
  }
}
