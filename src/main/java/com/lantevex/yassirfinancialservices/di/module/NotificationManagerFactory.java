package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import androidx.core.app.a0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces an a0 from AndroidModule.getNotificationManager for the provided Context.
 */
public final class NotificationManagerFactory implements Factory<a0> {
  public final javax.inject.Provider<Context> contextProvider;

  public NotificationManagerFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public a0 get() {
    // The Context provider is read on each call, and nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static NotificationManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new NotificationManagerFactory(contextProvider);
  }

  public static a0 newInstance(Context context) {
    return Preconditions.e(AndroidModule.INSTANCE.getNotificationManager(context));
  }
}
