/*
 * Builds WalletLockedViewModel instances that combine a caller-supplied SavedStateHandle with four
 * injected dependencies: an onboarding-details use case, a CountdownFlow, a support refresh use
 * case and analytics. Creation goes through createPresenter, which resolves every provider at call
 * time and hands the values, with the handle, to newInstance. There is no no-argument get, so the
 * handle must come from the caller.
 */
package com.lantevex.yassirfinancialservices.screen.walletlocked.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.common.utils.timer.CountdownFlow;
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.support.usecase.SupportDataRefreshUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase;

import javax.inject.Provider;

public final class WalletLockedPresenterFactory {
    public final Provider<GetUserOnboardingDetailsUseCase> walletLockUseCase;
    /**
     * Resolved once per createPresenter call, so whether two view models share a CountdownFlow
     * depends on the provider's binding, not on this class.
     */
    public final Provider<CountdownFlow> timer;
    public final Provider<SupportDataRefreshUseCase> supportUseCase;
    public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

    public WalletLockedPresenterFactory(
            Provider<GetUserOnboardingDetailsUseCase> walletLockUseCase,
            Provider<CountdownFlow> timer,
            Provider<SupportDataRefreshUseCase> supportUseCase,
            Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase
    ) {
        this.walletLockUseCase = walletLockUseCase;
        this.timer = timer;
        this.supportUseCase = supportUseCase;
        this.analyticsUseCase = analyticsUseCase;
    }

    public static WalletLockedPresenterFactory create(
            Provider<GetUserOnboardingDetailsUseCase> walletLockUseCase,
            Provider<CountdownFlow> timer,
            Provider<SupportDataRefreshUseCase> supportUseCase,
            Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase
    ) {
        return new WalletLockedPresenterFactory(walletLockUseCase, timer, supportUseCase, analyticsUseCase);
    }

    /**
     * Parameter order mirrors the view model constructor: handle, onboarding details, timer,
     * support refresh, analytics.
     */
    public static WalletLockedViewModel newInstance(
            SavedStateHandle savedStateHandle,
            GetUserOnboardingDetailsUseCase walletLockUseCase,
            CountdownFlow timer,
            SupportDataRefreshUseCase supportUseCase,
            TrackAnalyticsUseCaseImpl analyticsUseCase
    ) {
        return new WalletLockedViewModel(savedStateHandle, walletLockUseCase, timer, supportUseCase, analyticsUseCase);
    }

    public WalletLockedViewModel createPresenter(SavedStateHandle savedStateHandle) {
        // The handle is forwarded unchanged, and the providers are queried in field order.
        return newInstance(
                savedStateHandle,
                walletLockUseCase.get(),
                timer.get(),
                supportUseCase.get(),
                analyticsUseCase.get()
        );
    }
}
