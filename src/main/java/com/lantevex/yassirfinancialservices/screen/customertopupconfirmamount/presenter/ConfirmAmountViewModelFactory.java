/*
 * Adapts ConfirmAmountPresenterFactory to AssistedViewModelFactory, and create hands its
 * SavedStateHandle to createPresenter unchanged.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ConfirmAmountViewModelFactory implements com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory {
  public final ConfirmAmountPresenterFactory presenterFactory;

  public ConfirmAmountViewModelFactory(ConfirmAmountPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  /**
   * Returns an InstanceFactory provider, typed as Object, whose get always yields this one
   * adapter. Every confirm-amount view model therefore comes from the same presenter factory.
   */
  public static Provider<Object> createFactory(ConfirmAmountPresenterFactory presenterFactory) {
    return InstanceFactory.create(new ConfirmAmountViewModelFactory(presenterFactory));
  }

  @Override
  public CustomerTopUpConfirmAmountViewModel create(SavedStateHandle savedStateHandle) {
    return presenterFactory.createPresenter(savedStateHandle);
  }
}
