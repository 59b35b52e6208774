/*
 * Supplies OnboardingViewModel through Dagger's Factory interface. It holds an analytics provider
 * and a GetFlowTypeUseCase provider, and each get call resolves both and builds a new view model
 * through newInstance.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;

import dagger.internal.Factory;

public final class OnboardingCarouselPresenterFactory implements Factory<OnboardingViewModel> {
  public final javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider;

  /**
   * Named for config but supplies GetFlowTypeUseCase, the view model's second constructor
   * argument.
   */
  public final javax.inject.Provider<GetFlowTypeUseCase> configUseCaseProvider;

  public OnboardingCarouselPresenterFactory(
      javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider,
      javax.inject.Provider<GetFlowTypeUseCase> configUseCaseProvider) {
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  /**
   * Analytics is resolved first, then the flow type use case, matching newInstance's parameter
   * order. Each call returns a fresh instance.
   */
  @Override
  public OnboardingViewModel get() {
    return newInstance(analyticsUseCaseProvider.get(), configUseCaseProvider.get());
  }

  public static OnboardingCarouselPresenterFactory create(
      javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider,
      javax.inject.Provider<GetFlowTypeUseCase> configUseCaseProvider) {
    return new OnboardingCarouselPresenterFactory(analyticsUseCaseProvider, configUseCaseProvider);
  }

  public static OnboardingViewModel newInstance(TrackAnalyticsUseCaseImpl analyticsUseCase,
      GetFlowTypeUseCase configUseCase) {
    return new OnboardingViewModel(analyticsUseCase, configUseCase);
  }
}
