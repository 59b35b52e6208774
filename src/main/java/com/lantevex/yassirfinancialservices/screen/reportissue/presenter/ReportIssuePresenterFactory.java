/*
 * Builds ReportIssueViewModel instances, each of which needs a SavedStateHandle known only at
 * creation time plus five injected dependencies. The constructor only stores providers.
 * get(handle) resolves each provider and passes the results, with the handle, to newInstance,
 * which calls the view model constructor in a fixed argument order. ReportIssueAssistedFactory
 * calls get once for every view model it creates.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.presenter;

import androidx.lifecycle.SavedStateHandle;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.support.usecase.SubmitTicketUseCase;
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionByIdUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;

import java.util.Locale;

import javax.inject.Provider;

public final class ReportIssuePresenterFactory {
  public final Provider<GetTransactionByIdUseCase> transactionUseCase;

  public final Provider<GetUserDetailsUseCase> userUseCase;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

  public final Provider<SubmitTicketUseCase> supportUseCase;

  /**
   * The Locale is resolved from its provider at each get, like the use cases. A view model
   * therefore receives what the provider returns when that view model is created, not what it
   * returned when this factory was built.
   */
  public final Provider<Locale> locale;

  public ReportIssuePresenterFactory(Provider<GetTransactionByIdUseCase> transactionUseCase,
      Provider<GetUserDetailsUseCase> userUseCase, Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase,
      Provider<SubmitTicketUseCase> supportUseCase, Provider<Locale> locale) {
    this.transactionUseCase = transactionUseCase;
    this.userUseCase = userUseCase;
    this.analyticsUseCase = analyticsUseCase;
    this.supportUseCase = supportUseCase;
    this.locale = locale;
  }

  public static ReportIssuePresenterFactory create(
      Provider<GetTransactionByIdUseCase> transactionUseCase, Provider<GetUserDetailsUseCase> userUseCase,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase, Provider<SubmitTicketUseCase> supportUseCase,
      Provider<Locale> locale) {
    return new ReportIssuePresenterFactory(transactionUseCase, userUseCase, analyticsUseCase, supportUseCase, locale);
  }

  /**
   * Does no lookup of its own. The argument order here must match the ReportIssueViewModel
   * constructor, with the handle first.
   */
  public static ReportIssueViewModel newInstance(SavedStateHandle savedStateHandle,
      GetTransactionByIdUseCase transactionUseCase, GetUserDetailsUseCase userUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase, SubmitTicketUseCase supportUseCase,
      Locale locale) {
    return new ReportIssueViewModel(savedStateHandle, transactionUseCase, userUseCase, analyticsUseCase, supportUseCase, locale);
  }

  public ReportIssueViewModel get(SavedStateHandle savedStateHandle) {
    // Each call runs every provider's get once, so each view model receives whatever those
    // bindings yield at that moment. Whether instances are shared across view models depends on
    // how those bindings are scoped.
    return newInstance(savedStateHandle, transactionUseCase.get(), userUseCase.get(), analyticsUseCase.get(), supportUseCase.get(), locale.get());
  }
}
