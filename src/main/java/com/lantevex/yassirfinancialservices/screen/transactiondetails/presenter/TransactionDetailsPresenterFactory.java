/*
 * Creates TransactionDetailsViewModel instances that need a SavedStateHandle known only at
 * creation time, alongside two injected use cases. Unlike the Factory classes with a no-argument
 * get, this one exposes createPresenter. createPresenter takes the handle from its caller, pulls
 * one value from each provider and passes all three to newInstance.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionByIdUseCase;

import javax.inject.Provider;

public final class TransactionDetailsPresenterFactory {
    public final Provider<GetTransactionByIdUseCase> transactionUseCase;
    public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

    public TransactionDetailsPresenterFactory(
            Provider<GetTransactionByIdUseCase> transactionUseCase,
            Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase
    ) {
        this.transactionUseCase = transactionUseCase;
        this.analyticsUseCase = analyticsUseCase;
    }

    public static TransactionDetailsPresenterFactory create(
            Provider<GetTransactionByIdUseCase> transactionUseCase,
            Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase
    ) {
        return new TransactionDetailsPresenterFactory(transactionUseCase, analyticsUseCase);
    }

    /**
     * Parameter order follows the view model constructor: the handle first, then the transaction
     * lookup and analytics use cases.
     */
    public static TransactionDetailsViewModel newInstance(
            SavedStateHandle savedStateHandle,
            GetTransactionByIdUseCase transactionUseCase,
            TrackAnalyticsUseCaseImpl analyticsUseCase
    ) {
        return new TransactionDetailsViewModel(savedStateHandle, transactionUseCase, analyticsUseCase);
    }

    /**
     * The handle is passed through unchanged. The providers are asked on every call, so two calls
     * may receive different use-case objects depending on their binding.
     */
    public TransactionDetailsViewModel createPresenter(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, transactionUseCase.get(), analyticsUseCase.get());
    }
}
