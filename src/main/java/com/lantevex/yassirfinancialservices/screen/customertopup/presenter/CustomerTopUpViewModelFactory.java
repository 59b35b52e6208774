/*
 * Exposes CustomerTopUpPresenterFactory through AssistedViewModelFactory, and create forwards each
 * SavedStateHandle to createPresenter.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CustomerTopUpViewModelFactory implements com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory {
  public final CustomerTopUpPresenterFactory presenterFactory;

  public CustomerTopUpViewModelFactory(CustomerTopUpPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  /**
   * Wraps a single adapter in InstanceFactory, so the returned Provider<Object> hands back that
   * same adapter on every get. All view models built through it therefore come from one
   * CustomerTopUpPresenterFactory.
   */
  public static Provider<Object> createFactory(CustomerTopUpPresenterFactory presenterFactory) {
    return InstanceFactory.create(new CustomerTopUpViewModelFactory(presenterFactory));
  }

  @Override
  public CustomerTopUpViewModel create(SavedStateHandle savedStateHandle) {
    return presenterFactory.createPresenter(savedStateHandle);
  }
}
