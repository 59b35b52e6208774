/*
 * Builds CustomerTopUpPreviewViewModel instances from six use case providers plus a
 * SavedStateHandle passed in on each call. The constructor or create stores the providers. get
 * resolves each one and hands the results, together with the handle, to newInstance, which calls
 * the view model constructor. The handle is never stored in this class, so one factory can serve
 * many view models with different saved state.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.BalanceChecker;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase;

public final class TopUpPreviewPresenterFactory {
  /**
   * Field names here do not match the use case types they carry; for example,
   * topUpFeeUseCaseProvider supplies IsTransactionCancelledFlowUseCase. Go by the type parameter
   * when wiring or reading these fields.
   */
  public final javax.inject.Provider<GetTransactionDetailsUseCase> topUpUseCaseProvider;

  public final javax.inject.Provider<GetUserBalanceUseCase> userUseCaseProvider;

  public final javax.inject.Provider<BalanceChecker> currencyUseCaseProvider;

  public final javax.inject.Provider<CancelTransactionUseCase> topUpRequestUseCaseProvider;

  public final javax.inject.Provider<IsTransactionCancelledFlowUseCase> topUpFeeUseCaseProvider;

  public final javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider;

  public TopUpPreviewPresenterFactory(javax.inject.Provider<GetTransactionDetailsUseCase> topUpUseCaseProvider,
      javax.inject.Provider<GetUserBalanceUseCase> userUseCaseProvider,
      javax.inject.Provider<BalanceChecker> currencyUseCaseProvider,
      javax.inject.Provider<CancelTransactionUseCase> topUpRequestUseCaseProvider,
      javax.inject.Provider<IsTransactionCancelledFlowUseCase> topUpFeeUseCaseProvider,
      javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    this.topUpUseCaseProvider = topUpUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.currencyUseCaseProvider = currencyUseCaseProvider;
    this.topUpRequestUseCaseProvider = topUpRequestUseCaseProvider;
    this.topUpFeeUseCaseProvider = topUpFeeUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  /**
   * Calls get on every provider once per invocation, in the order of the view model constructor's
   * parameters. Whether use cases are shared between view models therefore depends on how each
   * provider is scoped. The handle passes through unchanged as the last argument, and a null
   * handle is not checked here.
   */
  public CustomerTopUpPreviewViewModel get(SavedStateHandle handle) {
    return newInstance(topUpUseCaseProvider.get(), userUseCaseProvider.get(), currencyUseCaseProvider.get(), topUpRequestUseCaseProvider.get(), topUpFeeUseCaseProvider.get(), analyticsUseCaseProvider.get(), handle);
  }

  public static TopUpPreviewPresenterFactory create(javax.inject.Provider<GetTransactionDetailsUseCase> topUpUseCaseProvider,
      javax.inject.Provider<GetUserBalanceUseCase> userUseCaseProvider,
      javax.inject.Provider<BalanceChecker> currencyUseCaseProvider,
      javax.inject.Provider<CancelTransactionUseCase> topUpRequestUseCaseProvider,
      javax.inject.Provider<IsTransactionCancelledFlowUseCase> topUpFeeUseCaseProvider,
      javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    return new TopUpPreviewPresenterFactory(topUpUseCaseProvider, userUseCaseProvider, currencyUseCaseProvider, topUpRequestUseCaseProvider, topUpFeeUseCaseProvider, analyticsUseCaseProvider);
  }

  /**
   * Used by get, and callable directly when the use cases are already in hand. It passes its
   * arguments to the view model constructor in the same order it receives them.
   */
  public static CustomerTopUpPreviewViewModel newInstance(
      GetTransactionDetailsUseCase topUpUseCase, GetUserBalanceUseCase userUseCase,
      BalanceChecker currencyUseCase, CancelTransactionUseCase topUpRequestUseCase,
      IsTransactionCancelledFlowUseCase topUpFeeUseCase, TrackAnalyticsUseCaseImpl analyticsUseCase,
      SavedStateHandle handle) {
    return new CustomerTopUpPreviewViewModel(topUpUseCase, userUseCase, currencyUseCase, topUpRequestUseCase, topUpFeeUseCase, analyticsUseCase, handle);
  }
}
