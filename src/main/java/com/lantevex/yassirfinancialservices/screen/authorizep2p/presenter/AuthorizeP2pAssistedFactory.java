/*
 * Wraps AuthorizeP2pPresenterFactory as an AssistedViewModelFactory, turning a caller-supplied
 * SavedStateHandle into an AuthorizeP2PViewModel by delegating to createPresenter().
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AuthorizeP2pAssistedFactory implements AssistedViewModelFactory {
  public final AuthorizeP2pPresenterFactory factory;

  public AuthorizeP2pAssistedFactory(AuthorizeP2pPresenterFactory factory) {
    this.factory = factory;
  }

  public static Provider<Object> createProvider(AuthorizeP2pPresenterFactory factory) {
    // The adapter is created once here, and InstanceFactory returns that same instance from every
    // get().
    return InstanceFactory.create(new AuthorizeP2pAssistedFactory(factory));
  }

  @Override
  public AuthorizeP2PViewModel create(SavedStateHandle savedState) {
    return factory.createPresenter(savedState);
  }
}
