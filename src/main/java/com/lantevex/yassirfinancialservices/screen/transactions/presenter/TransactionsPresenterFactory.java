/*
 * Supplies TransactionsViewModel instances to Dagger. get resolves the pager and analytics
 * providers at call time and passes both values to newInstance, which calls the view model
 * constructor; create and the constructor only store the providers.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsPagerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsPresenterFactory implements Factory<TransactionsViewModel> {
    public final Provider<GetTransactionsPagerUseCase> transactionUseCase;
    public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

    public TransactionsPresenterFactory(
            Provider<GetTransactionsPagerUseCase> transactionUseCase,
            Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase
    ) {
        this.transactionUseCase = transactionUseCase;
        this.analyticsUseCase = analyticsUseCase;
    }

    public static TransactionsPresenterFactory create(
            Provider<GetTransactionsPagerUseCase> transactionUseCase,
            Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase
    ) {
        return new TransactionsPresenterFactory(transactionUseCase, analyticsUseCase);
    }

    /**
     * Usable without Dagger by passing ready use cases directly; argument order matches the view
     * model constructor.
     */
    public static TransactionsViewModel newInstance(
            GetTransactionsPagerUseCase transactionUseCase,
            TrackAnalyticsUseCaseImpl analyticsUseCase
    ) {
        return new TransactionsViewModel(transactionUseCase, analyticsUseCase);
    }

    @Override
    public TransactionsViewModel get() {
        // Each call produces a new view model; the use cases it receives are whatever the
        // providers return at that moment.
        return newInstance(transactionUseCase.get(), analyticsUseCase.get());
    }
}
