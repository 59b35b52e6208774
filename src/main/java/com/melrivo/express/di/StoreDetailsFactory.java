/*
 * Builds MelrivoExpressStoreDetails from a Context through FeatureModule.INSTANCE. get resolves
 * the Context and forwards it to the static provideStoreDetails.
 */
package com.melrivo.express.di;

import android.content.Context;

import com.melrivo.express_store_details.MelrivoExpressStoreDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreDetailsFactory implements Factory<MelrivoExpressStoreDetails> {
  public final Provider<Context> contextProvider;

  public StoreDetailsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MelrivoExpressStoreDetails get() {
    // The Context provider is asked on every call, and no result is held, so each get reaches the
    // features module again.
    return provideStoreDetails(contextProvider.get());
  }

  public static MelrivoExpressStoreDetails provideStoreDetails(Context context) {
    // A null MelrivoExpressStoreDetails from the features module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideMelrivoExpressStoreDetails(context));
  }
}
