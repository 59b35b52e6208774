/*
 * Adapts WalletLockedPresenterFactory to AssistedViewModelFactory. create passes its
 * SavedStateHandle straight to createPresenter. createProvider exposes one adapter through a
 * Dagger InstanceFactory, so every lookup shares that adapter while each create call still builds
 * a fresh view model.
 */
package com.lantevex.yassirfinancialservices.screen.walletlocked.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class WalletLockedAssistedFactory implements AssistedViewModelFactory {
    public final WalletLockedPresenterFactory factory;

    public WalletLockedAssistedFactory(WalletLockedPresenterFactory factory) {
        this.factory = factory;
    }

    public static Provider<Object> createProvider(WalletLockedPresenterFactory factory) {
        return InstanceFactory.create(new WalletLockedAssistedFactory(factory));
    }

    @Override
    public WalletLockedViewModel create(SavedStateHandle savedStateHandle) {
        return factory.createPresenter(savedStateHandle);
    }
}
