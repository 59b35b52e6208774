/*
 * Adapts CreatePinCodePresenterFactory to AssistedViewModelFactory, and create passes each
 * SavedStateHandle unchanged to createPresenter.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CreatePinCodeViewModelFactory implements com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory {
  public final CreatePinCodePresenterFactory presenterFactory;

  public CreatePinCodeViewModelFactory(CreatePinCodePresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  /**
   * Wraps one adapter in InstanceFactory, so each get on the returned provider yields that same
   * adapter.
   */
  public static Provider<Object> createFactory(CreatePinCodePresenterFactory presenterFactory) {
    return InstanceFactory.create(new CreatePinCodeViewModelFactory(presenterFactory));
  }

  @Override
  public CreatePinViewModel create(SavedStateHandle savedStateHandle) {
    return presenterFactory.createPresenter(savedStateHandle);
  }
}
