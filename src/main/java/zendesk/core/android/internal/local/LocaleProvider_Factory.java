/*
 * Dagger factory that creates a LocaleProvider from the Context supplied by its single provider.
 */
package zendesk.core.android.internal.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleProvider_Factory implements Factory<LocaleProvider> {
  private final Provider<Context> contextProvider;

  public LocaleProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LocaleProvider_Factory create(Provider<Context> contextProvider) {
    return new LocaleProvider_Factory(contextProvider);
  }

  public static LocaleProvider newInstance(Context context) {
    return new LocaleProvider(context);
  }

  @Override
  public LocaleProvider get() {
    // Each call resolves the Context and constructs a new LocaleProvider.
    return newInstance(contextProvider.get());
  }
}
