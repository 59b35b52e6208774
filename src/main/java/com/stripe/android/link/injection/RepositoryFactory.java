/*
 * Provides the Repository by delegating to AppPreferences.Companion.createRepository with a Core
 * and a coroutine context drawn from the two providers. get() reads both providers on each call,
 * so whether callers share one repository depends on createRepository and on the providers
 * themselves.
 */
package com.stripe.android.link.injection;

import com.stripe.android.core.Core;
import com.stripe.android.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RepositoryFactory implements Factory<Repository> {
  public final Provider<Core> coreProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public RepositoryFactory(Provider<Core> coreProvider, Provider<CoroutineContext> coroutineContextProvider) {
    this.coreProvider = coreProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public Repository get() {
    return newInstance(coreProvider.get(), coroutineContextProvider.get());
  }

  public static RepositoryFactory create(Provider<Core> coreProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new RepositoryFactory(coreProvider, coroutineContextProvider);
  }

  public static Repository newInstance(Core core, CoroutineContext coroutineContext) {
    // Creation goes through the AppPreferences companion rather than a constructor, so the
    // concrete Repository type is chosen there.
    return Preconditions.e(AppPreferences.Companion.createRepository(core, coroutineContext));
  }
}
