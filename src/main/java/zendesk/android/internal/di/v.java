/*
 * Builds a SettingsApi by passing a Retrofit to the core module's e(retrofit), failing on a null
 * result. Each get() pulls the Retrofit again; the root component memoizes this factory and
 * creates it only after its Retrofit provider k exists.
 */
package zendesk.android.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import zendesk.android.settings.internal.SettingsApi;

public final class v implements Factory<SettingsApi> {

  public final q a;

  public final Provider<Retrofit> b;

  public v(q coreModule, Provider<Retrofit> retrofitProvider) {
    this.a = coreModule;
    this.b = retrofitProvider;
  }

  public static v a(q coreModule,
      Provider<Retrofit> retrofitProvider) {
    return new v(coreModule, retrofitProvider);
  }

  public static SettingsApi c(q instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.e(retrofit));
  }

  @Override
  public SettingsApi get() {
    return c(a, b.get());
  }
}
