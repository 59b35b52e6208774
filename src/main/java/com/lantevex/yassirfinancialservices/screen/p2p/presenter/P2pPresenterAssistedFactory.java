/*
 * Adapts P2pPresenterProvider to AssistedViewModelFactory, so a P2PViewModel can be built from a
 * SavedStateHandle supplied at runtime while its other dependencies come from providers.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory;

public final class P2pPresenterAssistedFactory implements AssistedViewModelFactory {
  public final P2pPresenterProvider presenterProvider;

  public P2pPresenterAssistedFactory(P2pPresenterProvider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public P2PViewModel create(SavedStateHandle handle) {
    return presenterProvider.createPresenter(handle);
  }

  public static Provider<Object> create(P2pPresenterProvider presenterProvider) {
    // InstanceFactory wraps this single adapter, so every get() on the returned provider yields
    // the same instance.
    return dagger.internal.InstanceFactory.create(new P2pPresenterAssistedFactory(presenterProvider));
  }
}
