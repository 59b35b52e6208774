/*
 * Supplies CustomerHomeViewModel through Dagger's Factory interface from nine use case providers.
 * Four of them carry the same use case types as the agent home factory's first four, and one more
 * carries the same analytics type. On top of these it takes IsFirstP2PEntryForUserUseCase and
 * three feature flag checks. get resolves every provider and passes the instances to newInstance,
 * which calls the view model constructor in the same parameter order.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.customer;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureFourEnabled;
import com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureThreeEnabled;
import com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureTwoEnabled;
import com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceVisibilityUseCase;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsFirstP2PEntryForUserUseCase;

public final class CustomerHomePresenterFactory implements dagger.internal.Factory<CustomerHomeViewModel> {
  /**
   * Several provider field names do not describe what they hold. userLogoutUseCaseProvider yields
   * GetUserDetailsUseCase, userProfileUseCaseProvider yields IsFirstP2PEntryForUserUseCase, and
   * remoteConfigUseCaseProvider yields IsFeatureFourEnabled. Rely on the type parameters.
   */
  public final javax.inject.Provider<GetUserDetailsUseCase> userLogoutUseCaseProvider;

  public final javax.inject.Provider<GetUserBalanceUseCase> userUseCaseProvider;

  public final javax.inject.Provider<GetTransactionsUseCase> transactionUseCaseProvider;

  public final javax.inject.Provider<GetBalanceVisibilityUseCase> settingsUseCaseProvider;

  public final javax.inject.Provider<IsFirstP2PEntryForUserUseCase> userProfileUseCaseProvider;

  public final javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider;

  /**
   * featureFlagUseCaseProvider and featureFlagStatusUseCaseProvider carry IsFeatureTwoEnabled and
   * IsFeatureThreeEnabled. The third flag check, IsFeatureFourEnabled, arrives through
   * remoteConfigUseCaseProvider below.
   */
  public final javax.inject.Provider<IsFeatureTwoEnabled> featureFlagUseCaseProvider;

  public final javax.inject.Provider<IsFeatureThreeEnabled> featureFlagStatusUseCaseProvider;

  public final javax.inject.Provider<IsFeatureFourEnabled> remoteConfigUseCaseProvider;

  public CustomerHomePresenterFactory(javax.inject.Provider<GetUserDetailsUseCase> userLogoutUseCaseProvider,
      javax.inject.Provider<GetUserBalanceUseCase> userUseCaseProvider,
      javax.inject.Provider<GetTransactionsUseCase> transactionUseCaseProvider,
      javax.inject.Provider<GetBalanceVisibilityUseCase> settingsUseCaseProvider,
      javax.inject.Provider<IsFirstP2PEntryForUserUseCase> userProfileUseCaseProvider,
      javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider,
      javax.inject.Provider<IsFeatureTwoEnabled> featureFlagUseCaseProvider,
      javax.inject.Provider<IsFeatureThreeEnabled> featureFlagStatusUseCaseProvider,
      javax.inject.Provider<IsFeatureFourEnabled> remoteConfigUseCaseProvider) {
    this.userLogoutUseCaseProvider = userLogoutUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.featureFlagStatusUseCaseProvider = featureFlagStatusUseCaseProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  /**
   * Each call produces a new view model and asks every one of the nine providers for an instance.
   * The order of the get calls matches newInstance's parameter list, with analytics sixth and the
   * three feature flag checks last. Whether two view models share a use case instance depends on
   * each provider's scope.
   */
  @Override
  public CustomerHomeViewModel get() {
    return newInstance(userLogoutUseCaseProvider.get(), userUseCaseProvider.get(), transactionUseCaseProvider.get(), settingsUseCaseProvider.get(), userProfileUseCaseProvider.get(), analyticsUseCaseProvider.get(), featureFlagUseCaseProvider.get(), featureFlagStatusUseCaseProvider.get(), remoteConfigUseCaseProvider.get());
  }

  /**
   * Keeps the providers unresolved. A provider that throws only does so when get runs, not when
   * the factory is created.
   */
  public static CustomerHomePresenterFactory create(
      javax.inject.Provider<GetUserDetailsUseCase> userLogoutUseCaseProvider,
      javax.inject.Provider<GetUserBalanceUseCase> userUseCaseProvider,
      javax.inject.Provider<GetTransactionsUseCase> transactionUseCaseProvider,
      javax.inject.Provider<GetBalanceVisibilityUseCase> settingsUseCaseProvider,
      javax.inject.Provider<IsFirstP2PEntryForUserUseCase> userProfileUseCaseProvider,
      javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider,
      javax.inject.Provider<IsFeatureTwoEnabled> featureFlagUseCaseProvider,
      javax.inject.Provider<IsFeatureThreeEnabled> featureFlagStatusUseCaseProvider,
      javax.inject.Provider<IsFeatureFourEnabled> remoteConfigUseCaseProvider) {
    return new CustomerHomePresenterFactory(userLogoutUseCaseProvider, userUseCaseProvider, transactionUseCaseProvider, settingsUseCaseProvider, userProfileUseCaseProvider, analyticsUseCaseProvider, featureFlagUseCaseProvider, featureFlagStatusUseCaseProvider, remoteConfigUseCaseProvider);
  }

  /**
   * Plain construction from already-resolved use cases. analyticsUseCase sits between the
   * IsFirstP2PEntryForUserUseCase check and the feature flags, so adding a flag means updating
   * this signature, get, create and the constructor together.
   */
  public static CustomerHomeViewModel newInstance(GetUserDetailsUseCase getUserDetailsUseCase,
      GetUserBalanceUseCase getUserBalanceUseCase, GetTransactionsUseCase getTransactionsUseCase,
      GetBalanceVisibilityUseCase getBalanceVisibilityUseCase,
      IsFirstP2PEntryForUserUseCase isFirstP2PEntryForUserUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase, IsFeatureTwoEnabled featureTwoUseCase,
      IsFeatureThreeEnabled featureThreeUseCase, IsFeatureFourEnabled featureFourUseCase) {
    return new CustomerHomeViewModel(getUserDetailsUseCase, getUserBalanceUseCase, getTransactionsUseCase, getBalanceVisibilityUseCase, isFirstP2PEntryForUserUseCase, analyticsUseCase, featureTwoUseCase, featureThreeUseCase, featureFourUseCase);
  }
}
