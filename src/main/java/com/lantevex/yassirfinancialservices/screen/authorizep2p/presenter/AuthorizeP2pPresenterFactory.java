/*
 * Creates AuthorizeP2PViewModel objects from a SavedStateHandle given at call time plus two
 * providers, one for the P2P transaction authorization use case and one for analytics.
 * createPresenter() is the runtime path. The static create() and newInstance() let callers wire
 * the factory or the view model by hand.
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.AuthorizeP2PTransactionUseCase;

import javax.inject.Provider;

public final class AuthorizeP2pPresenterFactory {
  public final Provider<AuthorizeP2PTransactionUseCase> p2pAuthorizationUseCaseProvider;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider;

  public AuthorizeP2pPresenterFactory(Provider<AuthorizeP2PTransactionUseCase> p2pAuthorizationUseCaseProvider,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    this.p2pAuthorizationUseCaseProvider = p2pAuthorizationUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  public static AuthorizeP2pPresenterFactory create(
      Provider<AuthorizeP2PTransactionUseCase> p2pAuthorizationUseCaseProvider,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    return new AuthorizeP2pPresenterFactory(p2pAuthorizationUseCaseProvider, analyticsUseCaseProvider);
  }

  public static AuthorizeP2PViewModel newInstance(SavedStateHandle savedState,
      AuthorizeP2PTransactionUseCase p2pAuthorizationUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase) {
    // Argument order follows the view model constructor: the handle first, then the authorization
    // and analytics use cases.
    return new AuthorizeP2PViewModel(savedState, p2pAuthorizationUseCase, analyticsUseCase);
  }

  public AuthorizeP2PViewModel createPresenter(SavedStateHandle savedState) {
    // Both providers are resolved on every call, so each view model gets whatever instances their
    // bindings yield at that moment.
    return newInstance(savedState, p2pAuthorizationUseCaseProvider.get(), analyticsUseCaseProvider.get());
  }
}
