/*
 * Builds CustomerTopUpViewModel instances for the customer top-up screen. The constructor or the
 * static create method stores six javax.inject.Provider fields once. createPresenter calls get()
 * on each and passes the results, after the caller's SavedStateHandle, to newPresenter, which
 * invokes the view model constructor. Nothing is resolved until createPresenter runs, and
 * CustomerTopUpViewModelFactory is the class that calls it.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.BalanceChecker;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.RawAmountProcessor;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.TopUpLimitChecker;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateCustomerTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase;

public final class CustomerTopUpPresenterFactory {
    /**
     * Each provider field pairs with a view model argument by its declared type, not its name.
     * createPresenter passes them in this order: GetUserBalanceUseCase, RawAmountProcessor,
     * TopUpLimitChecker, BalanceChecker, CreateCustomerTransactionUseCase,
     * TrackAnalyticsUseCaseImpl.
     */
    public final javax.inject.Provider<GetUserBalanceUseCase> getUserUseCase;

    public final javax.inject.Provider<RawAmountProcessor> getCurrencyUseCase;

    public final javax.inject.Provider<TopUpLimitChecker> currencyConverterUseCase;

    public final javax.inject.Provider<BalanceChecker> currencyFormatUseCase;

    public final javax.inject.Provider<CreateCustomerTransactionUseCase> topUpUseCase;

    public final javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsTracker;

    /**
     * Keeps the providers without resolving them, so building the factory does no work beyond six
     * field assignments.
     */
    public CustomerTopUpPresenterFactory(javax.inject.Provider<GetUserBalanceUseCase> getUserUseCase,
            javax.inject.Provider<RawAmountProcessor> getCurrencyUseCase,
            javax.inject.Provider<TopUpLimitChecker> currencyConverterUseCase,
            javax.inject.Provider<BalanceChecker> currencyFormatUseCase,
            javax.inject.Provider<CreateCustomerTransactionUseCase> topUpUseCase,
            javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsTracker) {
        this.getUserUseCase = getUserUseCase;
        this.getCurrencyUseCase = getCurrencyUseCase;
        this.currencyConverterUseCase = currencyConverterUseCase;
        this.currencyFormatUseCase = currencyFormatUseCase;
        this.topUpUseCase = topUpUseCase;
        this.analyticsTracker = analyticsTracker;
    }

    public static CustomerTopUpPresenterFactory create(
            javax.inject.Provider<GetUserBalanceUseCase> getUserUseCase,
            javax.inject.Provider<RawAmountProcessor> getCurrencyUseCase,
            javax.inject.Provider<TopUpLimitChecker> currencyConverterUseCase,
            javax.inject.Provider<BalanceChecker> currencyFormatUseCase,
            javax.inject.Provider<CreateCustomerTransactionUseCase> topUpUseCase,
            javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsTracker) {
        return new CustomerTopUpPresenterFactory(getUserUseCase, getCurrencyUseCase, currencyConverterUseCase, currencyFormatUseCase, topUpUseCase, analyticsTracker);
    }

    /**
     * Static builder from resolved dependencies. The SavedStateHandle comes first and the rest
     * follow the view model constructor's order, so a caller outside this class must keep that
     * order.
     */
    public static CustomerTopUpViewModel newPresenter(SavedStateHandle savedStateHandle,
            GetUserBalanceUseCase getUserUseCase, RawAmountProcessor getCurrencyUseCase,
            TopUpLimitChecker currencyConverterUseCase, BalanceChecker currencyFormatUseCase,
            CreateCustomerTransactionUseCase topUpUseCase, TrackAnalyticsUseCaseImpl trackAnalyticsUseCase) {
        return new CustomerTopUpViewModel(savedStateHandle, getUserUseCase, getCurrencyUseCase, currencyConverterUseCase, currencyFormatUseCase, topUpUseCase, trackAnalyticsUseCase);
    }

    /**
     * Calls every provider's get() on each invocation. Two view models built from one factory
     * therefore each receive whatever the providers return per call, shared or fresh depending on
     * each binding.
     */
    public CustomerTopUpViewModel createPresenter(SavedStateHandle savedStateHandle) {
        return newPresenter(savedStateHandle, getUserUseCase.get(), getCurrencyUseCase.get(), currencyConverterUseCase.get(), currencyFormatUseCase.get(), topUpUseCase.get(), analyticsTracker.get());
    }
}
