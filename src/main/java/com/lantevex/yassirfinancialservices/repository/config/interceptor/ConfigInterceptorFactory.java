/*
 * Builds RemoteConfigRefreshInterceptor instances for injection by pulling a RefreshSignal from
 * the stored provider on each get() call and passing it to the interceptor's constructor.
 */
package com.lantevex.yassirfinancialservices.repository.config.interceptor;

import com.lantevex.yassirfinancialservices.repository.config.datasource.RefreshSignal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigInterceptorFactory implements Factory<RemoteConfigRefreshInterceptor> {
  public final Provider<RefreshSignal> providerProvider;

  public ConfigInterceptorFactory(Provider<RefreshSignal> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ConfigInterceptorFactory create(Provider<RefreshSignal> providerProvider) {
    return new ConfigInterceptorFactory(providerProvider);
  }

  public static RemoteConfigRefreshInterceptor newInstance(RefreshSignal refreshSignal) {
    return new RemoteConfigRefreshInterceptor(refreshSignal);
  }

  @Override
  public RemoteConfigRefreshInterceptor get() {
    // The provider is resolved here rather than in the constructor, so which RefreshSignal
    // instance each interceptor receives depends on how that provider is bound.
    return newInstance(providerProvider.get());
  }
}
