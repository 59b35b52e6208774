/*
 * Builds MelrivoExpressRating from a Context through FeatureModule.INSTANCE. get resolves the
 * Context and forwards it to the static provideRating.
 */
package com.melrivo.express.di;

import android.content.Context;

import com.melrivo.express_rating.MelrivoExpressRating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RatingFactory implements Factory<MelrivoExpressRating> {
  public final Provider<Context> contextProvider;

  public RatingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MelrivoExpressRating get() {
    // Each call fetches a Context and asks the features module anew; nothing is cached here.
    return provideRating(contextProvider.get());
  }

  public static MelrivoExpressRating provideRating(Context context) {
    // A null MelrivoExpressRating throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideMelrivoExpressRating(context));
  }
}
