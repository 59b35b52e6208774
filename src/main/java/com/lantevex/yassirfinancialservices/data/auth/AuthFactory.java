package com.lantevex.yassirfinancialservices.data.auth;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for creating instances of {@link AuthLocalDataSource}.
 *
 * This class is responsible for managing the dependency injection of the
 * `SharedPreferences` into the `AuthLocalDataSource`.
 */
public final class AuthFactory implements Factory<AuthLocalDataSource> {
  /**
   * The provider for `SharedPreferences`, used to inject dependencies into the `AuthLocalDataSource`.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Constructor for `AuthFactory`, which initializes the factory with a `SharedPreferences` provider.
   *
   * @param sharedPreferencesProvider A `Provider` that supplies instances of `SharedPreferences`.
   */
  public AuthFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only the provider is kept. SharedPreferences is not looked up until get() runs.
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Resolves SharedPreferences on every call and wraps it in a new AuthLocalDataSource. This
   * factory caches nothing, so repeated calls never return the same data source.
   */
  @Override
  public AuthLocalDataSource get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Creates a new instance of `AuthFactory`.
   *
   * @param sharedPreferences A `Provider` that supplies instances of `SharedPreferences`.
   * @return A new instance of `AuthFactory`.
   */
  public static AuthFactory create(Provider<SharedPreferences> sharedPreferences) {
    return new AuthFactory(sharedPreferences);
  }

  /**
   * Creates a new instance of `AuthLocalDataSource`.
   *
   * @param sharedPreferences The `SharedPreferences` to be injected into the `AuthLocalDataSource`.
   * @return A new instance of `AuthLocalDataSource`.
   */
  public static AuthLocalDataSource newInstance(SharedPreferences sharedPreferences) {
    return new AuthLocalDataSource(sharedPreferences);
  }
}
