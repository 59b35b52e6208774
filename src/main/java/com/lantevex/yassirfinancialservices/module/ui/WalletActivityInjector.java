/*
 * injectEpaymentService assigns the given MelrivoPayProvider straight to the activity's
 * melrivoPayWrapper field, so that field must stay visible to this package. The constructor only
 * stores a provider of the same type.
 */
package com.lantevex.yassirfinancialservices.module.ui;

import com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.MelrivoPayProvider;

import javax.inject.Provider;

public final class WalletActivityInjector {
  public final Provider<MelrivoPayProvider> epaymentProvider;

  public WalletActivityInjector(Provider<MelrivoPayProvider> epaymentProvider) {
    this.epaymentProvider = epaymentProvider;
  }

  public static void injectEpaymentService(
      MelrivoWalletActivity instance, MelrivoPayProvider epaymentService) {
    instance.melrivoPayWrapper = epaymentService;
  }
}
