/*
 * Supplies SecuritySettingsViewModel instances through Dagger's Factory interface, since this view
 * model needs no arguments at creation time. Three providers are held from construction. get
 * resolves each one and hands the results to newInstance, which invokes the view model constructor
 * positionally. create and the public constructor build the factory in the same way.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceVisibilityUseCase;
import com.lantevex.yassirfinancialservices.domain.settings.usecase.SetDefaultBalanceVisibilityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecuritySettingsPresenterFactory implements Factory<SecuritySettingsViewModel> {
  public final Provider<GetBalanceVisibilityUseCase> settingsUseCase;

  public final Provider<SetDefaultBalanceVisibilityUseCase> securitySettingsUseCase;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

  public SecuritySettingsPresenterFactory(Provider<GetBalanceVisibilityUseCase> settingsUseCase,
      Provider<SetDefaultBalanceVisibilityUseCase> securitySettingsUseCase,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    this.settingsUseCase = settingsUseCase;
    this.securitySettingsUseCase = securitySettingsUseCase;
    this.analyticsUseCase = analyticsUseCase;
  }

  public static SecuritySettingsPresenterFactory create(
      Provider<GetBalanceVisibilityUseCase> settingsUseCase,
      Provider<SetDefaultBalanceVisibilityUseCase> securitySettingsUseCase,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    return new SecuritySettingsPresenterFactory(settingsUseCase, securitySettingsUseCase, analyticsUseCase);
  }

  /**
   * The argument order mirrors the SecuritySettingsViewModel constructor: first the
   * balance-visibility reader, then the default-visibility setter, then analytics.
   */
  public static SecuritySettingsViewModel newInstance(GetBalanceVisibilityUseCase settingsUseCase,
      SetDefaultBalanceVisibilityUseCase securitySettingsUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase) {
    return new SecuritySettingsViewModel(settingsUseCase, securitySettingsUseCase, analyticsUseCase);
  }

  @Override
  public SecuritySettingsViewModel get() {
    // The providers are resolved on each call, so every get produces a new view model built from
    // the dependencies current at that moment. This factory caches nothing between calls.
    return newInstance(settingsUseCase.get(), securitySettingsUseCase.get(), analyticsUseCase.get());
  }
}
