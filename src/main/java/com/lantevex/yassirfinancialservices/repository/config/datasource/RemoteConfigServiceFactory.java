/*
 * Supplies the RefreshSignal that RemoteConfigRepositoryImplFactory takes second, despite this
 * factory's service name. create returns the shared factory from InstanceHolder. get creates a new
 * signal on each call, so two gets never return the same signal.
 */
package com.lantevex.yassirfinancialservices.repository.config.datasource;

import dagger.internal.Factory;

public final class RemoteConfigServiceFactory implements Factory<RefreshSignal> {
  @Override
  public RefreshSignal get() {
    return newInstance();
  }

  public static RemoteConfigServiceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static RefreshSignal newInstance() {
    return new RefreshSignal();
  }

  public static final class InstanceHolder {
    public static final RemoteConfigServiceFactory INSTANCE = new RemoteConfigServiceFactory();

    public static RemoteConfigServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
