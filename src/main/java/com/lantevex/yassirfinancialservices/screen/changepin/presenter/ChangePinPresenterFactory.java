/*
 * Builds ChangePinViewModel objects from a caller-supplied SavedStateHandle and three providers: a
 * PinValidator, the PIN change use case and analytics tracking. The providers are stored at
 * construction and queried only when createPresenter() runs, so creating the factory resolves
 * nothing.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.common.validation.pin.PinValidator;
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ChangeUserPinUseCase;

import javax.inject.Provider;

public final class ChangePinPresenterFactory {
  public final Provider<PinValidator> pinValidatorProvider;

  public final Provider<ChangeUserPinUseCase> pinChangeUseCaseProvider;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider;

  public ChangePinPresenterFactory(Provider<PinValidator> pinValidatorProvider,
      Provider<ChangeUserPinUseCase> pinChangeUseCaseProvider,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    this.pinValidatorProvider = pinValidatorProvider;
    this.pinChangeUseCaseProvider = pinChangeUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  public static ChangePinPresenterFactory create(Provider<PinValidator> pinValidatorProvider,
      Provider<ChangeUserPinUseCase> pinChangeUseCaseProvider,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    return new ChangePinPresenterFactory(pinValidatorProvider, pinChangeUseCaseProvider, analyticsUseCaseProvider);
  }

  /**
   * Keeps the constructor's order of handle, validator, PIN change use case, then analytics. Any
   * change to the view model constructor has to be mirrored here and in createPresenter().
   */
  public static ChangePinViewModel newInstance(SavedStateHandle savedState,
      PinValidator pinValidator, ChangeUserPinUseCase pinChangeUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase) {
    return new ChangePinViewModel(savedState, pinValidator, pinChangeUseCase, analyticsUseCase);
  }

  public ChangePinViewModel createPresenter(SavedStateHandle savedState) {
    // The validator is resolved first, then the two use cases, each from its provider on every
    // call.
    return newInstance(savedState, pinValidatorProvider.get(), pinChangeUseCaseProvider.get(), analyticsUseCaseProvider.get());
  }
}
