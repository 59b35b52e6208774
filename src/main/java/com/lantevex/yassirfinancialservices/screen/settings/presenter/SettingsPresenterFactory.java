/*
 * Supplies SettingsViewModel instances through Dagger's Factory. get resolves the three stored
 * providers and passes the user details, analytics and logout use cases, in that order, to
 * newInstance, which calls the view model constructor.
 */
package com.lantevex.yassirfinancialservices.screen.settings.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutAgentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsViewModel> {
  public final Provider<GetUserDetailsUseCase> userUseCase;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

  /**
   * Supplies the LogOutAgentUseCase, which is passed as the third view model argument.
   */
  public final Provider<LogOutAgentUseCase> userSessionUseCase;

  public SettingsPresenterFactory(Provider<GetUserDetailsUseCase> userUseCase,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase, Provider<LogOutAgentUseCase> userSessionUseCase) {
    this.userUseCase = userUseCase;
    this.analyticsUseCase = analyticsUseCase;
    this.userSessionUseCase = userSessionUseCase;
  }

  public static SettingsPresenterFactory create(Provider<GetUserDetailsUseCase> userUseCase,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase, Provider<LogOutAgentUseCase> userSessionUseCase) {
    return new SettingsPresenterFactory(userUseCase, analyticsUseCase, userSessionUseCase);
  }

  public static SettingsViewModel newInstance(GetUserDetailsUseCase userUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase, LogOutAgentUseCase userSessionUseCase) {
    return new SettingsViewModel(userUseCase, analyticsUseCase, userSessionUseCase);
  }

  @Override
  public SettingsViewModel get() {
    // A new SettingsViewModel is built on every call, and the three providers are resolved again
    // each time. No view model instance is kept by this factory.
    return newInstance(userUseCase.get(), analyticsUseCase.get(), userSessionUseCase.get());
  }
}
