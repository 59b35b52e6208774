/*
 * Each get() pulls the current Context from its provider and runs the module lookup again. No
 * manager is kept between calls.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces an NotificationManagerCompat from AndroidModule.getNotificationManager for the provided Context.
 */
public final class NotificationManagerFactory implements Factory<NotificationManagerCompat> {
  public final javax.inject.Provider<Context> contextProvider;

  public NotificationManagerFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new NotificationManagerFactory(contextProvider);
  }

  public static NotificationManagerCompat newInstance(Context context) {
    // checkNotNullFromProvides stops a null manager with a NullPointerException, so callers can
    // use the injected value without a null check.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.getNotificationManager(context));
  }
}
