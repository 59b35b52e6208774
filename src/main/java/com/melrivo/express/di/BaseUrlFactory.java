/*
 * Supplies the images base URL string from ProvidersModule.INSTANCE, throwing NullPointerException
 * if it is null.
 */
package com.melrivo.express.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static String provideBaseUrl() {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideImagesBaseUrl());
  }
}
