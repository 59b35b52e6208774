/*
 * Builds and holds the application's dependency graph with Dagger providers: Factory.create
 * null-checks six caller-supplied values and hands them to AppComponentImpl. The AppComponentImpl
 * constructor assigns more than two hundred provider and factory fields in three ordered steps.
 * Each provider is built from providers assigned before it, so a field must be set before any line
 * that passes it on. DoubleCheck wrappers cache one instance per component and share it with every
 * consumer, while unwrapped providers defer to their factory on each get(). The WalletComponent
 * accessors and the inject method read these fields, and two class-keyed maps feed the plain and
 * assisted view-model factories.
 */
package com.lantevex.yassirfinancialservices.di.component;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.lantevex.yassirfinancialservices.data.p2p.datasource.P2PService;
import com.lantevex.yassirfinancialservices.data.topup.datasource.TopUpService;
import com.lantevex.yassirfinancialservices.data.transactions.datasource.TransactionsService;
import com.lantevex.yassirfinancialservices.data.user.datasource.LoginService;
import com.lantevex.yassirfinancialservices.data.user.datasource.PublicUserService;
import com.lantevex.yassirfinancialservices.data.user.datasource.SecureUserService;
import com.lantevex.yassirfinancialservices.data.user.UserRepositoryImpl;
import com.lantevex.yassirfinancialservices.di.module.OkHttpClientFactory;
import com.lantevex.yassirfinancialservices.di.module.MarketConfigServiceFactory;
import com.lantevex.yassirfinancialservices.di.module.P2PServiceFactory;
import com.lantevex.yassirfinancialservices.di.module.PublicUserServiceFactory;
import com.lantevex.yassirfinancialservices.di.module.ConverterFactoryProvider;
import com.lantevex.yassirfinancialservices.di.module.InterceptingOkHttpClientFactory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyRegistrar;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.RefreshConfigUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.ValidateConfigUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.config.usecase.UpdateMarketConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureThreeEnabled;
import com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureFourEnabled;
import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionStatusUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpLimitUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateCustomerTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpStatusUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetCustomerInfoUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpHistoryUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserSessionUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserProfileUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateOtpCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.P2PIntroSeenUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserTokenUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserLogoutUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RefreshTokenUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserAuthUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RequestOtpCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateUserPinUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserPhoneUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserEmailUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ResetPinUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.CreateWalletUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserLocaleUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsFirstP2PEntryForUserUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ClearUserDataUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserAvatarUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.HasPinUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserBirthdateUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsWalletCreatedUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserDetailsUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserSecurityUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.SaveSessionUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserContactUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.SetUserPinUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetPrivacyPolicyUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogInUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserLinkUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserSummaryUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.SmsConsentStarter;
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutAgentUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.SmsRetrieverFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.UserHistoryUseCaseFactory;
import com.lantevex.yassirfinancialservices.domain.user.usecase.ObserveSessionUseCase;
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivity;
import com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigService;
import com.lantevex.yassirfinancialservices.repository.config.datasource.RemoteConfigService;
import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinPresenterFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Locale;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import zendesk.chat.Chat;
import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * Exposes the graph through newFactory; the nested Factory validates the inputs, and
 * AppComponentImpl holds both the wiring and the instances the wiring creates.
 */
public final class DaggerAppComponent {
  /**
   * Returns a new Factory on every call. The Factory holds no state, but each create on it yields
   * a separate AppComponentImpl whose DoubleCheck wrappers are its own, so instances cached in
   * those wrappers are not shared between two components.
   */
  public static WalletComponent.Factory newFactory() {
    return new Factory();
  }

  /**
   * Implements WalletComponent.Factory by rejecting nulls up front and then passing the six values
   * unchanged to the AppComponentImpl constructor, which keeps most of them in InstanceFactory
   * providers.
   */
  public static final class Factory implements WalletComponent.Factory {
    @Override
    public WalletComponent create(Application application, TokenProvider tokenProvider,
        String baseUrl, String configurationString, Locale defaultLocale,
        Set<? extends Interceptor> interceptors) {
      // All six arguments are checked before any wiring starts, so the first null throws a
      // NullPointerException from Preconditions here and no partly built component is returned. An
      // empty interceptor set or an empty string is not rejected by these checks and passes
      // straight through.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(tokenProvider);
      Preconditions.checkNotNull(baseUrl);
      Preconditions.checkNotNull(configurationString);
      Preconditions.checkNotNull(defaultLocale);
      Preconditions.checkNotNull(interceptors);
      // The constructor runs the whole wiring at once, but no initialize step calls get() on any
      // provider, so objects behind DoubleCheck providers are created only when something first
      // asks for them.
      return new AppComponentImpl(application, tokenProvider, baseUrl, configurationString, defaultLocale, interceptors);
    }

    public Factory() {
    }
  }

  /**
   * Holds each provider of the graph in a public mutable field. Fields stay null until the
   * constructor's initialize steps assign them, so the accessor methods below work only on a fully
   * constructed instance.
   */
  public static final class AppComponentImpl implements WalletComponent {
    /**
     * DoubleCheck singleton from AnalyticsDataSourceFactory. The analytics repository provider is
     * created from it, so that repository works against this one data source instance.
     */
    public Provider<com.lantevex.yassirfinancialservices.data.analytics.datasource.AnalyticsMemoryDataSource> analyticsDataSourceProvider;

    /**
     * Raw Provider, so get() returns Object and each reader casts it; analyticsEvents,
     * analyticsTrackerImpl and analyticsPropertiesUseCase cast it to AnalyticsRepository, and a
     * type mismatch there would surface only at runtime as a ClassCastException.
     */
    public Provider analyticsRepositoryProvider;

    /**
     * Raw InstanceFactory over the constructor's Application. It returns that same object on every
     * get() and feeds every provider here that needs the application, such as SharedPreferences,
     * ConnectivityManager, ContentResolver, the SMS retriever client, Zendesk, Chat and the
     * notification manager.
     */
    public Provider applicationProvider;

    /**
     * One SharedPreferences instance per component, shared by the flow-type store, auth storage,
     * market config cache, user first-entry store and balance-visibility settings. Changing how
     * this instance is obtained affects all five consumers at once.
     */
    public Provider<android.content.SharedPreferences> sharedPreferencesProvider;

    public Provider<com.lantevex.yassirfinancialservices.repository.config.datasource.FlowTypeLocalDataSource> configPreferencesDataSourceProvider;

    /**
     * The same singleton is read under two casts: getStoredConfigUseCase treats it as the domain
     * FlowTypeStore and walletLinkHandler as the repository ConfigRepository. The object behind
     * ConfigRepositoryFactory must satisfy both types, or those methods throw ClassCastException.
     */
    public Provider configRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.SetFlowTypeUseCase> validateConfigUseCaseProvider;

    public Provider<Set<? extends Interceptor>> interceptorsProvider;

    /**
     * One DoubleCheck instance is handed both to the config interceptor factory and to the remote
     * config repository factory, so both work against the same object.
     */
    public Provider<com.lantevex.yassirfinancialservices.repository.config.datasource.RefreshSignal> configHeadersDataSourceProvider;

    public Provider<com.lantevex.yassirfinancialservices.repository.config.interceptor.RemoteConfigRefreshInterceptor> configInterceptorProvider;

    /**
     * Base HTTP client built from the caller's interceptor set plus the config interceptor. The
     * public Retrofit uses it as is, and the secure and e-payment client factories receive this
     * provider as their first argument.
     */
    public Provider<okhttp3.OkHttpClient> interceptingOkHttpClientProvider;

    public Provider<String> baseUrlProvider;

    public Provider<kotlinx.serialization.json.Json> jsonProvider;

    public Provider<Converter.Factory> converterFactoryProvider;

    public Provider<android.net.ConnectivityManager> connectivityManagerProvider;

    public Provider<com.lantevex.yassirfinancialservices.network.retrofit.datasource.ConnectivityDataSource> networkStateDataSourceProvider;

    public Provider<CallAdapter.Factory> callAdapterFactoryProvider;

    /**
     * Retrofit for requests on the base client, without the auth and session interceptors. The
     * market config, public user, login and remote config services are all created from it.
     */
    public Provider<retrofit2.Retrofit> publicRetrofitProvider;

    public Provider<com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigService> marketConfigServiceProvider;

    public Provider<com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigCache> marketConfigMemoryDataSourceProvider;

    public Provider<com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigDataSource> marketConfigLocalDataSourceProvider;

    /**
     * The caller's TokenProvider, passed unchanged to the market config, login and user
     * repositories and to the e-payment token interceptor.
     */
    public Provider<TokenProvider> tokenProviderProvider;

    /**
     * Raw singleton; getMarketUseCase casts it to the domain ConfigRepository. Currency
     * registration, market settings observation, the market config use case and the suggested
     * amount repository are built from it as well.
     */
    public Provider marketConfigRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase> getStoredConfigUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.UpdateMarketConfigUseCase> updateMarketConfigUseCaseProvider;

    public Provider<com.google.i18n.phonenumbers.PhoneNumberUtil> phoneNumberUtilProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.user.datasource.PublicUserService> publicUserServiceProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource> authLocalDataSourceProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.user.datasource.LoginService> loginServiceProvider;

    public Provider loginRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.RefreshTokenUseCase> refreshTokenUseCaseProvider;

    /**
     * Not wrapped in DoubleCheck, so nothing here caches it; the secure and e-payment client
     * factories each receive this provider. Its refresh use case reaches the network through
     * loginService on the public Retrofit, whose client does not include this interceptor, so the
     * wiring has no loop back into the secure client.
     */
    public Provider<com.lantevex.yassirfinancialservices.data.auth.interceptor.AuthorizationTokenInterceptor> authInterceptorProvider;

    public Provider sessionRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.SaveSessionUseCase> saveSessionUseCaseProvider;

    public Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.user.interceptor.RestartInactivityTimerInterceptor> sessionInterceptorProvider;

    /**
     * Secure client factory inputs: the base intercepting client, the auth interceptor and the
     * session interceptor. The secure Retrofit is the only consumer shown.
     */
    public Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    /**
     * Uses the same base URL, converter and call adapter providers as the public Retrofit but sits
     * on the client with auth and session interceptors. The secure user, top-up, transactions and
     * P2P services are created from it.
     */
    public Provider<retrofit2.Retrofit> secureRetrofitProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.user.datasource.SecureUserService> secureUserServiceProvider;

