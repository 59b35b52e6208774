/*
 * Supplies LoginViewModel through Dagger's Factory interface from five use case providers and a
 * CoroutineScope provider. The constructor or create stores the providers without resolving them.
 * Each get call resolves all six and passes the instances to newInstance, which forwards them to
 * the view model constructor in the same order.
 */
package com.lantevex.yassirfinancialservices.screen.login.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.RefreshRemoteConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogInUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.SaveSessionUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class LoginPresenterFactory implements dagger.internal.Factory<LoginViewModel> {
  /**
   * Field names differ from what they hold: sessionUseCaseProvider yields
   * GetUserOnboardingDetailsUseCase, and biometricUseCaseProvider yields SaveSessionUseCase. The
   * type parameter is what decides each constructor slot.
   */
  public final javax.inject.Provider<GetUserOnboardingDetailsUseCase> sessionUseCaseProvider;

  public final javax.inject.Provider<LogInUseCase> loginUseCaseProvider;

  public final javax.inject.Provider<SaveSessionUseCase> biometricUseCaseProvider;

  public final javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider;

  public final javax.inject.Provider<RefreshRemoteConfigUseCase> remoteConfigUseCaseProvider;

  /**
   * The scope is obtained from a provider just like the use cases. Whether every LoginViewModel
   * shares one scope or gets its own depends on how CoroutineScope is bound elsewhere.
   */
  public final javax.inject.Provider<CoroutineScope> coroutineScopeProvider;

  public LoginPresenterFactory(
      javax.inject.Provider<GetUserOnboardingDetailsUseCase> sessionUseCaseProvider,
      javax.inject.Provider<LogInUseCase> loginUseCaseProvider,
      javax.inject.Provider<SaveSessionUseCase> biometricUseCaseProvider,
      javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider,
      javax.inject.Provider<RefreshRemoteConfigUseCase> remoteConfigUseCaseProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider) {
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.biometricUseCaseProvider = biometricUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Builds a new view model on each call. The providers are queried in constructor order, with the
   * scope resolved last.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(sessionUseCaseProvider.get(), loginUseCaseProvider.get(), biometricUseCaseProvider.get(), analyticsUseCaseProvider.get(), remoteConfigUseCaseProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor; resolving happens only later, in get.
   */
  public static LoginPresenterFactory create(
      javax.inject.Provider<GetUserOnboardingDetailsUseCase> sessionUseCaseProvider,
      javax.inject.Provider<LogInUseCase> loginUseCaseProvider,
      javax.inject.Provider<SaveSessionUseCase> biometricUseCaseProvider,
      javax.inject.Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider,
      javax.inject.Provider<RefreshRemoteConfigUseCase> remoteConfigUseCaseProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider) {
    return new LoginPresenterFactory(sessionUseCaseProvider, loginUseCaseProvider, biometricUseCaseProvider, analyticsUseCaseProvider, remoteConfigUseCaseProvider, coroutineScopeProvider);
  }

  /**
   * Forwards its six arguments unchanged; a null scope or use case is not checked here.
   */
  public static LoginViewModel newInstance(GetUserOnboardingDetailsUseCase getUserOnboardingDetailsUseCase,
      LogInUseCase logInUseCase, SaveSessionUseCase saveSessionUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase, RefreshRemoteConfigUseCase remoteConfigUseCase,
      CoroutineScope coroutineScope) {
    return new LoginViewModel(getUserOnboardingDetailsUseCase, logInUseCase, saveSessionUseCase, analyticsUseCase, remoteConfigUseCase, coroutineScope);
  }
}
