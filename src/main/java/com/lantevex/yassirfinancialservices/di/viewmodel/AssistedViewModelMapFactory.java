/*
 * Builds a SavedStateViewModelFactory by wrapping a map from ViewModel class to a provider of
 * assisted factories in a DaggerSavedStateViewModelFactory. The map provider is stored at
 * construction and read only when get runs. The static create and newInstance methods split those
 * two steps, so callers can wrap a provider or pass an already resolved map.
 */
package com.lantevex.yassirfinancialservices.di.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory;

import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.SavedStateViewModelFactory;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger 2 Java factory for SavedStateViewModelFactory.
 */
public final class AssistedViewModelMapFactory implements Factory<SavedStateViewModelFactory> {

  /**
   * Kept as a provider so the map is resolved at get time, not when this factory is built.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<AssistedViewModelFactory<?>>>> assistedFactories;

  public AssistedViewModelMapFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<AssistedViewModelFactory<?>>>> assistedFactories) {
    this.assistedFactories = assistedFactories;
  }

  public static AssistedViewModelMapFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<AssistedViewModelFactory<?>>>> assistedFactories) {
    return new AssistedViewModelMapFactory(assistedFactories);
  }

  public static SavedStateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<AssistedViewModelFactory<?>>> assistedFactories) {
    return new DaggerSavedStateViewModelFactory(assistedFactories);
  }

  @Override
  public SavedStateViewModelFactory get() {
    // Each call reads the map again and returns a new wrapper, and this class caches no instance.
    return newInstance(assistedFactories.get());
  }
}
