/*
 * Supplies the String returned by AndroidModule.getAppVersionName. get() takes a Context from the
 * provider, and newInstance passes it to the module.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStringFactory implements Factory<String> {
  public final javax.inject.Provider<Context> contextProvider;

  public AppStringFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return newInstance(contextProvider.get());
  }

  public static AppStringFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppStringFactory(contextProvider);
  }

  public static String newInstance(Context context) {
    // checkNotNullFromProvides turns a null result into a NullPointerException, so injection sites
    // never receive null.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.getAppVersionName(context));
  }
}
