/*
 * Produces TopUpRepositoryImpl instances from a TopUpService and a CoroutineDispatcher, both
 * reached through providers that are stored at construction and resolved only when get() runs.
 */
package com.lantevex.yassirfinancialservices.data.topup;

import com.lantevex.yassirfinancialservices.data.topup.datasource.TopUpService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TopUpFactory implements Factory<TopUpRepositoryImpl> {
  public final Provider<TopUpService> serviceProvider;
  /**
   * Held as given; the resolved CoroutineDispatcher goes to the repository without change.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public TopUpFactory(Provider<TopUpService> serviceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TopUpRepositoryImpl get() {
    // The service is resolved before CoroutineDispatcher, and each call yields a new TopUpRepositoryImpl.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; it resolves neither provider, so nothing is fetched
   * until the first get().
   */
  public static TopUpFactory create(Provider<TopUpService> serviceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TopUpFactory(serviceProvider, dispatcherProvider);
  }

  /**
   * Order matches the TopUpRepositoryImpl constructor: service, then CoroutineDispatcher.
   */
  public static TopUpRepositoryImpl newInstance(TopUpService service, CoroutineDispatcher dispatcher) {
    return new TopUpRepositoryImpl(service, dispatcher);
  }
}
