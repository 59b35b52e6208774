/*
 * Builds MelrivoExpressPayment from a Context through FeatureModule.INSTANCE. get resolves the
 * Context from its provider and hands it to the static providePayment.
 */
package com.melrivo.express.di;

import android.content.Context;

import com.melrivo.express_payment.MelrivoExpressPayment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentFactory implements Factory<MelrivoExpressPayment> {
  public final Provider<Context> contextProvider;

  public PaymentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MelrivoExpressPayment get() {
    // No result is kept, so repeated calls reach the features module each time.
    return providePayment(contextProvider.get());
  }

  public static MelrivoExpressPayment providePayment(Context context) {
    // A null MelrivoExpressPayment from the features module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideMelrivoExpressPayment(context));
  }
}
