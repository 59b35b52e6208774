/*
 * Supplies ConfirmNameViewModel instances for injection. get() resolves the onboarding-details use
 * case and the analytics use case from their providers and forwards them to newInstance(), which
 * calls the view model constructor directly.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmNamePresenterFactory implements Factory<ConfirmNameViewModel> {
  /**
   * Its value becomes the first constructor argument of ConfirmNameViewModel.
   */
  public final Provider<GetUserOnboardingDetailsUseCase> userNameUseCaseProvider;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider;

  public ConfirmNamePresenterFactory(Provider<GetUserOnboardingDetailsUseCase> userNameUseCaseProvider,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    this.userNameUseCaseProvider = userNameUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  public static ConfirmNamePresenterFactory create(
      Provider<GetUserOnboardingDetailsUseCase> userNameUseCaseProvider,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    return new ConfirmNamePresenterFactory(userNameUseCaseProvider, analyticsUseCaseProvider);
  }

  /**
   * Static, so a caller with ready dependencies can build the view model without creating the
   * factory or any provider.
   */
  public static ConfirmNameViewModel newInstance(GetUserOnboardingDetailsUseCase userNameUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase) {
    return new ConfirmNameViewModel(userNameUseCase, analyticsUseCase);
  }

  @Override
  public ConfirmNameViewModel get() {
    // Each call queries both providers afresh, in argument order.
    return newInstance(userNameUseCaseProvider.get(), analyticsUseCaseProvider.get());
  }
}
