/*
 * Derives a String from the sheet configuration by passing it to l0.a.d on each get() call. The
 * result is returned through Preconditions.e.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishableConfigurationFactory implements Factory<String> {
  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public PublishableConfigurationFactory(Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public String get() {
    return provideInstance(configurationProvider.get());
  }

  public static PublishableConfigurationFactory create(Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    return new PublishableConfigurationFactory(configurationProvider);
  }

  /**
   * ConfigurationKeyFactory reads the same configuration through l0.a.e but returns its value
   * without Preconditions.e. This method does route its result through it.
   */
  public static String provideInstance(FinancialConnectionsSheet.Configuration configuration) {
    return Preconditions.e(l0.a.d(configuration));
  }
}
