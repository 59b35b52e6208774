/*
 * Turns an Android Context into a String through AndroidModule.getPackageName. get() asks the
 * context provider on each call and passes the result through newInstance.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite its name, this yields the package name from AndroidModule.getPackageName for the
 * provided Context.
 */
public final class AppConfigStringFactory implements Factory<String> {
  public final javax.inject.Provider<Context> contextProvider;

  public AppConfigStringFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return newInstance(contextProvider.get());
  }

  public static AppConfigStringFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppConfigStringFactory(contextProvider);
  }

  public static String newInstance(Context context) {
    // A null package name from the module triggers a NullPointerException instead of being
    // injected. Nothing is cached, so the module runs on each get().
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.getPackageName(context));
  }
}
