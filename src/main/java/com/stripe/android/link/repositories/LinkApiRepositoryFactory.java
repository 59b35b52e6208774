/*
 * Builds LinkApiRepository objects from six providers: two String-returning functions for the
 * publishable key and the connected account id, a Stripe network client, a Repository, a coroutine
 * context and a Locale. get() reads every provider once per call and passes the values to
 * newInstance in constructor order, yielding a new repository each time. The key and account id
 * arrive as Function0 values rather than plain Strings; the repository receives the functions
 * themselves, so when the strings are read is up to it.
 */
package com.stripe.android.link.repositories;

import com.stripe.android.networking.StripeNetworkClient;
import com.stripe.android.repository.Repository;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class LinkApiRepositoryFactory implements Factory<LinkApiRepository> {
  /**
   * Provider of a function, not of the key: get() yields the Function0, and a String appears only
   * when that function is invoked.
   */
  public final Provider<Function0<String>> publishableKeyProvider;

  /**
   * Same type as publishableKeyProvider, so the compiler cannot catch the two being swapped.
   */
  public final Provider<Function0<String>> stripeAccountIdProvider;

  public final Provider<StripeNetworkClient> networkProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public final Provider<Locale> localeProvider;

  public LinkApiRepositoryFactory(Provider<Function0<String>> publishableKeyProvider,
      Provider<Function0<String>> stripeAccountIdProvider,
      Provider<StripeNetworkClient> networkProvider, Provider<Repository> repositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Locale> localeProvider) {
    this.publishableKeyProvider = publishableKeyProvider;
    this.stripeAccountIdProvider = stripeAccountIdProvider;
    this.networkProvider = networkProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public LinkApiRepository get() {
    // Keep the publishable-key function first and the account-id function second; swapping them
    // would still compile because both are Function0<String>.
    return newInstance(publishableKeyProvider.get(), stripeAccountIdProvider.get(), networkProvider.get(), repositoryProvider.get(), coroutineContextProvider.get(), localeProvider.get());
  }

  public static LinkApiRepositoryFactory create(
      Provider<Function0<String>> publishableKeyProvider,
      Provider<Function0<String>> stripeAccountIdProvider,
      Provider<StripeNetworkClient> networkProvider, Provider<Repository> repositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Locale> localeProvider) {
    // Same parameter order as the constructor; the six providers are stored as given.
    return new LinkApiRepositoryFactory(publishableKeyProvider, stripeAccountIdProvider, networkProvider, repositoryProvider, coroutineContextProvider, localeProvider);
  }

  /**
   * Static so callers holding ready values can build a repository without a factory instance.
   */
  public static LinkApiRepository newInstance(
      Function0<String> publishableKeyProvider,
      Function0<String> stripeAccountIdProvider, StripeNetworkClient networkClient,
      Repository repository, CoroutineContext coroutineContext, Locale locale) {
    return new LinkApiRepository(publishableKeyProvider, stripeAccountIdProvider, networkClient, repository, coroutineContext, locale);
  }
}
