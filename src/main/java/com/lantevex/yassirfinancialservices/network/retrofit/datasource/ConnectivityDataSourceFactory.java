/*
 * Supplies a ConnectivityDataSource built around an Android ConnectivityManager. The provider is
 * stored at construction and resolved only inside get. Each get yields a new data source over
 * whatever manager the provider returns.
 */
package com.lantevex.yassirfinancialservices.network.retrofit.datasource;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

public final class ConnectivityDataSourceFactory implements Factory<ConnectivityDataSource> {
  public final javax.inject.Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityDataSourceFactory(
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static ConnectivityDataSourceFactory create(
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityDataSourceFactory(connectivityManagerProvider);
  }

  /**
   * Public and static, so a caller already holding a ConnectivityManager can build the data source
   * without a provider.
   */
  public static ConnectivityDataSource newInstance(ConnectivityManager connectivityManager) {
    return new ConnectivityDataSource(connectivityManager);
  }

  @Override
  public ConnectivityDataSource get() {
    return newInstance(connectivityManagerProvider.get());
  }
}
