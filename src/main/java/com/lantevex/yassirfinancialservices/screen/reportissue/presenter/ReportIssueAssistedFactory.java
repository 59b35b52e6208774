/*
 * Adapts ReportIssuePresenterFactory to the AssistedViewModelFactory interface. A
 * ReportIssueViewModel can then be built from a SavedStateHandle supplied at creation time, and
 * create forwards that handle to the wrapped factory's get.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ReportIssueAssistedFactory implements AssistedViewModelFactory {
  public final ReportIssuePresenterFactory factory;

  public ReportIssueAssistedFactory(ReportIssuePresenterFactory factory) {
    this.factory = factory;
  }

  public static Provider<Object> createProvider(ReportIssuePresenterFactory factory) {
    // The Dagger InstanceFactory returns this same adapter on every get. Because it is typed as
    // Provider<Object>, callers must cast the result to use it.
    return InstanceFactory.create(new ReportIssueAssistedFactory(factory));
  }

  @Override
  public ReportIssueViewModel create(SavedStateHandle savedStateHandle) {
    return factory.get(savedStateHandle);
  }
}
