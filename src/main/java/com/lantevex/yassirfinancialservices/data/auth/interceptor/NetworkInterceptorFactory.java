package com.lantevex.yassirfinancialservices.data.auth.interceptor;

import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class responsible for creating instances of {@link EpaymentInterceptor}.
 */
public final class NetworkInterceptorFactory implements Factory<EpaymentInterceptor> {

  /**
   * Held unresolved until get(); a null provider only fails there, with a NullPointerException.
   */
  public final Provider<TokenProvider> tokenProvider;

  /**
   * Constructs a new instance of {@link NetworkInterceptorFactory}.
   *
   * @param tokenProvider the {@link TokenProvider}
   */
  public NetworkInterceptorFactory(
      Provider<TokenProvider> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  /**
   * Factory method to create an instance of {@link EpaymentInterceptor}.
   * Overrides the get method from the Provider interface.
   *
   * @return a new instance of EpaymentInterceptor
   */
  @Override
  public EpaymentInterceptor get() {
    // A new EpaymentInterceptor is made on every call. The TokenProvider is fetched again each
    // time.
    return newInstance(tokenProvider.get());
  }

  /**
   * Static method to create an instance of {@link NetworkInterceptorFactory}.
   *
   * @param networkDataSourceProvider the {@link TokenProvider}
   *
   * @return a new instance of NetworkInterceptorFactory
   */
  public static NetworkInterceptorFactory create(Provider<TokenProvider> networkDataSourceProvider
  ) {
    // Despite its name, the argument is a Provider of TokenProvider, stored as given.
    return new NetworkInterceptorFactory(networkDataSourceProvider);
  }

  /**
   * Static method to create a new instance of {@link EpaymentInterceptor}.
   *
   * @param networkDataSource the {@link TokenProvider}
   *
   * @return a new instance of EpaymentInterceptor
   */
  public static EpaymentInterceptor newInstance(TokenProvider networkDataSource) {
    // Takes an already resolved TokenProvider, so an EpaymentInterceptor can be built without a
    // Provider.
    return new EpaymentInterceptor(networkDataSource);
  }
}