    /**
     * One in-memory user state per component, shared by the user repository, the settings
     * repository and the support repository, so all three hold the same object.
     */
    public Provider<com.lantevex.yassirfinancialservices.data.user.datasource.UserState> userCacheDataSourceProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.user.datasource.FirstEntryStore> userLocalDataSourceProvider;

    /**
     * Raw singleton behind most user use cases below, from has-PIN and OTP checks to PIN changes
     * and logout. Its factory takes eight inputs, so every one of them must already be assigned
     * when it is built.
     */
    public Provider userRepositoryImplProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.HasPinUseCase> hasPinUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.IsWalletCreatedUseCase> isWalletCreatedUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyRegistrar> currencyRegistrarProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.start.presenter.StartViewModel> startViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase> getUserOnboardingDetailsUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketCodeUseCase> getMarketUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.analytics.usecase.EventEnricher> analyticsPropertiesUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl> analyticsTrackerImplProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter.ConfirmPhoneNumberViewModel> confirmPhoneNumberViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.confirmname.presenter.ConfirmNameViewModel> confirmNameViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.GetPrivacyPolicyUseCase> getPrivacyPolicyUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.ConfirmPrivacyPolicyUseCase> acceptPrivacyPolicyUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter.PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.topup.datasource.TopUpService> topUpServiceProvider;

    public Provider topUpRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateTransactionUseCase> createTransactionUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.qr.usecase.GenerateQrCodeUseCase> generateQrCodeUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionExpirationStatusFlowUseCase> observeTransactionTimerUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionStatusUseCase> getTransactionStatusUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionStatusFlowUseCase> pollTransactionStatusUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase> cancelTransactionUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopUpQrViewModel> topUpQrViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase> getUserTypeUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.transactions.datasource.TransactionsService> transactionsServiceProvider;

    public Provider transactionsRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsUseCase> getTransactionsUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.settings.BalanceVisibilityPreferences> settingsLocalDataSourceProvider;

    public Provider settingsRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceVisibilityUseCase> getSettingsUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.home.presenter.agent.AgentHomeViewModel> agentHomeViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.IsFirstP2PEntryForUserUseCase> isFirstP2PEntryForUserUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.featureflag.datasource.FeatureFlagDataSource> featureFlagDataSourceProvider;

    public Provider featureFlagRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureTwoEnabled> isHomeFeatureEnabledProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureThreeEnabled> isFeatureThreeEnabledProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureFourEnabled> isFeatureFourEnabledProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeViewModel> customerHomeViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.qr.presenter.QrViewModel> qrViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.phone.usecase.ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.phone.usecase.ParsePhoneNumberUseCase> formatPhoneNumberUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase> getUserDetailsByPhoneUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.p2p.usecase.IsPhoneOwnedByWalletOwner> checkSelfTransferUseCaseProvider;

    public Provider<String> configurationStringProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.InvitationLink> getConfigurationUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.addcontact.presenter.AddContactViewModel> addContactViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter.P2PTransactionConfirmationViewModel> p2PTransactionConfirmationViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.topup.usecase.GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.topup.usecase.AssignTransactionUseCase> getAgentInfoUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter.CustomerTopUpCodeViewModel> customerTopUpScannerViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsPagerUseCase> getTransactionsPagerUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.transactions.presenter.TransactionsViewModel> transactionsViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.LogInUseCase> logInUseCaseProvider;

    public Provider<RemoteConfigService> remoteConfigServiceProvider;

    public Provider remoteConfigRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.remote.RefreshRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.login.presenter.LoginViewModel> loginViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutAgentUseCase> logOutAgentUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.settings.presenter.SettingsViewModel> settingsViewModelProvider;

    public Provider<android.content.ContentResolver> contentResolverProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.transfermoney.datasource.ContactDataSource> contactsDataSourceProvider;

    public Provider contactsRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.transfermoney.usecase.GetContactsUseCase> getContactsUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.transfermoney.presenter.TransferMoneyViewModel> transferMoneyViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.RequestOtpCodeUseCase> requestOtpCodeUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateOtpCodeUseCase> validateOtpCodeUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.OtpExpirationStatusFlowUseCase> observeOtpCountdownUseCaseProvider;

    public Provider<com.google.android.gms.auth.api.phone.SmsRetrieverClient> smsRetrieverClientProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.SmsConsentStarter> smsConsentStarterProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.otp.presenter.OtpViewModel> otpViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateUserPinUseCase> validateUserPinUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.validatepin.presenter.ValidatePinViewModel> validatePinViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.presenter.PrivacyPolicySettingsViewModel> settingsPrivacyPolicyViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.settings.usecase.SetDefaultBalanceVisibilityUseCase> updateSettingsUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsViewModel> securitySettingsViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.onboardingcarousel.presenter.OnboardingViewModel> onboardingCarouselViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.P2PIntroSeenUseCase> p2PIntroSeenUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.screen.p2pintro.presenter.P2PIntroViewModel> p2PIntroViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.ObserveMarketConfigUseCase> getMarketSettingsUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.ClearSessionUseCase> clearSessionUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.ObserveSessionUseCase> observeSessionUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutUseCase> logOutUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.repository.config.datasource.DecimalSymbolsProvider> configMemoryDataSourceProvider;

    public Provider appConfigRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.SetLocaleUseCase> observeAppConfigUseCaseProvider;

    public Provider<String> versionNameProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.remote.HostVersion> getVersionNameUseCaseProvider;

    public Provider<String> packageNameProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.remote.HostConfigSelector> getPackageNameUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.remote.GetAppStatusFlowUseCase> checkAppUpdateUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.module.presenter.MelrivoWalletViewModel> melrivoWalletViewModelProvider;

    public Provider<com.lantevex.yassirfinancialservices.repository.suggestedamount.SuggestedAmountRepository> suggestedAmountRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.datasource.SuggestedAmountListMemoryDataSourceInterface> suggestedAmountsDataSourceProvider;

    public Provider suggestedAmountsInteractorProvider;

    public Provider<com.lantevex.yassirfinancialservices.features.suggestedamounts.presentation.viewmodel.SuggestedAmountViewModel> suggestedAmountsViewModelProvider;

    /**
     * Class-keyed map of the 23 plain view-model providers, built once every one of them is
     * assigned; the view-model factory below is created from this map.
     */
    public dagger.internal.MapProviderFactory viewModelMapProvider;

    /**
     * DoubleCheck singleton, so viewModelFactory() returns the same ViewModelProvider.Factory
     * instance on each call within one component.
     */
    public Provider<com.lantevex.yassirfinancialservices.di.viewmodel.DaggerViewModelFactory> viewModelFactoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.common.validation.pin.PinValidator> pinValidatorProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.CreateWalletUseCase> createWalletUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.ResetPinUseCase> resetPinUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.ClearUserDataUseCase> clearUserDataUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.SetUserPinUseCase> setUserPinUseCaseProvider;

    /**
     * Kept as a plain field rather than a Provider; its only use is as the argument to
     * CreatePinCodeViewModelFactory.createFactory. The other presenter-factory fields below follow
     * the same pattern.
     */
    public com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinCodePresenterFactory createPinCodePresenterFactory;

    /**
     * Typed only as Provider<Object> so it can sit in the assisted map beside factories of other
     * types; whatever reads the map gets values typed as Object.
     */
    public Provider<Object> createPinCodePresenterAssistedFactoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.auth.interceptor.EpaymentInterceptor> tokenInterceptorProvider;

    /**
     * E-payment client built from the base client plus the token, auth and session interceptors,
     * four inputs in all. The e-payment SDK provider is its only consumer shown.
     */
    public Provider<okhttp3.OkHttpClient> ePaymentOkHttpClientProvider;

    /**
     * DoubleCheck singleton built from the application, the e-payment client and the base URL; the
     * e-payment repository is also created from it.
     */
    public Provider<com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.MelrivoPayProvider> ePaymentSdkProvider;

    public Provider ePaymentRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.epayment.usecase.GetTopUpByCurrency> startEPaymentUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.epayment.usecase.GetTopUpByTransactionId> getEPaymentMethodsUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.epayment.usecase.ObserveTopUps> observeEPaymentResultUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.GetDecimalSeparatorUseCase> getLocalConfigUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.currency.AmountParser> getCurrencyUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.amount.ConvertAmountSeparatorUseCase> getAmountFormatUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketConfigUseCase> getMarketConfigUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.amount.AmountRegexValidator> getAmountLimitsUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.amount.ValidateAmountUseCase> validateAmountUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketInfoUseCase> getMarketLimitsUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.currency.RawAmountProcessor> formatCurrencyUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketPolicyUseCase> refreshConfigUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.currency.TopUpLimitChecker> getCurrencySymbolUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyFeeCalculator> getCurrencyLimitsUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureOneEnabled> isTopUpFeatureEnabledProvider;

    public com.lantevex.yassirfinancialservices.screen.topup.presenter.TopUpPresenterFactory topUpPresenterFactory;

    public Provider<Object> topUpPresenterAssistedFactoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.p2p.datasource.P2PService> p2PServiceProvider;

    public Provider p2PRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.p2p.usecase.CreateP2PTransactionUseCase> createP2PTransferUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketLimitsUseCase> getP2PConfigUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.config.usecase.currency.P2PLimitChecker> getP2PLimitsUseCaseProvider;

    public com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2pPresenterProvider p2PPresenterFactory;

    public Provider<Object> p2PPresenterAssistedFactoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.p2p.usecase.AuthorizeP2PTransactionUseCase> authorizeP2PTransferUseCaseProvider;

    public com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2pPresenterFactory authorizeP2PPresenterFactory;

    public Provider<Object> authorizeP2PPresenterAssistedFactoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.topup.usecase.AuthorizeCustomerTopUpUseCase> authorizeCustomerTopUpUseCaseProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase> isTransactionCancelledFlowUseCaseProvider;

    public com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopupPresenterFactory authorizeCustomerTopUpPresenterFactory;

    public Provider<Object> authorizeCustomerTopUpPresenterAssistedFactoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider;

    public com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter.TopUpPreviewPresenterFactory customerTopUpTransactionPreviewPresenterFactory;

    public Provider<Object> customerTopUpTransactionPreviewPresenterAssistedFactoryProvider;

    public com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter.ConfirmAmountPresenterFactory customerTopUpConfirmAmountPresenterFactory;

