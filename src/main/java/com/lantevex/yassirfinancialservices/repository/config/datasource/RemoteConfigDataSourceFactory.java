/*
 * Supplies the MarketConfigCache, built with no arguments, that MarketConfigRepositoryFactory
 * takes second. create hands out the one factory kept in InstanceHolder, created when that holder
 * class is first used. get returns a new cache on every call.
 */
package com.lantevex.yassirfinancialservices.repository.config.datasource;

import dagger.internal.Factory;

public final class RemoteConfigDataSourceFactory implements Factory<MarketConfigCache> {
  @Override
  public MarketConfigCache get() {
    return newInstance();
  }

  public static RemoteConfigDataSourceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MarketConfigCache newInstance() {
    return new MarketConfigCache();
  }

  public static final class InstanceHolder {
    public static final RemoteConfigDataSourceFactory INSTANCE = new RemoteConfigDataSourceFactory();

    public static RemoteConfigDataSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}
