/*
 * Supplies ValidatePinViewModel instances to Dagger from a PIN validation use case and an
 * analytics use case. Providers are stored untouched and resolved only inside get, which passes
 * both values in constructor order through newInstance.
 */
package com.lantevex.yassirfinancialservices.screen.validatepin.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateUserPinUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatePinPresenterFactory implements Factory<ValidatePinViewModel> {
    public final Provider<ValidateUserPinUseCase> validatePinUseCase;
    public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

    public ValidatePinPresenterFactory(
            Provider<ValidateUserPinUseCase> validatePinUseCase,
            Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase
    ) {
        this.validatePinUseCase = validatePinUseCase;
        this.analyticsUseCase = analyticsUseCase;
    }

    public static ValidatePinPresenterFactory create(
            Provider<ValidateUserPinUseCase> validatePinUseCase,
            Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase
    ) {
        return new ValidatePinPresenterFactory(validatePinUseCase, analyticsUseCase);
    }

    /**
     * Direct entry point for building the view model from ready use cases; get is a thin wrapper
     * over it.
     */
    public static ValidatePinViewModel newInstance(
            ValidateUserPinUseCase validatePinUseCase,
            TrackAnalyticsUseCaseImpl analyticsUseCase
    ) {
        return new ValidatePinViewModel(validatePinUseCase, analyticsUseCase);
    }

    @Override
    public ValidatePinViewModel get() {
        // Each call resolves both providers again and yields a separate view model.
        return newInstance(validatePinUseCase.get(), analyticsUseCase.get());
    }
}