    public Provider<Object> customerTopUpConfirmAmountPresenterAssistedFactoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateCustomerTransactionUseCase> createCustomerTransactionUseCaseProvider;

    public com.lantevex.yassirfinancialservices.screen.customertopup.presenter.CustomerTopUpPresenterFactory customerTopUpPresenterFactory;

    public Provider<Object> customerTopUpPresenterAssistedFactoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionByIdUseCase> getTransactionByIdUseCaseProvider;

    public com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsPresenterFactory transactionDetailsPresenterFactory;

    public Provider<Object> transactionDetailsPresenterAssistedFactoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.user.usecase.ChangeUserPinUseCase> changePinUseCaseProvider;

    public ChangePinPresenterFactory changePinPresenterFactory;

    public Provider<Object> changePinPresenterAssistedFactoryProvider;

    public Provider<zendesk.core.Zendesk> zendeskProvider;

    public Provider<zendesk.support.Support> supportProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.support.datasource.ZendeskSupportDataSource> supportDataSourceProvider;

    public Provider<com.lantevex.yassirfinancialservices.data.support.mapper.SupportRequestMapper> supportTicketMapperProvider;

    public Provider<zendesk.chat.Chat> chatProvider;

    public Provider supportRepositoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.support.usecase.SupportDataRefreshUseCase> startSupportChatUseCaseProvider;

    public com.lantevex.yassirfinancialservices.screen.walletlocked.presenter.WalletLockedPresenterFactory walletLockedPresenterFactory;

    public Provider<Object> walletLockedPresenterAssistedFactoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.domain.support.usecase.SubmitTicketUseCase> createSupportTicketUseCaseProvider;

    /**
     * Wraps the caller's defaultLocale; the report-issue presenter factory is the only consumer in
     * this graph.
     */
    public Provider<Locale> localeProvider;

    public com.lantevex.yassirfinancialservices.screen.reportissue.presenter.ReportIssuePresenterFactory reportIssuePresenterFactory;

    public Provider<Object> reportIssuePresenterAssistedFactoryProvider;

    /**
     * Class-keyed map of the 12 assisted factory providers, keyed by view-model class; the
     * saved-state view-model factory is built from it.
     */
    public dagger.internal.MapProviderFactory assistedFactoryMapProvider;

    public Provider<com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.SavedStateViewModelFactory> assistedViewModelFactoryProvider;

    public Provider<com.lantevex.yassirfinancialservices.ui.notifications.channel.NotificationBuilder> notificationBuilderProvider;

    public Provider<androidx.core.app.NotificationManagerCompat> notificationManagerProvider;

    public Provider<com.lantevex.yassirfinancialservices.ui.notifications.channel.WalletNotificationChannel> notificationChannelInitializerProvider;

    public final AppComponentImpl appComponentImpl = this;

    /**
     * Assigned before any initialize step runs. walletLinkHandler reads this field directly
     * instead of applicationProvider, which wraps the same object.
     */
    public final Application application;

    @Override
    public com.melrivo.link_handler.LinkHandler linkHandler() {
      return walletLinkHandler();
    }

    @Override
    public kotlinx.coroutines.flow.Flow<com.melrivo.analytics.AnalyticsEventSource> analyticsEvents() {
      // Calls AnalyticsModule on every request with the singleton analytics repository, so each
      // call may return a new Flow object, but every one is built from the same repository.
      return com.lantevex.yassirfinancialservices.di.module.AnalyticsModule.INSTANCE.provideAnalyticsEvents((com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository) analyticsRepositoryProvider.get());
    }

    @Override
    public com.lantevex.yassirfinancialservices.ui.notifications.channel.WalletNotificationChannel notificationChannelInitializer(
        ) {
      // Returns the DoubleCheck notification channel singleton, so repeated calls hand back one
      // instance for this component.
      return notificationChannelInitializerProvider.get();
    }

    @Override
    public com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.SavedStateViewModelFactory assistedViewModelProvider(
        ) {
      // Returns the singleton assisted view-model factory built over the 12-entry assisted map.
      return assistedViewModelFactoryProvider.get();
    }

    @Override
    public void inject(MelrivoWalletActivity activity) {
      // Delegates to injectMelrivoWalletActivity, which sets the activity's e-payment service from
      // the singleton provider.
      injectMelrivoWalletActivity(activity);
    }

    @Override
    public com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.MelrivoPayProvider ePaymentSdk(
        ) {
      // Reads the same provider that injectMelrivoWalletActivity uses, so the accessor and the
      // activity field are both taken from ePaymentSdkProvider.
      return ePaymentSdkProvider.get();
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      // Returns the singleton factory over the 23-entry view-model map; view models requested
      // through it come from the providers in that map.
      return viewModelFactoryProvider.get();
    }

    @Override
    public com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase analyticsTracker(
        ) {
      // Builds a fresh TrackAnalyticsUseCaseImpl through analyticsTrackerImpl rather than reading
      // analyticsTrackerImplProvider, the provider the view models receive; both paths take the
      // same singleton analytics repository.
      return analyticsTrackerImpl();
    }

    public final com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketCodeUseCase getMarketUseCase(
        ) {
      // Creates a new GetMarketCodeUseCase on each call over the singleton market config
      // repository; analyticsPropertiesUseCase is its caller here.
      return new com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketCodeUseCase((com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository) marketConfigRepositoryProvider.get());
    }

    public final com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase getStoredConfigUseCase(
        ) {
      // Creates a new GetFlowTypeUseCase on each call over the singleton config repository, cast
      // to FlowTypeStore; analyticsTrackerImpl calls it for every tracker it builds.
      return new com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase((com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeStore) configRepositoryProvider.get());
    }

