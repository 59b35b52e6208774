package com.lantevex.yassirfinancialservices.screen.walletlocked.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory;

import dagger.internal.f;
import dagger.internal.j;

/**
 * Lets AssistedViewModelFactory callers pass the SavedStateHandle. Creation is left entirely to
 * WalletLockedPresenterFactory.createPresenter.
 */
public final class WalletLockedAssistedFactory implements AssistedViewModelFactory {
    public final WalletLockedPresenterFactory factory;

    public WalletLockedAssistedFactory(WalletLockedPresenterFactory factory) {
        this.factory = factory;
    }

    public static j<Object> createProvider(WalletLockedPresenterFactory factory) {
        return f.a(new WalletLockedAssistedFactory(factory));
    }

    @Override
    public WalletLockedViewModel create(SavedStateHandle savedStateHandle) {
        return factory.createPresenter(savedStateHandle);
    }
}
