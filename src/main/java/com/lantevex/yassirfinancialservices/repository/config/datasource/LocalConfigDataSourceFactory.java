/*
 * Supplies a DecimalSymbolsProvider, built with no arguments, for RemoteConfigRepositoryFactory.
 * create always returns the one factory held by InstanceHolder, while get still makes a new
 * provider each time.
 */
package com.lantevex.yassirfinancialservices.repository.config.datasource;

import dagger.internal.Factory;

public final class LocalConfigDataSourceFactory implements Factory<DecimalSymbolsProvider> {
  @Override
  public DecimalSymbolsProvider get() {
    return newInstance();
  }

  public static LocalConfigDataSourceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DecimalSymbolsProvider newInstance() {
    return new DecimalSymbolsProvider();
  }

  public static final class InstanceHolder {
    public static final LocalConfigDataSourceFactory INSTANCE = new LocalConfigDataSourceFactory();

    public static LocalConfigDataSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}
