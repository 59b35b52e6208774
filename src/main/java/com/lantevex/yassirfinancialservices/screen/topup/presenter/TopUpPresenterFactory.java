/*
 * Builds TopUpViewModel instances, each of which needs a SavedStateHandle supplied at creation
 * plus ten injected dependencies. These cover balance and user-details lookups, top-up queries by
 * currency and by transaction id, ObserveTopUps, raw amount processing, limit checking, fee
 * calculation, a feature flag check and analytics. The constructor only stores providers.
 * get(handle) resolves all ten and passes them, with the handle, to newInstance, which calls the
 * view model constructor in a fixed order. TopUpAssistedFactory is the shown caller of get.
 */
package com.lantevex.yassirfinancialservices.screen.topup.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyFeeCalculator;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.RawAmountProcessor;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.TopUpLimitChecker;
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.GetTopUpByCurrency;
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.GetTopUpByTransactionId;
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.ObserveTopUps;
import com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureOneEnabled;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;

import javax.inject.Provider;

public final class TopUpPresenterFactory {
  /**
   * Supplies GetUserBalanceUseCase, which is the second view model argument, directly after the
   * handle.
   */
  public final Provider<GetUserBalanceUseCase> userSessionUseCase;

  /**
   * This provider and the next two supply GetTopUpByCurrency, GetTopUpByTransactionId and
   * ObserveTopUps, in that order. They fill the third to fifth view model arguments.
   */
  public final Provider<GetTopUpByCurrency> ePaymentUseCase;

  public final Provider<GetTopUpByTransactionId> ePaymentProviderUseCase;

  public final Provider<ObserveTopUps> ePaymentFeeUseCase;

  /**
   * This provider and the next two supply RawAmountProcessor, TopUpLimitChecker and
   * CurrencyFeeCalculator, in that order. They are passed as the sixth to eighth view model
   * arguments, so the declared type, not the field name, decides each value's slot.
   */
  public final Provider<RawAmountProcessor> currencyRateUseCase;

  public final Provider<TopUpLimitChecker> currencyFormatUseCase;

  public final Provider<CurrencyFeeCalculator> currencyUseCase;

  /**
   * Supplies IsFeatureOneEnabled as the ninth argument. Analytics and user details follow as the
   * tenth and eleventh.
   */
  public final Provider<IsFeatureOneEnabled> featureFlagUseCase;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

  public final Provider<GetUserDetailsUseCase> userUseCase;

  public TopUpPresenterFactory(Provider<GetUserBalanceUseCase> userSessionUseCase,
      Provider<GetTopUpByCurrency> ePaymentUseCase,
      Provider<GetTopUpByTransactionId> ePaymentProviderUseCase,
      Provider<ObserveTopUps> ePaymentFeeUseCase,
      Provider<RawAmountProcessor> currencyRateUseCase,
      Provider<TopUpLimitChecker> currencyFormatUseCase,
      Provider<CurrencyFeeCalculator> currencyUseCase,
      Provider<IsFeatureOneEnabled> featureFlagUseCase,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase,
      Provider<GetUserDetailsUseCase> userUseCase) {
    this.userSessionUseCase = userSessionUseCase;
    this.ePaymentUseCase = ePaymentUseCase;
    this.ePaymentProviderUseCase = ePaymentProviderUseCase;
    this.ePaymentFeeUseCase = ePaymentFeeUseCase;
    this.currencyRateUseCase = currencyRateUseCase;
    this.currencyFormatUseCase = currencyFormatUseCase;
    this.currencyUseCase = currencyUseCase;
    this.featureFlagUseCase = featureFlagUseCase;
    this.analyticsUseCase = analyticsUseCase;
    this.userUseCase = userUseCase;
  }

  public static TopUpPresenterFactory create(Provider<GetUserBalanceUseCase> userSessionUseCase,
      Provider<GetTopUpByCurrency> ePaymentUseCase,
      Provider<GetTopUpByTransactionId> ePaymentProviderUseCase,
      Provider<ObserveTopUps> ePaymentFeeUseCase,
      Provider<RawAmountProcessor> currencyRateUseCase,
      Provider<TopUpLimitChecker> currencyFormatUseCase,
      Provider<CurrencyFeeCalculator> currencyUseCase,
      Provider<IsFeatureOneEnabled> featureFlagUseCase,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase,
      Provider<GetUserDetailsUseCase> userUseCase) {
    return new TopUpPresenterFactory(userSessionUseCase, ePaymentUseCase, ePaymentProviderUseCase, ePaymentFeeUseCase, currencyRateUseCase, currencyFormatUseCase, currencyUseCase, featureFlagUseCase, analyticsUseCase, userUseCase);
  }

  /**
   * There are eleven parameters, and adjacent ones come from related domain packages. Keep this
   * list, the call in get and the TopUpViewModel constructor in the same order, with the handle
   * always first.
   */
  public static TopUpViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserBalanceUseCase userSessionUseCase, GetTopUpByCurrency ePaymentUseCase,
      GetTopUpByTransactionId ePaymentProviderUseCase,
      ObserveTopUps ePaymentFeeUseCase,
      RawAmountProcessor currencyRateUseCase,
      TopUpLimitChecker currencyFormatUseCase,
      CurrencyFeeCalculator currencyUseCase,
      IsFeatureOneEnabled featureFlagUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase,
      GetUserDetailsUseCase userUseCase) {
    return new TopUpViewModel(savedStateHandle, userSessionUseCase, ePaymentUseCase, ePaymentProviderUseCase, ePaymentFeeUseCase, currencyRateUseCase, currencyFormatUseCase, currencyUseCase, featureFlagUseCase, analyticsUseCase, userUseCase);
  }

  public TopUpViewModel get(SavedStateHandle savedStateHandle) {
    // Every call resolves all ten providers before constructing, so each view model receives
    // whatever the bindings yield at that moment. An exception from any one provider's get
    // propagates out, and no view model is returned.
    return newInstance(savedStateHandle, userSessionUseCase.get(), ePaymentUseCase.get(), ePaymentProviderUseCase.get(), ePaymentFeeUseCase.get(), currencyRateUseCase.get(), currencyFormatUseCase.get(), currencyUseCase.get(), featureFlagUseCase.get(), analyticsUseCase.get(), userUseCase.get());
  }
}
