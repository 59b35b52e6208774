/*
 * Supplies P2PTransactionConfirmationViewModel instances to the dependency graph from two
 * providers: one for looking up user details by phone and one for analytics. get resolves both
 * providers on every call and passes them to newInstance, which calls the constructor directly.
 */
package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2pTransactionConfirmationPresenterFactory implements Factory<P2PTransactionConfirmationViewModel> {
  public final Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneUseCase;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

  /**
   * No null checks are made, so a null provider shows up only as a failure in get().
   */
  public P2pTransactionConfirmationPresenterFactory(
      Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneUseCase, Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    this.getUserDetailsByPhoneUseCase = getUserDetailsByPhoneUseCase;
    this.analyticsUseCase = analyticsUseCase;
  }

  @Override
  public P2PTransactionConfirmationViewModel get() {
    // The phone-lookup provider is resolved before the analytics one. If it throws, analytics is
    // never requested.
    return newInstance(getUserDetailsByPhoneUseCase.get(), analyticsUseCase.get());
  }

  public static P2pTransactionConfirmationPresenterFactory create(
      Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneUseCase, Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    return new P2pTransactionConfirmationPresenterFactory(getUserDetailsByPhoneUseCase, analyticsUseCase);
  }

  /**
   * Argument order mirrors the view model constructor, and no provider is involved.
   */
  public static P2PTransactionConfirmationViewModel newInstance(
      GetUserDetailsByPhoneUseCase getUserDetailsByPhoneUseCase, TrackAnalyticsUseCaseImpl analyticsUseCase) {
    return new P2PTransactionConfirmationViewModel(getUserDetailsByPhoneUseCase, analyticsUseCase);
  }
}
