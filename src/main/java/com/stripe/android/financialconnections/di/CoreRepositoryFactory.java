/*
 * Builds the repository.a that CompositeRepositoryFactory takes as its repositoryProvider. It
 * reads a core.b and a networking.x from their providers on each get() and passes both to u0.a_4.a
 * through provideInstance.
 */
package com.stripe.android.financialconnections.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreRepositoryFactory implements Factory<com.stripe.android.repository.a> {
  /**
   * core.b is the type StripeCoreFactory supplies. networking.x is the same type
   * AnalyticsTrackerFactory takes as its network input.
   */
  public final Provider<com.stripe.android.core.b> coreProvider;

  public final Provider<com.stripe.android.core.networking.x> networkProvider;

  public CoreRepositoryFactory(Provider<com.stripe.android.core.b> coreProvider,
      Provider<com.stripe.android.core.networking.x> networkProvider) {
    this.coreProvider = coreProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public com.stripe.android.repository.a get() {
    return provideInstance(coreProvider.get(), networkProvider.get());
  }

  public static CoreRepositoryFactory create(Provider<com.stripe.android.core.b> coreProvider,
      Provider<com.stripe.android.core.networking.x> networkProvider) {
    return new CoreRepositoryFactory(coreProvider, networkProvider);
  }

  public static com.stripe.android.repository.a provideInstance(com.stripe.android.core.b core,
      com.stripe.android.core.networking.x network) {
    // The result goes through Preconditions.e before it is returned.
    return Preconditions.e(u0.a_4.a(core, network));
  }
}
