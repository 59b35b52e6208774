package com.lantevex.yassirfinancialservices.data.topup;

import com.lantevex.yassirfinancialservices.data.topup.datasource.TopUpService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.g0;

public final class TopUpFactory implements Factory<TopUpRepositoryImpl> {
  public final Provider<TopUpService> serviceProvider;
  public final Provider<g0> dispatcherProvider;

  public TopUpFactory(Provider<TopUpService> serviceProvider, Provider<g0> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    // Neither provider is resolved here.
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TopUpRepositoryImpl get() {
    // The service is resolved before g0, and each call yields a new TopUpRepositoryImpl.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  public static TopUpFactory create(Provider<TopUpService> serviceProvider, Provider<g0> dispatcherProvider) {
    return new TopUpFactory(serviceProvider, dispatcherProvider);
  }

  /**
   * Order matches the TopUpRepositoryImpl constructor: service, then g0.
   */
  public static TopUpRepositoryImpl newInstance(TopUpService service, g0 dispatcher) {
    return new TopUpRepositoryImpl(service, dispatcher);
  }
}
