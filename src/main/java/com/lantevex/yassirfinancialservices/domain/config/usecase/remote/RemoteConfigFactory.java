/*
 * Supplies GetAppStatusFlowUseCase objects, combining a RemoteConfigSource with a
 * HostConfigSelector and a HostVersion. create stores three providers. get reads them in
 * constructor order and passes the values to newInstance, producing a new use case per call.
 * RemoteUrlFactory and RemoteEndpointFactory in this package can build those last two, each from a
 * String.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote;

import com.lantevex.yassirfinancialservices.domain.config.data.RemoteConfigSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteConfigFactory implements Factory<GetAppStatusFlowUseCase> {
  /**
   * Supplies the first constructor argument, the RemoteConfigSource.
   */
  public final Provider<RemoteConfigSource> dataSourceProvider;

  /**
   * Supplies the second constructor argument, a HostConfigSelector.
   */
  public final Provider<HostConfigSelector> urlProvider;

  /**
   * Supplies the third constructor argument, a HostVersion.
   */
  public final Provider<HostVersion> endpointProvider;

  public RemoteConfigFactory(Provider<RemoteConfigSource> dataSourceProvider,
      Provider<HostConfigSelector> urlProvider, Provider<HostVersion> endpointProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.urlProvider = urlProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public GetAppStatusFlowUseCase get() {
    return newInstance(dataSourceProvider.get(), urlProvider.get(), endpointProvider.get());
  }

  public static RemoteConfigFactory create(Provider<RemoteConfigSource> dataSourceProvider,
      Provider<HostConfigSelector> urlProvider, Provider<HostVersion> endpointProvider) {
    return new RemoteConfigFactory(dataSourceProvider, urlProvider, endpointProvider);
  }

  public static GetAppStatusFlowUseCase newInstance(RemoteConfigSource dataSource,
      HostConfigSelector url, HostVersion endpoint) {
    return new GetAppStatusFlowUseCase(dataSource, url, endpoint);
  }
}
