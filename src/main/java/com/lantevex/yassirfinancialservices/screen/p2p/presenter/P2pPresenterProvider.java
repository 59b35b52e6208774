/*
 * Creates P2PViewModel instances that need a SavedStateHandle supplied at creation time alongside
 * nine injected use cases. The providers are stored once. createPresenter takes the handle from
 * its caller, resolves every provider, and passes all ten values to newInstance, which invokes the
 * view model constructor. Unlike the Factory classes, it has no no-argument get(), since the
 * handle must be passed in. P2pPresenterAssistedFactory is the caller that forwards it.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.config.usecase.InvitationLink;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.BalanceChecker;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.P2PLimitChecker;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.RawAmountProcessor;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.CreateP2PTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.IsPhoneOwnedByWalletOwner;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase;

import javax.inject.Provider;

public final class P2pPresenterProvider {
  /**
   * Each provider is resolved anew on every createPresenter call, not at construction. How the
   * binding is scoped decides whether presenters share an instance.
   */
  public final Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneUseCase;

  public final Provider<GetUserBalanceUseCase> getUserBalanceUseCase;

  public final Provider<CreateP2PTransactionUseCase> createP2PTransactionUseCase;

  public final Provider<RawAmountProcessor> rawAmountProcessor;

  public final Provider<P2PLimitChecker> p2pLimitChecker;

  public final Provider<BalanceChecker> balanceChecker;

  public final Provider<InvitationLink> invitationLink;

  public final Provider<IsPhoneOwnedByWalletOwner> isPhoneOwnedByWalletOwner;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

  /**
   * Stores the providers without null checks, so a null provider fails only inside
   * createPresenter. Parameter order here, in create and in newInstance must stay aligned.
   */
  public P2pPresenterProvider(Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneUseCase,
      Provider<GetUserBalanceUseCase> getUserBalanceUseCase, Provider<CreateP2PTransactionUseCase> createP2PTransactionUseCase,
      Provider<RawAmountProcessor> rawAmountProcessor, Provider<P2PLimitChecker> p2pLimitChecker,
      Provider<BalanceChecker> balanceChecker, Provider<InvitationLink> invitationLink,
      Provider<IsPhoneOwnedByWalletOwner> isPhoneOwnedByWalletOwner, Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    this.getUserDetailsByPhoneUseCase = getUserDetailsByPhoneUseCase;
    this.getUserBalanceUseCase = getUserBalanceUseCase;
    this.createP2PTransactionUseCase = createP2PTransactionUseCase;
    this.rawAmountProcessor = rawAmountProcessor;
    this.p2pLimitChecker = p2pLimitChecker;
    this.balanceChecker = balanceChecker;
    this.invitationLink = invitationLink;
    this.isPhoneOwnedByWalletOwner = isPhoneOwnedByWalletOwner;
    this.analyticsUseCase = analyticsUseCase;
  }

  /**
   * The handle is passed through untouched as the first constructor argument. For example, two
   * calls with different handles give two view models that differ in their handle and in whatever
   * the providers return.
   */
  public P2PViewModel createPresenter(SavedStateHandle savedStateHandle) {
    // Providers are resolved in declaration order. An exception from one stops resolution of the
    // rest, and no view model is created.
    return newInstance(savedStateHandle, getUserDetailsByPhoneUseCase.get(), getUserBalanceUseCase.get(), createP2PTransactionUseCase.get(), rawAmountProcessor.get(), p2pLimitChecker.get(), balanceChecker.get(), invitationLink.get(), isPhoneOwnedByWalletOwner.get(), analyticsUseCase.get());
  }

  /**
   * Returns a new holder on each call without resolving any provider.
   */
  public static P2pPresenterProvider create(Provider<GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneUseCase,
      Provider<GetUserBalanceUseCase> getUserBalanceUseCase, Provider<CreateP2PTransactionUseCase> createP2PTransactionUseCase,
      Provider<RawAmountProcessor> rawAmountProcessor, Provider<P2PLimitChecker> p2pLimitChecker,
      Provider<BalanceChecker> balanceChecker, Provider<InvitationLink> invitationLink,
      Provider<IsPhoneOwnedByWalletOwner> isPhoneOwnedByWalletOwner, Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    return new P2pPresenterProvider(getUserDetailsByPhoneUseCase, getUserBalanceUseCase, createP2PTransactionUseCase, rawAmountProcessor, p2pLimitChecker, balanceChecker, invitationLink, isPhoneOwnedByWalletOwner, analyticsUseCase);
  }

  /**
   * Direct construction from resolved values. savedStateHandle comes first because it is the view
   * model constructor's first parameter, and the remaining nine follow in field order.
   */
  public static P2PViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserDetailsByPhoneUseCase getUserDetailsByPhoneUseCase, GetUserBalanceUseCase getUserBalanceUseCase,
      CreateP2PTransactionUseCase createP2PTransactionUseCase, RawAmountProcessor rawAmountProcessor,
      P2PLimitChecker p2pLimitChecker, BalanceChecker balanceChecker,
      InvitationLink invitationLink, IsPhoneOwnedByWalletOwner isPhoneOwnedByWalletOwner,
      TrackAnalyticsUseCaseImpl analyticsUseCase) {
    return new P2PViewModel(savedStateHandle, getUserDetailsByPhoneUseCase, getUserBalanceUseCase, createP2PTransactionUseCase, rawAmountProcessor, p2pLimitChecker, balanceChecker, invitationLink, isPhoneOwnedByWalletOwner, analyticsUseCase);
  }
}
