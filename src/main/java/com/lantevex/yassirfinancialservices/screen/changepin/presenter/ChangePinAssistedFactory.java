/*
 * Adapts ChangePinPresenterFactory to AssistedViewModelFactory, so a ChangePinViewModel can be
 * built from a SavedStateHandle supplied when the view model is requested.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ChangePinAssistedFactory implements AssistedViewModelFactory {
  public final ChangePinPresenterFactory factory;

  public ChangePinAssistedFactory(ChangePinPresenterFactory factory) {
    this.factory = factory;
  }

  public static Provider<Object> createProvider(ChangePinPresenterFactory factory) {
    // InstanceFactory keeps this one adapter and returns it from every get() call.
    return InstanceFactory.create(new ChangePinAssistedFactory(factory));
  }

  @Override
  public ChangePinViewModel create(SavedStateHandle savedState) {
    return factory.createPresenter(savedState);
  }
}
