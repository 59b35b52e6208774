/*
 * Supplies PrivacyPolicyViewModel instances through Dagger's Factory interface from three
 * providers: fetching the policy, confirming it, and analytics. The factory only holds the
 * providers. Each get resolves all three and delegates to newInstance, so nothing is built until
 * get is called.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ConfirmPrivacyPolicyUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetPrivacyPolicyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyPresenterFactory implements Factory<PrivacyPolicyViewModel> {
  /**
   * Held as providers so that resolution is deferred to get(). The factory itself keeps no view
   * model.
   */
  public final Provider<GetPrivacyPolicyUseCase> getPrivacyPolicyUseCase;

  public final Provider<ConfirmPrivacyPolicyUseCase> confirmPrivacyPolicyUseCase;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

  public PrivacyPolicyPresenterFactory(Provider<GetPrivacyPolicyUseCase> getPrivacyPolicyUseCase,
      Provider<ConfirmPrivacyPolicyUseCase> confirmPrivacyPolicyUseCase, Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    this.getPrivacyPolicyUseCase = getPrivacyPolicyUseCase;
    this.confirmPrivacyPolicyUseCase = confirmPrivacyPolicyUseCase;
    this.analyticsUseCase = analyticsUseCase;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // Resolution order is fetch, confirm, analytics. A throwing provider stops the rest, and no
    // view model is returned.
    return newInstance(getPrivacyPolicyUseCase.get(), confirmPrivacyPolicyUseCase.get(), analyticsUseCase.get());
  }

  public static PrivacyPolicyPresenterFactory create(Provider<GetPrivacyPolicyUseCase> getPrivacyPolicyUseCase,
      Provider<ConfirmPrivacyPolicyUseCase> confirmPrivacyPolicyUseCase, Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    return new PrivacyPolicyPresenterFactory(getPrivacyPolicyUseCase, confirmPrivacyPolicyUseCase, analyticsUseCase);
  }

  /**
   * Constructs the view model from already-resolved use cases. Parameter order must match
   * PrivacyPolicyViewModel's constructor.
   */
  public static PrivacyPolicyViewModel newInstance(GetPrivacyPolicyUseCase getPrivacyPolicyUseCase,
      ConfirmPrivacyPolicyUseCase confirmPrivacyPolicyUseCase, TrackAnalyticsUseCaseImpl analyticsUseCase) {
    return new PrivacyPolicyViewModel(getPrivacyPolicyUseCase, confirmPrivacyPolicyUseCase, analyticsUseCase);
  }
}
