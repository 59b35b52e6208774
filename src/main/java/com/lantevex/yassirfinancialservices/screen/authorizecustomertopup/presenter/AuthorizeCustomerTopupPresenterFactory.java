/*
 * Builds AuthorizeCustomerTopUpViewModel objects that need one runtime value, a SavedStateHandle,
 * alongside three graph dependencies. The factory holds providers for the top-up authorization,
 * cancelled-flow status and analytics use cases. createPresenter() resolves them at call time and
 * combines them with the caller's handle. It does not implement Factory.get(), since the handle is
 * not available from a provider.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.AuthorizeCustomerTopUpUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase;

import javax.inject.Provider;

public final class AuthorizeCustomerTopupPresenterFactory {
  public final Provider<AuthorizeCustomerTopUpUseCase> topupUseCaseProvider;

  public final Provider<IsTransactionCancelledFlowUseCase> topupStatusUseCaseProvider;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider;

  public AuthorizeCustomerTopupPresenterFactory(
      Provider<AuthorizeCustomerTopUpUseCase> topupUseCaseProvider,
      Provider<IsTransactionCancelledFlowUseCase> topupStatusUseCaseProvider,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    this.topupUseCaseProvider = topupUseCaseProvider;
    this.topupStatusUseCaseProvider = topupStatusUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  public static AuthorizeCustomerTopupPresenterFactory create(
      Provider<AuthorizeCustomerTopUpUseCase> topupUseCaseProvider,
      Provider<IsTransactionCancelledFlowUseCase> topupStatusUseCaseProvider,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    return new AuthorizeCustomerTopupPresenterFactory(topupUseCaseProvider, topupStatusUseCaseProvider, analyticsUseCaseProvider);
  }

  /**
   * The SavedStateHandle comes first and is passed through untouched. The three use cases follow
   * in the view model constructor's order.
   */
  public static AuthorizeCustomerTopUpViewModel newInstance(SavedStateHandle savedState,
      AuthorizeCustomerTopUpUseCase topupUseCase,
      IsTransactionCancelledFlowUseCase topupStatusUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase) {
    return new AuthorizeCustomerTopUpViewModel(savedState, topupUseCase, topupStatusUseCase, analyticsUseCase);
  }

  public AuthorizeCustomerTopUpViewModel createPresenter(SavedStateHandle savedState) {
    // Each call resolves the three providers anew, in argument order, with the handle already
    // fixed by the caller.
    return newInstance(savedState, topupUseCaseProvider.get(), topupStatusUseCaseProvider.get(), analyticsUseCaseProvider.get());
  }
}
