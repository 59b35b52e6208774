/*
 * Builds the ZendeskModule from a Context, drawing on ChatModule.INSTANCE rather than
 * FeatureModule. get resolves the Context each call, and a null result throws
 * NullPointerException.
 */
package com.melrivo.express.di;

import android.content.Context;

import com.melrivo.zendesk.ZendeskModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ZendeskFactory implements Factory<ZendeskModule> {
  public final Provider<Context> contextProvider;

  public ZendeskFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZendeskModule get() {
    return provideZendesk(contextProvider.get());
  }

  public static ZendeskModule provideZendesk(Context context) {
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideZendeskModule(context));
  }
}
