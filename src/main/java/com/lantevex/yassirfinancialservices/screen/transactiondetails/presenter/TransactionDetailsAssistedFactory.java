/*
 * Adapts TransactionDetailsPresenterFactory to the AssistedViewModelFactory interface. create
 * forwards the caller's SavedStateHandle to createPresenter. createProvider wraps a single adapter
 * in a Dagger InstanceFactory, so every get on that provider returns the same adapter while each
 * create builds a new view model.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class TransactionDetailsAssistedFactory implements AssistedViewModelFactory {
    public final TransactionDetailsPresenterFactory factory;

    public TransactionDetailsAssistedFactory(TransactionDetailsPresenterFactory factory) {
        this.factory = factory;
    }

    public static Provider<Object> createProvider(
            TransactionDetailsPresenterFactory factory
    ) {
        return InstanceFactory.create(new TransactionDetailsAssistedFactory(factory));
    }

    @Override
    public TransactionDetailsViewModel create(SavedStateHandle savedStateHandle) {
        return factory.createPresenter(savedStateHandle);
    }
}
