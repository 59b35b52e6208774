/*
 * Supplies TransferMoneyViewModel instances to Dagger, combining a contacts use case and an
 * analytics use case. The constructor and create only keep the providers. get resolves both at
 * call time and passes them to newInstance, which calls the view model constructor.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.transfermoney.usecase.GetContactsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferMoneyPresenterFactory implements Factory<TransferMoneyViewModel> {
    /**
     * Supplies GetContactsUseCase, passed to the view model as its first argument.
     */
    public final Provider<GetContactsUseCase> transferMoneyUseCase;
    public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

    public TransferMoneyPresenterFactory(
            Provider<GetContactsUseCase> transferMoneyUseCase,
            Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase
    ) {
        this.transferMoneyUseCase = transferMoneyUseCase;
        this.analyticsUseCase = analyticsUseCase;
    }

    public static TransferMoneyPresenterFactory create(
            Provider<GetContactsUseCase> transferMoneyUseCase,
            Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase
    ) {
        return new TransferMoneyPresenterFactory(transferMoneyUseCase, analyticsUseCase);
    }

    public static TransferMoneyViewModel newInstance(
            GetContactsUseCase transferMoneyUseCase,
            TrackAnalyticsUseCaseImpl analyticsUseCase
    ) {
        return new TransferMoneyViewModel(transferMoneyUseCase, analyticsUseCase);
    }

    @Override
    public TransferMoneyViewModel get() {
        // A new view model is built on every call; nothing is cached in this factory.
        return newInstance(transferMoneyUseCase.get(), analyticsUseCase.get());
    }
}
