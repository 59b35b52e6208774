/*
 * Builds ExpressOrders from a Context, a MelrivoChat and a ZendeskModule through
 * FeatureModule.INSTANCE. get resolves all three providers on every call and passes them to the
 * static provideOrders, which throws NullPointerException if the result is null.
 */
package com.melrivo.express.di;

import android.content.Context;

import com.melrivo.android.chat.MelrivoChat;
import com.melrivo.express_orders.ExpressOrders;
import com.melrivo.zendesk.ZendeskModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrdersFactory implements Factory<ExpressOrders> {
  public final Provider<Context> contextProvider;

  public final Provider<MelrivoChat> chatProvider;

  public final Provider<ZendeskModule> zendeskProvider;

  public OrdersFactory(Provider<Context> contextProvider, Provider<MelrivoChat> chatProvider,
      Provider<ZendeskModule> zendeskProvider) {
    this.contextProvider = contextProvider;
    this.chatProvider = chatProvider;
    this.zendeskProvider = zendeskProvider;
  }

  @Override
  public ExpressOrders get() {
    // The providers are called in argument order: Context, then chat, then Zendesk. Any of them
    // building a fresh object means a fresh one on every get.
    return provideOrders(contextProvider.get(), chatProvider.get(), zendeskProvider.get());
  }

  public static ExpressOrders provideOrders(Context context, MelrivoChat chat,
      ZendeskModule zendesk) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideExpressOrders(context, chat, zendesk));
  }
}
