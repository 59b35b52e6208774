/*
 * Supplies GenerateQrCodeUseCase to Dagger, passing it the CoroutineDispatcher that the held
 * provider returns at each get().
 */
package com.lantevex.yassirfinancialservices.domain.qr.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class QrUseCaseFactory implements Factory<GenerateQrCodeUseCase> {
  public final Provider<CoroutineDispatcher> provider;

  public QrUseCaseFactory(Provider<CoroutineDispatcher> provider) {
    this.provider = provider;
  }

  @Override
  public GenerateQrCodeUseCase get() {
    return newInstance(provider.get());
  }

  public static QrUseCaseFactory create(Provider<CoroutineDispatcher> provider) {
    return new QrUseCaseFactory(provider);
  }

  /**
   * The use case receives exactly the dispatcher given here; nothing in this factory picks or
   * changes it.
   */
  public static GenerateQrCodeUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new GenerateQrCodeUseCase(dispatcher);
  }
}
