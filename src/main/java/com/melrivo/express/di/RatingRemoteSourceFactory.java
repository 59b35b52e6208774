/*
 * Builds the TipConfigurationEndpoint from a TippingUseCase through FeatureModule.INSTANCE. get
 * resolves the use case from its provider and passes it to the static provideRatingRemoteSource,
 * which throws NullPointerException on a null result.
 */
package com.melrivo.express.di;

import com.melrivo.express_rating.data.source.remote.TipConfigurationEndpoint;
import com.melrivo.express_tipping.domain.interactor.TippingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RatingRemoteSourceFactory implements Factory<TipConfigurationEndpoint> {
  public final Provider<TippingUseCase> tippingInteractorProvider;

  public RatingRemoteSourceFactory(Provider<TippingUseCase> tippingInteractorProvider) {
    this.tippingInteractorProvider = tippingInteractorProvider;
  }

  @Override
  public TipConfigurationEndpoint get() {
    // The TippingUseCase is fetched on every get, so this endpoint is only as shared as that
    // provider makes the use case.
    return provideRatingRemoteSource(tippingInteractorProvider.get());
  }

  public static TipConfigurationEndpoint provideRatingRemoteSource(
      TippingUseCase tippingInteractor) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideTipConfigurationEndpoint(tippingInteractor));
  }
}
