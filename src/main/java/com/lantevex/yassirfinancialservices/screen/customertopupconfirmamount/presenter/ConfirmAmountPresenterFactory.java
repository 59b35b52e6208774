/*
 * Builds CustomerTopUpConfirmAmountViewModel instances for the top-up amount confirmation screen
 * from three injected providers and a SavedStateHandle given per call. createPresenter resolves
 * the providers and passes everything to newPresenter, which calls the view model constructor.
 * ConfirmAmountViewModelFactory is the caller that supplies the handle.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase;

public final class ConfirmAmountPresenterFactory {
    /**
     * Provider fields pair with the view model's arguments by type: CancelTransactionUseCase
     * first, IsTransactionCancelledFlowUseCase second, TrackAnalyticsUseCaseImpl last.
     */
    public final javax.inject.Provider<CancelTransactionUseCase> getTopUpUseCase;

    public final javax.inject.Provider<IsTransactionCancelledFlowUseCase> confirmTopUpUseCase;

    public final javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsTracker;

    public ConfirmAmountPresenterFactory(javax.inject.Provider<CancelTransactionUseCase> getTopUpUseCase,
            javax.inject.Provider<IsTransactionCancelledFlowUseCase> confirmTopUpUseCase,
            javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsTracker) {
        this.getTopUpUseCase = getTopUpUseCase;
        this.confirmTopUpUseCase = confirmTopUpUseCase;
        this.analyticsTracker = analyticsTracker;
    }

    public static ConfirmAmountPresenterFactory create(
            javax.inject.Provider<CancelTransactionUseCase> getTopUpUseCase,
            javax.inject.Provider<IsTransactionCancelledFlowUseCase> confirmTopUpUseCase,
            javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsTracker) {
        return new ConfirmAmountPresenterFactory(getTopUpUseCase, confirmTopUpUseCase, analyticsTracker);
    }

    /**
     * Unlike the other presenter factories here, the SavedStateHandle is the third argument, after
     * the two transaction use cases and before the analytics tracker, following this view model's
     * constructor.
     */
    public static CustomerTopUpConfirmAmountViewModel newPresenter(
            CancelTransactionUseCase getTopUpUseCase,
            IsTransactionCancelledFlowUseCase confirmTopUpUseCase,
            SavedStateHandle savedStateHandle, TrackAnalyticsUseCaseImpl trackAnalyticsUseCase) {
        return new CustomerTopUpConfirmAmountViewModel(getTopUpUseCase, confirmTopUpUseCase, savedStateHandle, trackAnalyticsUseCase);
    }

    /**
     * Each call resolves all three providers again before building the view model.
     */
    public CustomerTopUpConfirmAmountViewModel createPresenter(SavedStateHandle savedStateHandle) {
        return newPresenter(getTopUpUseCase.get(), confirmTopUpUseCase.get(), savedStateHandle, analyticsTracker.get());
    }
}
