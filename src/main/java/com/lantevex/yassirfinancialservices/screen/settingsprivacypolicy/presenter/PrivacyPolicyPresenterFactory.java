/*
 * Supplies PrivacyPolicySettingsViewModel instances through Dagger's Factory. get resolves the
 * single GetPrivacyPolicyUseCase provider and passes it to newInstance, which is where the view
 * model constructor is called.
 */
package com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.presenter;

import com.lantevex.yassirfinancialservices.domain.user.usecase.GetPrivacyPolicyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyPresenterFactory implements Factory<PrivacyPolicySettingsViewModel> {
  public final Provider<GetPrivacyPolicyUseCase> privacyPolicyUseCase;

  public PrivacyPolicyPresenterFactory(Provider<GetPrivacyPolicyUseCase> privacyPolicyUseCase) {
    this.privacyPolicyUseCase = privacyPolicyUseCase;
  }

  public static PrivacyPolicyPresenterFactory create(
      Provider<GetPrivacyPolicyUseCase> privacyPolicyUseCase) {
    return new PrivacyPolicyPresenterFactory(privacyPolicyUseCase);
  }

  public static PrivacyPolicySettingsViewModel newInstance(
      GetPrivacyPolicyUseCase privacyPolicyUseCase) {
    return new PrivacyPolicySettingsViewModel(privacyPolicyUseCase);
  }

  @Override
  public PrivacyPolicySettingsViewModel get() {
    // The provider is resolved on every call, so each view model receives whatever the binding
    // yields at that moment.
    return newInstance(privacyPolicyUseCase.get());
  }
}
