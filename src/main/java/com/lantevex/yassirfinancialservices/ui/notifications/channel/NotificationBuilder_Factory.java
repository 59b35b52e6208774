/*
 * Supplies NotificationBuilder instances through Dagger's Factory interface. get asks the stored
 * provider for a Context at call time and returns a new builder each time, with no caching.
 */
package com.lantevex.yassirfinancialservices.ui.notifications.channel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBuilder_Factory implements Factory<NotificationBuilder> {
  public final Provider<? extends Context> contextProvider;

  public NotificationBuilder_Factory(Provider<? extends Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationBuilder get() {
    return new NotificationBuilder(contextProvider.get());
  }

  public static NotificationBuilder_Factory create(Provider<? extends Context> contextProvider) {
    return new NotificationBuilder_Factory(contextProvider);
  }
}
