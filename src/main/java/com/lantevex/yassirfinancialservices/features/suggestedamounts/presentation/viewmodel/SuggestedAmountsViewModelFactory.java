/*
 * Builds a SuggestedAmountViewModel from the suggested-amount logic, seen through
 * SuggestedAmountInteractorInterface, and the analytics tracking use case. Both providers are
 * stored at construction and resolved only in get, which feeds newInstance.
 */
package com.lantevex.yassirfinancialservices.features.suggestedamounts.presentation.viewmodel;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.SuggestedAmountInteractorInterface;

import dagger.internal.Factory;

public final class SuggestedAmountsViewModelFactory implements Factory<SuggestedAmountViewModel> {
  /**
   * Typed to the interface, so whichever implementation the injection graph binds to it reaches
   * the view model, and not necessarily the object SuggestedAmountsBusinessLogicFactory builds.
   */
  public final javax.inject.Provider<SuggestedAmountInteractorInterface> logicProvider;

  public final javax.inject.Provider<TrackAnalyticsUseCaseImpl> trackAnalyticsUseCaseProvider;

  public SuggestedAmountsViewModelFactory(
      javax.inject.Provider<SuggestedAmountInteractorInterface> logicProvider,
      javax.inject.Provider<TrackAnalyticsUseCaseImpl> trackAnalyticsUseCaseProvider) {
    this.logicProvider = logicProvider;
    this.trackAnalyticsUseCaseProvider = trackAnalyticsUseCaseProvider;
  }

  public static SuggestedAmountsViewModelFactory create(
      javax.inject.Provider<SuggestedAmountInteractorInterface> logicProvider,
      javax.inject.Provider<TrackAnalyticsUseCaseImpl> trackAnalyticsUseCaseProvider) {
    return new SuggestedAmountsViewModelFactory(logicProvider, trackAnalyticsUseCaseProvider);
  }

  public static SuggestedAmountViewModel newInstance(
      SuggestedAmountInteractorInterface logic,
      TrackAnalyticsUseCaseImpl trackAnalyticsUseCaseImpl) {
    return new SuggestedAmountViewModel(logic, trackAnalyticsUseCaseImpl);
  }

  @Override
  public SuggestedAmountViewModel get() {
    // Resolves the logic before the analytics use case and builds a new view model on every call.
    return newInstance(logicProvider.get(), trackAnalyticsUseCaseProvider.get());
  }
}
