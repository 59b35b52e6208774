/*
 * Maps the sheet configuration to a String by passing it to l0.a.e on each get() call.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationKeyFactory implements Factory<String> {
  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public ConfigurationKeyFactory(Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public String get() {
    return provideInstance(configurationProvider.get());
  }

  public static ConfigurationKeyFactory create(Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    return new ConfigurationKeyFactory(configurationProvider);
  }

  /**
   * Unlike PublishableConfigurationFactory, which reads the same configuration, this returns
   * l0.a.e's value directly without Preconditions.e, so whatever it returns, null included,
   * reaches the caller.
   */
  public static String provideInstance(FinancialConnectionsSheet.Configuration configuration) {
    return l0.a.e(configuration);
  }
}
