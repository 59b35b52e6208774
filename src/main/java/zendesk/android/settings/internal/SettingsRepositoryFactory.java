/*
 * Dagger factory for SettingsRepository that holds providers for the SettingsApi, a t value passed
 * as the moshi argument, and the ApiClient. get resolves all three and passes them through
 * newInstance to the constructor.
 */
package zendesk.android.settings.internal;

import com.squareup.moshi.t;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.android.internal.di.ApiClient;

public final class SettingsRepositoryFactory implements Factory<SettingsRepository> {
  public final Provider<SettingsApi> settingsApiProvider;

  public final Provider<t> moshiProvider;

  /**
   * Despite its name, this provider supplies the ApiClient that becomes the repository's third
   * constructor argument.
   */
  public final Provider<ApiClient> dataProvider;

  public SettingsRepositoryFactory(Provider<SettingsApi> settingsApiProvider, Provider<t> moshiProvider,
      Provider<ApiClient> dataProvider) {
    this.settingsApiProvider = settingsApiProvider;
    this.moshiProvider = moshiProvider;
    this.dataProvider = dataProvider;
  }

  public static SettingsRepositoryFactory create(Provider<SettingsApi> settingsApiProvider,
      Provider<t> moshiProvider, Provider<ApiClient> dataProvider) {
    return new SettingsRepositoryFactory(settingsApiProvider, moshiProvider, dataProvider);
  }

  public static SettingsRepository newInstance(SettingsApi settingsApi, t moshi,
      ApiClient apiClient) {
    return new SettingsRepository(settingsApi, moshi, apiClient);
  }

  @Override
  public SettingsRepository get() {
    // Each call resolves the providers again and constructs a new repository.
    return newInstance(settingsApiProvider.get(), moshiProvider.get(), dataProvider.get());
  }
}
