/*
 * Builds an SmsConsentStarter around an SmsRetrieverClient for Dagger. create stores the client
 * provider, and get resolves it and passes the client to newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmsRetrieverFactory implements Factory<SmsConsentStarter> {
  public final Provider<SmsRetrieverClient> clientProvider;

  public SmsRetrieverFactory(Provider<SmsRetrieverClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static SmsRetrieverFactory create(Provider<SmsRetrieverClient> clientProvider) {
    return new SmsRetrieverFactory(clientProvider);
  }

  public static SmsConsentStarter newInstance(SmsRetrieverClient client) {
    return new SmsConsentStarter(client);
  }

  @Override
  public SmsConsentStarter get() {
    // get keeps no instance, so each call yields a new starter and makes a fresh request to the
    // client provider.
    return newInstance(clientProvider.get());
  }
}
