/*
 * Derives a String from the Application by passing it to l0.a.b on each get() call. The result is
 * returned through Preconditions.e.
 */
package com.stripe.android.financialconnections.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationStringFactory implements Factory<String> {
  public final Provider<Application> applicationProvider;

  public ApplicationStringFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideInstance(applicationProvider.get());
  }

  public static ApplicationStringFactory create(Provider<Application> applicationProvider) {
    return new ApplicationStringFactory(applicationProvider);
  }

  /**
   * Reads only the application passed in and keeps nothing between calls.
   */
  public static String provideInstance(Application application) {
    return Preconditions.e(l0.a.b(application));
  }
}
