/*
 * Provides Android's ConnectivityManager for a Context. get() reads the context provider, and
 * newInstance returns what AndroidModule.getConnectivityManager yields for it.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  public final javax.inject.Provider<Context> contextProvider;

  public ConnectivityManagerFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectivityManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager newInstance(Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException. A
    // missing manager therefore fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.getConnectivityManager(context));
  }
}
