/*
 * Wraps a TopUpPresenterFactory as an AssistedViewModelFactory, so the caller supplies a
 * SavedStateHandle at creation time and create passes it straight to the wrapped factory's get.
 */
package com.lantevex.yassirfinancialservices.screen.topup.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class TopUpAssistedFactory implements AssistedViewModelFactory {
  public final TopUpPresenterFactory factory;

  public TopUpAssistedFactory(TopUpPresenterFactory factory) {
    this.factory = factory;
  }

  public static Provider<Object> createProvider(TopUpPresenterFactory factory) {
    // This one adapter is returned on every get, typed as Object, so callers must cast it before
    // calling create.
    return InstanceFactory.create(new TopUpAssistedFactory(factory));
  }

  @Override
  public TopUpViewModel create(SavedStateHandle savedStateHandle) {
    return factory.get(savedStateHandle);
  }
}
