/*
 * Produces AddContactViewModel instances from six providers, whose types are the phone validation,
 * phone parsing, user-by-phone, p2p ownership, invitation link and analytics use cases. get()
 * resolves all six providers on each call and forwards the results to newInstance(). newInstance()
 * passes them by position to the view model constructor. The static create() and newInstance() let
 * a caller build the factory from providers, or the view model from ready dependencies, without
 * going through get().
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.config.usecase.InvitationLink;
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.IsPhoneOwnedByWalletOwner;
import com.lantevex.yassirfinancialservices.domain.phone.usecase.ParsePhoneNumberUseCase;
import com.lantevex.yassirfinancialservices.domain.phone.usecase.ValidatePhoneNumberUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactPresenterFactory implements Factory<AddContactViewModel> {
  public final Provider<ValidatePhoneNumberUseCase> phoneValidationUseCaseProvider;

  public final Provider<ParsePhoneNumberUseCase> phoneUseCaseProvider;

  public final Provider<GetUserDetailsByPhoneUseCase> userUseCaseProvider;

  public final Provider<IsPhoneOwnedByWalletOwner> p2pUseCaseProvider;

  public final Provider<InvitationLink> configUseCaseProvider;

  public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider;

  /**
   * Each provider is only stored here and nothing is resolved until get(), so building the factory
   * constructs no use case.
   */
  public AddContactPresenterFactory(Provider<ValidatePhoneNumberUseCase> phoneValidationUseCaseProvider,
      Provider<ParsePhoneNumberUseCase> phoneUseCaseProvider,
      Provider<GetUserDetailsByPhoneUseCase> userUseCaseProvider,
      Provider<IsPhoneOwnedByWalletOwner> p2pUseCaseProvider, Provider<InvitationLink> configUseCaseProvider,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    this.phoneValidationUseCaseProvider = phoneValidationUseCaseProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.p2pUseCaseProvider = p2pUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  public static AddContactPresenterFactory create(
      Provider<ValidatePhoneNumberUseCase> phoneValidationUseCaseProvider,
      Provider<ParsePhoneNumberUseCase> phoneUseCaseProvider,
      Provider<GetUserDetailsByPhoneUseCase> userUseCaseProvider,
      Provider<IsPhoneOwnedByWalletOwner> p2pUseCaseProvider, Provider<InvitationLink> configUseCaseProvider,
      Provider<TrackAnalyticsUseCaseImpl> analyticsUseCaseProvider) {
    return new AddContactPresenterFactory(phoneValidationUseCaseProvider, phoneUseCaseProvider, userUseCaseProvider, p2pUseCaseProvider, configUseCaseProvider, analyticsUseCaseProvider);
  }

  /**
   * Parameter order mirrors the AddContactViewModel constructor. Adding or reordering a dependency
   * means changing this signature, the fields, the constructor, create() and get() together.
   */
  public static AddContactViewModel newInstance(ValidatePhoneNumberUseCase phoneValidationUseCase,
      ParsePhoneNumberUseCase phoneUseCase, GetUserDetailsByPhoneUseCase userUseCase,
      IsPhoneOwnedByWalletOwner p2pUseCase, InvitationLink configUseCase,
      TrackAnalyticsUseCaseImpl analyticsUseCase) {
    return new AddContactViewModel(phoneValidationUseCase, phoneUseCase, userUseCase, p2pUseCase, configUseCase, analyticsUseCase);
  }

  @Override
  public AddContactViewModel get() {
    // Providers are queried left to right on every call. Whether two view models share use case
    // instances therefore depends on each provider's binding, not on this factory.
    return newInstance(phoneValidationUseCaseProvider.get(), phoneUseCaseProvider.get(), userUseCaseProvider.get(), p2pUseCaseProvider.get(), configUseCaseProvider.get(), analyticsUseCaseProvider.get());
  }
}
