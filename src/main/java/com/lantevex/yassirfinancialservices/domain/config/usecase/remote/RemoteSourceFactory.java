/*
 * Supplies RefreshRemoteConfigUseCase objects backed by a RemoteConfigSource. get reads the stored
 * provider on each call and passes the result to newInstance, so every call builds a new use case.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote;

import com.lantevex.yassirfinancialservices.domain.config.data.RemoteConfigSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteSourceFactory implements Factory<RefreshRemoteConfigUseCase> {
  public final Provider<RemoteConfigSource> dataSourceProvider;

  public RemoteSourceFactory(Provider<RemoteConfigSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RefreshRemoteConfigUseCase get() {
    return newInstance(dataSourceProvider.get());
  }

  public static RemoteSourceFactory create(Provider<RemoteConfigSource> dataSourceProvider) {
    return new RemoteSourceFactory(dataSourceProvider);
  }

  /**
   * This can be used without providers when the remote config source is already at hand.
   */
  public static RefreshRemoteConfigUseCase newInstance(RemoteConfigSource dataSource) {
    return new RefreshRemoteConfigUseCase(dataSource);
  }
}
