/*
 * Creates LinkAccountManager objects for dependency injection from a Link configuration, a Link
 * repository and an events tracker. get() pulls one value from each provider in that order and
 * hands them to newInstance, which calls the manager's constructor, so each get() yields a new
 * manager. create() wraps the constructor for wiring code that holds only providers.
 */
package com.stripe.android.link.account;

import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.analytics.LinkEventsTracker;
import com.stripe.android.link.repositories.LinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkAccountManagerFactory implements Factory<LinkAccountManager> {
  public final Provider<LinkConfiguration> configurationProvider;

  public final Provider<LinkRepository> repositoryProvider;

  /**
   * Named for analytics; its value reaches the manager as the analyticsTracker argument.
   */
  public final Provider<LinkEventsTracker> analyticsProvider;

  public LinkAccountManagerFactory(Provider<LinkConfiguration> configurationProvider,
      Provider<LinkRepository> repositoryProvider, Provider<LinkEventsTracker> analyticsProvider) {
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LinkAccountManager get() {
    // Argument order must match newInstance: configuration, repository, then tracker.
    return newInstance(configurationProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static LinkAccountManagerFactory create(Provider<LinkConfiguration> configurationProvider,
      Provider<LinkRepository> repositoryProvider, Provider<LinkEventsTracker> analyticsProvider) {
    return new LinkAccountManagerFactory(configurationProvider, repositoryProvider, analyticsProvider);
  }

  public static LinkAccountManager newInstance(LinkConfiguration configuration,
      LinkRepository linkRepository, LinkEventsTracker analyticsTracker) {
    return new LinkAccountManager(configuration, linkRepository, analyticsTracker);
  }
}
