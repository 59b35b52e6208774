/*
 * Builds an OtpViewModel from seven use-case providers, so the dependency graph can obtain a view
 * model through the Factory interface. The constructor or create stores the providers. get then
 * resolves each one and hands the results to newInstance, which calls the view model constructor.
 * Nothing is cached here, so every get call repeats all seven provider lookups and builds a new
 * view model.
 */
package com.lantevex.yassirfinancialservices.screen.otp.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RequestOtpCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateOtpCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetOtpExpirationStatusUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.OtpExpirationStatusFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.OtpCodeExtractor;
import com.lantevex.yassirfinancialservices.domain.user.usecase.SmsConsentStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpPresenterFactory implements Factory<OtpViewModel> {
  /**
   * Providers are held rather than resolved values, so each get() uses whatever the provider
   * returns at that moment. None is checked for null, so a null provider fails only when get()
   * dereferences it.
   */
  public final Provider<RequestOtpCodeUseCase> requestOtpCodeUseCase;

  public final Provider<ValidateOtpCodeUseCase> validateOtpCodeUseCase;

  public final Provider<GetOtpExpirationStatusUseCase> getOtpExpirationStatusUseCase;

  public final Provider<OtpExpirationStatusFlowUseCase> otpExpirationStatusFlowUseCase;

  public final Provider<OtpCodeExtractor> otpCodeExtractor;

  public final Provider<SmsConsentStarter> smsConsentStarter;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

  public OtpPresenterFactory(Provider<RequestOtpCodeUseCase> requestOtpCodeUseCase,
      Provider<ValidateOtpCodeUseCase> validateOtpCodeUseCase,
      Provider<GetOtpExpirationStatusUseCase> getOtpExpirationStatusUseCase,
      Provider<OtpExpirationStatusFlowUseCase> otpExpirationStatusFlowUseCase,
      Provider<OtpCodeExtractor> otpCodeExtractor,
      Provider<SmsConsentStarter> smsConsentStarter,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    // Plain assignment with no validation, so construction succeeds even with null providers.
    this.requestOtpCodeUseCase = requestOtpCodeUseCase;
    this.validateOtpCodeUseCase = validateOtpCodeUseCase;
    this.getOtpExpirationStatusUseCase = getOtpExpirationStatusUseCase;
    this.otpExpirationStatusFlowUseCase = otpExpirationStatusFlowUseCase;
    this.otpCodeExtractor = otpCodeExtractor;
    this.smsConsentStarter = smsConsentStarter;
    this.analyticsUseCase = analyticsUseCase;
  }

  @Override
  public OtpViewModel get() {
    // Providers are resolved left to right in the view model's parameter order. If one get()
    // throws, the providers after it are not called and no view model is built.
    return newInstance(requestOtpCodeUseCase.get(), validateOtpCodeUseCase.get(), getOtpExpirationStatusUseCase.get(), otpExpirationStatusFlowUseCase.get(), otpCodeExtractor.get(), smsConsentStarter.get(), analyticsUseCase.get());
  }

  /**
   * Returns a new factory on each call. Two calls with the same providers give two distinct
   * factories that behave the same way.
   */
  public static OtpPresenterFactory create(Provider<RequestOtpCodeUseCase> requestOtpCodeUseCase,
      Provider<ValidateOtpCodeUseCase> validateOtpCodeUseCase,
      Provider<GetOtpExpirationStatusUseCase> getOtpExpirationStatusUseCase,
      Provider<OtpExpirationStatusFlowUseCase> otpExpirationStatusFlowUseCase,
      Provider<OtpCodeExtractor> otpCodeExtractor,
      Provider<SmsConsentStarter> smsConsentStarter,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    return new OtpPresenterFactory(requestOtpCodeUseCase, validateOtpCodeUseCase, getOtpExpirationStatusUseCase, otpExpirationStatusFlowUseCase, otpCodeExtractor, smsConsentStarter, analyticsUseCase);
  }

  /**
   * Builds the view model directly from already-resolved use cases, with no provider involved. The
   * argument order must match OtpViewModel's constructor. All seven parameter types differ, so a
   * reordering fails to compile rather than wiring the wrong dependency.
   */
  public static OtpViewModel newInstance(RequestOtpCodeUseCase requestOtpCodeUseCase,
      ValidateOtpCodeUseCase validateOtpCodeUseCase,
      GetOtpExpirationStatusUseCase getOtpExpirationStatusUseCase,
      OtpExpirationStatusFlowUseCase otpExpirationStatusFlowUseCase, OtpCodeExtractor otpCodeExtractor,
      SmsConsentStarter smsConsentStarter, TrackAnalyticsUseCaseImpl analyticsUseCase) {
    return new OtpViewModel(requestOtpCodeUseCase, validateOtpCodeUseCase, getOtpExpirationStatusUseCase, otpExpirationStatusFlowUseCase, otpCodeExtractor, smsConsentStarter, analyticsUseCase);
  }
}
