/*
 * Provides UserState objects, which need no dependencies. The factory itself is one shared
 * instance reached through InstanceHolder.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource;

import dagger.internal.Factory;

public final class UserMemoryDataSourceFactory implements Factory<UserState> {
  @Override
  public UserState get() {
    return newInstance();
  }

  public static UserMemoryDataSourceFactory create() {
    // Every create() returns the same factory, but each get() on it still builds a separate
    // UserState.
    return InstanceHolder.getInstance();
  }

  public static UserState newInstance() {
    return new UserState();
  }

  public static final class InstanceHolder {
    public static final UserMemoryDataSourceFactory INSTANCE = new UserMemoryDataSourceFactory();

    public static UserMemoryDataSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}