    /**
     * First wiring step: analytics, preferences, networking, config, auth, user and the early
     * screens. Each assignment uses only fields assigned on earlier lines or constructor
     * arguments; moving a line above one of its inputs would pass null into that factory.
     */
    public final void initialize(Application application, TokenProvider tokenProvider,
        String baseUrl, String configurationString, Locale defaultLocale,
        Set<? extends Interceptor> interceptors) {
      // Analytics comes first; analyticsRepositoryProvider must be set before any view model here,
      // and analyticsTrackerImpl reads it later.
      this.analyticsDataSourceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.data.analytics.datasource.AnalyticsDataSourceFactory.getInstance());
      this.analyticsRepositoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.data.analytics.AnalyticsFactory.create(analyticsDataSourceProvider));
      // Wraps the Application so factories can take it as a Provider; it must precede
      // SharedPreferences and ConnectivityManager, which are built from it.
      this.applicationProvider = dagger.internal.InstanceFactory.create(application);
      // The first consumer of applicationProvider; the config store, auth storage, market config
      // cache and user and settings stores all receive this same provider.
      this.sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.SharedPreferencesFactory.create(applicationProvider));
      this.configPreferencesDataSourceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.repository.config.datasource.SharedPreferencesDataSourceFactory.create(sharedPreferencesProvider));
      this.configRepositoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.repository.config.ConfigRepositoryFactory.create(configPreferencesDataSourceProvider));
      // Not wrapped in DoubleCheck, so the start view model factory receives a provider that
      // defers to ValidateConfigUseCaseFactory on each get().
      this.validateConfigUseCaseProvider = ValidateConfigUseCaseFactory.create(configRepositoryProvider);
      // The caller's interceptor set enters the graph here and is read only by the base
      // intercepting client.
      this.interceptorsProvider = dagger.internal.InstanceFactory.create(interceptors);
      // Created before the config interceptor because that interceptor's factory needs this
      // provider; the remote config repository later receives the same one.
      this.configHeadersDataSourceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.repository.config.datasource.RemoteConfigServiceFactory.create());
      // Not wrapped in DoubleCheck; the base client factory below receives this provider when the
      // client is built.
      this.configInterceptorProvider = com.lantevex.yassirfinancialservices.repository.config.interceptor.ConfigInterceptorFactory.create(configHeadersDataSourceProvider);
      // Both inputs must already be assigned; interceptorsProvider and configInterceptorProvider
      // are set on the lines above, so neither reaches the factory as null.
      this.interceptingOkHttpClientProvider = dagger.internal.DoubleCheck.provider(InterceptingOkHttpClientFactory.create(interceptorsProvider, configInterceptorProvider));
      // Base URL wrapper shared by the public Retrofit, the secure Retrofit and the e-payment SDK
      // provider, so all three use the caller's one URL.
      this.baseUrlProvider = dagger.internal.InstanceFactory.create(baseUrl);
      // One JSON configuration per component, used by the converter factory and by the market
      // config cache.
      this.jsonProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.JsonFormatFactory.create());
      this.converterFactoryProvider = dagger.internal.DoubleCheck.provider(ConverterFactoryProvider.create(jsonProvider));
      // Built from the application; the connectivity data source below reads it, and the call
      // adapter factory in turn reads that data source.
      this.connectivityManagerProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.ConnectivityManagerFactory.create(applicationProvider));
      this.networkStateDataSourceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.network.retrofit.datasource.ConnectivityDataSourceFactory.create(connectivityManagerProvider));
      // The call adapter factory depends on connectivity state, and both Retrofit instances share
      // this one singleton.
      this.callAdapterFactoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.CallAdapterFactoryProvider.create(networkStateDataSourceProvider));
      // Four inputs, all assigned above: the base client, the URL, the converter and the call
      // adapter. Services built from it skip the auth and session interceptors.
      this.publicRetrofitProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.RetrofitFactory.create(interceptingOkHttpClientProvider, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider));
      // First service on the public Retrofit; the market config repository below is its consumer.
      this.marketConfigServiceProvider = dagger.internal.DoubleCheck.provider(MarketConfigServiceFactory.create(publicRetrofitProvider));
      this.marketConfigMemoryDataSourceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.repository.config.datasource.RemoteConfigDataSourceFactory.create());
      // Persistent market config cache over JSON and SharedPreferences; the e-payment repository
      // later receives this same provider.
      this.marketConfigLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.repository.config.datasource.ConfigCacheFactory.create(jsonProvider, sharedPreferencesProvider));
      this.tokenProviderProvider = dagger.internal.InstanceFactory.create(tokenProvider);
      // Five inputs, including an inline IoDispatcherFactory.create() that is called again at each
      // repository below instead of being kept in a field. The result is the singleton that most
      // config-reading use cases are built on.
      this.marketConfigRepositoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.repository.config.MarketConfigRepositoryFactory.create(marketConfigServiceProvider, marketConfigMemoryDataSourceProvider, marketConfigLocalDataSourceProvider, tokenProviderProvider, com.lantevex.yassirfinancialservices.di.module.IoDispatcherFactory.create()));
      this.getStoredConfigUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.ReadConfigUseCaseFactory.create(configRepositoryProvider);
      // Takes the stored-config use case assigned on the previous line, so that line must stay
      // above this one.
      this.updateMarketConfigUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.SyncConfigUseCaseFactory.create(marketConfigRepositoryProvider, getStoredConfigUseCaseProvider);
      // One phone-number parser per component, shared by the user repository, the two phone use
      // cases and the contacts data source.
      this.phoneNumberUtilProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.PhoneNumberUtilFactory.create());
      this.publicUserServiceProvider = dagger.internal.DoubleCheck.provider(PublicUserServiceFactory.create(publicRetrofitProvider));
      // Not wrapped in DoubleCheck; the login repository, the auth interceptor and the user
      // repository each receive this provider, so whether they share one auth data source depends
      // on AuthFactory.
      this.authLocalDataSourceProvider = com.lantevex.yassirfinancialservices.data.auth.AuthFactory.create(sharedPreferencesProvider);
      this.loginServiceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.LoginServiceFactory.create(publicRetrofitProvider));
      // Login repository on the public Retrofit's login service, the auth storage, the token
      // provider and an IO dispatcher.
      this.loginRepositoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.data.user.UserRepositoryFactory.create(loginServiceProvider, authLocalDataSourceProvider, tokenProviderProvider, com.lantevex.yassirfinancialservices.di.module.IoDispatcherFactory.create()));
      // Refresh-token use case over the login repository; it must exist before the auth
      // interceptor on the next line.
      this.refreshTokenUseCaseProvider = UserAuthUseCaseFactory.create(loginRepositoryProvider);
      // Built from auth storage and token refresh; both inputs are assigned on the lines above.
      this.authInterceptorProvider = com.lantevex.yassirfinancialservices.data.auth.interceptor.AuthInterceptorFactory.create(authLocalDataSourceProvider, refreshTokenUseCaseProvider);
      // Session repository singleton with only an IO dispatcher as input; the save, clear and
      // observe session use cases all read it.
      this.sessionRepositoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.data.user.UserStoreFactory.create(com.lantevex.yassirfinancialservices.di.module.IoDispatcherFactory.create()));
      this.saveSessionUseCaseProvider = UserContactUseCaseFactory.create(sessionRepositoryProvider);
      // One coroutine scope per component on the main dispatcher, shared by the session
      // interceptor and the login view model.
      this.coroutineScopeProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.CoroutineScopeFactory.create(com.lantevex.yassirfinancialservices.di.module.MainDispatcherFactory.create()));
      // The session interceptor takes the save-session use case and the shared scope; both are
      // assigned on the two lines above.
      this.sessionInterceptorProvider = com.lantevex.yassirfinancialservices.data.user.interceptor.UserInterceptorFactory.create(saveSessionUseCaseProvider, coroutineScopeProvider);
      // Secure client: the base intercepting client extended with the auth and session
      // interceptors; all three inputs are assigned above.
      this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(OkHttpClientFactory.create(interceptingOkHttpClientProvider, authInterceptorProvider, sessionInterceptorProvider));
      // Same URL, converter and call adapter as the public Retrofit, but over the secure client.
      this.secureRetrofitProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.AlternateRetrofitFactory.create(okHttpClientProvider, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider));
      // First service on the secure Retrofit; the user repository combines it with the public user
      // service.
      this.secureUserServiceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.SecureUserServiceFactory.create(secureRetrofitProvider));
      // The in-memory user state singleton; the settings and support repositories receive this
      // same provider.
      this.userCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.data.user.datasource.UserMemoryDataSourceFactory.create());
      // Not wrapped in DoubleCheck; the user repository factory receives this
      // SharedPreferences-based store.
      this.userLocalDataSourceProvider = com.lantevex.yassirfinancialservices.data.user.datasource.UserPreferencesDataSourceFactory.create(sharedPreferencesProvider);
      // Eight inputs covering phone parsing, both user services, memory and preference stores,
      // auth storage, the token provider and an IO dispatcher; each one is assigned above.
      this.userRepositoryImplProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.data.user.UserManagerFactory.create(phoneNumberUtilProvider, publicUserServiceProvider, secureUserServiceProvider, userCacheDataSourceProvider, userLocalDataSourceProvider, authLocalDataSourceProvider, tokenProviderProvider, com.lantevex.yassirfinancialservices.di.module.IoDispatcherFactory.create()));
      this.hasPinUseCaseProvider = UserBirthdateUseCaseFactory.create(userRepositoryImplProvider);
      // Takes hasPinUseCaseProvider from the previous line, so the two lines cannot swap.
      this.isWalletCreatedUseCaseProvider = UserDetailsUseCaseFactory.create(userRepositoryImplProvider, getStoredConfigUseCaseProvider, hasPinUseCaseProvider);
      // Currency registration over the market config repository; the start view model below is its
      // consumer.
      this.currencyRegistrarProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyDataSourceFactory.create(marketConfigRepositoryProvider);
      // Start view model with five inputs: config validation, market config update, wallet-created
      // check, currency registration and the stored config.
      this.startViewModelProvider = com.lantevex.yassirfinancialservices.screen.start.presenter.StartPresenterFactory.create(validateConfigUseCaseProvider, updateMarketConfigUseCaseProvider, isWalletCreatedUseCaseProvider, currencyRegistrarProvider, getStoredConfigUseCaseProvider);
      // Onboarding details come from the user repository plus the stored config; the phone, name,
      // login and wallet-locked screens all use this provider.
      this.getUserOnboardingDetailsUseCaseProvider = UserLocaleUseCaseFactory.create(userRepositoryImplProvider, getStoredConfigUseCaseProvider);
      this.getMarketUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.FetchConfigUseCaseFactory.create(marketConfigRepositoryProvider);
      // Event properties use the market code and the analytics repository; the tracker on the next
      // line depends on this provider.
      this.analyticsPropertiesUseCaseProvider = com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsSessionUseCaseFactory.create(getMarketUseCaseProvider, analyticsRepositoryProvider);
      // Built from the same three dependencies that analyticsTrackerImpl() passes when it
      // constructs a tracker by hand; every view model here receives this provider.
      this.analyticsTrackerImplProvider = com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsUseCaseFactory.create(analyticsRepositoryProvider, getStoredConfigUseCaseProvider, analyticsPropertiesUseCaseProvider);
      // Phone confirmation and name confirmation, on this line and the next, take the same two
      // providers.
      this.confirmPhoneNumberViewModelProvider = com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter.ConfirmPhoneNumberPresenterFactory.create(getUserOnboardingDetailsUseCaseProvider, analyticsTrackerImplProvider);
      this.confirmNameViewModelProvider = com.lantevex.yassirfinancialservices.screen.confirmname.presenter.ConfirmNamePresenterFactory.create(getUserOnboardingDetailsUseCaseProvider, analyticsTrackerImplProvider);
      this.getPrivacyPolicyUseCaseProvider = com.lantevex.yassirfinancialservices.domain.user.usecase.UserSyncUseCaseFactory.create(userRepositoryImplProvider, getMarketUseCaseProvider);
      this.acceptPrivacyPolicyUseCaseProvider = com.lantevex.yassirfinancialservices.domain.user.usecase.UserConfigUseCaseFactory.create(userRepositoryImplProvider, getStoredConfigUseCaseProvider);
      // Privacy policy screen with read and accept use cases plus tracking; the settings privacy
      // screen later reuses the same read provider.
      this.privacyPolicyViewModelProvider = com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter.PrivacyPolicyPresenterFactory.create(getPrivacyPolicyUseCaseProvider, acceptPrivacyPolicyUseCaseProvider, analyticsTrackerImplProvider);
      // The user-details use case is the most widely shared use case here: the home, QR, settings,
      // logout, top-up and report-issue screens all take it.
      this.getUserDetailsUseCaseProvider = com.lantevex.yassirfinancialservices.domain.user.usecase.UserPreferencesUseCaseFactory.create(userRepositoryImplProvider, getStoredConfigUseCaseProvider);
      // Top-up service on the secure Retrofit; the top-up repository and every top-up use case sit
      // on it.
      this.topUpServiceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.TopUpServiceFactory.create(secureRetrofitProvider));
      // Top-up repository singleton; create, status, cancel, customer info, assignment,
      // authorization, details and customer transaction use cases all read it.
      this.topUpRepositoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.data.topup.TopUpFactory.create(topUpServiceProvider, com.lantevex.yassirfinancialservices.di.module.IoDispatcherFactory.create()));
      this.createTransactionUseCaseProvider = TopUpStatusUseCaseFactory.create(topUpRepositoryProvider);
      // QR generation takes only a main dispatcher and no repository.
      this.generateQrCodeUseCaseProvider = com.lantevex.yassirfinancialservices.domain.qr.usecase.QrUseCaseFactory.create(com.lantevex.yassirfinancialservices.di.module.MainDispatcherFactory.create());
      // com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpUseCaseFactory.create() is called here, in PollTransactionStatusUseCase and in
      // TopUpQrViewModel. Each site makes its own call rather than sharing a field.
      this.observeTransactionTimerUseCaseProvider = com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpSubmitUseCaseFactory.create(com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpUseCaseFactory.create());
      // Transaction status over the top-up repository; polling on the next line and the
      // cancelled-transaction check later read it.
      this.getTransactionStatusUseCaseProvider = TopUpLimitUseCaseFactory.create(topUpRepositoryProvider);
      this.pollTransactionStatusUseCaseProvider = com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpPaymentUseCaseFactory.create(com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpUseCaseFactory.create(), getTransactionStatusUseCaseProvider);
      // The QR screen and both customer top-up preview and confirm screens share this cancel
      // provider.
      this.cancelTransactionUseCaseProvider = com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpRefundUseCaseFactory.create(topUpRepositoryProvider);
      // Takes nine inputs, including its own com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpUseCaseFactory.create() and
      // com.lantevex.yassirfinancialservices.domain.link.usecase.LinkUseCaseFactory.create() calls. Every other input is assigned above.
      this.topUpQrViewModelProvider = com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopupQrPresenterFactory.create(getUserDetailsUseCaseProvider, createTransactionUseCaseProvider, com.lantevex.yassirfinancialservices.domain.link.usecase.LinkUseCaseFactory.create(), generateQrCodeUseCaseProvider, com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpUseCaseFactory.create(), observeTransactionTimerUseCaseProvider, pollTransactionStatusUseCaseProvider, cancelTransactionUseCaseProvider, analyticsTrackerImplProvider);
      // Use case built from the user repository; home, top-up, P2P, preview and customer top-up
      // screens take it.
      this.getUserTypeUseCaseProvider = com.lantevex.yassirfinancialservices.domain.user.usecase.UserLookupUseCaseFactory.create(userRepositoryImplProvider);
      // Transactions service on the secure Retrofit.
      this.transactionsServiceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.TransactionsServiceFactory.create(secureRetrofitProvider));
      // Unlike the top-up and P2P repositories, not wrapped in DoubleCheck, so this graph caches
      // no single transactions repository.
      this.transactionsRepositoryProvider = com.lantevex.yassirfinancialservices.data.transactions.repository.TransactionsRepositoryFactory.create(transactionsServiceProvider, com.lantevex.yassirfinancialservices.di.module.IoDispatcherFactory.create());
      // The pager use case and the home screens both read this provider.
      this.getTransactionsUseCaseProvider = com.lantevex.yassirfinancialservices.domain.transaction.usecase.TransactionDetailUseCaseFactory.create(transactionsRepositoryProvider);
      // Settings store over the shared SharedPreferences; not wrapped in DoubleCheck.
      this.settingsLocalDataSourceProvider = com.lantevex.yassirfinancialservices.data.settings.SettingsFactory.create(sharedPreferencesProvider);
      // Settings repository combines settings storage with the shared in-memory user state and an
      // IO dispatcher.
      this.settingsRepositoryProvider = com.lantevex.yassirfinancialservices.data.settings.SettingsRepositoryFactory.create(settingsLocalDataSourceProvider, userCacheDataSourceProvider, com.lantevex.yassirfinancialservices.di.module.IoDispatcherFactory.create());
      this.getSettingsUseCaseProvider = com.lantevex.yassirfinancialservices.domain.settings.usecase.SettingsUseCaseFactory.create(settingsRepositoryProvider);
      // Agent home: five inputs, all assigned above.
      this.agentHomeViewModelProvider = com.lantevex.yassirfinancialservices.screen.home.presenter.agent.AgentHomePresenterFactory.create(getUserDetailsUseCaseProvider, getUserTypeUseCaseProvider, getTransactionsUseCaseProvider, getSettingsUseCaseProvider, analyticsTrackerImplProvider);
      this.isFirstP2PEntryForUserUseCaseProvider = UserAvatarUseCaseFactory.create(userRepositoryImplProvider);
      // The feature flag data source is built over an inline wrapper factory; neither this nor the
      // repository on the next line is wrapped in DoubleCheck.
      this.featureFlagDataSourceProvider = com.lantevex.yassirfinancialservices.data.featureflag.datasource.FeatureFlagDataSourceFactory.create(com.lantevex.yassirfinancialservices.data.featureflag.wrapper.FeatureFlagWrapperFactory.create());
      this.featureFlagRepositoryProvider = com.lantevex.yassirfinancialservices.data.featureflag.FeatureFlagFactory.create(featureFlagDataSourceProvider);
      // Three feature flag use cases on this line and the next two share one repository provider;
      // the customer home takes all three.
      this.isHomeFeatureEnabledProvider = com.lantevex.yassirfinancialservices.domain.featureflag.usecase.FeatureFlagSecondUseCaseFactory.create(featureFlagRepositoryProvider);
      this.isFeatureThreeEnabledProvider = com.lantevex.yassirfinancialservices.domain.featureflag.usecase.FeatureFlagThirdUseCaseFactory.create(featureFlagRepositoryProvider);
      this.isFeatureFourEnabledProvider = com.lantevex.yassirfinancialservices.domain.featureflag.usecase.FeatureFlagFourthUseCaseFactory.create(featureFlagRepositoryProvider);
      // Customer home: nine inputs, each assigned earlier in this step.
      this.customerHomeViewModelProvider = com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomePresenterFactory.create(getUserDetailsUseCaseProvider, getUserTypeUseCaseProvider, getTransactionsUseCaseProvider, getSettingsUseCaseProvider, isFirstP2PEntryForUserUseCaseProvider, analyticsTrackerImplProvider, isHomeFeatureEnabledProvider, isFeatureThreeEnabledProvider, isFeatureFourEnabledProvider);
      // QR screen with user details, an inline link factory, QR generation and tracking.
      this.qrViewModelProvider = com.lantevex.yassirfinancialservices.screen.qr.presenter.QrPresenterFactory.create(getUserDetailsUseCaseProvider, com.lantevex.yassirfinancialservices.domain.link.usecase.LinkUseCaseFactory.create(), generateQrCodeUseCaseProvider, analyticsTrackerImplProvider);
      // Phone validation and phone parsing on this line and the next both use the shared parser
      // and the market code.
      this.validatePhoneNumberUseCaseProvider = com.lantevex.yassirfinancialservices.domain.phone.usecase.PhoneSecondUseCaseFactory.create(phoneNumberUtilProvider, getMarketUseCaseProvider);
      this.formatPhoneNumberUseCaseProvider = com.lantevex.yassirfinancialservices.domain.phone.usecase.PhoneUseCaseFactory.create(phoneNumberUtilProvider, getMarketUseCaseProvider);
      this.getUserDetailsByPhoneUseCaseProvider = com.lantevex.yassirfinancialservices.domain.user.usecase.UserPinUseCaseFactory.create(userRepositoryImplProvider);
      // Self-transfer check compares against the user details use case; contact add and P2P
      // screens both use it.
      this.checkSelfTransferUseCaseProvider = com.lantevex.yassirfinancialservices.domain.p2p.usecase.P2pThirdUseCaseFactory.create(getUserDetailsUseCaseProvider);
      // Caller's configuration string, read only by the invitation link use case on the next line.
      this.configurationStringProvider = dagger.internal.InstanceFactory.create(configurationString);
      this.getConfigurationUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.ConfigNameUseCaseFactory.create(configurationStringProvider);
      // Contact add screen: six inputs, all assigned above.
      this.addContactViewModelProvider = com.lantevex.yassirfinancialservices.screen.addcontact.presenter.AddContactPresenterFactory.create(validatePhoneNumberUseCaseProvider, formatPhoneNumberUseCaseProvider, getUserDetailsByPhoneUseCaseProvider, checkSelfTransferUseCaseProvider, getConfigurationUseCaseProvider, analyticsTrackerImplProvider);
      this.p2PTransactionConfirmationViewModelProvider = com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter.P2pTransactionConfirmationPresenterFactory.create(getUserDetailsByPhoneUseCaseProvider, analyticsTrackerImplProvider);
      this.getCustomerInfoUseCaseProvider = TopUpHistoryUseCaseFactory.create(topUpRepositoryProvider);
      // Agent assignment use case over the top-up repository, read by the scanner screen.
      this.getAgentInfoUseCaseProvider = com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpFeeUseCaseFactory.create(topUpRepositoryProvider);
      // Scanner screen with two inline factories plus customer info, assignment and tracking.
      this.customerTopUpScannerViewModelProvider = com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter.CustomerTopUpScannerPresenterFactory.create(com.lantevex.yassirfinancialservices.domain.config.usecase.DefaultConfigUseCaseFactory.create(), com.lantevex.yassirfinancialservices.domain.link.usecase.LinkSecondUseCaseFactory.create(), getCustomerInfoUseCaseProvider, getAgentInfoUseCaseProvider, analyticsTrackerImplProvider);
      this.getTransactionsPagerUseCaseProvider = com.lantevex.yassirfinancialservices.domain.transaction.usecase.TransactionSummaryUseCaseFactory.create(getTransactionsUseCaseProvider);
      // Transactions list uses the pager use case, which wraps the transactions use case.
      this.transactionsViewModelProvider = com.lantevex.yassirfinancialservices.screen.transactions.presenter.TransactionsPresenterFactory.create(getTransactionsPagerUseCaseProvider, analyticsTrackerImplProvider);
      // Log-in use case takes the login repository, onboarding details and stored config;
      // create-PIN and login screens both use it.
      this.logInUseCaseProvider = UserSummaryUseCaseFactory.create(loginRepositoryProvider, getUserOnboardingDetailsUseCaseProvider, getStoredConfigUseCaseProvider);
      this.remoteConfigServiceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.RemoteConfigServiceFactory.create(publicRetrofitProvider));
      // Remote config repository on the public Retrofit, receiving the same config headers
      // provider as the config interceptor.
      this.remoteConfigRepositoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.repository.config.RemoteConfigRepositoryImplFactory.create(remoteConfigServiceProvider, configHeadersDataSourceProvider, com.lantevex.yassirfinancialservices.di.module.IoDispatcherFactory.create()));
      this.fetchRemoteConfigUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.remote.RemoteSourceFactory.create(remoteConfigRepositoryProvider);
      // Login screen: six inputs, including the shared main-dispatcher coroutine scope.
      this.loginViewModelProvider = com.lantevex.yassirfinancialservices.screen.login.presenter.LoginPresenterFactory.create(getUserOnboardingDetailsUseCaseProvider, logInUseCaseProvider, saveSessionUseCaseProvider, analyticsTrackerImplProvider, fetchRemoteConfigUseCaseProvider, coroutineScopeProvider);
      this.logOutAgentUseCaseProvider = UserHistoryUseCaseFactory.create(userRepositoryImplProvider);
    }

    /**
     * Second wiring step: reads fields set by initialize, so it must run after it. It covers
     * contacts, OTP, settings, the wallet view model, the plain view-model map, PIN creation,
     * e-payment, amounts, P2P and the assisted presenter factories.
     */
    public final void initialize2(Application application, TokenProvider tokenProvider,
        String baseUrl, String configurationString, Locale defaultLocale,
        Set<? extends Interceptor> interceptors) {
      // Settings screen uses logOutAgentUseCaseProvider, the last field assigned in the first
      // step.
      this.settingsViewModelProvider = com.lantevex.yassirfinancialservices.screen.settings.presenter.SettingsPresenterFactory.create(getUserDetailsUseCaseProvider, analyticsTrackerImplProvider, logOutAgentUseCaseProvider);
      // Content resolver from the application; the contacts data source reads it with the phone
      // parser.
      this.contentResolverProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.ContentResolverFactory.create(applicationProvider));
      this.contactsDataSourceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.data.transfermoney.datasource.ContactsDataSourceFactory.create(contentResolverProvider, phoneNumberUtilProvider));
      // Contacts repository singleton with an IO dispatcher.
      this.contactsRepositoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.data.transfermoney.TransferMoneyRepositoryFactory.create(contactsDataSourceProvider, com.lantevex.yassirfinancialservices.di.module.IoDispatcherFactory.create()));
      this.getContactsUseCaseProvider = com.lantevex.yassirfinancialservices.domain.transfermoney.usecase.TransferMoneyUseCaseFactory.create(contactsRepositoryProvider);
      this.transferMoneyViewModelProvider = com.lantevex.yassirfinancialservices.screen.transfermoney.presenter.TransferMoneyPresenterFactory.create(getContactsUseCaseProvider, analyticsTrackerImplProvider);
      // OTP request and validation on this line and the next both read the user repository.
      this.requestOtpCodeUseCaseProvider = UserPhoneUseCaseFactory.create(userRepositoryImplProvider);
      this.validateOtpCodeUseCaseProvider = UserTokenUseCaseFactory.create(userRepositoryImplProvider);
      // com.lantevex.yassirfinancialservices.domain.user.usecase.UserSessionEmptyUseCaseFactory.create() is called here and again for OtpViewModel. Each site makes
      // its own call.
      this.observeOtpCountdownUseCaseProvider = com.lantevex.yassirfinancialservices.domain.user.usecase.UserCredentialUseCaseFactory.create(com.lantevex.yassirfinancialservices.domain.user.usecase.UserSessionEmptyUseCaseFactory.create());
      // SMS retriever client from the application, then the consent starter over it.
      this.smsRetrieverClientProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.SmsRetrieverClientFactory.create(applicationProvider));
      this.smsConsentStarterProvider = SmsRetrieverFactory.create(smsRetrieverClientProvider);
      // Takes seven inputs, including its own com.lantevex.yassirfinancialservices.domain.user.usecase.UserSessionEmptyUseCaseFactory.create() and
      // com.lantevex.yassirfinancialservices.domain.user.usecase.UserEmptyUseCaseFactory.create() calls.
      this.otpViewModelProvider = com.lantevex.yassirfinancialservices.screen.otp.presenter.OtpPresenterFactory.create(requestOtpCodeUseCaseProvider, validateOtpCodeUseCaseProvider, com.lantevex.yassirfinancialservices.domain.user.usecase.UserSessionEmptyUseCaseFactory.create(), observeOtpCountdownUseCaseProvider, com.lantevex.yassirfinancialservices.domain.user.usecase.UserEmptyUseCaseFactory.create(), smsConsentStarterProvider, analyticsTrackerImplProvider);
      // PIN validation over the user repository, used by the validate-PIN screen.
      this.validateUserPinUseCaseProvider = UserEmailUseCaseFactory.create(userRepositoryImplProvider);
      this.validatePinViewModelProvider = com.lantevex.yassirfinancialservices.screen.validatepin.presenter.ValidatePinPresenterFactory.create(validateUserPinUseCaseProvider, analyticsTrackerImplProvider);
      // Reuses getPrivacyPolicyUseCaseProvider from the first step rather than building a second
      // read use case.
      this.settingsPrivacyPolicyViewModelProvider = com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.presenter.PrivacyPolicyPresenterFactory.create(getPrivacyPolicyUseCaseProvider);
      // Balance-visibility update over the settings repository; the security settings screen pairs
      // it with the read use case.
      this.updateSettingsUseCaseProvider = com.lantevex.yassirfinancialservices.domain.settings.usecase.SettingsSecondUseCaseFactory.create(settingsRepositoryProvider);
      this.securitySettingsViewModelProvider = com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsPresenterFactory.create(getSettingsUseCaseProvider, updateSettingsUseCaseProvider, analyticsTrackerImplProvider);
      // Onboarding carousel takes only tracking and stored config.
      this.onboardingCarouselViewModelProvider = com.lantevex.yassirfinancialservices.screen.onboardingcarousel.presenter.OnboardingCarouselPresenterFactory.create(analyticsTrackerImplProvider, getStoredConfigUseCaseProvider);
      // P2P intro-seen use case over the user repository, used by the P2P intro screen.
      this.p2PIntroSeenUseCaseProvider = UserLogoutUseCaseFactory.create(userRepositoryImplProvider);
      this.p2PIntroViewModelProvider = com.lantevex.yassirfinancialservices.screen.p2pintro.presenter.P2pIntroPresenterFactory.create(p2PIntroSeenUseCaseProvider, analyticsTrackerImplProvider);
      // Market settings observation over the market config repository; the wallet view model
      // receives it.
      this.getMarketSettingsUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.ClearConfigUseCaseFactory.create(marketConfigRepositoryProvider);
      // Clear and observe session on this line and the next share the session repository singleton
      // with save session.
      this.clearSessionUseCaseProvider = com.lantevex.yassirfinancialservices.domain.user.usecase.UserAccountUseCaseFactory.create(sessionRepositoryProvider);
      this.observeSessionUseCaseProvider = UserSessionUseCaseFactory.create(sessionRepositoryProvider);
      // Logout over the user repository plus user details.
      this.logOutUseCaseProvider = UserProfileUseCaseFactory.create(userRepositoryImplProvider, getUserDetailsUseCaseProvider);
      // Decimal-symbol config store singleton; the app config repository and the e-payment
      // repository both receive it.
      this.configMemoryDataSourceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.repository.config.datasource.LocalConfigDataSourceFactory.create());
      this.appConfigRepositoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.repository.config.RemoteConfigRepositoryFactory.create(configMemoryDataSourceProvider));
      // Locale-setting use case over the app config repository; the wallet view model takes it.
      this.observeAppConfigUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.UpdateConfigUseCaseFactory.create(appConfigRepositoryProvider);
      // Version name and package name both come from applicationProvider. The app update check
      // picks the host's config by its package name and checks its version name against it.
      this.versionNameProvider = com.lantevex.yassirfinancialservices.di.module.AppStringFactory.create(applicationProvider);
      this.getVersionNameUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.remote.RemoteEndpointFactory.create(versionNameProvider);
      this.packageNameProvider = com.lantevex.yassirfinancialservices.di.module.AppConfigStringFactory.create(applicationProvider);
      this.getPackageNameUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.remote.RemoteUrlFactory.create(packageNameProvider);
      // Update check from remote config, host selector and host version; all three inputs are
      // assigned above.
      this.checkAppUpdateUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.remote.RemoteConfigFactory.create(remoteConfigRepositoryProvider, getPackageNameUseCaseProvider, getVersionNameUseCaseProvider);
      // MelrivoWalletViewModel takes seven use cases. All of them are assigned in the lines above
      // or in the first step.
      this.melrivoWalletViewModelProvider = com.lantevex.yassirfinancialservices.module.presenter.UserConfigPresenterFactory.create(getMarketSettingsUseCaseProvider, saveSessionUseCaseProvider, clearSessionUseCaseProvider, observeSessionUseCaseProvider, logOutUseCaseProvider, observeAppConfigUseCaseProvider, checkAppUpdateUseCaseProvider);
      // Suggested amount repository over an IO dispatcher and the market config repository; not
      // wrapped in DoubleCheck.
      this.suggestedAmountRepositoryProvider = com.lantevex.yassirfinancialservices.repository.suggestedamount.SuggestedAmountFactory.create(com.lantevex.yassirfinancialservices.di.module.IoDispatcherFactory.create(), marketConfigRepositoryProvider);
      this.suggestedAmountsDataSourceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.SuggestedAmountsDataSourceFactory.create());
      // Combines the repository, the feature flag repository and a singleton list store.
      this.suggestedAmountsInteractorProvider = com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.SuggestedAmountsBusinessLogicFactory.create(suggestedAmountRepositoryProvider, featureFlagRepositoryProvider, suggestedAmountsDataSourceProvider);
      this.suggestedAmountsViewModelProvider = com.lantevex.yassirfinancialservices.features.suggestedamounts.presentation.viewmodel.SuggestedAmountsViewModelFactory.create(suggestedAmountsInteractorProvider, analyticsTrackerImplProvider);
      // Must come after all 23 providers it lists are assigned; moving it earlier would put null
      // values into the map.
      this.viewModelMapProvider = ((dagger.internal.MapProviderFactory.Builder) dagger.internal.MapProviderFactory.builder(23))
          .put(com.lantevex.yassirfinancialservices.screen.start.presenter.StartViewModel.class, startViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter.ConfirmPhoneNumberViewModel.class, confirmPhoneNumberViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.confirmname.presenter.ConfirmNameViewModel.class, confirmNameViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter.PrivacyPolicyViewModel.class, privacyPolicyViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopUpQrViewModel.class, topUpQrViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.home.presenter.agent.AgentHomeViewModel.class, agentHomeViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeViewModel.class, customerHomeViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.qr.presenter.QrViewModel.class, qrViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.addcontact.presenter.AddContactViewModel.class, addContactViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter.P2PTransactionConfirmationViewModel.class, p2PTransactionConfirmationViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter.CustomerTopUpCodeViewModel.class, customerTopUpScannerViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.transactions.presenter.TransactionsViewModel.class, transactionsViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.login.presenter.LoginViewModel.class, loginViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.settings.presenter.SettingsViewModel.class, settingsViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.transfermoney.presenter.TransferMoneyViewModel.class, transferMoneyViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.otp.presenter.OtpViewModel.class, otpViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.validatepin.presenter.ValidatePinViewModel.class, validatePinViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.presenter.PrivacyPolicySettingsViewModel.class, settingsPrivacyPolicyViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsViewModel.class, securitySettingsViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.onboardingcarousel.presenter.OnboardingViewModel.class, onboardingCarouselViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.screen.p2pintro.presenter.P2PIntroViewModel.class, p2PIntroViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.module.presenter.MelrivoWalletViewModel.class, melrivoWalletViewModelProvider)
          .put(com.lantevex.yassirfinancialservices.features.suggestedamounts.presentation.viewmodel.SuggestedAmountViewModel.class, suggestedAmountsViewModelProvider)
          .build();
      // Wraps the map in a DoubleCheck factory, so viewModelFactory() returns one object.
      this.viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.viewmodel.ViewModelMapFactory.create(viewModelMapProvider));
      // PIN validator from the application; the create-PIN and change-PIN presenters share this
      // provider.
      this.pinValidatorProvider = com.lantevex.yassirfinancialservices.common.validation.pin.PinValidatorFactory.create(applicationProvider);
      // Four PIN-flow use cases on this line and the next three all read the user repository.
      this.createWalletUseCaseProvider = com.lantevex.yassirfinancialservices.domain.user.usecase.UserNotificationUseCaseFactory.create(userRepositoryImplProvider, getStoredConfigUseCaseProvider);
      this.resetPinUseCaseProvider = UserSecurityUseCaseFactory.create(userRepositoryImplProvider);
      this.clearUserDataUseCaseProvider = com.lantevex.yassirfinancialservices.domain.user.usecase.UserAddressUseCaseFactory.create(userRepositoryImplProvider);
      this.setUserPinUseCaseProvider = UserLinkUseCaseFactory.create(userRepositoryImplProvider);
      // Create-PIN presenter factory: nine inputs, including log-in and stored config from the
      // first step.
      this.createPinCodePresenterFactory = com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinCodePresenterFactory.create(pinValidatorProvider, createWalletUseCaseProvider, resetPinUseCaseProvider, hasPinUseCaseProvider, clearUserDataUseCaseProvider, setUserPinUseCaseProvider, logInUseCaseProvider, analyticsTrackerImplProvider, getStoredConfigUseCaseProvider);
      // Adapts the presenter factory into the Provider<Object> stored in the assisted map.
      this.createPinCodePresenterAssistedFactoryProvider = com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinCodeViewModelFactory.createFactory(createPinCodePresenterFactory);
      // Token interceptor over the caller's TokenProvider; the e-payment client is its only
      // consumer.
      this.tokenInterceptorProvider = com.lantevex.yassirfinancialservices.data.auth.interceptor.NetworkInterceptorFactory.create(tokenProviderProvider);
      // Four inputs: the base client and three interceptors; it must follow
      // tokenInterceptorProvider.
      this.ePaymentOkHttpClientProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.AuthOkHttpClientFactory.create(interceptingOkHttpClientProvider, tokenInterceptorProvider, authInterceptorProvider, sessionInterceptorProvider));
      // Built from the application, the e-payment client and the base URL.
      this.ePaymentSdkProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.EpaymentDataFactory.create(applicationProvider, ePaymentOkHttpClientProvider, baseUrlProvider));
      // Combines the SDK, the persisted market config and the decimal-symbol store.
      this.ePaymentRepositoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.EpaymentDataFactory.create(ePaymentSdkProvider, marketConfigLocalDataSourceProvider, configMemoryDataSourceProvider));
      // Three e-payment use cases on this line and the next two share the one repository.
      this.startEPaymentUseCaseProvider = com.lantevex.yassirfinancialservices.domain.epayment.usecase.EpaymentUseCaseFactory.create(ePaymentRepositoryProvider);
      this.getEPaymentMethodsUseCaseProvider = com.lantevex.yassirfinancialservices.domain.epayment.usecase.EpaymentSecondUseCaseFactory.create(ePaymentRepositoryProvider);
      this.observeEPaymentResultUseCaseProvider = com.lantevex.yassirfinancialservices.domain.epayment.usecase.EpaymentThirdUseCaseFactory.create(ePaymentRepositoryProvider);
      // Local config use case over the app config repository; the amount and currency chain below
      // starts here.
      this.getLocalConfigUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.LoadConfigUseCaseFactory.create(appConfigRepositoryProvider);
      this.getCurrencyUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyRateFactory.create(getLocalConfigUseCaseProvider);
      this.getAmountFormatUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.amount.AmountUseCaseFactory.create(getLocalConfigUseCaseProvider);
      this.getMarketConfigUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.ConfigStoreFactory.create(marketConfigRepositoryProvider);
      // Amount limits need both market config and local config; each is assigned above.
      this.getAmountLimitsUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.amount.AmountCalculatorFactory.create(getMarketConfigUseCaseProvider, getLocalConfigUseCaseProvider);
      // Amount validation combines format conversion and limit checks.
      this.validateAmountUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.amount.AmountSummaryFactory.create(getAmountFormatUseCaseProvider, getAmountLimitsUseCaseProvider);
      this.getMarketLimitsUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.SaveConfigUseCaseFactory.create(getMarketConfigUseCaseProvider);
      // Three inputs assigned on the lines above; the top-up, P2P and customer top-up screens use
      // it.
      this.formatCurrencyUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyConverterFactory.create(getCurrencyUseCaseProvider, validateAmountUseCaseProvider, getMarketLimitsUseCaseProvider);
      // Market policy use case over market config; the currency symbol and currency limits
      // providers on the next two lines read it.
      this.refreshConfigUseCaseProvider = RefreshConfigUseCaseFactory.create(getMarketConfigUseCaseProvider);
      this.getCurrencySymbolUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyListFactory.create(refreshConfigUseCaseProvider);
      this.getCurrencyLimitsUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyUseCaseFactory.create(refreshConfigUseCaseProvider, getMarketLimitsUseCaseProvider);
      // Top-up feature flag over the shared feature flag repository.
      this.isTopUpFeatureEnabledProvider = com.lantevex.yassirfinancialservices.domain.featureflag.usecase.FeatureFlagUseCaseFactory.create(featureFlagRepositoryProvider);
      // Top-up presenter: ten inputs covering user type, three e-payment use cases, currency
      // formatting and limits, the feature flag, tracking and user details.
      this.topUpPresenterFactory = com.lantevex.yassirfinancialservices.screen.topup.presenter.TopUpPresenterFactory.create(getUserTypeUseCaseProvider, startEPaymentUseCaseProvider, getEPaymentMethodsUseCaseProvider, observeEPaymentResultUseCaseProvider, formatCurrencyUseCaseProvider, getCurrencySymbolUseCaseProvider, getCurrencyLimitsUseCaseProvider, isTopUpFeatureEnabledProvider, analyticsTrackerImplProvider, getUserDetailsUseCaseProvider);
      this.topUpPresenterAssistedFactoryProvider = com.lantevex.yassirfinancialservices.screen.topup.presenter.TopUpAssistedFactory.createProvider(topUpPresenterFactory);
      // P2P service on the secure Retrofit.
      this.p2PServiceProvider = dagger.internal.DoubleCheck.provider(P2PServiceFactory.create(secureRetrofitProvider));
      // P2P repository singleton; P2P create and authorize use cases both read it.
      this.p2PRepositoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.data.p2p.P2PRepositoryFactory.create(p2PServiceProvider, com.lantevex.yassirfinancialservices.di.module.IoDispatcherFactory.create()));
      this.createP2PTransferUseCaseProvider = com.lantevex.yassirfinancialservices.domain.p2p.usecase.P2pSecondUseCaseFactory.create(p2PRepositoryProvider);
      this.getP2PConfigUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.ObserveConfigUseCaseFactory.create(getMarketConfigUseCaseProvider);
      // P2P limits come from the P2P config use case on the previous line.
      this.getP2PLimitsUseCaseProvider = com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyLookupFactory.create(getP2PConfigUseCaseProvider);
      // Creates its own com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyDefaultFactory.create() inline, as do the customer top-up
      // preview and customer top-up presenter factories.
      this.p2PPresenterFactory = com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2pPresenterProvider.create(getUserDetailsByPhoneUseCaseProvider, getUserTypeUseCaseProvider, createP2PTransferUseCaseProvider, formatCurrencyUseCaseProvider, getP2PLimitsUseCaseProvider, com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyDefaultFactory.create(), getConfigurationUseCaseProvider, checkSelfTransferUseCaseProvider, analyticsTrackerImplProvider);
      // Wraps the P2P presenter factory for the assisted map.
      this.p2PPresenterAssistedFactoryProvider = com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2pPresenterAssistedFactory.create(p2PPresenterFactory);
      this.authorizeP2PTransferUseCaseProvider = com.lantevex.yassirfinancialservices.domain.p2p.usecase.P2pUseCaseFactory.create(p2PRepositoryProvider);
      // Authorize-P2P presenter takes the authorize use case and tracking.
      this.authorizeP2PPresenterFactory = com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2pPresenterFactory.create(authorizeP2PTransferUseCaseProvider, analyticsTrackerImplProvider);
      this.authorizeP2PPresenterAssistedFactoryProvider = com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2pAssistedFactory.createProvider(authorizeP2PPresenterFactory);
      // Customer top-up authorization uses the top-up repository and local config.
      this.authorizeCustomerTopUpUseCaseProvider = com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpConfigUseCaseFactory.create(topUpRepositoryProvider, getLocalConfigUseCaseProvider);
      // Cancelled-transaction flow over the transaction status use case from the first step.
      this.isTransactionCancelledFlowUseCaseProvider = com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpReceiptUseCaseFactory.create(getTransactionStatusUseCaseProvider);
      this.authorizeCustomerTopUpPresenterFactory = com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopupPresenterFactory.create(authorizeCustomerTopUpUseCaseProvider, isTransactionCancelledFlowUseCaseProvider, analyticsTrackerImplProvider);
      this.authorizeCustomerTopUpPresenterAssistedFactoryProvider = com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopupAssistedFactory.createProvider(authorizeCustomerTopUpPresenterFactory);
      // Transaction details use case combines the top-up repository and local config.
      this.getTransactionDetailsUseCaseProvider = com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpQuoteUseCaseFactory.create(topUpRepositoryProvider, getLocalConfigUseCaseProvider);
      this.customerTopUpTransactionPreviewPresenterFactory = com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter.TopUpPreviewPresenterFactory.create(getTransactionDetailsUseCaseProvider, getUserTypeUseCaseProvider, com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyDefaultFactory.create(), cancelTransactionUseCaseProvider, isTransactionCancelledFlowUseCaseProvider, analyticsTrackerImplProvider);
      this.customerTopUpTransactionPreviewPresenterAssistedFactoryProvider = com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter.TopUpPreviewAssistedFactory.create(customerTopUpTransactionPreviewPresenterFactory);
      // Confirm-amount presenter reuses cancel and cancelled-flow providers.
      this.customerTopUpConfirmAmountPresenterFactory = com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter.ConfirmAmountPresenterFactory.create(cancelTransactionUseCaseProvider, isTransactionCancelledFlowUseCaseProvider, analyticsTrackerImplProvider);
      this.customerTopUpConfirmAmountPresenterAssistedFactoryProvider = com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter.ConfirmAmountViewModelFactory.createFactory(customerTopUpConfirmAmountPresenterFactory);
      // Customer transaction creation over the top-up repository.
      this.createCustomerTransactionUseCaseProvider = com.lantevex.yassirfinancialservices.domain.topup.usecase.TopUpCancelUseCaseFactory.create(topUpRepositoryProvider);
      this.customerTopUpPresenterFactory = com.lantevex.yassirfinancialservices.screen.customertopup.presenter.CustomerTopUpPresenterFactory.create(getUserTypeUseCaseProvider, formatCurrencyUseCaseProvider, getCurrencySymbolUseCaseProvider, com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyDefaultFactory.create(), createCustomerTransactionUseCaseProvider, analyticsTrackerImplProvider);
      this.customerTopUpPresenterAssistedFactoryProvider = com.lantevex.yassirfinancialservices.screen.customertopup.presenter.CustomerTopUpViewModelFactory.createFactory(customerTopUpPresenterFactory);
      // Transaction lookup by id over the transactions repository; details and report-issue
      // screens use it.
      this.getTransactionByIdUseCaseProvider = com.lantevex.yassirfinancialservices.domain.transaction.usecase.TransactionHistoryUseCaseFactory.create(transactionsRepositoryProvider);
      this.transactionDetailsPresenterFactory = com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsPresenterFactory.create(getTransactionByIdUseCaseProvider, analyticsTrackerImplProvider);
      this.transactionDetailsPresenterAssistedFactoryProvider = com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsAssistedFactory.createProvider(transactionDetailsPresenterFactory);
      // Change-PIN use case over the user repository.
      this.changePinUseCaseProvider = com.lantevex.yassirfinancialservices.domain.user.usecase.UserSettingsUseCaseFactory.create(userRepositoryImplProvider);
      this.changePinPresenterFactory = ChangePinPresenterFactory.create(pinValidatorProvider, changePinUseCaseProvider, analyticsTrackerImplProvider);
      this.changePinPresenterAssistedFactoryProvider = com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinAssistedFactory.createProvider(changePinPresenterFactory);
      // Not wrapped in DoubleCheck; Support and the support data source are built from this
      // provider.
      this.zendeskProvider = com.lantevex.yassirfinancialservices.di.module.ZendeskFactory.create(applicationProvider);
      this.supportProvider = com.lantevex.yassirfinancialservices.di.module.SupportFactory.create(zendeskProvider);
      // Support data source singleton combining Zendesk and Support.
      this.supportDataSourceProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.data.support.datasource.SupportDataSourceFactory.create(zendeskProvider, supportProvider));
      // Ticket mapper with an inline string factory; not wrapped in DoubleCheck.
      this.supportTicketMapperProvider = com.lantevex.yassirfinancialservices.data.support.mapper.SupportMapperFactory.create(com.lantevex.yassirfinancialservices.di.module.DefaultStringFactory.create());
      // Chat from the application; the support repository in the third step receives it.
      this.chatProvider = com.lantevex.yassirfinancialservices.di.module.ChatFactory.create(applicationProvider);
    }

    /**
     * Third wiring step: support, wallet-locked, report-issue, the assisted map and notifications.
     * It reads fields from both earlier steps and uses defaultLocale.
     */
    public final void initialize3(Application application, TokenProvider tokenProvider,
        String baseUrl, String configurationString, Locale defaultLocale,
        Set<? extends Interceptor> interceptors) {
      // Four inputs: user state from the first step, plus the support data source, mapper and chat
      // from the second.
      this.supportRepositoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.data.support.repository.SupportRepositoryFactory.create(userCacheDataSourceProvider, supportDataSourceProvider, supportTicketMapperProvider, chatProvider));
      // Support-chat use case over the support repository; the wallet-locked presenter takes it.
      this.startSupportChatUseCaseProvider = com.lantevex.yassirfinancialservices.domain.support.usecase.SupportRequestUseCaseFactory.create(supportRepositoryProvider);
      // Creates its own com.lantevex.yassirfinancialservices.common.utils.timer.TimerFactory.create() inline.
      this.walletLockedPresenterFactory = com.lantevex.yassirfinancialservices.screen.walletlocked.presenter.WalletLockedPresenterFactory.create(getUserOnboardingDetailsUseCaseProvider, com.lantevex.yassirfinancialservices.common.utils.timer.TimerFactory.create(), startSupportChatUseCaseProvider, analyticsTrackerImplProvider);
      this.walletLockedPresenterAssistedFactoryProvider = com.lantevex.yassirfinancialservices.screen.walletlocked.presenter.WalletLockedAssistedFactory.createProvider(walletLockedPresenterFactory);
      // Ticket submission over the same support repository.
      this.createSupportTicketUseCaseProvider = com.lantevex.yassirfinancialservices.domain.support.usecase.SupportIssueUseCaseFactory.create(supportRepositoryProvider);
      this.localeProvider = dagger.internal.InstanceFactory.create(defaultLocale);
      // Report-issue presenter takes transaction lookup, user details, tracking, ticket submission
      // and the caller's locale.
      this.reportIssuePresenterFactory = com.lantevex.yassirfinancialservices.screen.reportissue.presenter.ReportIssuePresenterFactory.create(getTransactionByIdUseCaseProvider, getUserDetailsUseCaseProvider, analyticsTrackerImplProvider, createSupportTicketUseCaseProvider, localeProvider);
      this.reportIssuePresenterAssistedFactoryProvider = com.lantevex.yassirfinancialservices.screen.reportissue.presenter.ReportIssueAssistedFactory.createProvider(reportIssuePresenterFactory);
      // Must come after all 12 assisted providers are assigned; a field set later would be stored
      // as null.
      this.assistedFactoryMapProvider = ((dagger.internal.MapProviderFactory.Builder) dagger.internal.MapProviderFactory.builder(12))
          .put(com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinViewModel.class, createPinCodePresenterAssistedFactoryProvider)
          .put(com.lantevex.yassirfinancialservices.screen.topup.presenter.TopUpViewModel.class, topUpPresenterAssistedFactoryProvider)
          .put(com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2PViewModel.class, p2PPresenterAssistedFactoryProvider)
          .put(com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2PViewModel.class, authorizeP2PPresenterAssistedFactoryProvider)
          .put(com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopUpViewModel.class, authorizeCustomerTopUpPresenterAssistedFactoryProvider)
          .put(com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter.CustomerTopUpPreviewViewModel.class, customerTopUpTransactionPreviewPresenterAssistedFactoryProvider)
          .put(com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter.CustomerTopUpConfirmAmountViewModel.class, customerTopUpConfirmAmountPresenterAssistedFactoryProvider)
          .put(com.lantevex.yassirfinancialservices.screen.customertopup.presenter.CustomerTopUpViewModel.class, customerTopUpPresenterAssistedFactoryProvider)
          .put(com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsViewModel.class, transactionDetailsPresenterAssistedFactoryProvider)
          .put(com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinViewModel.class, changePinPresenterAssistedFactoryProvider)
          .put(com.lantevex.yassirfinancialservices.screen.walletlocked.presenter.WalletLockedViewModel.class, walletLockedPresenterAssistedFactoryProvider)
          .put(com.lantevex.yassirfinancialservices.screen.reportissue.presenter.ReportIssueViewModel.class, reportIssuePresenterAssistedFactoryProvider)
          .build();
      // Singleton factory over the assisted map, returned by assistedViewModelProvider().
      this.assistedViewModelFactoryProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.viewmodel.AssistedViewModelMapFactory.create(assistedFactoryMapProvider));
      // Notification builder singleton; walletLinkHandler reads it.
      this.notificationBuilderProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.ui.notifications.channel.NotificationBuilder_Factory.create(applicationProvider));
      // Notification manager singleton, read by walletLinkHandler and by the channel initializer.
      this.notificationManagerProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.di.module.NotificationManagerFactory.create(applicationProvider));
      // Channel initializer from the application and notification manager.
      this.notificationChannelInitializerProvider = dagger.internal.DoubleCheck.provider(com.lantevex.yassirfinancialservices.ui.notifications.channel.WalletNotificationChannel_Factory.create(applicationProvider, notificationManagerProvider));
    }

    /**
     * Sets the activity's e-payment service from the singleton provider and returns the activity.
     */
    public final MelrivoWalletActivity injectMelrivoWalletActivity(MelrivoWalletActivity activity) {
      com.lantevex.yassirfinancialservices.module.ui.WalletActivityInjector.injectEpaymentService(activity, ePaymentSdkProvider.get());
      return activity;
    }

    public final com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl analyticsTrackerImpl(
        ) {
      // Constructs a tracker by hand: singleton repository, a fresh stored-config use case and
      // fresh event properties.
      return new com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl((com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository) analyticsRepositoryProvider.get(), getStoredConfigUseCase(), analyticsPropertiesUseCase());
    }

    public final com.lantevex.yassirfinancialservices.domain.analytics.usecase.EventEnricher analyticsPropertiesUseCase(
        ) {
      // Fresh EventEnricher from a fresh market code use case and the singleton analytics
      // repository.
      return new com.lantevex.yassirfinancialservices.domain.analytics.usecase.EventEnricher(getMarketUseCase(), (com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository) analyticsRepositoryProvider.get());
    }

    public final com.lantevex.yassirfinancialservices.link.WalletLinkHandler walletLinkHandler(
        ) {
      // New handler each call with the application, the config repository cast, two new link
      // parsers and the notification singletons.
      return new com.lantevex.yassirfinancialservices.link.WalletLinkHandler(application, (com.lantevex.yassirfinancialservices.repository.config.ConfigRepository) configRepositoryProvider.get(),
          new com.lantevex.yassirfinancialservices.domain.link.usecase.TransactionDetailsLinkParser(), notificationBuilderProvider.get(), notificationManagerProvider.get(),
          new com.lantevex.yassirfinancialservices.domain.link.usecase.PaymentWaveLinkParser());
    }

    /**
     * Stores the application first, then assigns the provider fields.
     */
    public AppComponentImpl(Application application, TokenProvider tokenProvider,
        String baseUrl, String configurationString, Locale defaultLocale,
        Set<? extends Interceptor> interceptors) {
      this.application = application;
      // The provider graph is built in three consecutive steps.
      initialize(application, tokenProvider, baseUrl, configurationString, defaultLocale, interceptors);
      // initialize2 reads fields set by initialize, and initialize3 reads fields set by both
      // earlier steps, so this order cannot change.
      initialize2(application, tokenProvider, baseUrl, configurationString, defaultLocale, interceptors);
      initialize3(application, tokenProvider, baseUrl, configurationString, defaultLocale, interceptors);
    }
  }
}
