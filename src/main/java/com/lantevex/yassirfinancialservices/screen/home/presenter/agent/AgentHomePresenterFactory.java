/*
 * Supplies AgentHomeViewModel through Dagger's Factory interface. The five use case providers
 * given to the constructor or to create are kept, and each get call resolves all of them and
 * passes the results to newInstance. No per-call input such as a SavedStateHandle is taken, so the
 * view model is built entirely from injected use cases.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.agent;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceVisibilityUseCase;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;

public final class AgentHomePresenterFactory implements dagger.internal.Factory<AgentHomeViewModel> {
  /**
   * The field name differs from its content: this provider yields GetUserDetailsUseCase, which
   * becomes the view model's first constructor argument.
   */
  public final javax.inject.Provider<GetUserDetailsUseCase> userLogoutUseCaseProvider;

  public final javax.inject.Provider<GetUserBalanceUseCase> userUseCaseProvider;

  public final javax.inject.Provider<GetTransactionsUseCase> transactionUseCaseProvider;

  public final javax.inject.Provider<GetBalanceVisibilityUseCase> settingsUseCaseProvider;

  public final javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider;

  public AgentHomePresenterFactory(javax.inject.Provider<GetUserDetailsUseCase> userLogoutUseCaseProvider,
      javax.inject.Provider<GetUserBalanceUseCase> userUseCaseProvider,
      javax.inject.Provider<GetTransactionsUseCase> transactionUseCaseProvider,
      javax.inject.Provider<GetBalanceVisibilityUseCase> settingsUseCaseProvider,
      javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    this.userLogoutUseCaseProvider = userLogoutUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  /**
   * Returns a new AgentHomeViewModel on every call. The use cases inside may or may not be shared
   * across calls, depending on each provider's scope.
   */
  @Override
  public AgentHomeViewModel get() {
    return newInstance(userLogoutUseCaseProvider.get(), userUseCaseProvider.get(), transactionUseCaseProvider.get(), settingsUseCaseProvider.get(), analyticsUseCaseProvider.get());
  }

  /**
   * Only forwards to the constructor, so creating the factory resolves no use case. The providers
   * are first queried when get runs.
   */
  public static AgentHomePresenterFactory create(
      javax.inject.Provider<GetUserDetailsUseCase> userLogoutUseCaseProvider,
      javax.inject.Provider<GetUserBalanceUseCase> userUseCaseProvider,
      javax.inject.Provider<GetTransactionsUseCase> transactionUseCaseProvider,
      javax.inject.Provider<GetBalanceVisibilityUseCase> settingsUseCaseProvider,
      javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    return new AgentHomePresenterFactory(userLogoutUseCaseProvider, userUseCaseProvider, transactionUseCaseProvider, settingsUseCaseProvider, analyticsUseCaseProvider);
  }

  /**
   * Builds the view model from ready use cases without touching any provider. get uses it after
   * resolving all five.
   */
  public static AgentHomeViewModel newInstance(GetUserDetailsUseCase getUserDetailsUseCase,
      GetUserBalanceUseCase getUserBalanceUseCase, GetTransactionsUseCase getTransactionsUseCase,
      GetBalanceVisibilityUseCase getBalanceVisibilityUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase) {
    return new AgentHomeViewModel(getUserDetailsUseCase, getUserBalanceUseCase, getTransactionsUseCase, getBalanceVisibilityUseCase, analyticsUseCase);
  }
}
