/*
 * Supplies a DaggerViewModelFactory built over a map from ViewModel class to a ViewModel provider.
 * The map provider is kept until get runs, then unwrapped and handed to newInstance. The static
 * create and newInstance methods give the same two steps without an instance of this class.
 */
package com.lantevex.yassirfinancialservices.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger 2 Java factory for DaggerViewModelFactory.
 */
public final class ViewModelMapFactory implements Factory<DaggerViewModelFactory> {

  /**
   * Kept as a provider so the map is not resolved at construction time.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactories;

  public ViewModelMapFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactories) {
    this.viewModelFactories = viewModelFactories;
  }

  public static ViewModelMapFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactories) {
    return new ViewModelMapFactory(viewModelFactories);
  }

  public static DaggerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories) {
    return new DaggerViewModelFactory(viewModelFactories);
  }

  @Override
  public DaggerViewModelFactory get() {
    // Every call returns a new DaggerViewModelFactory around the map the provider yields then.
    return newInstance(viewModelFactories.get());
  }
}
