package com.melrivo.client;

import android.app.Activity;
import android.net.NetworkRequest;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.melrivo.android.chat.MelrivoChat;
import com.melrivo.express.ui.MelrivoExpressActivity;
import com.melrivo.express.ui.MelrivoExpressViewModel;
import com.melrivo.express_account.data.source.remote.AccountApi;
import com.melrivo.express_account.ui.about.AboutViewModel;
import com.melrivo.express_account.ui.delete_account.LegalNoticesViewModel;
import com.melrivo.express_account.ui.language.LanguageViewModel;
import com.melrivo.express_account.ui.login.LoginScreenViewModel;
import com.melrivo.express_account.ui.profile.ProfileViewModel;
import com.melrivo.express_account.ui.signup.SignUpScreenViewModel;
import com.melrivo.express_address.data.source.address.local.AddressLocalDS;
import com.melrivo.express_address.data.source.address.remote.AddressApi;
import com.melrivo.express_address.presentation.view.ui.SelectAddressActivity;
import com.melrivo.express_address.presentation.view.ui.SelectAddressViewModel;
import com.melrivo.express_address.presentation.viewmodel.MapSearchViewModel;
import com.melrivo.express_address.presentation.viewmodel.SearchViewModel;
import com.melrivo.express_cart.ui.CartViewModel;
import com.melrivo.express_cart.ui.badge.CartBadgeViewModel;
import com.melrivo.express_cart.ui.cart.DarkStoreCartActivity;
import com.melrivo.express_cart.ui.checkout.CartCheckoutViewModel;
import com.melrivo.express_cart.ui.clear_cart.ClearCartActivity;
import com.melrivo.express_cart.ui.clear_cart.ClearCartViewModel;
import com.melrivo.express_common.database.AppDatabase;
import com.melrivo.express_common.database.dao.CachedItemDao;
import com.melrivo.express_common.database.dao.CategoryDao;
import com.melrivo.express_common.database.dao.SectionDao;
import com.melrivo.express_common.database.dao.StoreFavoriteDao;
import com.melrivo.express_common.database.dao.AddressDao;
import com.melrivo.express_common.database.dao.ProfileDao;
import com.melrivo.express_common.database.dao.PhoneDao;
import com.melrivo.express_common.database.dao.KeywordDao;
import com.melrivo.express_common.di.DarkStoreDaoModule;
import com.melrivo.express_common.di.DeviceInfo;
import com.melrivo.express_common.service.remote.api.ExpressServiceApi;
import com.melrivo.express_common.ui.common.DarkStoreActivity;
import com.melrivo.express_favorites.ui.FavoritesActivity;
import com.melrivo.express_favorites.ui.FavoritesViewModel;
import com.melrivo.express_offers.ui.OffersAndPromosViewModel;
import com.melrivo.express_orders.ui.order_canceled.OrderCanceledActivity;
import com.melrivo.express_orders.ui.order_canceled.OrderCanceledViewModel;
import com.melrivo.express_orders.ui.order_details.OrderDetailsViewModel;
import com.melrivo.express_orders.ui.order_tracking.OrderTrackingViewModel;
import com.melrivo.express_orders.ui.orders_history.OrdersHistoryViewModel;
import com.melrivo.express_payment.data.remote.Api;
import com.melrivo.express_payment.data.remote.ApiTipping;
import com.melrivo.express_rating.data.source.remote.RatingApi;
import com.melrivo.express_rating.presentation.viewmodel.RatingViewModel;
import com.melrivo.express_search.ui.StoreSearchViewModel;
import com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModel;
import com.melrivo.express_store_details.ui.in_store_search.InStoreSearchViewModel;
import com.melrivo.express_store_details.ui.product_details.ProductCartPositionDetailsViewModel;
import com.melrivo.express_store_details.ui.product_details.restaurant.ProductDetailsViewModel;
import com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel;
import com.melrivo.express_store_explore.ui.address.AddressViewModel;
import com.melrivo.express_store_explore.ui.categories.CategoriesViewModel;
import com.melrivo.express_store_explore.ui.filters.FiltersViewModel;
import com.melrivo.express_store_explore.ui.home.HomeViewModel;
import com.melrivo.express_store_explore.ui.promo.HomeOffersViewModel;
import com.melrivo.express_store_explore.ui.search.HomeSearchViewModel;
import com.melrivo.express_store_explore.ui.sections.SectionsViewModel;
import com.melrivo.express_store_explore.ui.sections.details.SectionDetailsViewModel;
import com.melrivo.express_store_explore.ui.stores.StoresViewModel;
import com.melrivo.express_store_explore.vpn_detection_alert.presentation.viewmodel.VPNDetectionViewModel;
import com.melrivo.express_tipping.ui.TippingViewModel;
import com.melrivo.payment.models.PaymentSession;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent {
  // Each call returns a new, empty Builder; applicationContextModule must be set on it before
  // build().
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before the component exists. Only applicationContextModule has a
  // setter; the rest are public fields with defaults supplied in build().
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;
    public com.melrivo.express_account.di.AccountNetworkModule accountNetworkModule;
    public com.melrivo.express_address.di.AddressApiModule addressApiModule;
    public com.melrivo.express_payment.di.ApiModule cartApiModule;
    public com.melrivo.express_favorites.di.NetworkModule favoritesNetworkModule;
    public com.melrivo.express_offers.di.NetworkModule offersNetworkModule;
    public com.melrivo.express_orders.di.NetworkModule ordersNetworkModule;
    public com.melrivo.express_payment.di.ApiModule paymentApiModule;
    public com.melrivo.express_search.di.NetworkModule searchNetworkModule;
    public com.melrivo.express_store_details.di.NetworkModule storeDetailsNetworkModule;
    public com.melrivo.express_store_explore.di.NetworkModule storesNetworkModule;
    public com.melrivo.express_cart.di.BaseUrlProvider baseUrlProvider;
    public DeviceInfo deviceInfo;
    public com.melrivo.express_favorites.di.ConfigModule favoritesConfigModule;
    public com.melrivo.express_offers.di.ConfigModule offersConfigModule;
    public com.melrivo.express_orders.di.ConfigModule ordersConfigModule;
    public com.melrivo.express_search.di.BaseUrlModule baseUrlModule;
    public com.melrivo.express_store_details.di.ConfigModule storeDetailsConfigModule;
    public com.melrivo.express_store_explore.di.ExploreConfig exploreConfig;
    public com.melrivo.express.darkstore.di.DarkStoreModule darkStoreModule;
    public com.melrivo.express_account.di.AccountExternalModule accountExternalModule;
    public com.melrivo.express_orders.di.ChatModule chatModule;
    public com.melrivo.express_payment.di.PaymentSessionModule paymentSessionModule;
    public com.melrivo.express_store_explore.di.ExploreHomeModule exploreHomeModule;

    /**
     * Rejects null with NullPointerException at this call rather than later at build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Only ApplicationContextModule is required. checkBuilderRequirement throws
     * IllegalStateException when it was never set. Every other module is a public field that may
     * be assigned directly before build(), and a null field falls back to a new default instance.
     * build() writes those defaults back into the fields. A second build() therefore reuses the
     * same module objects but yields a separate component with its own cached singletons.
     */
    public ServiceEntryPoint build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (accountNetworkModule == null) {
        accountNetworkModule = new com.melrivo.express_account.di.AccountNetworkModule();
      }
      if (addressApiModule == null) {
        addressApiModule = new com.melrivo.express_address.di.AddressApiModule();
      }
      // cartApiModule and paymentApiModule have the same type but are separate fields. Each
      // defaults to its own instance, so state held by one is not seen by the other.
      if (cartApiModule == null) {
        cartApiModule = new com.melrivo.express_payment.di.ApiModule();
      }
      if (favoritesNetworkModule == null) {
        favoritesNetworkModule = new com.melrivo.express_favorites.di.NetworkModule();
      }
      if (offersNetworkModule == null) {
        offersNetworkModule = new com.melrivo.express_offers.di.NetworkModule();
      }
      if (ordersNetworkModule == null) {
        ordersNetworkModule = new com.melrivo.express_orders.di.NetworkModule();
      }
      // Default kept apart from cartApiModule even though the type is the same. The component
      // stores both and reads each from its own field.
      if (paymentApiModule == null) {
        paymentApiModule = new com.melrivo.express_payment.di.ApiModule();
      }
      if (searchNetworkModule == null) {
        searchNetworkModule = new com.melrivo.express_search.di.NetworkModule();
      }
      if (storeDetailsNetworkModule == null) {
        storeDetailsNetworkModule = new com.melrivo.express_store_details.di.NetworkModule();
      }
      if (storesNetworkModule == null) {
        storesNetworkModule = new com.melrivo.express_store_explore.di.NetworkModule();
      }
      if (baseUrlProvider == null) {
        baseUrlProvider = new com.melrivo.express_cart.di.BaseUrlProvider();
      }
      if (deviceInfo == null) {
        deviceInfo = new DeviceInfo();
      }
      if (favoritesConfigModule == null) {
        favoritesConfigModule = new com.melrivo.express_favorites.di.ConfigModule();
      }
      if (offersConfigModule == null) {
        offersConfigModule = new com.melrivo.express_offers.di.ConfigModule();
      }
      if (ordersConfigModule == null) {
        ordersConfigModule = new com.melrivo.express_orders.di.ConfigModule();
      }
      if (baseUrlModule == null) {
        baseUrlModule = new com.melrivo.express_search.di.BaseUrlModule();
      }
      if (storeDetailsConfigModule == null) {
        storeDetailsConfigModule = new com.melrivo.express_store_details.di.ConfigModule();
      }
      if (exploreConfig == null) {
        exploreConfig = new com.melrivo.express_store_explore.di.ExploreConfig();
      }
      if (darkStoreModule == null) {
        darkStoreModule = new com.melrivo.express.darkstore.di.DarkStoreModule();
      }
      if (accountExternalModule == null) {
        accountExternalModule = new com.melrivo.express_account.di.AccountExternalModule();
      }
      if (chatModule == null) {
        chatModule = new com.melrivo.express_orders.di.ChatModule();
      }
      if (paymentSessionModule == null) {
        paymentSessionModule = new com.melrivo.express_payment.di.PaymentSessionModule();
      }
      if (exploreHomeModule == null) {
        exploreHomeModule = new com.melrivo.express_store_explore.di.ExploreHomeModule();
      }
      return new AppComponentImpl(applicationContextModule, accountNetworkModule, addressApiModule,
          cartApiModule, favoritesNetworkModule, offersNetworkModule, ordersNetworkModule, paymentApiModule,
          searchNetworkModule, storeDetailsNetworkModule, storesNetworkModule, baseUrlProvider, deviceInfo,
          favoritesConfigModule, offersConfigModule, ordersConfigModule, baseUrlModule,
          storeDetailsConfigModule, exploreConfig, darkStoreModule, accountExternalModule, chatModule,
          paymentSessionModule, exploreHomeModule);
    }

    public Builder() {
    }
  }

  // Application-wide component. Providers wrapped in DoubleCheck in initialize hold one instance
  // per component. The plain methods below, such as the repositories, data sources and DAOs, build
  // a new object on every call.
  @SuppressWarnings("deprecation")
  public static final class AppComponentImpl extends ServiceEntryPoint {
    public Provider<com.melrivo.express_common.domain.DeviceDomain> deviceDomainProvider;
    public Provider<com.melrivo.express_common.service.ServiceRepositoryImpl> serviceRepositoryImplProvider;
    public Provider<com.melrivo.express_common.domain.StateDomain> stateDomainProvider;
    public Provider<com.melrivo.express_common.service.ServiceRepository> serviceRepositoryProvider;
    public Provider<com.melrivo.express_common.domain.SettingsDomain> settingsDomainProvider;
    public Provider<com.melrivo.express.darkstore.interactor.ExpressDarkStoreInteractor> darkStoreInteractorProvider;
    public Provider<com.melrivo.express_analytics.ExpressAnalytics> expressAnalyticsProvider;
    public Provider<PaymentSession> paymentSessionProvider;
    public Provider<com.melrivo.zendesk.ZendeskHelper> zendeskProvider;
    public Provider<Retrofit> paymentRetrofitProvider;
    public Provider<com.melrivo.express_account.AccountNavigator> accountNavigatorProvider;
    public Provider<Api> paymentApiProvider;
    public Provider<com.melrivo.express_store_explore.StoreExploreNavigator> storeExploreNavigatorProvider;
    public Provider<Retrofit> tippingRetrofitProvider;
    public Provider<com.melrivo.express.darkstore.DarkStoreNavigator> darkStoreNavigatorProvider;
    public Provider<ApiTipping> apiTippingProvider;
    public Provider<com.melrivo.express_store_details.StoreDetailsNavigator> storeDetailsNavigatorProvider;
    public Provider<com.melrivo.express_payment.interactor.ExpressPaymentInteractor> paymentInteractorProvider;
    public Provider<com.melrivo.express_search.SearchNavigator> searchNavigatorProvider;
    public Provider<com.melrivo.express_cart.repo.CartRepositoryImpl> cartRepositoryImplProvider;
    public Provider<com.melrivo.express_cart.CartNavigator> cartNavigatorProvider;
    public Provider<Retrofit> storesRetrofitProvider;
    public Provider<com.melrivo.express_address.AddressNavigator> addressNavigatorProvider;
    public Provider<com.melrivo.express_store_explore.data.remote.Api> storesApiProvider;
    public Provider<com.melrivo.express_rating.RatingNavigator> ratingNavigatorProvider;
    public Provider<String> storesBaseUrlProvider;
    public Provider<MelrivoChat> melrivoChatProvider;
    public Provider<String> deviceIdProvider;
    public Provider<com.melrivo.express_orders.OrdersNavigator> ordersNavigatorProvider;
    public Provider<String> appVersionProvider;
    public Provider<com.melrivo.express_payment.PaymentNavigator> paymentNavigatorProvider;
    public Provider<com.melrivo.express_common.repo.DatabaseRepository> databaseRepositoryProvider;
    public Provider<com.melrivo.express_offers.OffersNavigator> offersNavigatorProvider;
    public Provider<com.melrivo.express_common.domain.DatabaseDomain> databaseDomainProvider;
    public Provider<com.melrivo.express_favorites.FavoritesNavigator> favoritesNavigatorProvider;
    public Provider<com.melrivo.express_store_explore.domain.StoresDomain> storesDomainProvider;
    public Provider<com.melrivo.express_tipping.TippingNavigator> tippingNavigatorProvider;
    public Provider<Retrofit> favoritesRetrofitProvider;
    public Provider<com.melrivo.express_analytics.interactor.ExpressAnalyticsInteractor> analyticsInteractorProvider;
    public Provider<com.melrivo.express_favorites.data.remote.Api> favoritesApiProvider;
    public Provider<Retrofit> ordersRetrofitProvider;
    public Provider<String> favoritesBaseUrlProvider;
    public Provider<com.melrivo.express_orders.data.remote.Api> ordersApiProvider;
    public Provider<Retrofit> offersRetrofitProvider;
    public Provider<com.melrivo.express_common.domain.models.NetworkState> networkStateProvider;
    public Provider<com.melrivo.express_offers.data.remote.Api> offersApiProvider;
    public Provider<com.melrivo.express_common.network.NetworkHelper> networkHelperProvider;
    public Provider<String> offersBaseUrlProvider;
    public Provider<NetworkRequest> networkRequestProvider;
    public Provider<com.melrivo.home.HomeManager> homeManagerProvider;
    public Provider<com.melrivo.express_common.network.NetworkMonitor> networkMonitorProvider;
    public Provider<Retrofit> storeDetailsRetrofitProvider;
    public Provider<Retrofit> accountRetrofitProvider;
    public Provider<com.melrivo.express_store_details.data.remote.Api> storeDetailsApiProvider;
    public Provider<AccountApi> accountApiProvider;
    public Provider<String> storeDetailsBaseUrlProvider;
    public Provider<com.melrivo.account.profile.ProfileManager> profileManagerProvider;
    public Provider<com.melrivo.express_favorites.interactor.FavoritesInteractor> favoritesInteractorProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<com.melrivo.zendesk.ZendeskHelper> ordersZendeskProvider;
    public Provider<com.melrivo.express_common.domain.models.SharedState> sharedStateProvider;
    public Provider<com.melrivo.account.address.AddressManager> addressManagerProvider;
    public Provider<com.melrivo.express_common.data.DataManager> dataManagerProvider;
    public Provider<com.melrivo.zendesk.ZendeskHelper> accountZendeskProvider;
    public Provider<com.melrivo.express_account.interactor.ExpressAccountInteractor> accountInteractorProvider;
    public Provider<com.melrivo.account.profile.model.ProfileSettings> profileSettingsProvider;
    public Provider<String> ordersBaseUrlProvider;
    public Provider<com.melrivo.express_tipping.data.remote.Api> tippingApiProvider;
    public Provider<MelrivoChat> ordersChatProvider;
    public Provider<Retrofit> addressRetrofitProvider;
    public Provider<com.melrivo.express_orders.interactor.ChatInteractorImpl> chatInteractorImplProvider;
    public Provider<AddressApi> addressApiProvider;
    public Provider<com.melrivo.express_orders.interactor.ChatInteractor> chatInteractorProvider;
    public Provider<Retrofit> searchRetrofitProvider;
    public Provider<com.melrivo.express_orders.interactor.ExpressOrdersInteractor> ordersInteractorProvider;
    public Provider<com.melrivo.express_search.data.remote.Api> searchApiProvider;
    public Provider<com.melrivo.express.push.PushHandler> pushHandlerProvider;
    public Provider<String> searchBaseUrlProvider;
    public Provider<com.melrivo.express.link.ExpressLinkHandler> expressLinkHandlerProvider;
    public Provider<com.melrivo.express_address.interactor.ExpressAddressInteractor> addressInteractorProvider;
    public Provider<com.melrivo.express_common.ui.UiController> uiControllerProvider;
    public Provider<String> cartBaseUrlProvider;
    public Provider<Retrofit> cartRetrofitProvider;
    public Provider<com.melrivo.express_cart.data.remote.Api> cartApiProvider;
    public Provider<com.melrivo.express_cart.interactor.ExpressCartInteractor> cartInteractorProvider;
    public Provider<com.melrivo.darkstore.DarkStoreClient> darkStoreClientProvider;
    public Provider<Retrofit> serviceRetrofitProvider;
    public Provider<ExpressServiceApi> expressServiceApiProvider;
    public Provider<String> serviceUrlProvider;
    public Provider<com.melrivo.express_common.service.remote.ServiceRemoteDataSourceImpl> serviceRemoteDataSourceImplProvider;
    public Provider<CoroutineScope> coroutineProvider;
    public Provider<com.melrivo.express_common.service.remote.ServiceRemoteDataSource> serviceRemoteDataSourceProvider;
    /**
     * Kept as a field so nested providers and builders can be handed this component. Field
     * initializers run before the constructor body, so it is already set when initialize runs.
     */
    public final AppComponentImpl appComponentImpl = this;
    public final ApplicationContextModule applicationContextModule;
    public final com.melrivo.express_orders.di.NetworkModule ordersNetworkModule;
    public final DeviceInfo deviceInfo;
    public final com.melrivo.express_account.di.AccountNetworkModule accountNetworkModule;
    public final com.melrivo.express_account.di.AccountExternalModule accountExternalModule;
    public final com.melrivo.express_orders.di.ConfigModule ordersConfigModule;
    public final com.melrivo.express_orders.di.ChatModule chatModule;
    public final com.melrivo.express_cart.di.BaseUrlProvider baseUrlProvider;
    public final com.melrivo.express_payment.di.ApiModule cartApiModule;
    public final com.melrivo.express.darkstore.di.DarkStoreModule darkStoreModule;
    public final com.melrivo.express_payment.di.PaymentSessionModule paymentSessionModule;
    public final com.melrivo.express_payment.di.ApiModule paymentApiModule;
    public final com.melrivo.express_store_explore.di.NetworkModule storesNetworkModule;
    public final com.melrivo.express_store_explore.di.ExploreConfig exploreConfig;
    public final com.melrivo.express_favorites.di.NetworkModule favoritesNetworkModule;
    public final com.melrivo.express_favorites.di.ConfigModule favoritesConfigModule;
    public final com.melrivo.express_offers.di.NetworkModule offersNetworkModule;
    public final com.melrivo.express_offers.di.ConfigModule offersConfigModule;
    public final com.melrivo.express_store_explore.di.ExploreHomeModule exploreHomeModule;
    public final com.melrivo.express_store_details.di.NetworkModule storeDetailsNetworkModule;
    public final com.melrivo.express_store_details.di.ConfigModule storeDetailsConfigModule;
    public final com.melrivo.express_address.di.AddressApiModule addressApiModule;
    public final com.melrivo.express_search.di.NetworkModule searchNetworkModule;
    public final com.melrivo.express_search.di.BaseUrlModule baseUrlModule;

    /**
     * A new instance per call. The network monitor, account API and profile manager it receives
     * are the shared cached ones.
     */
    public final com.melrivo.express_account.data.source.remote.AccountRemoteDataSource accountRemoteDataSource() {
      return new com.melrivo.express_account.data.source.remote.AccountRemoteDataSource(
          networkMonitorProvider.get(), accountApiProvider.get(), profileManagerProvider.get());
    }

    /**
     * Unscoped: each call builds a new AccountRepository with new remote and local data sources.
     * ExpressAccountInteractor (id 27), AboutViewModel, LoginScreenViewModel and each account use
     * case therefore hold distinct repositories.
     */
    public final com.melrivo.express_account.domain.repository.AccountRepository accountRepository() {
      return new com.melrivo.express_account.domain.repository.AccountRepository(accountRemoteDataSource(),
          accountLocalDataSource());
    }

    /**
     * Each DAO accessor asks the module for a DAO on every call. All of them read the one
     * AppDatabase cached by appDatabaseProvider, so the database itself is built on the first DAO
     * request, not when the component is built.
     */
    public final com.melrivo.express_common.database.dao.CartDao cartDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideCartDaoFactory.provideCartDao(appDatabaseProvider.get());
    }

    public final com.melrivo.express_common.database.dao.UserDao userDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideUserDaoFactory.provideUserDao(appDatabaseProvider.get());
    }

    /**
     * Built directly rather than taken from the database. It receives its own store, option and
     * product DAOs alongside the database.
     */
    public final com.melrivo.express_common.database.dao.CartTransactionDao cartTransactionDao() {
      return new com.melrivo.express_common.database.dao.CartTransactionDao(appDatabaseProvider.get(),
          cartStoreDao(), cartOptionDao(), cartProductDao());
    }

    public final com.melrivo.express_common.database.dao.CartProductDao cartProductDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideCartProductDaoFactory.provideCartProductDao(
          appDatabaseProvider.get());
    }

    public final com.melrivo.express_common.database.dao.CartStoreDao cartStoreDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideCartStoreDaoFactory.provideCartStoreDao(
          appDatabaseProvider.get());
    }

    public final com.melrivo.express_common.database.dao.CartOptionDao cartOptionDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideCartOptionDaoFactory.provideCartOptionDao(
          appDatabaseProvider.get());
    }

    public final com.melrivo.express_common.database.dao.StoreDao storeDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideStoreDaoFactory.provideStoreDao(
          appDatabaseProvider.get());
    }

    public final com.melrivo.express_common.database.dao.SettingDao settingDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideSettingDaoFactory.provideSettingDao(
          appDatabaseProvider.get());
    }

    /**
     * Builds its own StoresRepository through storesRepository(), so a SectionsDomain never shares
     * a repository with the object it is passed to.
     */
    public final com.melrivo.express_store_explore.domain.SectionsDomain sectionsDomain() {
      return new com.melrivo.express_store_explore.domain.SectionsDomain(storesRepository());
    }

    public final void initialize(final ApplicationContextModule applicationContextModuleParam,
        final com.melrivo.express_account.di.AccountNetworkModule accountNetworkModuleParam,
        final com.melrivo.express_address.di.AddressApiModule addressApiModuleParam,
        final com.melrivo.express_payment.di.ApiModule cartApiModuleParam,
        final com.melrivo.express_favorites.di.NetworkModule favoritesNetworkModuleParam,
        final com.melrivo.express_offers.di.NetworkModule offersNetworkModuleParam,
        final com.melrivo.express_orders.di.NetworkModule ordersNetworkModuleParam,
        final com.melrivo.express_payment.di.ApiModule paymentApiModuleParam,
        final com.melrivo.express_search.di.NetworkModule searchNetworkModuleParam,
        final com.melrivo.express_store_details.di.NetworkModule storeDetailsNetworkModuleParam,
        final com.melrivo.express_store_explore.di.NetworkModule storesNetworkModuleParam,
        final com.melrivo.express_cart.di.BaseUrlProvider baseUrlProviderParam, final DeviceInfo deviceInfoParam,
        final com.melrivo.express_favorites.di.ConfigModule favoritesConfigModuleParam,
        final com.melrivo.express_offers.di.ConfigModule offersConfigModuleParam,
        final com.melrivo.express_orders.di.ConfigModule ordersConfigModuleParam,
        final com.melrivo.express_search.di.BaseUrlModule baseUrlModuleParam,
        final com.melrivo.express_store_details.di.ConfigModule storeDetailsConfigModuleParam,
        final com.melrivo.express_store_explore.di.ExploreConfig exploreConfigParam,
        final com.melrivo.express.darkstore.di.DarkStoreModule darkStoreModuleParam,
        final com.melrivo.express_account.di.AccountExternalModule accountExternalModuleParam,
        final com.melrivo.express_orders.di.ChatModule chatModuleParam,
        final com.melrivo.express_payment.di.PaymentSessionModule paymentSessionModuleParam,
        final com.melrivo.express_store_explore.di.ExploreHomeModule exploreHomeModuleParam) {
      // Each DoubleCheck wrapper caches the first value its SwitchingProvider returns, so these
      // bindings yield one instance per AppComponentImpl. DoubleCheck also locks during the first
      // build, so concurrent first calls still end up with one instance. Nothing in initialize
      // calls get(). A SwitchingProvider reads its dependencies from appComponentImpl's fields
      // only when asked for a value. The statements may therefore run in any order, as long as
      // every field is assigned before the first get(). The numeric id selects the case in
      // SwitchingProvider.get and has nothing to do with statement order. For example,
      // settingsDomainProvider uses id 0 yet is assigned fourth, after ids 1, 2 and 3.
      coroutineProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 1));
      deviceDomainProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 2));
      stateDomainProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 3));
      settingsDomainProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 0));
      expressAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 4));
      zendeskProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 6));
      accountNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 5));
      storeExploreNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 7));
      darkStoreNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 8));
      storeDetailsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 9));
      searchNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 10));
      cartNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 11));
      addressNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 12));
      ratingNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 13));
      melrivoChatProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 15));
      ordersNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 14));
      paymentNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 16));
      offersNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 17));
      favoritesNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 18));
      tippingNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 19));
      analyticsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 21));
      ordersRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 23));
      ordersApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 24));
      networkStateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 26));
      networkHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 25));
      networkRequestProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 29));
      networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 28));
      accountRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 31));
      accountApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 30));
      profileManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 32));
      appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 33));
      sharedStateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 35));
      dataManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 34));
      accountInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 27));
      ordersBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 36));
      ordersChatProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 38));
      // Two views of one binding. chatInteractorProvider is scoped, and it is what
      // ordersRepository() and OrderTrackingViewModel read. chatInteractorImplProvider is the raw
      // SwitchingProvider for id 37, and it builds a new ChatInteractorImpl on every get(). The
      // raw cast lets a Provider of the implementation stand in for a Provider of the interface.
      chatInteractorProvider = DoubleCheck.provider(
          (Provider) (chatInteractorImplProvider = new SwitchingProvider<>(appComponentImpl, 37)));
      ordersInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 22));
      pushHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 20));
      expressLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 39));
      addressInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 40));
      uiControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 41));
      cartBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 44));
      cartRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 46));
      cartApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 45));
      // The cart interactor and the cart repository depend on each other; the delegate is filled in below.
      cartInteractorProvider = new DelegateFactory<>();
      darkStoreClientProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 48));
      serviceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 52));
      expressServiceApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 51));
      serviceUrlProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 53));
      // Same pattern as the chat interactor. serviceRemoteDataSourceProvider caches one instance,
      // while serviceRemoteDataSourceImplProvider builds a new one per get().
      serviceRemoteDataSourceProvider = DoubleCheck.provider(
          (Provider) (serviceRemoteDataSourceImplProvider = new SwitchingProvider<>(appComponentImpl, 50)));
      // serviceRepositoryProvider is the cached view and is what every consumer here reads.
      // serviceRepositoryImplProvider creates a new ServiceRepositoryImpl on each call.
      serviceRepositoryProvider = DoubleCheck.provider(
          (Provider) (serviceRepositoryImplProvider = new SwitchingProvider<>(appComponentImpl, 49)));
      darkStoreInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 47));
      paymentSessionProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 55));
      paymentRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 57));
      paymentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 56));
      tippingRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 59));
      apiTippingProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 58));
      paymentInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 54));
      // Not scoped: every get() builds a new cart repository.
      cartRepositoryImplProvider = new SwitchingProvider<>(appComponentImpl, 43);
      // Closes the cycle opened by the DelegateFactory above. Between the two statements, other
      // providers were created that read the cartInteractorProvider field only when their get()
      // runs, and at that point they find the DelegateFactory. The delegate must be set exactly
      // once, and before any get() on cartInteractorProvider. Dagger's DelegateFactory throws
      // IllegalStateException on a get() before the delegate is set, and on a second setDelegate.
      // The target is scoped, so every reader gets the same ExpressCartInteractor. That includes
      // CartRepositoryImpl (id 43), ExpressDarkStoreInteractor (id 47), the ViewModels and
      // MelrivoExpressActivity.
      DelegateFactory.setDelegate(cartInteractorProvider,
          DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 42)));
      storesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 62));
      storesApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 61));
      storesBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 63));
      deviceIdProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 64));
      appVersionProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 65));
      databaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 67));
      databaseDomainProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 66));
      storesDomainProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 60));
      favoritesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 69));
      favoritesApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 68));
      favoritesBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 70));
      offersRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 72));
      offersApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 71));
      offersBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 73));
      homeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 74));
      storeDetailsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 76));
      storeDetailsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 75));
      storeDetailsBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 77));
      favoritesInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 78));
      ordersZendeskProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 79));
      addressManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 80));
      accountZendeskProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 81));
      profileSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 82));
      tippingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 83));
      addressRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 85));
      addressApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 84));
      searchRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 87));
      searchApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 86));
      searchBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 88));
    }

    public final com.melrivo.express_common.database.dao.OrderDao orderDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideOrderDaoFactory.provideOrderDao(
          appDatabaseProvider.get());
    }

    public final com.melrivo.express_rating.data.source.remote.RatingTipSource ratingTipSource() {
      return com.melrivo.express.di.AppModule_ProvideRatingTipSourceFactory.provideRatingTipSource(tippingInteractor());
    }

    public final com.melrivo.express_common.database.dao.SavedAddressDao savedAddressDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideSavedAddressDaoFactory.provideSavedAddressDao(
          appDatabaseProvider.get());
    }

    public final PhoneDao phoneDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvidePhoneDaoFactory.providePhoneDao(
          appDatabaseProvider.get());
    }

    public final KeywordDao keywordDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideKeywordDaoFactory.provideKeywordDao(
          appDatabaseProvider.get());
    }

    /**
     * A new repository per call. On first use, reading chatInteractorProvider builds the orders
     * chat client and reading accountInteractorProvider builds the account interactor.
     * ExpressOrdersInteractor (id 22) keeps the one it received. Order details, tracking, history
     * and tipping each receive their own.
     */
    public final com.melrivo.express_orders.repo.OrdersRepository ordersRepository() {
      return new com.melrivo.express_orders.repo.OrdersRepository(
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          ordersRetrofitProvider.get(), ordersApiProvider.get(), networkHelperProvider.get(),
          accountInteractorProvider.get(), ordersBaseUrlProvider.get(), settingsDomainProvider.get(), orderDao(),
          chatInteractorProvider.get());
    }

    /**
     * A new repository per call. Only the cached payment interactor (id 54) calls it, so one
     * PaymentRepository lives for the component's lifetime.
     */
    public final com.melrivo.express_payment.repo.PaymentRepository paymentRepository() {
      return new com.melrivo.express_payment.repo.PaymentRepository(paymentApiProvider.get(),
          apiTippingProvider.get(), networkHelperProvider.get(), accountInteractorProvider.get(),
          paymentSessionProvider.get());
    }

    /**
     * A new repository per call. StoresDomain (id 60) receives two: one passed directly and
     * another inside sectionsDomain().
     */
    public final com.melrivo.express_store_explore.repo.StoresRepository storesRepository() {
      return new com.melrivo.express_store_explore.repo.StoresRepository(storesApiProvider.get(), cachedItemDao(),
          storeFavoriteDao(), addressDao(), productDao(), networkHelperProvider.get(), storesBaseUrlProvider.get(),
          deviceIdProvider.get(), appVersionProvider.get(), settingsDomainProvider.get(),
          accountInteractorProvider.get());
    }

    /**
     * A new repository per call. FavoritesInteractor (id 78) keeps one, and each
     * FavoritesViewModel gets another.
     */
    public final com.melrivo.express_favorites.repo.FavoritesRepository favoritesRepository() {
      return new com.melrivo.express_favorites.repo.FavoritesRepository(favoritesApiProvider.get(),
          networkHelperProvider.get(), accountInteractorProvider.get(), favoritesBaseUrlProvider.get(),
          deviceIdProvider.get(), appVersionProvider.get(), dataManagerProvider.get(), storeFavoriteDao());
    }

    public final com.melrivo.express_offers.repo.OffersRepository offersRepository() {
      return new com.melrivo.express_offers.repo.OffersRepository(offersApiProvider.get(),
          networkHelperProvider.get(), offersBaseUrlProvider.get(), accountInteractorProvider.get());
    }

    /**
     * A new repository per call. On first use, reading favoritesInteractorProvider builds the
     * favorites chain. StoreDetailsViewModel receives one instance directly and a second inside
     * storeDetailsDomain().
     */
    public final com.melrivo.express_store_details.repo.StoreDetailsRepository storeDetailsRepository() {
      return new com.melrivo.express_store_details.repo.StoreDetailsRepository(storeDetailsApiProvider.get(),
          storeFavoriteDao(), productDao(), addressDao(), categoryDao(), sectionDao(), storeDao(),
          networkHelperProvider.get(), storeDetailsBaseUrlProvider.get(), deviceIdProvider.get(),
          appVersionProvider.get(), accountInteractorProvider.get(), dataManagerProvider.get(),
          favoritesInteractorProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new repository per call; only StoreSearchViewModel requests it.
     */
    public final com.melrivo.express_search.repo.SearchRepository searchRepository() {
      return new com.melrivo.express_search.repo.SearchRepository(searchApiProvider.get(),
          networkHelperProvider.get(), storeFavoriteDao(), addressDao(), productDao(), searchBaseUrlProvider.get(),
          deviceIdProvider.get(), appVersionProvider.get(), accountInteractorProvider.get(),
          dataManagerProvider.get());
    }

    public final CachedItemDao cachedItemDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideCachedItemDaoFactory.provideCachedItemDao(
          appDatabaseProvider.get());
    }

    public final CategoryDao categoryDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(
          appDatabaseProvider.get());
    }

    /**
     * The first call builds ExpressLinkHandler, which builds PushHandler (id 20). That in turn
     * builds the orders interactor, an OrdersRepository and the account interactor.
     */
    @Override
    public com.melrivo.link_handler.LinkHandler linkHandler() {
      return expressLinkHandlerProvider.get();
    }

    public final SectionDao sectionDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideSectionDaoFactory.provideSectionDao(
          appDatabaseProvider.get());
    }

    @Override
    public com.melrivo.express_store_explore.StoreExploreNavigator storeExploreNavigator() {
      return storeExploreNavigatorProvider.get();
    }

    public final StoreFavoriteDao storeFavoriteDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideStoreFavoriteDaoFactory.provideStoreFavoriteDao(
          appDatabaseProvider.get());
    }

    @Override
    public com.melrivo.express_cart.CartNavigator cartNavigator() {
      return cartNavigatorProvider.get();
    }

    public final com.melrivo.express_common.database.dao.ProductDao productDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideProductDaoFactory.provideProductDao(
          appDatabaseProvider.get());
    }

    @Override
    public com.melrivo.express_favorites.FavoritesNavigator favoritesNavigator() {
      return favoritesNavigatorProvider.get();
    }

    public final AddressDao addressDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideAddressDaoFactory.provideAddressDao(
          appDatabaseProvider.get());
    }

    @Override
    public com.melrivo.express_address.AddressNavigator addressNavigator() {
      return addressNavigatorProvider.get();
    }

    /**
     * A new interactor per call, each with a new OrdersRepository. ratingTipSource() and every
     * TippingViewModel get their own.
     */
    public final com.melrivo.express_tipping.domain.interactor.TippingInteractor tippingInteractor() {
      return new com.melrivo.express_tipping.domain.interactor.TippingInteractor(ordersRepository(),
          tippingDataSource());
    }

    @Override
    public com.melrivo.express_analytics.ExpressAnalytics expressAnalytics() {
      return expressAnalyticsProvider.get();
    }

    /**
     * A new data source per call. It uses tippingApiProvider (id 83), not apiTippingProvider (id
     * 58).
     */
    public final com.melrivo.express_tipping.data.TippingDataSource tippingDataSource() {
      return new com.melrivo.express_tipping.data.TippingDataSource(tippingApiProvider.get(),
          networkHelperProvider.get());
    }

    @Override
    public com.melrivo.express_account.AccountNavigator accountNavigator() {
      return accountNavigatorProvider.get();
    }

    public final ProfileDao profileDao() {
      return com.melrivo.express_common.di.DatabaseModule_ProvideProfileDaoFactory.provideProfileDao(
          appDatabaseProvider.get());
    }

    @Override
    public com.melrivo.express_orders.OrdersNavigator ordersNavigator() {
      return ordersNavigatorProvider.get();
    }

    @Override
    public com.melrivo.express_tipping.TippingNavigator tippingNavigator() {
      return tippingNavigatorProvider.get();
    }

    @Override
    public com.melrivo.express_search.SearchNavigator searchNavigator() {
      return searchNavigatorProvider.get();
    }

    @Override
    public com.melrivo.express.darkstore.DarkStoreNavigator darkStoreNavigator() {
      return darkStoreNavigatorProvider.get();
    }

    @Override
    public com.melrivo.express_common.interactor.AddressInteractor addressInteractor() {
      return addressInteractorProvider.get();
    }

    @Override
    public com.melrivo.express_rating.RatingNavigator ratingNavigator() {
      return ratingNavigatorProvider.get();
    }

    @Override
    public com.melrivo.express_store_details.StoreDetailsNavigator storeDetailsNavigator() {
      return storeDetailsNavigatorProvider.get();
    }

    /**
     * App receives no members from this component.
     */
    @Override
    public void injectApp(App app) {
    }

    @Override
    public com.melrivo.express_payment.PaymentNavigator paymentNavigator() {
      return paymentNavigatorProvider.get();
    }

    @Override
    public com.melrivo.express_common.domain.SettingsDomain settingsDomain() {
      return settingsDomainProvider.get();
    }

    @Override
    public com.melrivo.express.push.PushHandler pushHandler() {
      return pushHandlerProvider.get();
    }

    @Override
    public com.melrivo.express_offers.OffersNavigator offersNavigator() {
      return offersNavigatorProvider.get();
    }

    /**
     * A new builder per call. Each retained component it builds shares this component's
     * singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    /**
     * A new data source per call. The profile and user DAOs come from the shared database, and the
     * device and settings domains are the cached ones.
     */
    public final com.melrivo.express_account.data.source.local.AccountLocalDataSource accountLocalDataSource() {
      return new com.melrivo.express_account.data.source.local.AccountLocalDataSource(profileDao(), userDao(),
          deviceDomainProvider.get(), settingsDomainProvider.get(), dataManagerProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The module fields are final and set once here. SwitchingProvider cases read them through
     * this object at get() time, never through the Builder. Assigning a Builder field after
     * build() therefore does not reach an existing component.
     */
    public AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
        com.melrivo.express_account.di.AccountNetworkModule accountNetworkModule,
        com.melrivo.express_address.di.AddressApiModule addressApiModule,
        com.melrivo.express_payment.di.ApiModule cartApiModule,
        com.melrivo.express_favorites.di.NetworkModule favoritesNetworkModule,
        com.melrivo.express_offers.di.NetworkModule offersNetworkModule,
        com.melrivo.express_orders.di.NetworkModule ordersNetworkModule,
        com.melrivo.express_payment.di.ApiModule paymentApiModule,
        com.melrivo.express_search.di.NetworkModule searchNetworkModule,
        com.melrivo.express_store_details.di.NetworkModule storeDetailsNetworkModule,
        com.melrivo.express_store_explore.di.NetworkModule storesNetworkModule,
        com.melrivo.express_cart.di.BaseUrlProvider baseUrlProvider, DeviceInfo deviceInfo,
        com.melrivo.express_favorites.di.ConfigModule favoritesConfigModule,
        com.melrivo.express_offers.di.ConfigModule offersConfigModule,
        com.melrivo.express_orders.di.ConfigModule ordersConfigModule,
        com.melrivo.express_search.di.BaseUrlModule baseUrlModule,
        com.melrivo.express_store_details.di.ConfigModule storeDetailsConfigModule,
        com.melrivo.express_store_explore.di.ExploreConfig exploreConfig,
        com.melrivo.express.darkstore.di.DarkStoreModule darkStoreModule,
        com.melrivo.express_account.di.AccountExternalModule accountExternalModule,
        com.melrivo.express_orders.di.ChatModule chatModule,
        com.melrivo.express_payment.di.PaymentSessionModule paymentSessionModule,
        com.melrivo.express_store_explore.di.ExploreHomeModule exploreHomeModule) {
      applicationContextModule = applicationContextModuleParam;
      this.ordersNetworkModule = ordersNetworkModule;
      this.deviceInfo = deviceInfo;
      this.accountNetworkModule = accountNetworkModule;
      this.accountExternalModule = accountExternalModule;
      this.ordersConfigModule = ordersConfigModule;
      this.chatModule = chatModule;
      this.baseUrlProvider = baseUrlProvider;
      this.cartApiModule = cartApiModule;
      this.darkStoreModule = darkStoreModule;
      this.paymentSessionModule = paymentSessionModule;
      this.paymentApiModule = paymentApiModule;
      this.storesNetworkModule = storesNetworkModule;
      this.exploreConfig = exploreConfig;
      this.favoritesNetworkModule = favoritesNetworkModule;
      this.favoritesConfigModule = favoritesConfigModule;
      this.offersNetworkModule = offersNetworkModule;
      this.offersConfigModule = offersConfigModule;
      this.exploreHomeModule = exploreHomeModule;
      this.storeDetailsNetworkModule = storeDetailsNetworkModule;
      this.storeDetailsConfigModule = storeDetailsConfigModule;
      this.addressApiModule = addressApiModule;
      this.searchNetworkModule = searchNetworkModule;
      this.baseUrlModule = baseUrlModule;
      initialize(applicationContextModuleParam, accountNetworkModule, addressApiModule, cartApiModule,
          favoritesNetworkModule, offersNetworkModule, ordersNetworkModule, paymentApiModule, searchNetworkModule,
          storeDetailsNetworkModule, storesNetworkModule, baseUrlProvider, deviceInfo, favoritesConfigModule,
          offersConfigModule, ordersConfigModule, baseUrlModule, storeDetailsConfigModule, exploreConfig,
          darkStoreModule, accountExternalModule, chatModule, paymentSessionModule, exploreHomeModule);
    }

    /**
     * A single Provider class serves every application-level binding, chosen by id. It holds the
     * component rather than the dependency providers. That lets it be created in initialize before
     * the providers it will later read have been assigned.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;
      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds one binding from scratch. Any caching comes from the DoubleCheck that
        // wraps this provider in initialize, never from the case itself. The (T) casts are
        // unchecked because of erasure. An id that points at the wrong case still compiles, and
        // only fails with ClassCastException where the caller uses the value.
        switch (id) {
          // SettingsDomain pulls in the coroutine, device and state bindings. Those are cached, so
          // SettingsDomain shares them with other consumers; for example, AccountLocalDataSource
          // reads the same DeviceDomain.
          case 0:
            return (T) new com.melrivo.express_common.domain.SettingsDomain(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.coroutineProvider.get(), appComponentImpl.deviceDomainProvider.get(),
                appComponentImpl.stateDomainProvider.get());
          // Cached, so this one value is shared by SettingsDomain, DataManager, PushHandler, the
          // payment interactor, StoresDomain and many ViewModels.
          case 1:
            return (T) com.melrivo.express_common.di.CoroutinesModule_ProvideCoroutineFactory.provideCoroutine(
                com.melrivo.express_common.di.CoroutinesModule_ProvideDispatcherFactory.provideDispatcher());
          case 2:
            return (T) new com.melrivo.express_common.domain.DeviceDomain(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 3:
            return (T) new com.melrivo.express_common.domain.StateDomain();
          case 4:
            return (T) com.melrivo.express.di.AppModule_ProvideExpressAnalyticsFactory.provideExpressAnalytics(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          // AccountNavigator and OrdersNavigator (id 14) read the same zendeskProvider. A single
          // ZendeskHelper from id 6 therefore serves both.
          case 5:
            return (T) com.melrivo.express.di.AppModule_ProvideAccountNavigatorFactory.provideAccountNavigator(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.zendeskProvider.get());
          // A separate binding from ordersZendeskProvider (id 79) and accountZendeskProvider (id
          // 81). Three ZendeskHelper singletons can exist side by side.
          case 6:
            return (T) com.melrivo.express.di.AppModule_ProvideZendeskFactory.provideZendesk(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 7:
            return (T) com.melrivo.express.di.AppModule_ProvideStoreExploreNavigatorFactory.provideStoreExploreNavigator(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 8:
            return (T) com.melrivo.express.di.AppModule_ProvideDarkStoreNavigatorFactory.provideDarkStoreNavigator();
          case 9:
            return (T) com.melrivo.express.di.AppModule_ProvideStoreDetailsNavigatorFactory.provideStoreDetailsNavigator(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 10:
            return (T) com.melrivo.express.di.AppModule_ProvideSearchNavigatorFactory.provideSearchNavigator(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 11:
            return (T) com.melrivo.express.di.AppModule_ProvideCartNavigatorFactory.provideCartNavigator(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 12:
            return (T) com.melrivo.express.di.AppModule_ProvideAddressNavigatorFactory.provideAddressNavigator(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 13:
            return (T) com.melrivo.express.di.AppModule_ProvideRatingNavigatorFactory.provideRatingNavigator(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          // The navigator uses melrivoChatProvider (id 15), while ChatInteractorImpl uses
          // ordersChatProvider (id 38). These are two distinct MelrivoChat singletons from
          // different modules.
          case 14:
            return (T) com.melrivo.express.di.AppModule_ProvideOrdersNavigatorFactory.provideOrdersNavigator(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.melrivoChatProvider.get(), appComponentImpl.zendeskProvider.get());
          case 15:
            return (T) com.melrivo.express.di.AppModule_ProvideMelrivoChatFactory.provideMelrivoChat(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 16:
            return (T) com.melrivo.express.di.AppModule_ProvidePaymentNavigatorFactory.providePaymentNavigator(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 17:
            return (T) com.melrivo.express.di.AppModule_ProvideOffersNavigatorFactory.provideOffersNavigator();
          case 18:
            return (T) com.melrivo.express.di.AppModule_ProvideFavoritesNavigatorFactory.provideFavoritesNavigator();
          case 19:
            return (T) com.melrivo.express.di.AppModule_ProvideTippingNavigatorFactory.provideTippingNavigator(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 20:
            return (T) new com.melrivo.express.push.PushHandler(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.coroutineProvider.get(), appComponentImpl.analyticsInteractorProvider.get(),
                appComponentImpl.ordersInteractorProvider.get());
          // AnalyticsRepository is created inline and reaches no other binding. Only this cached
          // interactor holds it.
          case 21:
            return (T) new com.melrivo.express_analytics.interactor.ExpressAnalyticsInteractor(
                com.melrivo.express.di.AppModule_ProvideAnalyticsServiceFactory.provideAnalyticsService(),
                new com.melrivo.express_analytics.repo.AnalyticsRepository());
          case 22:
            return (T) new com.melrivo.express_orders.interactor.ExpressOrdersInteractor(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.ordersRepository());
          case 23:
            return (T) com.melrivo.express_orders.di.NetworkModule_ProvideRetrofitFactory.provideRetrofit(
                appComponentImpl.ordersNetworkModule);
          // Each feature module has its own cached Retrofit and API pair. This one reads the
          // orders Retrofit, so ordersRepository() receives the very Retrofit this API was built
          // from.
          case 24:
            return (T) com.melrivo.express_orders.di.NetworkModule_ProvideApiFactory.provideApi(
                appComponentImpl.ordersNetworkModule, appComponentImpl.ordersRetrofitProvider.get());
          // NetworkHelper, NetworkMonitor (id 28) and DataManager (id 34) all receive the one
          // NetworkState from id 26, so they hold the same object.
          case 25:
            return (T) new com.melrivo.express_common.network.NetworkHelper(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.networkStateProvider.get());
          case 26:
            return (T) new com.melrivo.express_common.domain.models.NetworkState();
          // Builds a new AccountRepository via accountRepository(). Because this interactor is
          // cached, that repository lives as long as the component.
          case 27:
            return (T) new com.melrivo.express_account.interactor.ExpressAccountInteractor(
                appComponentImpl.accountRepository());
          case 28:
            return (T) new com.melrivo.express_common.network.NetworkMonitor(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.networkStateProvider.get(), appComponentImpl.networkRequestProvider.get());
          // DeviceInfo also supplies the device id (id 64) and, through DarkStoreDaoModule, the
          // app version (id 65).
          case 29:
            return (T) com.melrivo.express_common.di.DeviceInfo_ProvideNetworkRequestFactory.provideNetworkRequest(
                appComponentImpl.deviceInfo);
          case 30:
            return (T) com.melrivo.express_account.di.AccountNetworkModule_ProvideAccountApiFactory.provideAccountApi(
                appComponentImpl.accountNetworkModule, appComponentImpl.accountRetrofitProvider.get());
          case 31:
            return (T) com.melrivo.express_account.di.AccountNetworkModule_ProvideRetrofitFactory.provideRetrofit(
                appComponentImpl.accountNetworkModule);
          // Calls the module's instance method directly instead of a static factory; ids 80 and 82
          // do the same.
          case 32:
            return (T) appComponentImpl.accountExternalModule.provideProfileManager();
          case 33:
            return (T) com.melrivo.express_common.di.DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          // DataManager shares the cached settings domain, network state, shared state and
          // coroutine value with other consumers.
          case 34:
            return (T) new com.melrivo.express_common.data.DataManager(appComponentImpl.settingsDomainProvider.get(),
                appComponentImpl.networkStateProvider.get(), appComponentImpl.sharedStateProvider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.coroutineProvider.get());
          case 35:
            return (T) new com.melrivo.express_common.domain.models.SharedState();
          case 36:
            return (T) com.melrivo.express_orders.di.ConfigModule_ProvideBaseUrlFactory.provideBaseUrl(
                appComponentImpl.ordersConfigModule);
          // Reached both through the raw chatInteractorImplProvider and the cached
          // chatInteractorProvider. Only the second caches its result.
          case 37:
            return (T) new com.melrivo.express_orders.interactor.ChatInteractorImpl(
                appComponentImpl.ordersChatProvider.get());
          case 38:
            return (T) com.melrivo.express_orders.di.ChatModule_ProvideMelrivoChatFactory.provideMelrivoChat(
                appComponentImpl.chatModule);
          case 39:
            return (T) new com.melrivo.express.link.ExpressLinkHandler(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.pushHandlerProvider.get());
          case 40:
            return (T) new com.melrivo.express_address.interactor.ExpressAddressInteractor(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 41:
            return (T) new com.melrivo.express_common.ui.UiController();
          case 42:
            // The repository arrives as a Lazy, so building this interactor does not build
            // CartRepositoryImpl. That constructor asks for this same interactor through
            // cartInteractorProvider. It also asks for the dark store interactor (id 47), which
            // asks for this interactor again. If the Lazy were resolved inside the interactor's
            // constructor, the call would re-enter the interactor's own provider while it is still
            // building. DoubleCheck.lazy keeps the first repository it obtains. This interactor
            // therefore holds one CartRepositoryImpl, even though the provider behind it builds a
            // new one on each get().
            return (T) new com.melrivo.express_cart.interactor.ExpressCartInteractor(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                DoubleCheck.lazy(appComponentImpl.cartRepositoryImplProvider),
                appComponentImpl.accountInteractorProvider.get(), appComponentImpl.analyticsInteractorProvider.get());
          case 43:
            // Every get() builds a new repository with new DAO objects over the one shared
            // AppDatabase. The three cart use cases each receive their own instance, as do
            // CartBadgeViewModel, CartCheckoutViewModel, CartViewModel and ClearCartViewModel.
            // Each of these is separate from the one cached inside the cart interactor's Lazy.
            return (T) new com.melrivo.express_cart.repo.CartRepositoryImpl(appComponentImpl.cartBaseUrlProvider.get(),
                appComponentImpl.cartApiProvider.get(), appComponentImpl.networkHelperProvider.get(),
                appComponentImpl.dataManagerProvider.get(), appComponentImpl.accountInteractorProvider.get(),
                appComponentImpl.cartTransactionDao(), appComponentImpl.cartStoreDao(), appComponentImpl.cartDao(),
                appComponentImpl.cartOptionDao(), appComponentImpl.cartProductDao(), appComponentImpl.storeDao(),
                appComponentImpl.darkStoreInteractorProvider.get(), appComponentImpl.paymentInteractorProvider.get(),
                appComponentImpl.serviceRepositoryProvider.get(), appComponentImpl.cartInteractorProvider.get(),
                appComponentImpl.storeFavoriteDao());
          case 44:
            return (T) com.melrivo.express_cart.di.BaseUrlProvider_ProvideBaseUrlFactory.provideBaseUrl(
                appComponentImpl.baseUrlProvider);
          case 45:
            return (T) com.melrivo.express_cart.di.ApiModule_ProvideApiFactory.provideApi(
                appComponentImpl.cartApiModule, appComponentImpl.cartRetrofitProvider.get());
          case 46:
            return (T) com.melrivo.express_cart.di.ApiModule_ProvideRetrofitFactory.provideRetrofit(
                appComponentImpl.cartApiModule);
          // This case reads cartInteractorProvider while the field may still hold the
          // DelegateFactory. It works because setDelegate runs in initialize before any get() can
          // happen. Building this interactor also builds the service chain on first use: ids 49,
          // 50, 51, 52 and 53.
          case 47:
            return (T) new com.melrivo.express.darkstore.interactor.ExpressDarkStoreInteractor(
                appComponentImpl.dataManagerProvider.get(), appComponentImpl.cartInteractorProvider.get(),
                appComponentImpl.darkStoreClientProvider.get(), appComponentImpl.cartOptionDao(),
                appComponentImpl.accountInteractorProvider.get(), appComponentImpl.analyticsInteractorProvider.get(),
                appComponentImpl.serviceRepositoryProvider.get());
          case 48:
            return (T) com.melrivo.express.darkstore.di.DarkStoreModule_ProvideDarkStoreClientFactory.provideDarkStoreClient(
                appComponentImpl.darkStoreModule);
          // Reads serviceRemoteDataSourceProvider, which holds the cached view. Every repository
          // instance built here therefore shares one remote data source.
          case 49:
            return (T) new com.melrivo.express_common.service.ServiceRepositoryImpl(
                appComponentImpl.accountInteractorProvider.get(),
                appComponentImpl.serviceRemoteDataSourceProvider.get());
          case 50:
            return (T) new com.melrivo.express_common.service.remote.ServiceRemoteDataSourceImpl(
                appComponentImpl.networkHelperProvider.get(), appComponentImpl.expressServiceApiProvider.get(),
                appComponentImpl.serviceUrlProvider.get());
          case 51:
            return (T) com.melrivo.express_common.service.di.ServiceModule_ProvideExpressServiceApiFactory.provideExpressServiceApi(
                appComponentImpl.serviceRetrofitProvider.get());
          // Neither the service Retrofit nor the service URL (id 53) takes a module instance, so
          // nothing set on the Builder changes them.
          case 52:
            return (T) com.melrivo.express.di.AppModule_ProvideServiceRetrofitFactory.provideServiceRetrofit();
          case 53:
            return (T) com.melrivo.express.di.AppModule_ProvideServiceUrlFactory.provideServiceUrl();
          // Builds its PaymentRepository once, since this binding is cached. The PaymentSession
          // passed here is the same object the repository receives.
          case 54:
            return (T) new com.melrivo.express_payment.interactor.ExpressPaymentInteractor(
                appComponentImpl.paymentSessionProvider.get(), appComponentImpl.paymentRepository(),
                appComponentImpl.coroutineProvider.get(), appComponentImpl.analyticsInteractorProvider.get(),
                appComponentImpl.deviceDomainProvider.get(), appComponentImpl.serviceRepositoryProvider.get(),
                appComponentImpl.accountInteractorProvider.get());
          // PaymentSessionModule is read from the component field. One session instance is shared
          // by the payment interactor and the payment repository.
          case 55:
            return (T) com.melrivo.express_payment.di.PaymentSessionModule_ProvidePaymentSessionFactory.providePaymentSession(
                appComponentImpl.paymentSessionModule);
          case 56:
            return (T) com.melrivo.express_payment.di.ApiModule_ProvideApiFactory.provideApi(
                appComponentImpl.paymentApiModule, appComponentImpl.paymentRetrofitProvider.get());
          case 57:
            return (T) com.melrivo.express_payment.di.ApiModule_ProvideRetrofitFactory.provideRetrofit(
                appComponentImpl.paymentApiModule);
          // This API comes from paymentApiModule with its own tipping Retrofit (id 59). It is a
          // different singleton from tippingApiProvider (id 83), which TippingDataSource uses.
          case 58:
            return (T) com.melrivo.express_payment.di.ApiModule_ProvideApiTippingFactory.provideApiTipping(
                appComponentImpl.paymentApiModule, appComponentImpl.tippingRetrofitProvider.get());
          case 59:
            return (T) com.melrivo.express_payment.di.ApiModule_ProvideTippingRetrofitFactory.provideTippingRetrofit(
                appComponentImpl.paymentApiModule);
          // Receives two StoresRepository instances: one from storesRepository() and one wrapped
          // in sectionsDomain().
          case 60:
            return (T) new com.melrivo.express_store_explore.domain.StoresDomain(
                appComponentImpl.coroutineProvider.get(), appComponentImpl.storesRepository(),
                appComponentImpl.dataManagerProvider.get(), appComponentImpl.databaseDomainProvider.get(),
                appComponentImpl.analyticsInteractorProvider.get(), appComponentImpl.accountInteractorProvider.get(),
                appComponentImpl.sectionsDomain());
          case 61:
            return (T) com.melrivo.express_store_explore.di.NetworkModule_ProvideApiFactory.provideApi(
                appComponentImpl.storesNetworkModule, appComponentImpl.storesRetrofitProvider.get());
          case 62:
            return (T) com.melrivo.express_store_explore.di.NetworkModule_ProvideRetrofitFactory.provideRetrofit(
                appComponentImpl.storesNetworkModule);
          case 63:
            return (T) com.melrivo.express_store_explore.di.ExploreConfig_ProvideBaseUrlFactory.provideBaseUrl(
                appComponentImpl.exploreConfig);
          case 64:
            return (T) com.melrivo.express_common.di.DeviceInfo_ProvideDeviceIdFactory.provideDeviceId(
                appComponentImpl.deviceInfo);
          // The app version uses DarkStoreDaoModule's static method with DeviceInfo, while the
          // device id (id 64) uses a DeviceInfo factory.
          case 65:
            return (T) DarkStoreDaoModule.provideAppVersion(appComponentImpl.deviceInfo);
          case 66:
            return (T) new com.melrivo.express_common.domain.DatabaseDomain(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.databaseRepositoryProvider.get());
          // One cached repository over the shared database; it receives a new DAO of each kind,
          // all backed by the same AppDatabase.
          case 67:
            return (T) new com.melrivo.express_common.repo.DatabaseRepository(
                appComponentImpl.appDatabaseProvider.get(), appComponentImpl.cartStoreDao(),
                appComponentImpl.cachedItemDao(), appComponentImpl.storeFavoriteDao(), appComponentImpl.addressDao(),
                appComponentImpl.productDao(), appComponentImpl.categoryDao(), appComponentImpl.sectionDao(),
                appComponentImpl.settingDao(), appComponentImpl.storeDao());
          case 68:
            return (T) com.melrivo.express_favorites.di.NetworkModule_ProvideApiFactory.provideApi(
                appComponentImpl.favoritesNetworkModule, appComponentImpl.favoritesRetrofitProvider.get());
          case 69:
            return (T) com.melrivo.express_favorites.di.NetworkModule_ProvideRetrofitFactory.provideRetrofit(
                appComponentImpl.favoritesNetworkModule);
          case 70:
            return (T) com.melrivo.express_favorites.di.ConfigModule_ProvideBaseUrlFactory.provideBaseUrl(
                appComponentImpl.favoritesConfigModule);
          case 71:
            return (T) com.melrivo.express_offers.di.NetworkModule_ProvideApiFactory.provideApi(
                appComponentImpl.offersNetworkModule, appComponentImpl.offersRetrofitProvider.get());
          case 72:
            return (T) com.melrivo.express_offers.di.NetworkModule_ProvideRetrofitFactory.provideRetrofit(
                appComponentImpl.offersNetworkModule);
          case 73:
            return (T) com.melrivo.express_offers.di.ConfigModule_ProvideBaseUrlFactory.provideBaseUrl(
                appComponentImpl.offersConfigModule);
          case 74:
            return (T) com.melrivo.express_store_explore.di.ExploreHomeModule_ProvideHomeManagerFactory.provideHomeManager(
                appComponentImpl.exploreHomeModule);
          case 75:
            return (T) com.melrivo.express_store_details.di.NetworkModule_ProvideApiFactory.provideApi(
                appComponentImpl.storeDetailsNetworkModule, appComponentImpl.storeDetailsRetrofitProvider.get());
          case 76:
            return (T) com.melrivo.express_store_details.di.NetworkModule_ProvideRetrofitFactory.provideRetrofit(
                appComponentImpl.storeDetailsNetworkModule);
          case 77:
            return (T) com.melrivo.express_store_details.di.ConfigModule_ProvideBaseUrlFactory.provideBaseUrl(
                appComponentImpl.storeDetailsConfigModule);
          case 78:
            return (T) new com.melrivo.express_favorites.interactor.FavoritesInteractor(
                appComponentImpl.favoritesRepository(), appComponentImpl.analyticsInteractorProvider.get());
          case 79:
            return (T) com.melrivo.express_orders.di.ChatModule_ProvideZendeskFactory.provideZendesk(
                appComponentImpl.chatModule);
          case 80:
            return (T) appComponentImpl.accountExternalModule.provideAddressManager();
          case 81:
            return (T) com.melrivo.express_account.di.AccountExternalModule_ProvideZendeskFactory.provideZendesk(
                appComponentImpl.accountExternalModule);
          case 82:
            return (T) appComponentImpl.accountExternalModule.provideProfileSettings();
          // This case builds its Retrofit on the spot through AppModule instead of
          // tippingRetrofitProvider (id 59). It therefore shares no Retrofit with
          // apiTippingProvider (id 58). The resulting API is still cached by the scoped
          // tippingApiProvider.
          case 83:
            return (T) com.melrivo.express_tipping.di.TippingModule_ProvideApiFactory.provideApi(
                com.melrivo.express.di.AppModule_ProvideTippingRetrofitFactory.provideTippingRetrofit());
          case 84:
            return (T) com.melrivo.express_address.di.AddressApiModule_ProvideAddressApiFactory.provideAddressApi(
                appComponentImpl.addressApiModule, appComponentImpl.addressRetrofitProvider.get());
          case 85:
            return (T) com.melrivo.express_address.di.AddressApiModule_ProvideRetrofitFactory.provideRetrofit(
                appComponentImpl.addressApiModule);
          case 86:
            return (T) com.melrivo.express_search.di.NetworkModule_ProvideApiFactory.provideApi(
                appComponentImpl.searchNetworkModule, appComponentImpl.searchRetrofitProvider.get());
          case 87:
            return (T) com.melrivo.express_search.di.NetworkModule_ProvideRetrofitFactory.provideRetrofit(
                appComponentImpl.searchNetworkModule);
          case 88:
            return (T) com.melrivo.express_search.di.BaseUrlModule_ProvideBaseUrlFactory.provideBaseUrl(
                appComponentImpl.baseUrlModule);
          default:
            // An id with no case means initialize and this switch have drifted apart. The
            // AssertionError carries the offending id.
            throw new AssertionError(id);
        }
      }
    }
  }

  // One instance per ActivityRetainedCBuilder.build(). It owns the retained lifecycle and creates
  // activity builders.
  @SuppressWarnings("deprecation")
  public static final class ActivityRetainedCImpl extends ComponentBase {
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
    public final ActivityRetainedCImpl activityRetainedCImpl = this;
    public final AppComponentImpl appComponentImpl;

    /**
     * A new builder per call. Every activity component built from it shares this retained
     * component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle from id 0.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public final void initialize(SavedStateHandleHolder savedStateHandleHolderParam) {
      // Scoped, so every getActivityRetainedLifecycle() call on one retained component returns the
      // same lifecycle object.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, 0));
    }

    /**
     * Sets the component reference before initialize, so the provider created there has it.
     */
    public ActivityRetainedCImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(savedStateHandleHolderParam);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;
      public final ActivityRetainedCImpl activityRetainedCImpl;
      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists in this component; any other id is a wiring error.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  // One instance exists per ViewModelCBuilder.build(). Some bindings are wrapped in DoubleCheck
  // here: the phone, keyword, rating state, rating, address, places and VPN repositories. Each of
  // these is shared by every ViewModel built from this instance and by nothing else. The ViewModel
  // providers themselves are unscoped.
  @SuppressWarnings("deprecation")
  public static final class ViewModelCImpl extends ViewModelComponent {
    public Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;
    public Provider<OrderTrackingViewModel> orderTrackingViewModelProvider;
    public Provider<OrdersHistoryViewModel> ordersHistoryViewModelProvider;
    public Provider<ProductCartPositionDetailsViewModel> productCartPositionDetailsViewModelProvider;
    public Provider<ProductDetailsViewModel> productDetailsViewModelProvider;
    public Provider<com.melrivo.express_store_details.ui.product_details.store.ProductDetailsViewModel> storeProductDetailsViewModelProvider;
    public Provider<ProfileViewModel> profileViewModelProvider;
    public Provider<com.melrivo.express_rating.domain.interactor.RatingStateInteractor> ratingStateInteractorProvider;
    public Provider<com.melrivo.express_rating.data.repository.RatingRepositoryImpl> ratingRepositoryImplProvider;
    public Provider<com.melrivo.express_rating.domain.repository.RatingRepository> ratingRepositoryProvider;
    public Provider<RatingViewModel> ratingViewModelProvider;
    public Provider<com.melrivo.express_address.data.repository.address.AddressRepositoryImpl> addressRepositoryImplProvider;
    public Provider<com.melrivo.express_address.domain.repository.address.AddressRepository> addressRepositoryProvider;
    public Provider<com.melrivo.express_address.data.repository.places.PlacesRepositoryImpl> placesRepositoryImplProvider;
    public Provider<com.melrivo.express_address.domain.repository.places.PlacesRepository> placesRepositoryProvider;
    public Provider<SearchViewModel> searchViewModelProvider;
    public Provider<SectionDetailsViewModel> sectionDetailsViewModelProvider;
    public Provider<SectionsViewModel> sectionsViewModelProvider;
    public Provider<SelectAddressViewModel> selectAddressViewModelProvider;
    public Provider<SignUpScreenViewModel> signUpScreenViewModelProvider;
    public Provider<StoreCategoryDetailsViewModel> storeCategoryDetailsViewModelProvider;
    public Provider<StoreDetailsViewModel> storeDetailsViewModelProvider;
    public Provider<StoreSearchViewModel> storeSearchViewModelProvider;
    public Provider<StoresViewModel> storesViewModelProvider;
    public Provider<TippingViewModel> tippingViewModelProvider;
    public Provider<com.melrivo.express_store_explore.vpn_detection_alert.data.repository.VpnDetectionRepositoryImpl> vpnDetectionRepositoryImplProvider;
    public Provider<com.melrivo.express_store_explore.vpn_detection_alert.domain.repository.VpnDetectionRepository> vpnDetectionRepositoryProvider;
    public Provider<VPNDetectionViewModel> vPNDetectionViewModelProvider;
    public Provider<MelrivoExpressViewModel> melrivoExpressViewModelProvider;
    public Provider<AboutViewModel> aboutViewModelProvider;
    public Provider<AddressViewModel> addressViewModelProvider;
    public Provider<CartBadgeViewModel> cartBadgeViewModelProvider;
    public Provider<com.melrivo.express_common.repo.PhoneRepository> phoneRepositoryProvider;
    public Provider<CartCheckoutViewModel> cartCheckoutViewModelProvider;
    public Provider<CartViewModel> cartViewModelProvider;
    public Provider<CategoriesViewModel> categoriesViewModelProvider;
    public Provider<ClearCartViewModel> clearCartViewModelProvider;
    public Provider<FavoritesViewModel> favoritesViewModelProvider;
    public Provider<FiltersViewModel> filtersViewModelProvider;
    public Provider<HomeOffersViewModel> homeOffersViewModelProvider;
    public Provider<HomeSearchViewModel> homeSearchViewModelProvider;
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<com.melrivo.express_common.repo.KeywordRepository> keywordRepositoryProvider;
    public Provider<InStoreSearchViewModel> inStoreSearchViewModelProvider;
    public Provider<LanguageViewModel> languageViewModelProvider;
    public Provider<LegalNoticesViewModel> legalNoticesViewModelProvider;
    public Provider<LoginScreenViewModel> loginScreenViewModelProvider;
    public Provider<MapSearchViewModel> mapSearchViewModelProvider;
    public Provider<OffersAndPromosViewModel> offersAndPromosViewModelProvider;
    public Provider<OrderCanceledViewModel> orderCanceledViewModelProvider;
    public final ViewModelCImpl viewModelCImpl = this;
    public final AppComponentImpl appComponentImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Passed as-is to every ViewModel that asks for it. All ViewModels built from one component
     * instance share this handle.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * ViewModelCBuilder.build creates a new RatingNetworkModule for each component instance.
     */
    public final com.melrivo.express_rating.di.RatingNetworkModule ratingNetworkModule;

    /**
     * The account use cases below each build a new AccountRepository on every call.
     */
    public final com.melrivo.express_account.domain.usecase.LogoutUseCase logoutUseCase() {
      return new com.melrivo.express_account.domain.usecase.LogoutUseCase(appComponentImpl.accountRepository());
    }

    public final com.melrivo.express_account.domain.usecase.LoginUseCase loginUseCase() {
      return new com.melrivo.express_account.domain.usecase.LoginUseCase(appComponentImpl.accountRepository(),
          appComponentImpl.analyticsInteractorProvider.get());
    }

    public final com.melrivo.express_account.domain.usecase.SignUpUseCase signUpUseCase() {
      return new com.melrivo.express_account.domain.usecase.SignUpUseCase(appComponentImpl.accountRepository(),
          appComponentImpl.analyticsInteractorProvider.get());
    }

    public final com.melrivo.express_account.domain.usecase.UpdateLanguageUseCase updateLanguageUseCase() {
      return new com.melrivo.express_account.domain.usecase.UpdateLanguageUseCase(
          appComponentImpl.accountRepository());
    }

    public final com.melrivo.express_account.domain.usecase.SendOtpUseCase sendOtpUseCase() {
      return new com.melrivo.express_account.domain.usecase.SendOtpUseCase(appComponentImpl.accountRepository());
    }

    public final com.melrivo.express_account.domain.usecase.VerifyOtpUseCase verifyOtpUseCase() {
      return new com.melrivo.express_account.domain.usecase.VerifyOtpUseCase(appComponentImpl.accountRepository());
    }

    public final com.melrivo.express_account.domain.usecase.SocialLoginUseCase socialLoginUseCase() {
      return new com.melrivo.express_account.domain.usecase.SocialLoginUseCase(
          appComponentImpl.accountRepository());
    }

    /**
     * A new data source per call. Only the cached AddressRepositoryImpl (id 32) requests it, so
     * one lives per ViewModel component.
     */
    public final AddressLocalDS addressLocalDS() {
      return new AddressLocalDS(
          ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
          appComponentImpl.savedAddressDao(), appComponentImpl.dataManagerProvider.get());
    }

    public final com.melrivo.express_address.data.source.address.remote.AddressRemoteDataSource addressRemoteDataSource() {
      return new com.melrivo.express_address.data.source.address.remote.AddressRemoteDataSource(
          appComponentImpl.networkMonitorProvider.get(), appComponentImpl.addressApiProvider.get());
    }

    public final com.melrivo.express_address.domain.interactor.places.SearchPlacesInteractor searchPlacesInteractor() {
      return new com.melrivo.express_address.domain.interactor.places.SearchPlacesInteractor(
          placesRepositoryProvider.get());
    }

    public final com.melrivo.express_account.domain.usecase.DeleteAccountUseCase deleteAccountUseCase() {
      return new com.melrivo.express_account.domain.usecase.DeleteAccountUseCase(
          appComponentImpl.accountRepository());
    }

    public final com.melrivo.express_store_explore.vpn_detection_alert.domain.interactor.CheckVpnInteractor checkVpnInteractor() {
      return new com.melrivo.express_store_explore.vpn_detection_alert.domain.interactor.CheckVpnInteractor(
          vpnDetectionRepositoryProvider.get());
    }

    /**
     * Each cart use case builds its own CartRepositoryImpl through the unscoped provider.
     */
    public final com.melrivo.express_cart.domain.usecase.GetCartItemsUseCase getCartItemsUseCase() {
      return new com.melrivo.express_cart.domain.usecase.GetCartItemsUseCase(
          appComponentImpl.cartRepositoryImplProvider.get());
    }

    public final com.melrivo.express_address.domain.interactor.address.SaveAddressInteractor saveAddressInteractor() {
      return new com.melrivo.express_address.domain.interactor.address.SaveAddressInteractor(
          addressRepositoryProvider.get());
    }

    public final com.melrivo.express_store_details.domain.StoreDetailsDomain storeDetailsDomain() {
      return new com.melrivo.express_store_details.domain.StoreDetailsDomain(appComponentImpl.storeDetailsRepository(),
          appComponentImpl.storeDetailsNavigatorProvider.get());
    }

    /**
     * Keys are fully qualified class names. The two ProductDetailsViewModel classes differ only by
     * package, restaurant versus store. Guava's builder throws IllegalArgumentException on a
     * duplicate key at build(). The expected size of 39 equals the number of entries. The same 39
     * names must also appear in ActivityCImpl.getViewModelKeys. The map is rebuilt on every call,
     * and each value is an unscoped provider.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(39)
          .put("com.melrivo.express_account.ui.about.AboutViewModel", (Provider) aboutViewModelProvider)
          .put("com.melrivo.express_store_explore.ui.address.AddressViewModel", (Provider) addressViewModelProvider)
          .put("com.melrivo.express_cart.ui.badge.CartBadgeViewModel", (Provider) cartBadgeViewModelProvider)
          .put("com.melrivo.express_cart.ui.checkout.CartCheckoutViewModel", (Provider) cartCheckoutViewModelProvider)
          .put("com.melrivo.express_cart.ui.CartViewModel", (Provider) cartViewModelProvider)
          .put("com.melrivo.express_store_explore.ui.categories.CategoriesViewModel", (Provider) categoriesViewModelProvider)
          .put("com.melrivo.express_cart.ui.clear_cart.ClearCartViewModel", (Provider) clearCartViewModelProvider)
          .put("com.melrivo.express_favorites.ui.FavoritesViewModel", (Provider) favoritesViewModelProvider)
          .put("com.melrivo.express_store_explore.ui.filters.FiltersViewModel", (Provider) filtersViewModelProvider)
          .put("com.melrivo.express_store_explore.ui.promo.HomeOffersViewModel", (Provider) homeOffersViewModelProvider)
          .put("com.melrivo.express_store_explore.ui.search.HomeSearchViewModel", (Provider) homeSearchViewModelProvider)
          .put("com.melrivo.express_store_explore.ui.home.HomeViewModel", (Provider) homeViewModelProvider)
          .put("com.melrivo.express_store_details.ui.in_store_search.InStoreSearchViewModel", (Provider) inStoreSearchViewModelProvider)
          .put("com.melrivo.express_account.ui.language.LanguageViewModel", (Provider) languageViewModelProvider)
          .put("com.melrivo.express_account.ui.delete_account.LegalNoticesViewModel", (Provider) legalNoticesViewModelProvider)
          .put("com.melrivo.express_account.ui.login.LoginScreenViewModel", (Provider) loginScreenViewModelProvider)
          .put("com.melrivo.express_address.presentation.viewmodel.MapSearchViewModel", (Provider) mapSearchViewModelProvider)
          .put("com.melrivo.express_offers.ui.OffersAndPromosViewModel", (Provider) offersAndPromosViewModelProvider)
          .put("com.melrivo.express_orders.ui.order_canceled.OrderCanceledViewModel", (Provider) orderCanceledViewModelProvider)
          .put("com.melrivo.express_orders.ui.order_details.OrderDetailsViewModel", (Provider) orderDetailsViewModelProvider)
          .put("com.melrivo.express_orders.ui.order_tracking.OrderTrackingViewModel", (Provider) orderTrackingViewModelProvider)
          .put("com.melrivo.express_orders.ui.orders_history.OrdersHistoryViewModel", (Provider) ordersHistoryViewModelProvider)
          .put("com.melrivo.express_store_details.ui.product_details.ProductCartPositionDetailsViewModel", (Provider) productCartPositionDetailsViewModelProvider)
          .put("com.melrivo.express_store_details.ui.product_details.restaurant.ProductDetailsViewModel", (Provider) productDetailsViewModelProvider)
          .put("com.melrivo.express_store_details.ui.product_details.store.ProductDetailsViewModel", (Provider) storeProductDetailsViewModelProvider)
          .put("com.melrivo.express_account.ui.profile.ProfileViewModel", (Provider) profileViewModelProvider)
          .put("com.melrivo.express_rating.presentation.viewmodel.RatingViewModel", (Provider) ratingViewModelProvider)
          .put("com.melrivo.express_address.presentation.viewmodel.SearchViewModel", (Provider) searchViewModelProvider)
          .put("com.melrivo.express_store_explore.ui.sections.details.SectionDetailsViewModel", (Provider) sectionDetailsViewModelProvider)
          .put("com.melrivo.express_store_explore.ui.sections.SectionsViewModel", (Provider) sectionsViewModelProvider)
          .put("com.melrivo.express_address.presentation.view.ui.SelectAddressViewModel", (Provider) selectAddressViewModelProvider)
          .put("com.melrivo.express_account.ui.signup.SignUpScreenViewModel", (Provider) signUpScreenViewModelProvider)
          .put("com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModel", (Provider) storeCategoryDetailsViewModelProvider)
          .put("com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel", (Provider) storeDetailsViewModelProvider)
          .put("com.melrivo.express_search.ui.StoreSearchViewModel", (Provider) storeSearchViewModelProvider)
          .put("com.melrivo.express_store_explore.ui.stores.StoresViewModel", (Provider) storesViewModelProvider)
          .put("com.melrivo.express_tipping.ui.TippingViewModel", (Provider) tippingViewModelProvider)
          .put("com.melrivo.express_store_explore.vpn_detection_alert.presentation.viewmodel.VPNDetectionViewModel",
          (Provider) vPNDetectionViewModelProvider).put("com.melrivo.express.ui.MelrivoExpressViewModel", (Provider) melrivoExpressViewModelProvider).build();
    }

    public final com.melrivo.express_address.domain.interactor.places.GetPlaceDetailsInteractor getPlaceDetailsInteractor() {
      return new com.melrivo.express_address.domain.interactor.places.GetPlaceDetailsInteractor(
          placesRepositoryProvider.get());
    }

    /**
     * No ViewModel here uses assisted injection; this returns an empty map on every call.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    public final com.melrivo.express_rating.domain.interactor.GetRatingInteractor getRatingInteractor() {
      return new com.melrivo.express_rating.domain.interactor.GetRatingInteractor(ratingStateInteractorProvider.get(),
          ratingRepositoryProvider.get());
    }

    public final com.melrivo.express_address.domain.interactor.address.DeleteAddressInteractor deleteAddressInteractor() {
      return new com.melrivo.express_address.domain.interactor.address.DeleteAddressInteractor(
          addressRepositoryProvider.get());
    }

    public final com.melrivo.express_cart.domain.usecase.UpdateCartItemUseCase updateCartItemUseCase() {
      return new com.melrivo.express_cart.domain.usecase.UpdateCartItemUseCase(
          appComponentImpl.cartRepositoryImplProvider.get());
    }

    public final com.melrivo.express_address.domain.interactor.address.UpdateAddressInteractor updateAddressInteractor() {
      return new com.melrivo.express_address.domain.interactor.address.UpdateAddressInteractor(
          addressRepositoryProvider.get());
    }

    public final com.melrivo.express_cart.domain.usecase.RemoveCartItemUseCase removeCartItemUseCase() {
      return new com.melrivo.express_cart.domain.usecase.RemoveCartItemUseCase(
          appComponentImpl.cartRepositoryImplProvider.get());
    }

    public final com.melrivo.express_address.domain.interactor.address.GetCurrentAddressInteractor getCurrentAddressInteractor() {
      return new com.melrivo.express_address.domain.interactor.address.GetCurrentAddressInteractor(
          addressRepositoryProvider.get());
    }

    public final com.melrivo.express_offers.domain.OffersDomain offersDomain() {
      return new com.melrivo.express_offers.domain.OffersDomain(appComponentImpl.offersRepository());
    }

    /**
     * Unwrapped providers build a new ViewModel on every get(); DoubleCheck-wrapped ones are
     * per-component singletons. Ids interleave with the order of statements. For example,
     * phoneRepositoryProvider takes id 4 while cartCheckoutViewModelProvider takes id 3. As in the
     * application component, nothing runs until a get() is made.
     */
    public final void initialize(com.melrivo.express_rating.di.RatingNetworkModule ratingNetworkModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      aboutViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      addressViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      cartBadgeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      phoneRepositoryProvider = DoubleCheck.provider(
          new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4));
      cartCheckoutViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      cartViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      categoriesViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      clearCartViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
      favoritesViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
      filtersViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      homeOffersViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
      homeSearchViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
      homeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      keywordRepositoryProvider = DoubleCheck.provider(
          new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 14));
      inStoreSearchViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
      languageViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
      legalNoticesViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 16);
      loginScreenViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
      mapSearchViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 18);
      offersAndPromosViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 19);
      orderCanceledViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 20);
      orderDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 21);
      orderTrackingViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 22);
      ordersHistoryViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 23);
      productCartPositionDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 24);
      productDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 25);
      storeProductDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 26);
      profileViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 27);
      ratingStateInteractorProvider = DoubleCheck.provider(
          new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 29));
      // Same two-view pattern as in the application component. ratingRepositoryProvider caches one
      // repository per ViewModel component, while ratingRepositoryImplProvider builds a new one
      // per get().
      ratingRepositoryProvider = DoubleCheck.provider((Provider) (ratingRepositoryImplProvider =
          new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 30)));
      ratingViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 28);
      // Only the cached addressRepositoryProvider is read by the address interactors. The raw
      // addressRepositoryImplProvider would build a fresh repository, with fresh data sources, per
      // call.
      addressRepositoryProvider = DoubleCheck.provider((Provider) (addressRepositoryImplProvider =
          new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 32)));
      // Five place interactors share one PlacesRepositoryImpl through this cached view: search,
      // details, reverse geocode and the two built inside SearchViewModel's dependencies.
      placesRepositoryProvider = DoubleCheck.provider((Provider) (placesRepositoryImplProvider =
          new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 33)));
      searchViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 31);
      sectionDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 34);
      sectionsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 35);
      selectAddressViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 36);
      signUpScreenViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 37);
      storeCategoryDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 38);
      storeDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 39);
      storeSearchViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 40);
      storesViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 41);
      tippingViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 42);
      // checkVpnInteractor() and vpnAlertInteractor() both read this cached view.
      // VPNDetectionViewModel's two interactors therefore share one repository.
      vpnDetectionRepositoryProvider = DoubleCheck.provider((Provider) (vpnDetectionRepositoryImplProvider =
          new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 44)));
      vPNDetectionViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 43);
      melrivoExpressViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 45);
    }

    public final com.melrivo.express_store_explore.vpn_detection_alert.domain.interactor.VpnAlertInteractor vpnAlertInteractor() {
      return new com.melrivo.express_store_explore.vpn_detection_alert.domain.interactor.VpnAlertInteractor(
          vpnDetectionRepositoryProvider.get(), appComponentImpl.storeExploreNavigatorProvider.get());
    }

    public final com.melrivo.express_address.domain.interactor.places.ReverseGeocodeInteractor reverseGeocodeInteractor() {
      return new com.melrivo.express_address.domain.interactor.places.ReverseGeocodeInteractor(
          placesRepositoryProvider.get());
    }

    /**
     * Each call asks the module for a new Retrofit, and nothing here caches the result. It still
     * runs once per component, because ratingRemoteDataSource() is only called while building the
     * scoped RatingRepositoryImpl (id 30).
     */
    public final RatingApi ratingApi() {
      return com.melrivo.express_rating.di.RatingNetworkModule_ProvideRatingApiFactory.provideRatingApi(
          ratingNetworkModule,
          com.melrivo.express_rating.di.RatingNetworkModule_ProvideRetrofitFactory.provideRetrofit(ratingNetworkModule));
    }

    public final com.melrivo.express_rating.data.source.remote.RatingRemoteDataSource ratingRemoteDataSource() {
      return new com.melrivo.express_rating.data.source.remote.RatingRemoteDataSource(
          ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
          appComponentImpl.networkHelperProvider.get(), ratingApi());
    }

    public final com.melrivo.express_address.domain.interactor.address.GetRecentAddressesInteractor getRecentAddressesInteractor() {
      return new com.melrivo.express_address.domain.interactor.address.GetRecentAddressesInteractor(
          addressRepositoryProvider.get());
    }

    public final com.melrivo.express_address.domain.interactor.address.GetAddressesInteractor getAddressesInteractor() {
      return new com.melrivo.express_address.domain.interactor.address.GetAddressesInteractor(
          addressRepositoryProvider.get());
    }

    public final com.melrivo.express_rating.domain.interactor.SubmitRatingInteractor submitRatingInteractor() {
      return new com.melrivo.express_rating.domain.interactor.SubmitRatingInteractor(ratingRepositoryProvider.get(),
          ratingStateInteractorProvider.get(), appComponentImpl.ratingNavigatorProvider.get());
    }

    /**
     * Each call builds a new tipping interactor, with a new OrdersRepository, through
     * ratingTipSource().
     */
    public final com.melrivo.express_rating.data.source.remote.RatingTipRemoteDataSource ratingTipRemoteDataSource() {
      return new com.melrivo.express_rating.data.source.remote.RatingTipRemoteDataSource(
          appComponentImpl.networkHelperProvider.get(), appComponentImpl.ratingTipSource());
    }

    public final com.melrivo.express_store_explore.vpn_detection_alert.data.source.VpnDetectionDataSource vpnDetectionDataSource() {
      return new com.melrivo.express_store_explore.vpn_detection_alert.data.source.VpnDetectionDataSource(
          ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
    }

    /**
     * The lifecycle argument is only passed through to initialize.
     */
    public ViewModelCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
        com.melrivo.express_rating.di.RatingNetworkModule ratingNetworkModule, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      savedStateHandle = savedStateHandleParam;
      this.ratingNetworkModule = ratingNetworkModule;
      initialize(ratingNetworkModule, savedStateHandleParam, viewModelLifecycleParam);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;
      public final ActivityRetainedCImpl activityRetainedCImpl;
      public final ViewModelCImpl viewModelCImpl;
      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases read component-scoped values through viewModelCImpl and application-wide ones
        // through appComponentImpl.
        switch (id) {
          case 0:
            return (T) new AboutViewModel(appComponentImpl.accountRepository(),
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.dataManagerProvider.get());
          case 1:
            return (T) new AddressViewModel(appComponentImpl.storesDomainProvider.get(),
                appComponentImpl.storesRepository(), appComponentImpl.addressInteractorProvider.get(),
                appComponentImpl.coroutineProvider.get(), appComponentImpl.accountInteractorProvider.get(),
                appComponentImpl.serviceRepositoryProvider.get(), appComponentImpl.analyticsInteractorProvider.get());
          // This ViewModel gets its own CartRepositoryImpl, separate from the one in the cart
          // interactor.
          case 2:
            return (T) new CartBadgeViewModel(appComponentImpl.cartRepositoryImplProvider.get());
          case 3:
            return (T) new CartCheckoutViewModel(appComponentImpl.settingsDomainProvider.get(),
                appComponentImpl.cartRepositoryImplProvider.get(), viewModelCImpl.phoneRepositoryProvider.get(),
                appComponentImpl.dataManagerProvider.get(), appComponentImpl.accountInteractorProvider.get(),
                appComponentImpl.paymentInteractorProvider.get(), appComponentImpl.coroutineProvider.get(),
                appComponentImpl.analyticsInteractorProvider.get(), appComponentImpl.addressInteractorProvider.get(),
                appComponentImpl.serviceRepositoryProvider.get());
          case 4:
            return (T) new com.melrivo.express_common.repo.PhoneRepository(appComponentImpl.phoneDao());
          case 5:
            // The three use cases each build their own CartRepositoryImpl. This ViewModel
            // therefore holds four cart repositories: one passed directly and three through the
            // use cases. A fifth lives in the cart interactor's Lazy.
            return (T) new CartViewModel(appComponentImpl.coroutineProvider.get(),
                appComponentImpl.dataManagerProvider.get(), appComponentImpl.cartRepositoryImplProvider.get(),
                appComponentImpl.analyticsInteractorProvider.get(), appComponentImpl.cartInteractorProvider.get(),
                appComponentImpl.paymentInteractorProvider.get(), appComponentImpl.accountInteractorProvider.get(),
                appComponentImpl.addressInteractorProvider.get(), appComponentImpl.serviceRepositoryProvider.get(),
                appComponentImpl.darkStoreInteractorProvider.get(), viewModelCImpl.getCartItemsUseCase(),
                viewModelCImpl.updateCartItemUseCase(), viewModelCImpl.removeCartItemUseCase());
          case 6:
            return (T) new CategoriesViewModel(appComponentImpl.storesDomainProvider.get(),
                appComponentImpl.darkStoreInteractorProvider.get());
          case 7:
            return (T) new ClearCartViewModel(appComponentImpl.cartRepositoryImplProvider.get());
          case 8:
            return (T) new FavoritesViewModel(appComponentImpl.favoritesRepository());
          case 9:
            return (T) new FiltersViewModel(appComponentImpl.storesDomainProvider.get());
          case 10:
            return (T) new HomeOffersViewModel(viewModelCImpl.offersDomain(), appComponentImpl.dataManagerProvider.get(),
                appComponentImpl.storesDomainProvider.get());
          case 11:
            return (T) new HomeSearchViewModel(appComponentImpl.storesDomainProvider.get());
          case 12:
            // The savedStateHandle comes from this ViewModel component, so it is shared with other
            // ViewModels built from the same instance.
            return (T) new HomeViewModel(appComponentImpl.networkStateProvider.get(),
                appComponentImpl.storesDomainProvider.get(), appComponentImpl.ordersInteractorProvider.get(),
                viewModelCImpl.savedStateHandle, appComponentImpl.darkStoreInteractorProvider.get(),
                appComponentImpl.analyticsInteractorProvider.get(), appComponentImpl.homeManagerProvider.get(),
                appComponentImpl.accountInteractorProvider.get(), appComponentImpl.serviceRepositoryProvider.get(),
                appComponentImpl.settingsDomainProvider.get());
          case 13:
            return (T) new InStoreSearchViewModel(viewModelCImpl.savedStateHandle,
                appComponentImpl.networkStateProvider.get(), appComponentImpl.coroutineProvider.get(),
                appComponentImpl.cartInteractorProvider.get(), appComponentImpl.storeDetailsRepository(),
                viewModelCImpl.keywordRepositoryProvider.get());
          case 14:
            return (T) new com.melrivo.express_common.repo.KeywordRepository(appComponentImpl.keywordDao());
          case 15:
            return (T) new LanguageViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.coroutineProvider.get(), appComponentImpl.settingsDomainProvider.get(),
                viewModelCImpl.updateLanguageUseCase());
          case 16:
            return (T) new LegalNoticesViewModel(viewModelCImpl.deleteAccountUseCase());
          case 17:
            // Every use case builds its own AccountRepository. This ViewModel ends up holding five
            // distinct repositories: the one passed directly, plus one each for login, social
            // login, verify OTP and send OTP.
            return (T) new LoginScreenViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.accountRepository(),
                appComponentImpl.analyticsInteractorProvider.get(), viewModelCImpl.loginUseCase(),
                viewModelCImpl.socialLoginUseCase(), viewModelCImpl.verifyOtpUseCase(),
                viewModelCImpl.sendOtpUseCase());
          case 18:
            return (T) new MapSearchViewModel(appComponentImpl.dataManagerProvider.get());
          case 19:
            return (T) new OffersAndPromosViewModel(appComponentImpl.networkStateProvider.get(),
                appComponentImpl.offersRepository(), appComponentImpl.dataManagerProvider.get());
          case 20:
            return (T) new OrderCanceledViewModel(viewModelCImpl.savedStateHandle,
                appComponentImpl.ordersInteractorProvider.get());
          case 21:
            return (T) new OrderDetailsViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                viewModelCImpl.savedStateHandle, appComponentImpl.ordersRepository(),
                appComponentImpl.accountInteractorProvider.get(), appComponentImpl.ordersInteractorProvider.get(),
                appComponentImpl.settingsDomainProvider.get(), appComponentImpl.ordersZendeskProvider.get());
          case 22:
            return (T) new OrderTrackingViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                viewModelCImpl.savedStateHandle, appComponentImpl.ordersRepository(),
                appComponentImpl.ordersZendeskProvider.get(), appComponentImpl.analyticsInteractorProvider.get(),
                appComponentImpl.accountInteractorProvider.get(), appComponentImpl.paymentInteractorProvider.get(),
                appComponentImpl.chatInteractorProvider.get());
          case 23:
            return (T) new OrdersHistoryViewModel(appComponentImpl.networkStateProvider.get(),
                appComponentImpl.ordersRepository());
          case 24:
            return (T) new ProductCartPositionDetailsViewModel(viewModelCImpl.savedStateHandle,
                appComponentImpl.coroutineProvider.get(), appComponentImpl.storeDetailsRepository(),
                appComponentImpl.cartInteractorProvider.get());
          case 25:
            return (T) new ProductDetailsViewModel(appComponentImpl.coroutineProvider.get(),
                appComponentImpl.storeDetailsRepository(), appComponentImpl.cartInteractorProvider.get(),
                appComponentImpl.analyticsInteractorProvider.get());
          case 26:
            return (T) new com.melrivo.express_store_details.ui.product_details.store.ProductDetailsViewModel(
                appComponentImpl.coroutineProvider.get(), appComponentImpl.storeDetailsRepository(),
                appComponentImpl.cartInteractorProvider.get());
          case 27:
            return (T) new ProfileViewModel(appComponentImpl.coroutineProvider.get(),
                appComponentImpl.profileManagerProvider.get(), appComponentImpl.addressManagerProvider.get(),
                appComponentImpl.accountZendeskProvider.get(), appComponentImpl.profileSettingsProvider.get(),
                appComponentImpl.paymentInteractorProvider.get(),
                com.melrivo.express.di.AppModule_ProvideBuildInfoFactory.provideBuildInfo(),
                viewModelCImpl.logoutUseCase());
          // provideBuildInfo is called fresh for each ProfileViewModel, and nothing caches it.
          case 28:
            return (T) new RatingViewModel(viewModelCImpl.getRatingInteractor(), viewModelCImpl.submitRatingInteractor(),
                viewModelCImpl.ratingStateInteractorProvider.get(), appComponentImpl.paymentInteractorProvider.get(),
                viewModelCImpl.savedStateHandle, appComponentImpl.networkStateProvider.get());
          case 29:
            return (T) new com.melrivo.express_rating.domain.interactor.RatingStateInteractor();
          case 30:
            // Builds both remote data sources. ratingTipRemoteDataSource() brings a new
            // TippingInteractor and OrdersRepository, and ratingApi() brings a new Retrofit.
            return (T) new com.melrivo.express_rating.data.repository.RatingRepositoryImpl(
                appComponentImpl.accountInteractorProvider.get(), viewModelCImpl.ratingRemoteDataSource(),
                viewModelCImpl.ratingTipRemoteDataSource());
          case 31:
            // PlaceMapperInteractor and AddressFormatterInteractor are created inline for each
            // SearchViewModel and shared with no other ViewModel.
            return (T) new SearchViewModel(viewModelCImpl.getRecentAddressesInteractor(),
                viewModelCImpl.getCurrentAddressInteractor(), viewModelCImpl.searchPlacesInteractor(),
                viewModelCImpl.reverseGeocodeInteractor(),
                new com.melrivo.express_address.domain.interactor.places.PlaceMapperInteractor(),
                viewModelCImpl.getPlaceDetailsInteractor(), viewModelCImpl.saveAddressInteractor(),
                new com.melrivo.express_address.domain.interactor.address.AddressFormatterInteractor(),
                appComponentImpl.accountInteractorProvider.get(), appComponentImpl.serviceRepositoryProvider.get(),
                appComponentImpl.analyticsInteractorProvider.get());
          case 32:
            return (T) new com.melrivo.express_address.data.repository.address.AddressRepositoryImpl(
                appComponentImpl.coroutineProvider.get(), appComponentImpl.accountInteractorProvider.get(),
                viewModelCImpl.addressRemoteDataSource(), viewModelCImpl.addressLocalDS());
          case 33:
            // Needs only the application Context. Cached per ViewModel component through
            // placesRepositoryProvider.
            return (T) new com.melrivo.express_address.data.repository.places.PlacesRepositoryImpl(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 34:
            return (T) new SectionDetailsViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.storesRepository(),
                appComponentImpl.darkStoreInteractorProvider.get());
          case 35:
            return (T) new SectionsViewModel(appComponentImpl.storesDomainProvider.get());
          case 36:
            return (T) new SelectAddressViewModel(appComponentImpl.dataManagerProvider.get(),
                appComponentImpl.networkStateProvider.get(), viewModelCImpl.getAddressesInteractor(),
                viewModelCImpl.deleteAddressInteractor(), viewModelCImpl.updateAddressInteractor(),
                new com.melrivo.express_address.domain.interactor.address.AddressValidatorInteractor(),
                appComponentImpl.accountInteractorProvider.get(), appComponentImpl.serviceRepositoryProvider.get(),
                appComponentImpl.analyticsInteractorProvider.get(), appComponentImpl.addressInteractorProvider.get());
          case 37:
            return (T) new SignUpScreenViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.signUpUseCase(),
                viewModelCImpl.sendOtpUseCase());
          case 38:
            return (T) new StoreCategoryDetailsViewModel(viewModelCImpl.savedStateHandle,
                appComponentImpl.networkStateProvider.get(), appComponentImpl.coroutineProvider.get(),
                appComponentImpl.cartInteractorProvider.get(), appComponentImpl.storeDetailsRepository());
          case 39:
            // Gets two StoreDetailsRepository instances: one directly and one inside
            // storeDetailsDomain().
            return (T) new StoreDetailsViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                viewModelCImpl.savedStateHandle, appComponentImpl.networkStateProvider.get(),
                appComponentImpl.coroutineProvider.get(), appComponentImpl.cartInteractorProvider.get(),
                appComponentImpl.storeDetailsRepository(), appComponentImpl.darkStoreInteractorProvider.get(),
                appComponentImpl.settingsDomainProvider.get(), appComponentImpl.accountInteractorProvider.get(),
                appComponentImpl.analyticsInteractorProvider.get(), appComponentImpl.serviceRepositoryProvider.get(),
                viewModelCImpl.storeDetailsDomain());
          case 40:
            return (T) new StoreSearchViewModel(appComponentImpl.networkStateProvider.get(),
                appComponentImpl.searchRepository(), viewModelCImpl.keywordRepositoryProvider.get(),
                appComponentImpl.dataManagerProvider.get(), appComponentImpl.darkStoreInteractorProvider.get(),
                appComponentImpl.analyticsInteractorProvider.get());
          case 41:
            return (T) new StoresViewModel(appComponentImpl.storesDomainProvider.get());
          case 42:
            return (T) new TippingViewModel(appComponentImpl.paymentInteractorProvider.get(),
                appComponentImpl.tippingInteractor());
          case 43:
            // The two interactors share the component's cached VPN repository.
            return (T) new VPNDetectionViewModel(viewModelCImpl.checkVpnInteractor(), viewModelCImpl.vpnAlertInteractor(),
                appComponentImpl.analyticsInteractorProvider.get(), appComponentImpl.accountInteractorProvider.get(),
                appComponentImpl.dataManagerProvider.get());
          case 44:
            return (T) new com.melrivo.express_store_explore.vpn_detection_alert.data.repository.VpnDetectionRepositoryImpl(
                viewModelCImpl.vpnDetectionDataSource());
          case 45:
            return (T) new MelrivoExpressViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                viewModelCImpl.savedStateHandle, appComponentImpl.databaseDomainProvider.get(),
                appComponentImpl.paymentInteractorProvider.get());
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  // Per-activity component. It injects activity fields from application singletons and hands out
  // ViewModel builders.
  @SuppressWarnings("deprecation")
  public static final class ActivityCImpl extends AppComponent {
    public final ActivityCImpl activityCImpl = this;
    public final AppComponentImpl appComponentImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Pairs the key set with a new ViewModelCBuilder. Every ViewModel component built from it
     * shares this activity's retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    /**
     * ImmutableSet.of takes six single elements and then a varargs array, so there are 6 + 33 = 39
     * keys, matching getHiltViewModelMap. Unlike the map builder, ImmutableSet.of drops duplicates
     * silently, so a repeated key would shrink the set rather than fail.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(
          com.melrivo.express_account.ui.about.AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          com.melrivo.express_store_explore.ui.address.AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          com.melrivo.express_cart.ui.badge.CartBadgeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          com.melrivo.express_cart.ui.checkout.CartCheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          com.melrivo.express_cart.ui.CartViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          com.melrivo.express_store_explore.ui.categories.CategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          new String[]{
              com.melrivo.express_cart.ui.clear_cart.ClearCartViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_favorites.ui.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_explore.ui.filters.FiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_explore.ui.promo.HomeOffersViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_explore.ui.search.HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_explore.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_details.ui.in_store_search.InStoreSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_account.ui.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_account.ui.delete_account.LegalNoticesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_account.ui.login.LoginScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_address.presentation.viewmodel.MapSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_offers.ui.OffersAndPromosViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_orders.ui.order_canceled.OrderCanceledViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_orders.ui.order_details.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_orders.ui.order_tracking.OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_orders.ui.orders_history.OrdersHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_details.ui.product_details.ProductCartPositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_details.ui.product_details.restaurant.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_details.ui.product_details.store.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_account.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_rating.presentation.viewmodel.RatingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_address.presentation.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_explore.ui.sections.details.SectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_explore.ui.sections.SectionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_address.presentation.view.ui.SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_account.ui.signup.SignUpScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_search.ui.StoreSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_explore.ui.stores.StoresViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_tipping.ui.TippingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express_store_explore.vpn_detection_alert.presentation.viewmodel.VPNDetectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              com.melrivo.express.ui.MelrivoExpressViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
    }

    /**
     * Delegates to the method with the 2 suffix. That method's returned activity is ignored.
     */
    @Override
    public void injectMelrivoExpressActivity(MelrivoExpressActivity activity) {
      injectMelrivoExpressActivity2(activity);
    }

    @Override
    public void injectDarkStoreCartActivity(DarkStoreCartActivity activity) {
      injectDarkStoreCartActivity2(activity);
    }

    /**
     * ClearCartActivity, DarkStoreActivity and OrderCanceledActivity receive no members from this
     * component.
     */
    @Override
    public void injectClearCartActivity(ClearCartActivity activity) {
    }

    @Override
    public void injectDarkStoreActivity(DarkStoreActivity activity) {
    }

    @Override
    public void injectOrderCanceledActivity(OrderCanceledActivity activity) {
    }

    @Override
    public void injectSelectAddressActivity(SelectAddressActivity activity) {
      injectSelectAddressActivity2(activity);
    }

    @Override
    public void injectFavoritesActivity(FavoritesActivity activity) {
      injectFavoritesActivity2(activity);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    /**
     * Reads cached providers, so every DarkStoreCartActivity gets the same SettingsDomain and
     * analytics interactor.
     */
    @CanIgnoreReturnValue
    public final DarkStoreCartActivity injectDarkStoreCartActivity2(DarkStoreCartActivity activity) {
      com.melrivo.express_cart.ui.cart.DarkStoreCartActivity_MembersInjector.injectSettingsDomain(activity,
          appComponentImpl.settingsDomainProvider.get());
      com.melrivo.express_cart.ui.cart.DarkStoreCartActivity_MembersInjector.injectAnalyticsInteractor(activity,
          appComponentImpl.analyticsInteractorProvider.get());
      return activity;
    }

    @CanIgnoreReturnValue
    public final FavoritesActivity injectFavoritesActivity2(FavoritesActivity activity) {
      com.melrivo.express_favorites.ui.FavoritesActivity_MembersInjector.injectSettingsDomain(activity,
          appComponentImpl.settingsDomainProvider.get());
      com.melrivo.express_favorites.ui.FavoritesActivity_MembersInjector.injectAnalyticsInteractor(activity,
          appComponentImpl.analyticsInteractorProvider.get());
      return activity;
    }

    @CanIgnoreReturnValue
    public final SelectAddressActivity injectSelectAddressActivity2(SelectAddressActivity activity) {
      com.melrivo.express_address.presentation.view.ui.SelectAddressActivity_MembersInjector.injectSharedState(activity,
          appComponentImpl.sharedStateProvider.get());
      com.melrivo.express_address.presentation.view.ui.SelectAddressActivity_MembersInjector.injectSettingsDomain(activity,
          appComponentImpl.settingsDomainProvider.get());
      com.melrivo.express_address.presentation.view.ui.SelectAddressActivity_MembersInjector.injectAnalyticsInteractor(
          activity, appComponentImpl.analyticsInteractorProvider.get());
      return activity;
    }

    /**
     * Injecting this activity can trigger the first build of the cart interactor.
     * cartInteractorProvider resolves through the DelegateFactory to id 42, which pulls in the
     * account and analytics interactors but defers the cart repository.
     */
    @CanIgnoreReturnValue
    public final MelrivoExpressActivity injectMelrivoExpressActivity2(MelrivoExpressActivity activity) {
      com.melrivo.express.ui.MelrivoExpressActivity_MembersInjector.injectSharedState(activity,
          appComponentImpl.sharedStateProvider.get());
      com.melrivo.express.ui.MelrivoExpressActivity_MembersInjector.injectAccountInteractor(activity,
          appComponentImpl.accountInteractorProvider.get());
      com.melrivo.express.ui.MelrivoExpressActivity_MembersInjector.injectDataManager(activity,
          appComponentImpl.dataManagerProvider.get());
      com.melrivo.express.ui.MelrivoExpressActivity_MembersInjector.injectUiController(activity,
          appComponentImpl.uiControllerProvider.get());
      com.melrivo.express.ui.MelrivoExpressActivity_MembersInjector.injectSettingsDomain(activity,
          appComponentImpl.settingsDomainProvider.get());
      com.melrivo.express.ui.MelrivoExpressActivity_MembersInjector.injectAnalyticsInteractor(activity,
          appComponentImpl.analyticsInteractorProvider.get());
      com.melrivo.express.ui.MelrivoExpressActivity_MembersInjector.injectCartInteractor(activity,
          appComponentImpl.cartInteractorProvider.get());
      return activity;
    }

    /**
     * The activity argument is only passed in by ActivityCBuilder.build.
     */
    public ActivityCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  // Builds ViewModel components for one retained component. The handle and the lifecycle must both
  // be set before build().
  @SuppressWarnings("deprecation")
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final AppComponentImpl appComponentImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type. A new
     * RatingNetworkModule per build means rating network setup is not shared across ViewModel
     * components.
     */
    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl,
          new com.melrivo.express_rating.di.RatingNetworkModule(), savedStateHandle, viewModelLifecycle);
    }

    /**
     * Setters reject null immediately and return this for chaining; calling one twice keeps the
     * last value.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Holds the parent components, which are passed to every ViewModelCImpl it builds.
     */
    public ViewModelCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  // Builds an activity component. activity(...) must be called before build().
  @SuppressWarnings("deprecation")
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;
    public final AppComponentImpl appComponentImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Rejects null with NullPointerException here rather than at build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when no activity was set.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }

    public ActivityCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  // Builds retained components. savedStateHandleHolder must be set before build().
  @SuppressWarnings("deprecation")
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public final AppComponentImpl appComponentImpl;

    /**
     * checkBuilderRequirement throws IllegalStateException when the holder was never set.
     */
    @Override
    public ComponentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(appComponentImpl, savedStateHandleHolder);
    }

    /**
     * Rejects null immediately; a second call replaces the stored holder.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    public ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
