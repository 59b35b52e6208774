/*
 * Builds an ExpressAccount from a Context and a ZendeskModule through FeatureModule.INSTANCE. get
 * pulls both inputs from their providers on every call and passes them to the static
 * provideAccount. That method rejects a null result with NullPointerException.
 */
package com.melrivo.express.di;

import android.content.Context;

import com.melrivo.express_account.ExpressAccount;
import com.melrivo.zendesk.ZendeskModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountFactory implements Factory<ExpressAccount> {
  public final Provider<Context> contextProvider;

  public final Provider<ZendeskModule> zendeskProvider;

  public AccountFactory(Provider<Context> contextProvider,
      Provider<ZendeskModule> zendeskProvider) {
    this.contextProvider = contextProvider;
    this.zendeskProvider = zendeskProvider;
  }

  @Override
  public ExpressAccount get() {
    // The Context is resolved before the ZendeskModule, since Java evaluates arguments left to
    // right; nothing is cached between calls.
    return provideAccount(contextProvider.get(), zendeskProvider.get());
  }

  public static ExpressAccount provideAccount(Context context, ZendeskModule zendesk) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideExpressAccount(context, zendesk));
  }
}
