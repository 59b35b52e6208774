package com.lantevex.yassirfinancialservices.data.p2p;

import com.lantevex.yassirfinancialservices.data.p2p.datasource.P2PService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory class for creating instances of {@link P2PRepositoryImpl}.
 *
 * This factory manages the dependency injection of the P2PRepositoryImpl class,
 * ensuring that the necessary dependencies, such as the P2PService and a coroutine dispatcher,
 * are provided.
 */
public final class P2PRepositoryFactory implements Factory<P2PRepositoryImpl> {
  public final Provider<P2PService> serviceProvider;
  /**
   * Held as given; the CoroutineDispatcher value is passed to the repository unchanged.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Constructs an instance of P2PRepositoryFactory with the specified dependencies.
   *
   * @param serviceProvider   A provider for the P2PService.
   * @param dispatcherProvider A provider for the coroutine dispatcher for executing tasks.
   */
  public P2PRepositoryFactory(Provider<P2PService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Nothing is resolved at construction. A null provider only shows up as a NullPointerException
    // in get().
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Creates and returns a new instance of P2PRepositoryImpl.
   *
   * @return A new instance of P2PRepositoryImpl.
   */
  @Override
  public P2PRepositoryImpl get() {
    // Resolves the service first, then CoroutineDispatcher, on every call, and builds a fresh P2PRepositoryImpl. No
    // instance is kept.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Creates a P2PRepositoryFactory instance.
   *
   * @param serviceProvider   A provider for the P2PService.
   * @param dispatcherProvider A provider for the coroutine dispatcher.
   * @return A new instance of P2PRepositoryFactory.
   */
  public static P2PRepositoryFactory create(Provider<P2PService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new P2PRepositoryFactory(serviceProvider, dispatcherProvider);
  }

  /**
   * Creates a new instance of P2PRepositoryImpl with the specified P2PService and coroutine dispatcher.
   *
   * @param service  The P2PService instance.
   * @param dispatcher The coroutine dispatcher instance.
   * @return A new instance of P2PRepositoryImpl.
   */
  public static P2PRepositoryImpl newInstance(P2PService service, CoroutineDispatcher dispatcher) {
    // Argument order follows the P2PRepositoryImpl constructor: service, then CoroutineDispatcher. The types
    // differ, so a swap fails to compile.
    return new P2PRepositoryImpl(service, dispatcher);
  }
}
