/*
 * Adapts TopUpPreviewPresenterFactory to the AssistedViewModelFactory interface, so a
 * CustomerTopUpPreviewViewModel can be built from a SavedStateHandle that is only known when the
 * view model is requested.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class TopUpPreviewAssistedFactory implements AssistedViewModelFactory {
  public final TopUpPreviewPresenterFactory factory;

  public TopUpPreviewAssistedFactory(TopUpPreviewPresenterFactory factory) {
    this.factory = factory;
  }

  @Override
  public CustomerTopUpPreviewViewModel create(SavedStateHandle handle) {
    return factory.get(handle);
  }

  /**
   * Wraps one adapter in an InstanceFactory, whose get returns that same adapter instance on every
   * call.
   */
  public static Provider<Object> create(TopUpPreviewPresenterFactory factory) {
    return InstanceFactory.create(new TopUpPreviewAssistedFactory(factory));
  }
}
