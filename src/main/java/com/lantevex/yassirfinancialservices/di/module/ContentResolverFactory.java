/*
 * Maps a Context to a ContentResolver. get() resolves the context provider on every call, and
 * newInstance asks AndroidModule for the resolver, throwing if it is null.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ContentResolver type that ContactsDataSourceFactory needs, taken from the provided
 * Context through AndroidModule.getContentResolver.
 */
public final class ContentResolverFactory implements Factory<ContentResolver> {
  public final javax.inject.Provider<Context> contextProvider;

  public ContentResolverFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return newInstance(contextProvider.get());
  }

  public static ContentResolverFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContentResolverFactory(contextProvider);
  }

  public static ContentResolver newInstance(Context context) {
    // Nothing is cached. Each get() runs AndroidModule.getContentResolver again with whatever
    // Context the provider returns at that moment.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.getContentResolver(context));
  }
}
