/*
 * Provides ConfirmPhoneNumberViewModel instances. get() pulls a GetUserOnboardingDetailsUseCase
 * and a TrackAnalyticsUseCaseImpl from their providers and passes them to newInstance(), which
 * builds the view model. It takes the same two use case types as ConfirmNamePresenterFactory but
 * yields a different view model.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPhoneNumberPresenterFactory implements Factory<ConfirmPhoneNumberViewModel> {
  public final Provider<GetUserOnboardingDetailsUseCase> userNameUseCaseProvider;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public ConfirmPhoneNumberPresenterFactory(
      Provider<GetUserOnboardingDetailsUseCase> userNameUseCaseProvider,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    this.userNameUseCaseProvider = userNameUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  public static ConfirmPhoneNumberPresenterFactory create(
      Provider<GetUserOnboardingDetailsUseCase> userNameUseCaseProvider,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    return new ConfirmPhoneNumberPresenterFactory(userNameUseCaseProvider, analyticsUseCaseProvider);
  }

  public static ConfirmPhoneNumberViewModel newInstance(
      GetUserOnboardingDetailsUseCase userNameUseCase, TrackAnalyticsUseCaseImpl analyticsUseCase) {
    return new ConfirmPhoneNumberViewModel(userNameUseCase, analyticsUseCase);
  }

  @Override
  public ConfirmPhoneNumberViewModel get() {
    // Arguments resolve left to right on every call: onboarding details first, then analytics.
    return newInstance(userNameUseCaseProvider.get(), analyticsUseCaseProvider.get());
  }
}
