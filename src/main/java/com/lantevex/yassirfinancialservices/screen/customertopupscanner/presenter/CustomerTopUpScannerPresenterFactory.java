/*
 * Builds CustomerTopUpCodeViewModel instances for the top-up scanner screen as a Dagger Factory
 * rather than through an assisted factory. The view model takes no SavedStateHandle, so get()
 * needs no arguments. It resolves five providers, stored by the constructor or the static create
 * method, and passes them to newPresenter, which calls the view model constructor.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.config.usecase.DefaultConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.link.usecase.TopUpLinkParser;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.AssignTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetCustomerInfoUseCase;

import dagger.internal.Factory;

public final class CustomerTopUpScannerPresenterFactory implements Factory<CustomerTopUpCodeViewModel> {
    /**
     * Fields pair with the view model's constructor arguments by type, in this order:
     * DefaultConfigUseCase, TopUpLinkParser, GetCustomerInfoUseCase, AssignTransactionUseCase,
     * TrackAnalyticsUseCaseImpl.
     */
    public final javax.inject.Provider<DefaultConfigUseCase> getConfigUseCase;

    public final javax.inject.Provider<TopUpLinkParser> linkUseCase;

    public final javax.inject.Provider<GetCustomerInfoUseCase> scanTopUpUseCase;

    public final javax.inject.Provider<AssignTransactionUseCase> topUpUseCase;

    public final javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsTracker;

    /**
     * Only stores the providers, and none is resolved until get is called.
     */
    public CustomerTopUpScannerPresenterFactory(javax.inject.Provider<DefaultConfigUseCase> getConfigUseCase,
            javax.inject.Provider<TopUpLinkParser> linkUseCase,
            javax.inject.Provider<GetCustomerInfoUseCase> scanTopUpUseCase,
            javax.inject.Provider<AssignTransactionUseCase> topUpUseCase,
            javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsTracker) {
        this.getConfigUseCase = getConfigUseCase;
        this.linkUseCase = linkUseCase;
        this.scanTopUpUseCase = scanTopUpUseCase;
        this.topUpUseCase = topUpUseCase;
        this.analyticsTracker = analyticsTracker;
    }

    public static CustomerTopUpScannerPresenterFactory create(
            javax.inject.Provider<DefaultConfigUseCase> getConfigUseCase,
            javax.inject.Provider<TopUpLinkParser> linkUseCase,
            javax.inject.Provider<GetCustomerInfoUseCase> scanTopUpUseCase,
            javax.inject.Provider<AssignTransactionUseCase> topUpUseCase,
            javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsTracker) {
        return new CustomerTopUpScannerPresenterFactory(getConfigUseCase, linkUseCase, scanTopUpUseCase, topUpUseCase, analyticsTracker);
    }

    /**
     * Static builder for callers that already hold resolved dependencies, so the providers are not
     * used.
     */
    public static CustomerTopUpCodeViewModel newPresenter(DefaultConfigUseCase getConfigUseCase,
            TopUpLinkParser linkUseCase, GetCustomerInfoUseCase scanTopUpUseCase,
            AssignTransactionUseCase topUpUseCase, TrackAnalyticsUseCaseImpl trackAnalyticsUseCase) {
        return new CustomerTopUpCodeViewModel(getConfigUseCase, linkUseCase, scanTopUpUseCase, topUpUseCase, trackAnalyticsUseCase);
    }

    /**
     * Builds a new view model on every call, because newPresenter always constructs one and
     * nothing is cached here. Each provider is asked again, so their bindings decide whether
     * dependencies are shared between view models.
     */
    @Override
    public CustomerTopUpCodeViewModel get() {
        return newPresenter(getConfigUseCase.get(), linkUseCase.get(), scanTopUpUseCase.get(), topUpUseCase.get(), analyticsTracker.get());
    }
}
