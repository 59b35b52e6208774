/*
 * Builds a SuggestedAmountInteractor from three providers: a suggested-amount repository, a
 * feature-flag repository and an in-memory list data source. The constructor and create only store
 * the providers and resolve nothing. get pulls one value from each provider and hands them to
 * newInstance in the order the interactor constructor takes them.
 */
package com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic;

import com.lantevex.yassirfinancialservices.domain.featureflag.data.FeatureFlagRepository;
import com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.datasource.SuggestedAmountListMemoryDataSourceInterface;
import com.lantevex.yassirfinancialservices.repository.suggestedamount.SuggestedAmountRepository;

import dagger.internal.Factory;

public final class SuggestedAmountsBusinessLogicFactory implements Factory<SuggestedAmountInteractor> {
  public final javax.inject.Provider<SuggestedAmountRepository> repositoryProvider;

  /**
   * Named as a store but typed FeatureFlagRepository, and fills the interactor's second
   * constructor argument.
   */
  public final javax.inject.Provider<FeatureFlagRepository> featureFlagStoreProvider;

  public final javax.inject.Provider<SuggestedAmountListMemoryDataSourceInterface> dataSourceProvider;

  public SuggestedAmountsBusinessLogicFactory(
      javax.inject.Provider<SuggestedAmountRepository> repositoryProvider,
      javax.inject.Provider<FeatureFlagRepository> featureFlagStoreProvider,
      javax.inject.Provider<SuggestedAmountListMemoryDataSourceInterface> dataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagStoreProvider = featureFlagStoreProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static SuggestedAmountsBusinessLogicFactory create(
      javax.inject.Provider<SuggestedAmountRepository> repositoryProvider,
      javax.inject.Provider<FeatureFlagRepository> featureFlagStoreProvider,
      javax.inject.Provider<SuggestedAmountListMemoryDataSourceInterface> dataSourceProvider) {
    return new SuggestedAmountsBusinessLogicFactory(
        repositoryProvider, featureFlagStoreProvider, dataSourceProvider);
  }

  public static SuggestedAmountInteractor newInstance(
      SuggestedAmountRepository repository,
      FeatureFlagRepository featureFlagStore,
      SuggestedAmountListMemoryDataSourceInterface dataSource) {
    return new SuggestedAmountInteractor(repository, featureFlagStore, dataSource);
  }

  @Override
  public SuggestedAmountInteractor get() {
    // Calls each provider once per get, left to right, then newInstance always runs the
    // constructor, so every call yields a new interactor. Whether its three dependencies are
    // shared between interactors depends only on the providers.
    return newInstance(
        repositoryProvider.get(), featureFlagStoreProvider.get(), dataSourceProvider.get());
  }
}
