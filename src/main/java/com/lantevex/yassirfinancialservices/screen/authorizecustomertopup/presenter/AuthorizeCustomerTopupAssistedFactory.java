/*
 * Adapts AuthorizeCustomerTopupPresenterFactory to the AssistedViewModelFactory interface. This
 * lets a view model be built from a SavedStateHandle supplied at creation time rather than from
 * the graph.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AuthorizeCustomerTopupAssistedFactory implements AssistedViewModelFactory {
  public final AuthorizeCustomerTopupPresenterFactory factory;

  public AuthorizeCustomerTopupAssistedFactory(AuthorizeCustomerTopupPresenterFactory factory) {
    this.factory = factory;
  }

  public static Provider<Object> createProvider(AuthorizeCustomerTopupPresenterFactory factory) {
    // InstanceFactory wraps this single adapter, so the returned provider hands back the same
    // object on every get().
    return InstanceFactory.create(new AuthorizeCustomerTopupAssistedFactory(factory));
  }

  @Override
  public AuthorizeCustomerTopUpViewModel create(SavedStateHandle savedState) {
    return factory.createPresenter(savedState);
  }
}
