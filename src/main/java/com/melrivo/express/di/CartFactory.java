/*
 * Builds ExpressCart from a Context through FeatureModule.INSTANCE. get takes a Context from its
 * provider on every call, and the static provideCart turns a null result into NullPointerException
 * without caching.
 */
package com.melrivo.express.di;

import android.content.Context;

import com.melrivo.express_cart.ExpressCart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartFactory implements Factory<ExpressCart> {
  public final Provider<Context> contextProvider;

  public CartFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpressCart get() {
    return provideCart(contextProvider.get());
  }

  public static ExpressCart provideCart(Context context) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideExpressCart(context));
  }
}
