package com.lantevex.yassirfinancialservices.domain.qr.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.g0;

/**
 * Each get() resolves the provider anew and passes its value as the dispatcher argument of
 * GenerateQrCodeUseCase.
 */
public final class QrUseCaseFactory implements Factory<GenerateQrCodeUseCase> {
  public final Provider<g0> provider;

  public QrUseCaseFactory(Provider<g0> provider) {
    this.provider = provider;
  }

  @Override
  public GenerateQrCodeUseCase get() {
    return newInstance(provider.get());
  }

  public static QrUseCaseFactory create(Provider<g0> provider) {
    return new QrUseCaseFactory(provider);
  }

  public static GenerateQrCodeUseCase newInstance(g0 dispatcher) {
    return new GenerateQrCodeUseCase(dispatcher);
  }
}
