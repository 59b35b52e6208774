/*
 * Supplies WalletNotificationChannel instances through Dagger's Factory interface. get takes a
 * Context and a NotificationManagerCompat from their providers and passes them, in that order, to
 * the constructor, making a new channel object on each call.
 */
package com.lantevex.yassirfinancialservices.ui.notifications.channel;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletNotificationChannel_Factory implements Factory<WalletNotificationChannel> {
  public final Provider<? extends Context> contextProvider;

  public final Provider<NotificationManagerCompat> notificationManagerProvider;

  public WalletNotificationChannel_Factory(Provider<? extends Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public WalletNotificationChannel get() {
    // Both providers are read only here, never in the constructor or create. Building the factory
    // therefore obtains neither value, and each get reads both again.
    return new WalletNotificationChannel(contextProvider.get(), notificationManagerProvider.get());
  }

  public static WalletNotificationChannel_Factory create(Provider<? extends Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new WalletNotificationChannel_Factory(contextProvider, notificationManagerProvider);
  }
}
