/*
 * Builds CreatePinViewModel instances for the create-PIN screen from nine injected providers and
 * one SavedStateHandle per call. A container builds the factory once, through the constructor or
 * the static create method, and each javax.inject.Provider is kept in a final field.
 * createPresenter then calls get() on all nine providers and passes the results, after the handle,
 * to newPresenter, which calls the view model constructor. No dependency is resolved while the
 * factory itself is built. CreatePinCodeViewModelFactory wraps this class so createPresenter can
 * be reached through the assisted view model factory interface.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.common.validation.pin.PinValidator;
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ClearUserDataUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.CreateWalletUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.HasPinUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogInUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ResetPinUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.SetUserPinUseCase;

public final class CreatePinCodePresenterFactory {
    /**
     * Each provider field pairs with a view model argument by its declared type, not by its name.
     * createPresenter passes them in this order: PinValidator, CreateWalletUseCase,
     * ResetPinUseCase, HasPinUseCase, ClearUserDataUseCase, SetUserPinUseCase, LogInUseCase,
     * TrackAnalyticsUseCaseImpl, GetFlowTypeUseCase.
     */
    public final javax.inject.Provider<PinValidator> createFactory;

    public final javax.inject.Provider<CreateWalletUseCase> setPinUseCase;

    public final javax.inject.Provider<ResetPinUseCase> checkPinUseCase;

    public final javax.inject.Provider<HasPinUseCase> getPinUseCase;

    public final javax.inject.Provider<ClearUserDataUseCase> verifyPinUseCase;

    public final javax.inject.Provider<SetUserPinUseCase> updatePinUseCase;

    public final javax.inject.Provider<LogInUseCase> logoutUseCase;

    public final javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsTracker;

    public final javax.inject.Provider<GetFlowTypeUseCase> configUseCase;

    /**
     * Only stores the providers and calls get() on none of them, so nothing is created until
     * createPresenter runs.
     */
    public CreatePinCodePresenterFactory(javax.inject.Provider<PinValidator> createFactory,
            javax.inject.Provider<CreateWalletUseCase> setPinUseCase,
            javax.inject.Provider<ResetPinUseCase> checkPinUseCase,
            javax.inject.Provider<HasPinUseCase> getPinUseCase,
            javax.inject.Provider<ClearUserDataUseCase> verifyPinUseCase,
            javax.inject.Provider<SetUserPinUseCase> updatePinUseCase,
            javax.inject.Provider<LogInUseCase> logoutUseCase,
            javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsTracker,
            javax.inject.Provider<GetFlowTypeUseCase> configUseCase) {
        this.createFactory = createFactory;
        this.setPinUseCase = setPinUseCase;
        this.checkPinUseCase = checkPinUseCase;
        this.getPinUseCase = getPinUseCase;
        this.verifyPinUseCase = verifyPinUseCase;
        this.updatePinUseCase = updatePinUseCase;
        this.logoutUseCase = logoutUseCase;
        this.analyticsTracker = analyticsTracker;
        this.configUseCase = configUseCase;
    }

    /**
     * Static entry point that does the same as the constructor and takes the providers in the same
     * order.
     */
    public static CreatePinCodePresenterFactory create(
            javax.inject.Provider<PinValidator> createFactory,
            javax.inject.Provider<CreateWalletUseCase> setPinUseCase,
            javax.inject.Provider<ResetPinUseCase> checkPinUseCase,
            javax.inject.Provider<HasPinUseCase> getPinUseCase,
            javax.inject.Provider<ClearUserDataUseCase> verifyPinUseCase,
            javax.inject.Provider<SetUserPinUseCase> updatePinUseCase,
            javax.inject.Provider<LogInUseCase> logoutUseCase,
            javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsTracker,
            javax.inject.Provider<GetFlowTypeUseCase> configUseCase) {
        return new CreatePinCodePresenterFactory(createFactory, setPinUseCase, checkPinUseCase, getPinUseCase, verifyPinUseCase, updatePinUseCase, logoutUseCase, analyticsTracker, configUseCase);
    }

    /**
     * Builds the view model from dependencies that are already resolved. The SavedStateHandle
     * comes first and the rest follow the CreatePinViewModel constructor order, so a direct caller
     * must keep that order.
     */
    public static CreatePinViewModel newPresenter(SavedStateHandle savedStateHandle,
            PinValidator validator, CreateWalletUseCase createWalletUseCase, ResetPinUseCase resetPinUseCase,
            HasPinUseCase getPin, ClearUserDataUseCase userUseCase, SetUserPinUseCase updatePinUseCase,
            LogInUseCase logoutUseCase, TrackAnalyticsUseCaseImpl analyticsTracker, GetFlowTypeUseCase configUseCase) {
        return new CreatePinViewModel(savedStateHandle, validator, createWalletUseCase, resetPinUseCase, getPin, userUseCase, updatePinUseCase, logoutUseCase, analyticsTracker, configUseCase);
    }

    /**
     * Calls get() on every provider each time it runs, so each view model receives whatever
     * instance the providers return at that moment. The handle is the only input that changes per
     * call.
     */
    public CreatePinViewModel createPresenter(SavedStateHandle savedStateHandle) {
        return newPresenter(savedStateHandle, createFactory.get(), setPinUseCase.get(), checkPinUseCase.get(), getPinUseCase.get(), verifyPinUseCase.get(), updatePinUseCase.get(), logoutUseCase.get(), analyticsTracker.get(), configUseCase.get());
    }
}
