/*
 * Supplies QrViewModel instances from four providers: user details, the top-up link builder, QR
 * generation and analytics. get resolves every provider on each call and passes the results, in
 * that order, to newInstance, which calls the view model constructor.
 */
package com.lantevex.yassirfinancialservices.screen.qr.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.link.usecase.TopUpLinkBuilder;
import com.lantevex.yassirfinancialservices.domain.qr.usecase.GenerateQrCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrPresenterFactory implements Factory<QrViewModel> {
  public final Provider<GetUserDetailsUseCase> getUserDetailsUseCase;

  /**
   * Field names differ from the type names: linkUseCase holds a TopUpLinkBuilder provider and
   * qrUseCase a GenerateQrCodeUseCase provider. Match by type when rewiring.
   */
  public final Provider<TopUpLinkBuilder> linkUseCase;

  public final Provider<GenerateQrCodeUseCase> qrUseCase;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

  public QrPresenterFactory(Provider<GetUserDetailsUseCase> getUserDetailsUseCase, Provider<TopUpLinkBuilder> linkUseCase,
      Provider<GenerateQrCodeUseCase> qrUseCase, Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    this.getUserDetailsUseCase = getUserDetailsUseCase;
    this.linkUseCase = linkUseCase;
    this.qrUseCase = qrUseCase;
    this.analyticsUseCase = analyticsUseCase;
  }

  @Override
  public QrViewModel get() {
    // Each call resolves all four providers again. Whether that yields shared or fresh use cases
    // depends on how the bindings are scoped, not on this class.
    return newInstance(getUserDetailsUseCase.get(), linkUseCase.get(), qrUseCase.get(), analyticsUseCase.get());
  }

  public static QrPresenterFactory create(Provider<GetUserDetailsUseCase> getUserDetailsUseCase,
      Provider<TopUpLinkBuilder> linkUseCase, Provider<GenerateQrCodeUseCase> qrUseCase,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase) {
    return new QrPresenterFactory(getUserDetailsUseCase, linkUseCase, qrUseCase, analyticsUseCase);
  }

  /**
   * Direct construction without providers. Argument order must follow QrViewModel's constructor.
   */
  public static QrViewModel newInstance(GetUserDetailsUseCase getUserDetailsUseCase,
      TopUpLinkBuilder linkUseCase, GenerateQrCodeUseCase qrUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase) {
    return new QrViewModel(getUserDetailsUseCase, linkUseCase, qrUseCase, analyticsUseCase);
  }
}
