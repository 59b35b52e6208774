package com.lantevex.yassirfinancialservices.screen.p2pintro.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.user.usecase.P2PIntroSeenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a P2PIntroViewModel from two providers. They are stored unchecked, so a null provider
 * fails only in get(), and each get() resolves both providers again.
 */
public final class P2pIntroPresenterFactory implements Factory<P2PIntroViewModel> {
  public final Provider<P2PIntroSeenUseCase> p2pIntroSeenUseCase;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

  public P2pIntroPresenterFactory(Provider<P2PIntroSeenUseCase> p2pIntroSeenUseCase,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    this.p2pIntroSeenUseCase = p2pIntroSeenUseCase;
    this.analyticsUseCase = analyticsUseCase;
  }

  @Override
  public P2PIntroViewModel get() {
    return newInstance(p2pIntroSeenUseCase.get(), analyticsUseCase.get());
  }

  public static P2pIntroPresenterFactory create(Provider<P2PIntroSeenUseCase> p2pIntroSeenUseCase,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    return new P2pIntroPresenterFactory(p2pIntroSeenUseCase, analyticsUseCase);
  }

  /**
   * The argument order must match P2PIntroViewModel's constructor. The two types differ, so a swap
   * does not compile.
   */
  public static P2PIntroViewModel newInstance(P2PIntroSeenUseCase p2pIntroSeenUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase) {
    return new P2PIntroViewModel(p2pIntroSeenUseCase, analyticsUseCase);
  }
}
