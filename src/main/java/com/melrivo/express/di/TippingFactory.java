/*
 * Builds the TippingModule from a Context through FeatureModule.INSTANCE. get resolves the Context
 * on every call, and the static provideTipping throws NullPointerException if the result is null.
 */
package com.melrivo.express.di;

import android.content.Context;

import com.melrivo.express_tipping.TippingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TippingFactory implements Factory<TippingModule> {
  public final Provider<Context> contextProvider;

  public TippingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TippingModule get() {
    return provideTipping(contextProvider.get());
  }

  public static TippingModule provideTipping(Context context) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideTippingModule(context));
  }
}
