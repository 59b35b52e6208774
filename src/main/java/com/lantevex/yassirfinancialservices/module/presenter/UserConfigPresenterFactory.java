/*
 * Wires market-config, session, log-out, locale and app-status use cases into the wallet view
 * model. The constructor and create keep the providers unresolved. get resolves each one once, in
 * declaration order, and passes the values to newInstance, which hands them positionally to the
 * view model constructor, so the order of fields, parameters and arguments must stay aligned.
 */
package com.lantevex.yassirfinancialservices.module.presenter;

import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.GetAppStatusFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.ObserveMarketConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.SetLocaleUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ClearSessionUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ObserveSessionUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.SaveSessionUseCase;

import dagger.internal.Factory;

/**
 * Despite its name, this produces a MelrivoWalletViewModel from seven use cases. Field names do not
 * follow their types: userRepositoryUseCaseProvider carries ClearSessionUseCase and
 * userProfileUseCaseProvider carries LogOutUseCase. Go by the types when rewiring.
 */
public final class UserConfigPresenterFactory implements Factory<MelrivoWalletViewModel> {
  /**
   * Holds the market-config observer despite its generic name, and supplies the view model's first
   * constructor argument.
   */
  public final javax.inject.Provider<ObserveMarketConfigUseCase> configUseCaseProvider;

  /**
   * Despite the user prefix, carries SaveSessionUseCase, the second argument.
   */
  public final javax.inject.Provider<SaveSessionUseCase> userUseCaseProvider;

  public final javax.inject.Provider<ClearSessionUseCase> userRepositoryUseCaseProvider;

  /**
   * ObserveSessionUseCase, passed fourth; here the name does match the type.
   */
  public final javax.inject.Provider<ObserveSessionUseCase> userSessionUseCaseProvider;

  public final javax.inject.Provider<LogOutUseCase> userProfileUseCaseProvider;

  /**
   * Carries SetLocaleUseCase, the sixth argument, not a config-value reader.
   */
  public final javax.inject.Provider<SetLocaleUseCase> configValueUseCaseProvider;

  /**
   * Carries GetAppStatusFlowUseCase, the last argument, not a remote config reader.
   */
  public final javax.inject.Provider<GetAppStatusFlowUseCase> remoteConfigUseCaseProvider;

  public UserConfigPresenterFactory(
      javax.inject.Provider<ObserveMarketConfigUseCase> configUseCaseProvider,
      javax.inject.Provider<SaveSessionUseCase> userUseCaseProvider,
      javax.inject.Provider<ClearSessionUseCase> userRepositoryUseCaseProvider,
      javax.inject.Provider<ObserveSessionUseCase> userSessionUseCaseProvider,
      javax.inject.Provider<LogOutUseCase> userProfileUseCaseProvider,
      javax.inject.Provider<SetLocaleUseCase> configValueUseCaseProvider,
      javax.inject.Provider<GetAppStatusFlowUseCase> remoteConfigUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.userRepositoryUseCaseProvider = userRepositoryUseCaseProvider;
    this.userSessionUseCaseProvider = userSessionUseCaseProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.configValueUseCaseProvider = configValueUseCaseProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  public static UserConfigPresenterFactory create(
      javax.inject.Provider<ObserveMarketConfigUseCase> configUseCaseProvider,
      javax.inject.Provider<SaveSessionUseCase> userUseCaseProvider,
      javax.inject.Provider<ClearSessionUseCase> userRepositoryUseCaseProvider,
      javax.inject.Provider<ObserveSessionUseCase> userSessionUseCaseProvider,
      javax.inject.Provider<LogOutUseCase> userProfileUseCaseProvider,
      javax.inject.Provider<SetLocaleUseCase> configValueUseCaseProvider,
      javax.inject.Provider<GetAppStatusFlowUseCase> remoteConfigUseCaseProvider) {
    return new UserConfigPresenterFactory(
        configUseCaseProvider,
        userUseCaseProvider,
        userRepositoryUseCaseProvider,
        userSessionUseCaseProvider,
        userProfileUseCaseProvider,
        configValueUseCaseProvider,
        remoteConfigUseCaseProvider);
  }

  /**
   * Argument order must match the view model constructor: market config, save session, clear
   * session, observe session, log out, set locale, app status. The parameter names repeat the
   * field names, so when reordering, match each parameter by its type, not its name.
   */
  public static MelrivoWalletViewModel newInstance(
      ObserveMarketConfigUseCase configUseCase,
      SaveSessionUseCase userUseCase,
      ClearSessionUseCase userRepositoryUseCase,
      ObserveSessionUseCase userSessionUseCase,
      LogOutUseCase userProfileUseCase,
      SetLocaleUseCase configValueUseCase,
      GetAppStatusFlowUseCase remoteConfigUseCase) {
    return new MelrivoWalletViewModel(
        configUseCase,
        userUseCase,
        userRepositoryUseCase,
        userSessionUseCase,
        userProfileUseCase,
        configValueUseCase,
        remoteConfigUseCase);
  }

  @Override
  public MelrivoWalletViewModel get() {
    // Resolves all seven providers in the order listed and builds a new view model on each call.
    // Keeping a single instance needs scoping outside this class.
    return newInstance(
        configUseCaseProvider.get(),
        userUseCaseProvider.get(),
        userRepositoryUseCaseProvider.get(),
        userSessionUseCaseProvider.get(),
        userProfileUseCaseProvider.get(),
        configValueUseCaseProvider.get(),
        remoteConfigUseCaseProvider.get());
  }
}
