package com.melrivo.express.di;

import com.melrivo.express_offers.MelrivoExpressOffers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OffersFactory implements Factory<MelrivoExpressOffers> {
  @Override
  public MelrivoExpressOffers get() {
    return provideOffers();
  }

  public static MelrivoExpressOffers provideOffers() {
    // There are no inputs and no caching. A null MelrivoExpressOffers throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideMelrivoExpressOffers());
  }
}
