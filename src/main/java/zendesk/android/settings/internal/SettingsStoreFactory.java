/*
 * Dagger factory that builds a SettingsStore on top of a SettingsRepository taken from its single
 * provider.
 */
package zendesk.android.settings.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsStoreFactory implements Factory<SettingsStore> {
  public final Provider<SettingsRepository> provider;

  public SettingsStoreFactory(Provider<SettingsRepository> provider) {
    this.provider = provider;
  }

  public static SettingsStoreFactory create(Provider<SettingsRepository> provider) {
    return new SettingsStoreFactory(provider);
  }

  public static SettingsStore newInstance(SettingsRepository settingsRepository) {
    return new SettingsStore(settingsRepository);
  }

  @Override
  public SettingsStore get() {
    // Each call fetches the repository from the provider and returns a new store.
    return newInstance(provider.get());
  }
}
