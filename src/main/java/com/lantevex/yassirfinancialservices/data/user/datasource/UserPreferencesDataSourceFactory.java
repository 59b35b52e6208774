/*
 * Builds FirstEntryStore objects from Android SharedPreferences. get() reads the preferences from
 * the stored provider, and newInstance passes them to the FirstEntryStore constructor, making a
 * new store on each call.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class UserPreferencesDataSourceFactory implements Factory<FirstEntryStore> {
  public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public UserPreferencesDataSourceFactory(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FirstEntryStore get() {
    // No store is kept here. Each call asks the provider again and constructs another
    // FirstEntryStore around its result.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static UserPreferencesDataSourceFactory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserPreferencesDataSourceFactory(sharedPreferencesProvider);
  }

  public static FirstEntryStore newInstance(SharedPreferences sharedPreferences) {
    return new FirstEntryStore(sharedPreferences);
  }
}
