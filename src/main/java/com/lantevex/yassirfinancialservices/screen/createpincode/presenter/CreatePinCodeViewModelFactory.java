package com.lantevex.yassirfinancialservices.screen.createpincode.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.f;
import dagger.internal.j;

/**
 * Adapts the PIN presenter factory to AssistedViewModelFactory. The SavedStateHandle is the only
 * argument that varies per instance.
 */
public final class CreatePinCodeViewModelFactory implements com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory {
  public final CreatePinCodePresenterFactory presenterFactory;

  public CreatePinCodeViewModelFactory(CreatePinCodePresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static j<Object> createFactory(CreatePinCodePresenterFactory presenterFactory) {
    return f.a(new CreatePinCodeViewModelFactory(presenterFactory));
  }

  @Override
  public CreatePinViewModel create(SavedStateHandle savedStateHandle) {
    // Delegates with no caching, so every call yields a new CreatePinViewModel.
    return presenterFactory.createPresenter(savedStateHandle);
  }
}
