/*
 * Supplies StartViewModel instances through Dagger's Factory, using five stored providers. They
 * cover setting and reading the flow type, updating market config, checking whether a wallet is
 * created, and registering currencies. get resolves every provider on each call and passes the
 * results to newInstance, which forwards them positionally to the StartViewModel constructor. When
 * editing, match each field to its constructor slot by its declared type.
 */
package com.lantevex.yassirfinancialservices.screen.start.presenter;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.SetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.UpdateMarketConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyRegistrar;
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsWalletCreatedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartPresenterFactory implements Factory<StartViewModel> {
  /**
   * Provider for SetFlowTypeUseCase, which is passed first to the view model.
   */
  public final Provider<SetFlowTypeUseCase> appConfigUseCase;

  public final Provider<UpdateMarketConfigUseCase> configUseCase;

  /**
   * Provider for IsWalletCreatedUseCase, which is the third view model argument, after the
   * market-config updater.
   */
  public final Provider<IsWalletCreatedUseCase> userStatusUseCase;

  public final Provider<CurrencyRegistrar> currencyConfigUseCase;

  /**
   * Provider for GetFlowTypeUseCase, which is passed last, after the CurrencyRegistrar.
   */
  public final Provider<GetFlowTypeUseCase> configRefreshUseCase;

  public StartPresenterFactory(Provider<SetFlowTypeUseCase> appConfigUseCase,
      Provider<UpdateMarketConfigUseCase> configUseCase, Provider<IsWalletCreatedUseCase> userStatusUseCase,
      Provider<CurrencyRegistrar> currencyConfigUseCase, Provider<GetFlowTypeUseCase> configRefreshUseCase) {
    this.appConfigUseCase = appConfigUseCase;
    this.configUseCase = configUseCase;
    this.userStatusUseCase = userStatusUseCase;
    this.currencyConfigUseCase = currencyConfigUseCase;
    this.configRefreshUseCase = configRefreshUseCase;
  }

  public static StartPresenterFactory create(Provider<SetFlowTypeUseCase> appConfigUseCase,
      Provider<UpdateMarketConfigUseCase> configUseCase, Provider<IsWalletCreatedUseCase> userStatusUseCase,
      Provider<CurrencyRegistrar> currencyConfigUseCase, Provider<GetFlowTypeUseCase> configRefreshUseCase) {
    return new StartPresenterFactory(appConfigUseCase, configUseCase, userStatusUseCase, currencyConfigUseCase, configRefreshUseCase);
  }

  /**
   * The parameter order must track the StartViewModel constructor: flow-type setter, market-config
   * updater, wallet check, currency registrar, flow-type reader.
   */
  public static StartViewModel newInstance(SetFlowTypeUseCase appConfigUseCase,
      UpdateMarketConfigUseCase configUseCase, IsWalletCreatedUseCase userStatusUseCase,
      CurrencyRegistrar currencyConfigUseCase, GetFlowTypeUseCase configRefreshUseCase) {
    return new StartViewModel(appConfigUseCase, configUseCase, userStatusUseCase, currencyConfigUseCase, configRefreshUseCase);
  }

  @Override
  public StartViewModel get() {
    // All five providers are resolved before construction. An exception from any binding's get
    // propagates out of this call, and no view model is returned.
    return newInstance(appConfigUseCase.get(), configUseCase.get(), userStatusUseCase.get(), currencyConfigUseCase.get(), configRefreshUseCase.get());
  }
}
