/*
 * Builds the app's dependency graph on the Dagger and Hilt runtime. A Builder collects module
 * objects, and AppComponentImpl holds the application-wide singletons. The nested components for
 * retained activity scopes, activities and ViewModels keep a reference back to AppComponentImpl
 * and read its providers directly instead of copying them. Every object is made lazily by a
 * SwitchingProvider that switches on an integer id. DoubleCheck turns some providers into
 * per-component singletons, while helper methods such as storeRepository() build a fresh object on
 * each call. Each initialize() must assign ids that match the case labels in its
 * SwitchingProvider.get().
 */
package com.melrivo.client;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.melrivo.express.ui.MelrivoExpressActivity;
import com.melrivo.express.ui.MelrivoExpressViewModel;
import com.melrivo.express_account.domain.repository.AccountRepository;
import com.melrivo.express_account.ui.about.AboutViewModel;
import com.melrivo.express_account.ui.delete_account.LegalNoticesViewModel;
import com.melrivo.express_account.ui.language.LanguageViewModel;
import com.melrivo.express_account.ui.login.LoginScreenViewModel;
import com.melrivo.express_account.ui.profile.ProfileViewModel;
import com.melrivo.express_account.ui.signup.SignUpScreenViewModel;
import com.melrivo.express_address.domain.repository.address.AddressRepository;
import com.melrivo.express_address.domain.repository.places.PlacesRepository;
import com.melrivo.express_address.presentation.view.ui.SelectAddressActivity;
import com.melrivo.express_address.presentation.view.ui.SelectAddressViewModel;
import com.melrivo.express_address.presentation.viewmodel.MapSearchViewModel;
import com.melrivo.express_address.presentation.viewmodel.SearchViewModel;
import com.melrivo.express_cart.ui.cart.DarkStoreCartActivity;
import com.melrivo.express_cart.ui.clear_cart.ClearCartActivity;
import com.melrivo.express_common.data.LocationProvider;
import com.melrivo.express_common.database.AppDatabase;
import com.melrivo.express_common.di.DaoModule;
import com.melrivo.express_common.di.DeviceInfo;
import com.melrivo.express_common.domain.ExpressCache;
import com.melrivo.express_common.domain.ExpressLocale;
import com.melrivo.express_common.domain.ExpressUserSettings;
import com.melrivo.express_common.domain.models.IssueDashboard;
import com.melrivo.express_common.domain.models.PermissionDispatcher;
import com.melrivo.express_common.interactor.AnalyticsTracker;
import com.melrivo.express_common.interactor.AppRepository;
import com.melrivo.express_common.interactor.PaymentInteractor;
import com.melrivo.express_common.network.Connectivity;
import com.melrivo.express_common.network.ConnectivityV2;
import com.melrivo.express_common.service.ExpressServiceRepository;
import com.melrivo.express_common.ui.common.DarkStoreActivity;
import com.melrivo.express_favorites.ui.FavoritesActivity;
import com.melrivo.express_favorites.ui.FavoritesViewModel;
import com.melrivo.express_offers.repo.OffersRepo;
import com.melrivo.express_offers.ui.OffersAndPromosViewModel;
import com.melrivo.express_orders.ui.order_canceled.OrderCanceledActivity;
import com.melrivo.express_orders.ui.order_canceled.OrderCanceledViewModel;
import com.melrivo.express_orders.ui.order_details.OrderDetailsViewModel;
import com.melrivo.express_orders.ui.order_tracking.OrderTrackingViewModel;
import com.melrivo.express_orders.ui.orders_history.OrdersHistoryViewModel;
import com.melrivo.express_rating.domain.interactor.IsRatingPositiveUseCase;
import com.melrivo.express_rating.domain.repository.RatingRepository;
import com.melrivo.express_rating.presentation.viewmodel.RatingViewModel;
import com.melrivo.express_store_explore.domain.ExploreState;
import com.melrivo.express_store_explore.repo.StoreRepository;
import com.melrivo.express_store_explore.ui.address.AddressViewModel;
import com.melrivo.express_store_explore.ui.filters.FiltersViewModel;
import com.melrivo.express_store_explore.ui.promo.HomeOffersViewModel;
import com.melrivo.express_store_explore.ui.search.HomeSearchViewModel;
import com.melrivo.express_store_explore.ui.sections.SectionsViewModel;
import com.melrivo.express_store_explore.ui.stores.StoresViewModel;
import com.melrivo.express_store_explore.vpn_detection_alert.domain.repository.VpnDetectionRepository;
import com.melrivo.express_store_explore.vpn_detection_alert.presentation.viewmodel.VPNDetectionViewModel;
import com.melrivo.express_tipping.ui.TippingViewModel;
import com.melrivo.payment.models.PaymentSession;
import com.melrivo.zendesk.ZendeskModule;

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
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The outer class holds no state. Callers use only the static builder() and the public static
 * nested types, which the Hilt runtime reaches through the entry-point and builder interfaces they
 * implement.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent {
  // Each call returns a new, empty Builder. Two separate builds therefore produce two independent
  // graphs, each with its own DoubleCheck caches and its own set of singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Only applicationContextModule has a checked setter. The other modules are plain public fields
  // that callers may assign before build(), and build() fills any field left null with a default.
  public static final class Builder {
    /**
     * Required. build() rejects the Builder when this is still null, because context() and every
     * binding that needs a Context depend on it.
     */
    public ApplicationContextModule applicationContextModule;
    public com.melrivo.express_account.di.AccountNetworkModule accountNetworkModule;
    public com.melrivo.express_account.di.AccountExternalModule accountExternalModule;
    public com.melrivo.express_address.di.AddressApiModule addressApiModule;
    public com.melrivo.express_payment.di.ApiModule paymentApiModule;
    public com.melrivo.express_payment.di.PaymentSessionModule paymentSessionModule;
    public com.melrivo.express_favorites.di.NetworkModule favoritesNetworkModule;
    public com.melrivo.express_favorites.di.ConfigModule favoritesConfigModule;
    public com.melrivo.express_offers.di.NetworkModule offersNetworkModule;
    public com.melrivo.express_offers.di.ConfigModule offersConfigModule;
    public com.melrivo.express_orders.di.NetworkModule ordersNetworkModule;
    public com.melrivo.express_orders.di.ConfigModule ordersConfigModule;
    public com.melrivo.express_orders.di.ChatModule chatModule;
    public com.melrivo.express_store_explore.di.ExploreModule exploreModule;
    public com.melrivo.express_store_explore.di.ExploreConfig exploreConfig;
    /**
     * Supplies the time zone id, UTC offset minutes and network request that several repositories
     * and connectivityV2() read. It is defaulted like the modules when left null.
     */
    public DeviceInfo deviceInfo;

    /**
     * checkNotNull throws NullPointerException at once, so a null module fails here rather than
     * later in build(). Calling the setter again replaces the earlier module, and returning this
     * lets calls chain.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Only ApplicationContextModule is required. checkBuilderRequirement throws
     * IllegalStateException when it was never set. Every other module is a public field that may
     * be assigned directly before build(), and a null field falls back to a new default instance.
     */
    public ServiceEntryPoint build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The defaults are written back into this Builder, which the component keeps as modules.
      // After build(), these fields therefore show exactly the module instances the graph uses.
      if (accountNetworkModule == null) {
        accountNetworkModule = new com.melrivo.express_account.di.AccountNetworkModule();
      }
      if (accountExternalModule == null) {
        accountExternalModule = new com.melrivo.express_account.di.AccountExternalModule();
      }
      if (addressApiModule == null) {
        addressApiModule = new com.melrivo.express_address.di.AddressApiModule();
      }
      if (paymentApiModule == null) {
        paymentApiModule = new com.melrivo.express_payment.di.ApiModule();
      }
      if (paymentSessionModule == null) {
        paymentSessionModule = new com.melrivo.express_payment.di.PaymentSessionModule();
      }
      if (favoritesNetworkModule == null) {
        favoritesNetworkModule = new com.melrivo.express_favorites.di.NetworkModule();
      }
      if (favoritesConfigModule == null) {
        favoritesConfigModule = new com.melrivo.express_favorites.di.ConfigModule();
      }
      if (offersNetworkModule == null) {
        offersNetworkModule = new com.melrivo.express_offers.di.NetworkModule();
      }
      if (offersConfigModule == null) {
        offersConfigModule = new com.melrivo.express_offers.di.ConfigModule();
      }
      if (ordersNetworkModule == null) {
        ordersNetworkModule = new com.melrivo.express_orders.di.NetworkModule();
      }
      if (ordersConfigModule == null) {
        ordersConfigModule = new com.melrivo.express_orders.di.ConfigModule();
      }
      if (chatModule == null) {
        chatModule = new com.melrivo.express_orders.di.ChatModule();
      }
      if (exploreModule == null) {
        exploreModule = new com.melrivo.express_store_explore.di.ExploreModule();
      }
      if (exploreConfig == null) {
        exploreConfig = new com.melrivo.express_store_explore.di.ExploreConfig();
      }
      if (deviceInfo == null) {
        deviceInfo = new DeviceInfo();
      }
      // The declared return type is ServiceEntryPoint, so callers see only its entry-point methods
      // and retainedComponentBuilder(). The provider fields stay reachable only through a cast to
      // AppComponentImpl.
      return new AppComponentImpl(this);
    }

    public Builder() {
    }
  }

  @SuppressWarnings("deprecation")
  public static final class AppComponentImpl extends ServiceEntryPoint {
    /**
     * One scope, built in case 0, is shared by every binding that takes a CoroutineScope, such as
     * the locale, location provider, explore state and payment interactor, because the DoubleCheck
     * caches it.
     */
    public Provider<CoroutineScope> coroutineProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<ExpressUserSettings> expressUserSettingsProvider;
    public Provider<ExpressLocale> expressLocaleProvider;
    public Provider<IssueDashboard> issueDashboardProvider;
    public Provider<PermissionDispatcher> permissionDispatcherProvider;
    public Provider<LocationProvider> locationProvider;
    public Provider<ExpressCache> expressCacheProvider;
    public Provider<AccountRepository> accountRepositoryProvider;
    /**
     * Typed as AppRepository. Case 9 fills it with the account interactor implementation wrapped
     * around the single account repository from accountRepositoryProvider.
     */
    public Provider<AppRepository> accountInteractorProvider;
    /**
     * Typed as AnalyticsTracker and filled by case 10. Because it is cached, every ViewModel,
     * activity and interactor that tracks analytics shares one instance.
     */
    public Provider<AnalyticsTracker> analyticsInteractorProvider;
    public Provider<ExpressServiceRepository> serviceRepositoryProvider;
    public Provider<PaymentSession> paymentSessionProvider;
    public Provider<PaymentInteractor> paymentInteractorProvider;
    public Provider<ZendeskModule> zendeskProvider;
    public Provider<com.melrivo.android.chat.MelrivoChat> melrivoChatProvider;
    public Provider<com.melrivo.express_common.interactor.AddressInteractor> addressInteractorProvider;
    public Provider<ExploreState> exploreStateProvider;
    public Provider<com.melrivo.express.push.MelrivoExpressPush> pushHandlerProvider;
    public Provider<com.melrivo.link_handler.LinkHandler> expressLinkHandlerProvider;
    public Provider<com.melrivo.express_store_explore.ExpressStoreExplore> storeExploreProvider;
    public Provider<com.melrivo.express_cart.ExpressCart> cartProvider;
    public Provider<com.melrivo.express_favorites.FavoritesSdk> favoritesProvider;
    public Provider<com.melrivo.express_address.ApiConfig> apiConfigProvider;
    public Provider<com.melrivo.express_analytics.ExpressAnalytics> expressAnalyticsProvider;
    public Provider<com.melrivo.express_account.ExpressAccount> accountProvider;
    public Provider<com.melrivo.express_orders.ExpressOrders> ordersProvider;
    public Provider<com.melrivo.express_tipping.TippingModule> tippingProvider;
    public Provider<com.melrivo.express_search.ExpressSearch> searchProvider;
    public Provider<com.melrivo.express.darkstore.MelrivoExpressDarkStore> darkStoreProvider;
    public Provider<com.melrivo.express_rating.MelrivoExpressRating> ratingProvider;
    public Provider<com.melrivo.express_store_details.MelrivoExpressStoreDetails> storeDetailsProvider;
    public Provider<com.melrivo.express_payment.MelrivoExpressPayment> paymentProvider;
    public Provider<com.melrivo.express_offers.MelrivoExpressOffers> offersProvider;
    public Provider<com.melrivo.express_common.interactor.DarkStoreInteractor> darkStoreInteractorProvider;
    public Provider<com.melrivo.express_common.interactor.CartInteractor> cartInteractorProvider;
    public Provider<com.melrivo.express_cart.repo.CartRepository> cartRepositoryProvider;
    /**
     * Set by its field initializer before the constructor body runs. initialize() can therefore
     * pass this reference to each SwitchingProvider without depending on any statement order in
     * the constructor.
     */
    public final AppComponentImpl appComponentImpl = this;
    public final ApplicationContextModule applicationContextModule;
    /**
     * The Builder object itself, kept whole. Helper methods and SwitchingProvider cases read
     * module fields through it each time they build something, instead of copying the modules into
     * fields here.
     */
    public final Builder modules;

    /**
     * The module fields are set once here from the Builder. SwitchingProvider cases read them
     * through this object at get() time, so assigning a Builder field after build() does not
     * reach an existing component.
     */
    public AppComponentImpl(Builder builder) {
      applicationContextModule = builder.applicationContextModule;
      modules = builder;
      // Must follow both assignments. initialize() does not read them itself, but the providers it
      // creates may be used as soon as this constructor returns.
      initialize();
    }

    /**
     * Asks ApplicationContextModule for the Context on every call rather than storing one. Every
     * binding and helper that needs a Context goes through here.
     */
    public final Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * Reads the DoubleCheck-wrapped case 1. The first call creates the database through
     * DatabaseModule, and every later call, including the repeated calls inside one helper,
     * returns that same instance.
     */
    public final AppDatabase db() {
      return appDatabaseProvider.get();
    }

    /** A new one per call, on the shared issue dashboard. */
    public final Connectivity connectivity() {
      return new Connectivity(context(), issueDashboardProvider.get());
    }

    /**
     * Unscoped, like connectivity(), but it also asks DeviceInfo for a new network request on each
     * call. The account remote source (case 8) and the address remote source (ViewModel case 25)
     * are built with it.
     */
    public final ConnectivityV2 connectivityV2() {
      return new ConnectivityV2(context(), issueDashboardProvider.get(), modules.deviceInfo.createNetworkRequest());
    }

    /** Unscoped: each call builds a new repository over the shared database. */
    public final StoreRepository storeRepository() {
      // The module is read once, so the Retrofit and the API built from that Retrofit come from
      // the same ExploreModule instance.
      com.melrivo.express_store_explore.di.ExploreModule module = modules.exploreModule;
      // db() is called four times but returns one cached database, so all four DAOs share it.
      // connectivity() adds a Connectivity used by this repository alone, and the locale and
      // account interactor are the shared singletons.
      return new com.melrivo.express_store_explore.repo.RepoImpl(
          com.melrivo.express_store_explore.di.ExploreApiProvider.provideApi(module,
              com.melrivo.express_store_explore.di.ExploreRetrofitProvider.provideRetrofit(module)),
          DaoModule.INSTANCE.provideCachedItemDao(db()), DaoModule.INSTANCE.provideStoreFavoriteDao(db()),
          DaoModule.INSTANCE.provideAddressDao(db()), DaoModule.INSTANCE.provideSettingsDao(db()), connectivity(),
          com.melrivo.express_store_explore.di.ExploreBaseUrlProvider.provideBaseUrl(modules.exploreConfig),
          modules.deviceInfo.getTimeZoneId(), modules.deviceInfo.getUtcOffsetMinutes(), expressLocaleProvider.get(),
          accountInteractorProvider.get());
    }

    /**
     * A new repository per call. Order details, tracking, history, cancellation and tipping each
     * receive their own.
     */
    public final com.melrivo.express_orders.repo.OrderRepoImpl orderRepository() {
      com.melrivo.express_orders.di.NetworkModule module = modules.ordersNetworkModule;
      // One Retrofit is built here and passed both to the repository and to ProvideApiFactory, so
      // within this call the API and the repository share it. The next call builds another
      // Retrofit.
      retrofit2.Retrofit retrofit = com.melrivo.express_orders.di.ProvideRetrofitFactory.provideRetrofit(module);
      return new com.melrivo.express_orders.repo.OrderRepoImpl(context(), retrofit,
          com.melrivo.express_orders.di.ProvideApiFactory.provideApi(module, retrofit), connectivity(),
          accountInteractorProvider.get(),
          com.melrivo.express_orders.di.ProvideStringFactory.provideString(modules.ordersConfigModule),
          expressLocaleProvider.get(), DaoModule.INSTANCE.provideOrderActionDao(db()),
          new com.melrivo.express_orders.interactor.MelrivoExpressChatInteractorImpl(
              com.melrivo.express_orders.di.ProvideMelrivoChatFactory.provideMelrivoChat(modules.chatModule)));
    }

    /** Unscoped, like the explore repository: each call builds a new one over the shared database. */
    public final com.melrivo.express_store_details.repo.StoreDetailsRepositoryImpl storeDetailsRepository() {
      // A new store-details NetworkModule is made on every call instead of being read from the
      // Builder. Assigning a Builder field cannot replace it.
      com.melrivo.express_store_details.di.NetworkModule module = new com.melrivo.express_store_details.di.NetworkModule();
      com.melrivo.express_favorites.di.NetworkModule favorites = modules.favoritesNetworkModule;
      // The nested favorites repository gets its own connectivity() and a second store-favorite
      // DAO from the same database. The account interactor, location provider and analytics
      // tracker it receives are the shared singletons.
      return new com.melrivo.express_store_details.repo.StoreDetailsRepositoryImpl(
          com.melrivo.express_store_details.di.ApiFactory.provideApi(module,
              com.melrivo.express_store_details.di.RetrofitFactory.provideRetrofit(module)),
          connectivity(), DaoModule.INSTANCE.provideStoreFavoriteDao(db()), DaoModule.INSTANCE.provideProductDao(db()),
          DaoModule.INSTANCE.provideCategoryDao(db()), DaoModule.INSTANCE.provideSectionDao(db()),
          new com.melrivo.express_favorites.interactor.FavoritesInteractorImpl(new com.melrivo.express_favorites.repo.RepoImpl(
              com.melrivo.express_favorites.di.FavoritesApiProvider.provideApi(favorites,
                  com.melrivo.express_favorites.di.FavoritesRetrofitProvider.provideRetrofit(favorites)),
              connectivity(), accountInteractorProvider.get(),
              com.melrivo.express_favorites.di.FavoritesBaseUrlProvider.provideBaseUrl(modules.favoritesConfigModule),
              modules.deviceInfo.getTimeZoneId(), modules.deviceInfo.getUtcOffsetMinutes(), locationProvider.get(),
              DaoModule.INSTANCE.provideStoreFavoriteDao(db())), analyticsInteractorProvider.get()),
          modules.deviceInfo.getTimeZoneId(), modules.deviceInfo.getUtcOffsetMinutes(), accountInteractorProvider.get(),
          locationProvider.get());
    }

    /**
     * Builds a new search repository per call. Its NetworkModule and BaseUrlModule are created
     * here, not taken from the Builder. StoreSearchViewModel is the only user of this method.
     */
    public final com.melrivo.express_search.repo.RepoImpl searchRepository() {
      com.melrivo.express_search.di.NetworkModule module = new com.melrivo.express_search.di.NetworkModule();
      return new com.melrivo.express_search.repo.RepoImpl(
          com.melrivo.express_search.di.ApiFactory.provideApi(module,
              com.melrivo.express_search.di.RetrofitFactory.provideRetrofit(module)),
          connectivity(), DaoModule.INSTANCE.provideStoreFavoriteDao(db()), DaoModule.INSTANCE.provideAddressDao(db()),
          DaoModule.INSTANCE.provideSettingsDao(db()),
          com.melrivo.express_search.di.BaseUrlFactory.provideBaseUrl(new com.melrivo.express_search.di.BaseUrlModule()),
          modules.deviceInfo.getTimeZoneId(), modules.deviceInfo.getUtcOffsetMinutes(), accountInteractorProvider.get(),
          locationProvider.get());
    }

    /**
     * Returns the order-cancellation interactor typed as NotificationRepository, built around a
     * new order repository from orderRepository(). The push handler, home, order-details and
     * order-canceled ViewModels each receive a separate one.
     */
    public final com.melrivo.express_common.interactor.NotificationRepository notificationRepository() {
      return new com.melrivo.express_orders.interactor.OrderCancellationInteractorImpl(context(), orderRepository());
    }

    /**
     * Unscoped. The offers NetworkModule and ConfigModule are read from the Builder on each call.
     * HomeOffersViewModel, through HasAvailableOffersUseCase, and OffersAndPromosViewModel each
     * get a separate repository.
     */
    public final OffersRepo offersRepository() {
      com.melrivo.express_offers.di.NetworkModule module = modules.offersNetworkModule;
      return new com.melrivo.express_offers.repo.OffersRepoImpl(
          com.melrivo.express_offers.di.OffersApiProvider.provideApi(module,
              com.melrivo.express_offers.di.OffersRetrofitProvider.provideRetrofit(module)),
          connectivity(), com.melrivo.express_offers.di.OffersBaseUrlProvider.provideBaseUrl(modules.offersConfigModule),
          accountInteractorProvider.get());
    }

    /** A new interactor per call, each with a new order repository. */
    public final com.melrivo.express_tipping.domain.interactor.TippingInteractor tippingInteractor() {
      // The tipping Retrofit comes from ProvidersModule.INSTANCE rather than from a Builder
      // module, so it cannot be replaced by assigning a Builder field.
      return new com.melrivo.express_tipping.domain.interactor.TippingInteractor(orderRepository(),
          new com.melrivo.express_tipping.data.TippingRepository(
              com.melrivo.express_tipping.di.TippingApiFactory.provideApi(
                  com.melrivo.express.di.ProvidersModule.INSTANCE.provideRetrofit()),
              connectivity()));
    }

    /**
     * Each entry-point override below reads a DoubleCheck-wrapped provider: the first call builds
     * the object and later calls return that same one. Here the first call also builds the push
     * handler (case 18), which the link handler takes.
     */
    @Override
    public com.melrivo.link_handler.LinkHandler linkHandler() {
      return expressLinkHandlerProvider.get();
    }

    @Override
    public com.melrivo.express_store_explore.ExpressStoreExplore expressStoreExplore() {
      return storeExploreProvider.get();
    }

    @Override
    public com.melrivo.express_cart.ExpressCart expressCart() {
      return cartProvider.get();
    }

    @Override
    public com.melrivo.express_favorites.FavoritesSdk favoritesSdk() {
      return favoritesProvider.get();
    }

    @Override
    public com.melrivo.express_address.ApiConfig apiConfig() {
      return apiConfigProvider.get();
    }

    @Override
    public com.melrivo.express_analytics.ExpressAnalytics expressAnalytics() {
      return expressAnalyticsProvider.get();
    }

    /**
     * The first call also resolves the Zendesk binding (case 14), because the account factory in
     * case 25 takes it.
     */
    @Override
    public com.melrivo.express_account.ExpressAccount expressAccount() {
      return accountProvider.get();
    }

    /**
     * The first call resolves both the chat (case 15) and the Zendesk (case 14) singletons that
     * the orders factory in case 26 takes.
     */
    @Override
    public com.melrivo.express_orders.ExpressOrders expressOrders() {
      return ordersProvider.get();
    }

    @Override
    public com.melrivo.express_tipping.TippingModule tippingModule() {
      return tippingProvider.get();
    }

    @Override
    public com.melrivo.express_search.ExpressSearch expressSearch() {
      return searchProvider.get();
    }

    @Override
    public com.melrivo.express.darkstore.MelrivoExpressDarkStore melrivoExpressDarkStore() {
      return darkStoreProvider.get();
    }

    @Override
    public com.melrivo.express_common.interactor.AddressInteractor addressInteractor() {
      return addressInteractorProvider.get();
    }

    /**
     * Returns the same object that SubmitRatingUseCase receives in ViewModel case 16, so the entry
     * point and the rating screen share one rating facade.
     */
    @Override
    public com.melrivo.express_rating.MelrivoExpressRating melrivoExpressRating() {
      return ratingProvider.get();
    }

    @Override
    public com.melrivo.express_store_details.MelrivoExpressStoreDetails melrivoExpressStoreDetails() {
      return storeDetailsProvider.get();
    }

    @Override
    public com.melrivo.express_payment.MelrivoExpressPayment melrivoExpressPayment() {
      return paymentProvider.get();
    }

    /**
     * The same locale instance is injected into the cart, favorites and select-address activities
     * and passed to the account, explore and cart bindings.
     */
    @Override
    public ExpressLocale expressLocale() {
      return expressLocaleProvider.get();
    }

    @Override
    public com.melrivo.express.push.MelrivoExpressPush melrivoExpressPush() {
      return pushHandlerProvider.get();
    }

    @Override
    public com.melrivo.express_offers.MelrivoExpressOffers melrivoExpressOffers() {
      return offersProvider.get();
    }

    /**
     * The body is empty, so App receives no fields from this component.
     */
    @Override
    public void injectApp(App app) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder bound to this component. Hilt calls it once per retained
      // scope and must set savedStateHandleHolder before build(), or build() throws.
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    /**
     * Every binding is wrapped in DoubleCheck, so each is built on its first get() and then kept
     * for the component's lifetime. Nothing runs here but the wiring.
     */
    public final void initialize() {
      // Each id here is a case label in SwitchingProvider.get(). Changing one without the other
      // builds the wrong type, and the unchecked cast lets that go unnoticed until the value is
      // used at the wrong type.
      coroutineProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 0));
      appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 1));
      expressUserSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 2));
      expressLocaleProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 3));
      issueDashboardProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 4));
      permissionDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 5));
      locationProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 6));
      expressCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 7));
      accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 8));
      accountInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 9));
      analyticsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 10));
      serviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 11));
      paymentSessionProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 12));
      paymentInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 13));
      zendeskProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 14));
      melrivoChatProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 15));
      addressInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 16));
      exploreStateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 17));
      pushHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 18));
      expressLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 19));
      storeExploreProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 20));
      cartProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 21));
      favoritesProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 22));
      apiConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 23));
      expressAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 24));
      accountProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 25));
      ordersProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 26));
      tippingProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 27));
      searchProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 28));
      darkStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 29));
      ratingProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 30));
      storeDetailsProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 31));
      paymentProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 32));
      offersProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 33));
      darkStoreInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 34));
      cartInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 35));
      // Assigned last, yet case 35 reads it through DoubleCheck.lazy. No get() runs inside
      // initialize(), so the order of these assignments does not matter, provided all of them
      // finish before the first get().
      cartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 36));
    }

    /**
     * One class serves every binding of this component. The id selects the recipe, and the
     * component reference gives each case access to the other providers, the helper methods and
     * the Builder's modules when get() runs.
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
        // wraps this provider in initialize, never from the case itself.
        AppComponentImpl c = appComponentImpl;
        switch (id) {
          case 0:
            // DoubleCheck keeps this scope, so every binding that asks for a CoroutineScope works
            // on this one instance, built on CoroutineModule's dispatcher.
            return (T) com.melrivo.express_common.di.CoroutineModule.INSTANCE.createScope(
                com.melrivo.express_common.di.CoroutineModule.INSTANCE.provideDispatcher());
          case 1:
            return (T) com.melrivo.express_common.di.DatabaseModule.INSTANCE.provideDatabase(c.context());
          case 2:
            // Needs only the Context. It is first built as a side effect of case 3 whenever the
            // locale is requested before the settings.
            return (T) new ExpressUserSettings(c.context());
          case 3:
            // Pulls cases 0 and 2 first, so the first request for the locale also creates the
            // coroutine scope and the user settings. The formatter is new and belongs to this
            // locale alone.
            return (T) new ExpressLocale(c.context(), c.coroutineProvider.get(), c.expressUserSettingsProvider.get(),
                new com.melrivo.express_common.domain.ExpressFormatter());
          case 4:
            // Cases 4 and 5 take no inputs. As singletons, the single issue dashboard is shared by
            // every Connectivity, every ConnectivityV2 and several ViewModels.
            return (T) new IssueDashboard();
          case 5:
            return (T) new PermissionDispatcher();
          case 6:
            // Requires cases 3, 4, 5 and 0. The first request for location therefore builds the
            // locale, dashboard, permission dispatcher and coroutine scope if they do not exist
            // yet.
            return (T) new LocationProvider(c.expressLocaleProvider.get(), c.issueDashboardProvider.get(),
                c.permissionDispatcherProvider.get(), c.context(), c.coroutineProvider.get());
          case 7:
            // The database is fetched once into db and reused for the cache repository and all
            // nine DAOs it receives.
            AppDatabase db = c.db();
            return (T) new ExpressCache(c.context(), new com.melrivo.express_common.repo.CacheRepo(db,
                DaoModule.INSTANCE.provideCartPropertiesDao(db), DaoModule.INSTANCE.provideCachedItemDao(db),
                DaoModule.INSTANCE.provideStoreFavoriteDao(db), DaoModule.INSTANCE.provideAddressDao(db),
                DaoModule.INSTANCE.provideSettingsDao(db), DaoModule.INSTANCE.provideCategoryDao(db),
                DaoModule.INSTANCE.provideSectionDao(db), DaoModule.INSTANCE.provideClearDao(db),
                DaoModule.INSTANCE.provideProductDao(db)));
          case 8:
            // The account SDK's Retrofit and profile facade, read when the repository is first asked for.
            com.melrivo.express_account.di.AccountNetworkModule network = c.modules.accountNetworkModule;
            // The remote source uses connectivityV2(), not connectivity(). The local source needs
            // settings, locale and location, so the first get() here can trigger cases 2, 3 and 6
            // as well.
            return (T) new com.melrivo.express_account.data.repository.AccountRepoImpl(
                new com.melrivo.express_account.data.source.remote.AccountRemoteDS(c.connectivityV2(),
                    com.melrivo.express_account.di.AccountApiFactory.provideAccountApi(network,
                        com.melrivo.express_account.di.RetrofitFactory.provideRetrofit(network)),
                    c.modules.accountExternalModule.provideProfileHelper()),
                new com.melrivo.express_account.data.source.local.AccountLocalDS(
                    DaoModule.INSTANCE.provideProfileDao(c.db()), DaoModule.INSTANCE.provideRecordDao(c.db()),
                    c.expressUserSettingsProvider.get(), c.expressLocaleProvider.get(), c.locationProvider.get(),
                    c.context()));
          case 9:
            // Wraps the single cached account repository. ViewModels that take
            // accountRepositoryProvider directly and bindings that take this interactor therefore
            // work on the same repository.
            return (T) new com.melrivo.express_account.interactor.MelrivoExpressAccountInteractorImpl(
                c.accountRepositoryProvider.get());
          case 10:
            // The analytics domain and repository are new objects made only here. Because the
            // interactor is cached, they exist once for the component's lifetime.
            return (T) new com.melrivo.express_analytics.interactor.AnalyticsInteractor(
                com.melrivo.express.di.ExpressAnalyticsDomainFactory.provideExpressAnalyticsDomain(),
                new com.melrivo.express_analytics.repo.AnalyticsRepositoryImpl());
          case 11:
            // Combines the account interactor with a remote source built on ProvidersModule's
            // app-wide Retrofit and images base URL, plus its own new Connectivity.
            return (T) new com.melrivo.express_common.service.DefaultExpressServiceRepository(
                c.accountInteractorProvider.get(),
                new com.melrivo.express_common.service.remote.DefaultExpressServiceRemoteDataSource(c.connectivity(),
                    com.melrivo.express_common.service.di.ExpressServiceApiProvider.provideApi(
                        com.melrivo.express.di.ProvidersModule.INSTANCE.provideRetrofit()),
                    com.melrivo.express.di.ProvidersModule.INSTANCE.provideImagesBaseUrl()));
          case 12:
            // Reads paymentSessionModule from the Builder at the first get() only. Once the
            // session is cached, later changes to that Builder field have no effect.
            return (T) com.melrivo.express_payment.di.ProvidePaymentSessionFactory.providePaymentSession(
                c.modules.paymentSessionModule);
          case 13:
            // One session instance is shared by the payment interactor and its repository.
            com.melrivo.express_payment.di.ApiModule api = c.modules.paymentApiModule;
            // Needs cases 12, 0, 10, 2, 11 and 9, so this first get() can build much of the graph.
            // Two Retrofits are made, one for payments and one for tipping, each from the
            // Builder's payment ApiModule.
            return (T) new com.melrivo.express_payment.interactor.MelrivoExpressPaymentInteractorImpl(
                c.paymentSessionProvider.get(),
                new com.melrivo.express_payment.repo.RepoImpl(
                    com.melrivo.express_payment.di.ProvidePaymentApiFactory.provideApi(api,
                        com.melrivo.express_payment.di.ProvidePaymentRetrofitFactory.provideRetrofit(api)),
                    com.melrivo.express_payment.di.ProvideTippingApiFactory.provideTippingApi(api,
                        com.melrivo.express_payment.di.ProvideTippingRetrofitFactory.provideTippingRetrofit(api)),
                    c.connectivity(), c.accountInteractorProvider.get(), c.paymentSessionProvider.get()),
                c.coroutineProvider.get(), c.analyticsInteractorProvider.get(), c.expressUserSettingsProvider.get(),
                c.serviceRepositoryProvider.get(), c.accountInteractorProvider.get());
          case 14:
            // The app's Zendesk module (App builds it, its channel id from resources): express's
            // ZendeskFactory reads the channel id from a native library that the sources don't hold.
            return (T) ZendeskModule.Companion.requireInstance();
          case 15:
            // ChatFactory takes only the Context. Case 26 uses this cached chat, whereas
            // orderRepository() and the order-tracking ViewModel make separate chat objects
            // through the Builder's ChatModule.
            return (T) com.melrivo.express.di.ChatFactory.provideChat(c.context());
          case 16:
            // Needs only the Context. The cached interactor is shared by the address entry point,
            // the cart, checkout, select-address and address ViewModels.
            return (T) new com.melrivo.express_address.interactor.MelrivoExpressAddressInteractorImpl(c.context());
          case 17:
            // The restaurants home's state: shared by every view model of the explore screens.
            return (T) new ExploreState(c.storeRepository(), c.coroutineProvider.get());
          case 18:
            // notificationRepository() builds a new order repository used only by the push
            // handler.
            return (T) new com.melrivo.express.push.MelrivoExpressPush(c.context(), c.coroutineProvider.get(),
                c.analyticsInteractorProvider.get(), c.notificationRepository());
          case 19:
            // Requesting the link handler first builds the push handler if needed. After that both
            // are cached, and the link handler holds the same push handler the entry point
            // returns.
            return (T) new com.melrivo.express.link.MelrivoExpressLinkHandler(c.context(), c.pushHandlerProvider.get());
          case 20:
            // Cases 20 to 33 delegate to factories in the app's di package. Most take only the
            // Context, 25 and 26 take the Zendesk or chat singletons, and 22, 29 and 33 take
            // nothing.
            return (T) com.melrivo.express.di.StoreExploreFactory.provideStoreExplore(c.context());
          case 21:
            return (T) com.melrivo.express.di.CartFactory.provideCart(c.context());
          case 22:
            return (T) com.melrivo.express.di.FavoritesFactory.provideFavorites();
          case 23:
            return (T) com.melrivo.express.di.AddressFactory.provideAddress(c.context());
          case 24:
            return (T) com.melrivo.express.di.AnalyticsFactory.provideAnalytics(c.context());
          case 25:
            // Reads case 14, so the first account request also resolves the Zendesk module that
            // the account factory needs.
            return (T) com.melrivo.express.di.AccountFactory.provideAccount(c.context(), c.zendeskProvider.get());
          case 26:
            // Takes the cached chat from case 15 and the Zendesk module from case 14, so orders
            // share both with every other user of those bindings.
            return (T) com.melrivo.express.di.OrdersFactory.provideOrders(c.context(), c.melrivoChatProvider.get(),
                c.zendeskProvider.get());
          case 27:
            return (T) com.melrivo.express.di.TippingFactory.provideTipping(c.context());
          case 28:
            return (T) com.melrivo.express.di.SearchFactory.provideSearch(c.context());
          case 29:
            return (T) com.melrivo.express.di.DarkstoreProviderFactory.provideDarkstoreProvider();
          case 30:
            return (T) com.melrivo.express.di.RatingFactory.provideRating(c.context());
          case 31:
            return (T) com.melrivo.express.di.StoreDetailsFactory.provideStoreDetails(c.context());
          case 32:
            return (T) com.melrivo.express.di.PaymentFactory.providePayment(c.context());
          case 33:
            return (T) com.melrivo.express.di.OffersFactory.provideOffers();
          case 34:
            // Needs case 35 while case 36 needs this case. Case 35 takes only a Lazy of 36, which
            // closes the loop. If 36 is asked first: 36 calls 34, 34 calls 35, 35 is built and
            // cached without resolving the Lazy, 34 finishes, then 36 reads 35 from cache.
            return (T) new com.melrivo.express.darkstore.interactor.DarkStoreInteractorImpl(c.context(),
                c.locationProvider.get(), c.cartInteractorProvider.get(),
                com.melrivo.express.darkstore.di.DarkstoreFactory.provideDarkstore(
                    new com.melrivo.express.darkstore.di.DarkStoreModule()),
                DaoModule.INSTANCE.provideCartShopDao(c.db()), c.accountInteractorProvider.get(),
                c.analyticsInteractorProvider.get(), c.serviceRepositoryProvider.get());
          case 35:
            // The repository comes lazily: it needs the dark store interactor, which needs this cart.
            return (T) new com.melrivo.express_cart.interactor.MelrivoExpressCartInteractorImpl(c.context(),
                DoubleCheck.lazy(c.cartRepositoryProvider), c.accountInteractorProvider.get(),
                c.analyticsInteractorProvider.get());
          case 36:
            // One database reference feeds every DAO. The cart-properties and cart-shop DAOs are
            // requested twice, once for CartDao and once directly, both from that same database.
            // The NetworkModule and BaseUrlProvider are new, but because the repository is cached
            // they are made only once.
            AppDatabase cartDb = c.db();
            com.melrivo.express_cart.di.NetworkModule cartNetwork = new com.melrivo.express_cart.di.NetworkModule();
            return (T) new com.melrivo.express_cart.repo.RepoImpl(
                com.melrivo.express_cart.di.BaseUrlFactory.provideBaseUrl(new com.melrivo.express_cart.di.BaseUrlProvider()),
                com.melrivo.express_cart.di.ApiFactory.provideApi(cartNetwork,
                    com.melrivo.express_cart.di.RetrofitFactory.provideRetrofit(cartNetwork)),
                c.connectivity(), c.locationProvider.get(), c.accountInteractorProvider.get(),
                new com.melrivo.express_common.database.dao.CartDao(cartDb, DaoModule.INSTANCE.provideCartPropertiesDao(cartDb),
                    DaoModule.INSTANCE.provideCartShopDao(cartDb), DaoModule.INSTANCE.provideCartProductDao(cartDb)),
                DaoModule.INSTANCE.provideCartPropertiesDao(cartDb), DaoModule.INSTANCE.provideUpsertDao(cartDb),
                DaoModule.INSTANCE.provideCartShopDao(cartDb), DaoModule.INSTANCE.provideCartProductDao(cartDb),
                DaoModule.INSTANCE.provideProductDao(cartDb), c.darkStoreInteractorProvider.get(),
                c.paymentInteractorProvider.get(), c.serviceRepositoryProvider.get(), c.cartInteractorProvider.get(),
                DaoModule.INSTANCE.provideStoreFavoriteDao(cartDb));
          default:
            // Reached only if initialize() assigns an id with no matching case here.
            throw new AssertionError(id);
        }
      }
    }
  }

  @SuppressWarnings("deprecation")
  public static final class ActivityRetainedCImpl extends ComponentBase {
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
    public final ActivityRetainedCImpl activityRetainedCImpl = this;
    public final AppComponentImpl appComponentImpl;

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder each call. The activity components it builds share this retained component
      // and the app component, and they hold no providers of their own.
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Cached per retained component, so every caller within that scope receives the same
      // lifecycle object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    public final void initialize(SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only id this component's SwitchingProvider accepts.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, 0));
    }

    public ActivityRetainedCImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponentImpl = appComponentImpl;
      // Runs after appComponentImpl is set. activityRetainedCImpl is already set by its field
      // initializer, so the SwitchingProvider receives both references.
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
        // Any id other than 0 fails with AssertionError.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Hilt's lifecycle module creates the object, and the DoubleCheck in initialize() makes it
        // one per retained component.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  // One instance exists per ViewModelCBuilder.build(). Some bindings are wrapped in DoubleCheck
  // here: the address, places, rating and VPN repositories. Each of these is shared by every
  // ViewModel built from this instance and by nothing else. The ViewModel providers themselves are
  // unscoped.
  @SuppressWarnings("deprecation")
  public static final class ViewModelCImpl extends ViewModelComponent {
    public Provider<AboutViewModel> aboutViewModelProvider;
    public Provider<AddressViewModel> addressViewModelProvider;
    public Provider<FavoritesViewModel> favoritesViewModelProvider;
    public Provider<FiltersViewModel> filtersViewModelProvider;
    public Provider<HomeOffersViewModel> homeOffersViewModelProvider;
    public Provider<HomeSearchViewModel> homeSearchViewModelProvider;
    public Provider<LanguageViewModel> languageViewModelProvider;
    public Provider<LegalNoticesViewModel> legalNoticesViewModelProvider;
    public Provider<LoginScreenViewModel> loginScreenViewModelProvider;
    public Provider<MapSearchViewModel> mapSearchViewModelProvider;
    public Provider<OffersAndPromosViewModel> offersAndPromosViewModelProvider;
    public Provider<OrderCanceledViewModel> orderCanceledViewModelProvider;
    public Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;
    public Provider<OrderTrackingViewModel> orderTrackingViewModelProvider;
    public Provider<OrdersHistoryViewModel> ordersHistoryViewModelProvider;
    public Provider<ProfileViewModel> profileViewModelProvider;
    public Provider<RatingViewModel> ratingViewModelProvider;
    public Provider<SearchViewModel> searchViewModelProvider;
    public Provider<SectionsViewModel> sectionsViewModelProvider;
    public Provider<SelectAddressViewModel> selectAddressViewModelProvider;
    public Provider<SignUpScreenViewModel> signUpScreenViewModelProvider;
    public Provider<StoresViewModel> storesViewModelProvider;
    public Provider<TippingViewModel> tippingViewModelProvider;
    public Provider<VPNDetectionViewModel> vPNDetectionViewModelProvider;
    public Provider<MelrivoExpressViewModel> melrivoExpressViewModelProvider;
    public Provider<com.melrivo.express_cart.ui.CartViewModel> cartViewModelProvider;
    public Provider<com.melrivo.express_cart.ui.checkout.CartCheckoutViewModel> cartCheckoutViewModelProvider;
    public Provider<com.melrivo.express_cart.ui.clear_cart.ClearCartViewModel> clearCartViewModelProvider;
    public Provider<com.melrivo.express_cart.ui.badge.CartBadgeViewModel> cartBadgeViewModelProvider;
    public Provider<com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel> storeDetailsViewModelProvider;
    public Provider<com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModel> storeCategoryDetailsViewModelProvider;
    public Provider<com.melrivo.express_store_details.ui.in_store_search.InStoreSearchViewModel> inStoreSearchViewModelProvider;
    public Provider<com.melrivo.express_store_details.ui.product_details.restaurant.ProductDetailsViewModel> restaurantProductDetailsViewModelProvider;
    public Provider<com.melrivo.express_store_details.ui.product_details.store.ProductDetailsViewModel> storeProductDetailsViewModelProvider;
    public Provider<com.melrivo.express_store_details.ui.product_details.ProductCartPositionDetailsViewModel> productCartPositionDetailsViewModelProvider;
    public Provider<com.melrivo.express_store_explore.ui.home.HomeViewModel> homeViewModelProvider;
    public Provider<com.melrivo.express_store_explore.ui.categories.CategoriesViewModel> categoriesViewModelProvider;
    public Provider<com.melrivo.express_store_explore.ui.sections.details.SectionDetailsViewModel> sectionDetailsViewModelProvider;
    public Provider<com.melrivo.express_search.ui.StoreSearchViewModel> storeSearchViewModelProvider;
    /**
     * Scoped to this component. SearchViewModel (case 17) and SelectAddressViewModel (case 19),
     * when built from one ViewModelCImpl, share one address repository.
     */
    public Provider<AddressRepository> addressRepositoryProvider;
    public Provider<PlacesRepository> placesRepositoryProvider;
    /**
     * RatingViewModel reads this twice, for two use cases, and both calls return the same
     * per-component instance.
     */
    public Provider<RatingRepository> ratingRepositoryProvider;
    public Provider<VpnDetectionRepository> vpnDetectionRepositoryProvider;
    public final ViewModelCImpl viewModelCImpl = this;
    public final AppComponentImpl appComponentImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Passed to each ViewModel that reads arguments or saved state, such as login, signup, order
     * screens, rating, store details and section details.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * ViewModelCBuilder.build creates a new RatingModule for each component instance.
     */
    public final com.melrivo.express_rating.di.RatingModule ratingModule;

    public ViewModelCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
        com.melrivo.express_rating.di.RatingModule ratingModule, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      savedStateHandle = savedStateHandleParam;
      this.ratingModule = ratingModule;
      initialize();
    }

    /**
     * Keyed by the class names that each ViewModel's name factory gives; LazyClassKeyMap looks a
     * ViewModel class up by its name, as Hilt's factory asks by class.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call, with 39 ViewModel entries. The four repository providers
      // are left out because they are not ViewModels. ImmutableMap's build() throws
      // IllegalArgumentException if two name providers return the same string.
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(39)
          .put(com.melrivo.express_account.ui.about.AboutViewModelName_Factory.provideViewModelName(), (Provider) aboutViewModelProvider)
          .put(com.melrivo.express_store_explore.ui.address.AddressViewModelNameProvider.provideViewModelName(), (Provider) addressViewModelProvider)
          .put(com.melrivo.express_favorites.ui.FavoritesViewModelNameProvider.provideViewModelName(), (Provider) favoritesViewModelProvider)
          .put(com.melrivo.express_store_explore.ui.filters.FiltersViewModelNameProvider.provideClassName(), (Provider) filtersViewModelProvider)
          .put(com.melrivo.express_store_explore.ui.promo.HomeOffersViewModelNameProvider.provideClassName(), (Provider) homeOffersViewModelProvider)
          .put(com.melrivo.express_store_explore.ui.search.HomeSearchViewModelNameProvider.provideClassName(), (Provider) homeSearchViewModelProvider)
          .put(com.melrivo.express_account.ui.language.LanguageViewModelName_Factory.provideViewModelName(), (Provider) languageViewModelProvider)
          .put(com.melrivo.express_account.ui.delete_account.LegalNoticesViewModelName_Factory.provideViewModelName(), (Provider) legalNoticesViewModelProvider)
          .put(com.melrivo.express_account.ui.login.LoginScreenViewModelName_Factory.provideViewModelName(), (Provider) loginScreenViewModelProvider)
          .put(com.melrivo.express_address.presentation.viewmodel.MapSearchViewModelNameFactory.provideClassName(), (Provider) mapSearchViewModelProvider)
          .put(com.melrivo.express_offers.ui.OffersViewModelNameProvider.provideViewModelName(), (Provider) offersAndPromosViewModelProvider)
          .put(com.melrivo.express_orders.ui.order_canceled.OrderCanceledViewModelNameFactory.provideViewModelName(), (Provider) orderCanceledViewModelProvider)
          .put(com.melrivo.express_orders.ui.order_details.OrderDetailsViewModelNameFactory.provideViewModelName(), (Provider) orderDetailsViewModelProvider)
          .put(com.melrivo.express_orders.ui.order_tracking.OrderTrackingViewModelNameFactory.provideViewModelName(), (Provider) orderTrackingViewModelProvider)
          .put(com.melrivo.express_orders.ui.orders_history.OrdersHistoryViewModelNameFactory.provideViewModelName(), (Provider) ordersHistoryViewModelProvider)
          .put(com.melrivo.express_account.ui.profile.ProfileViewModelName_Factory.provideViewModelName(), (Provider) profileViewModelProvider)
          .put(com.melrivo.express_rating.presentation.viewmodel.RatingViewModelNameFactory.provideRatingViewModelName(), (Provider) ratingViewModelProvider)
          .put(com.melrivo.express_address.presentation.viewmodel.SearchViewModelNameFactory.provideClassName(), (Provider) searchViewModelProvider)
          .put(com.melrivo.express_store_explore.ui.sections.SectionsViewModelNameProvider.provideClassName(), (Provider) sectionsViewModelProvider)
          .put(com.melrivo.express_address.presentation.view.ui.SelectAddressViewModelNameFactory.provideViewModelName(), (Provider) selectAddressViewModelProvider)
          .put(com.melrivo.express_account.ui.signup.SignUpScreenViewModelNameFactory.provideClassName(), (Provider) signUpScreenViewModelProvider)
          .put(com.melrivo.express_store_explore.ui.stores.StoresViewModelNameProvider.provideClassName(), (Provider) storesViewModelProvider)
          .put(com.melrivo.express_tipping.ui.TippingViewModelNameProvider.provideClassName(), (Provider) tippingViewModelProvider)
          .put(com.melrivo.express_store_explore.vpn_detection_alert.presentation.viewmodel.VpnDetectionViewModelNameProvider.provideClassName(), (Provider) vPNDetectionViewModelProvider)
          .put(com.melrivo.express.ui.MelrivoExpressViewModelName_Factory.provideViewModelName(), (Provider) melrivoExpressViewModelProvider)
          .put(com.melrivo.express_cart.ui.CartViewModelNameFactory.provideCartViewModelName(), (Provider) cartViewModelProvider)
          .put(com.melrivo.express_cart.ui.checkout.CartCheckoutViewModelNameFactory.provideCartCheckoutViewModelName(), (Provider) cartCheckoutViewModelProvider)
          .put(com.melrivo.express_cart.ui.clear_cart.ClearCartViewModelNameFactory.provideClearCartViewModelName(), (Provider) clearCartViewModelProvider)
          .put(com.melrivo.express_cart.ui.badge.CartBadgeViewModelNameFactory.provideCartBadgeViewModelName(), (Provider) cartBadgeViewModelProvider)
          .put(com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModelNameProvider.provideViewModelName(), (Provider) storeDetailsViewModelProvider)
          .put(com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModelNameFactory.provideStoreCategoryDetailsViewModelName(), (Provider) storeCategoryDetailsViewModelProvider)
          .put(com.melrivo.express_store_details.ui.in_store_search.InStoreSearchViewModelNameFactory.provideInStoreSearchViewModelName(), (Provider) inStoreSearchViewModelProvider)
          .put(com.melrivo.express_store_details.ui.product_details.restaurant.RestaurantProductDetailsViewModelNameProvider.provideViewModelName(), (Provider) restaurantProductDetailsViewModelProvider)
          .put(com.melrivo.express_store_details.ui.product_details.store.StoreProductDetailsViewModelNameProvider.provideViewModelName(), (Provider) storeProductDetailsViewModelProvider)
          .put(com.melrivo.express_store_details.ui.product_details.ProductCartPositionDetailsViewModelNameProvider.provideViewModelName(), (Provider) productCartPositionDetailsViewModelProvider)
          .put(com.melrivo.express_store_explore.ui.home.HomeViewModelNameProvider.provideClassName(), (Provider) homeViewModelProvider)
          .put(com.melrivo.express_store_explore.ui.categories.CategoriesViewModelNameProvider.provideClassName(), (Provider) categoriesViewModelProvider)
          .put(com.melrivo.express_store_explore.ui.sections.details.SectionDetailsViewModelNameProvider.provideClassName(), (Provider) sectionDetailsViewModelProvider)
          .put(com.melrivo.express_search.ui.StoreSearchViewModelNameFactory.provideStoreSearchViewModelName(), (Provider) storeSearchViewModelProvider)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: no ViewModel here uses assisted injection, so each one is looked up in
      // getHiltViewModelMap.
      return ImmutableMap.of();
    }

    /**
     * Unwrapped providers build a new ViewModel on every get(); DoubleCheck-wrapped ones are
     * per-component singletons. As in the application component, nothing runs until a get() is
     * made.
     */
    public final void initialize() {
      aboutViewModelProvider = new SwitchingProvider<>(this, 0);
      addressViewModelProvider = new SwitchingProvider<>(this, 1);
      favoritesViewModelProvider = new SwitchingProvider<>(this, 2);
      filtersViewModelProvider = new SwitchingProvider<>(this, 3);
      homeOffersViewModelProvider = new SwitchingProvider<>(this, 4);
      homeSearchViewModelProvider = new SwitchingProvider<>(this, 5);
      languageViewModelProvider = new SwitchingProvider<>(this, 6);
      legalNoticesViewModelProvider = new SwitchingProvider<>(this, 7);
      loginScreenViewModelProvider = new SwitchingProvider<>(this, 8);
      mapSearchViewModelProvider = new SwitchingProvider<>(this, 9);
      offersAndPromosViewModelProvider = new SwitchingProvider<>(this, 10);
      orderCanceledViewModelProvider = new SwitchingProvider<>(this, 11);
      orderDetailsViewModelProvider = new SwitchingProvider<>(this, 12);
      orderTrackingViewModelProvider = new SwitchingProvider<>(this, 13);
      ordersHistoryViewModelProvider = new SwitchingProvider<>(this, 14);
      profileViewModelProvider = new SwitchingProvider<>(this, 15);
      ratingViewModelProvider = new SwitchingProvider<>(this, 16);
      searchViewModelProvider = new SwitchingProvider<>(this, 17);
      sectionsViewModelProvider = new SwitchingProvider<>(this, 18);
      selectAddressViewModelProvider = new SwitchingProvider<>(this, 19);
      signUpScreenViewModelProvider = new SwitchingProvider<>(this, 20);
      storesViewModelProvider = new SwitchingProvider<>(this, 21);
      tippingViewModelProvider = new SwitchingProvider<>(this, 22);
      vPNDetectionViewModelProvider = new SwitchingProvider<>(this, 23);
      melrivoExpressViewModelProvider = new SwitchingProvider<>(this, 24);
      // Ids 25 to 28 are the only DoubleCheck-wrapped providers in this component. They are
      // repositories rather than ViewModels, which is why the ViewModel map omits them.
      addressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 25));
      placesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 26));
      ratingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 27));
      vpnDetectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 28));
      cartViewModelProvider = new SwitchingProvider<>(this, 29);
      cartCheckoutViewModelProvider = new SwitchingProvider<>(this, 30);
      clearCartViewModelProvider = new SwitchingProvider<>(this, 31);
      cartBadgeViewModelProvider = new SwitchingProvider<>(this, 32);
      storeDetailsViewModelProvider = new SwitchingProvider<>(this, 33);
      storeCategoryDetailsViewModelProvider = new SwitchingProvider<>(this, 34);
      inStoreSearchViewModelProvider = new SwitchingProvider<>(this, 35);
      restaurantProductDetailsViewModelProvider = new SwitchingProvider<>(this, 36);
      storeProductDetailsViewModelProvider = new SwitchingProvider<>(this, 37);
      productCartPositionDetailsViewModelProvider = new SwitchingProvider<>(this, 38);
      homeViewModelProvider = new SwitchingProvider<>(this, 39);
      categoriesViewModelProvider = new SwitchingProvider<>(this, 40);
      sectionDetailsViewModelProvider = new SwitchingProvider<>(this, 41);
      storeSearchViewModelProvider = new SwitchingProvider<>(this, 42);
    }

    /**
     * Same pattern as the application component's SwitchingProvider, keyed by this component's ids
     * 0 to 42, with no caching of its own.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelCImpl viewModelCImpl;
      public final int id;

      public SwitchingProvider(ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases read component-scoped values through v and application-wide ones through c.
        ViewModelCImpl v = viewModelCImpl;
        AppComponentImpl c = v.appComponentImpl;
        switch (id) {
          case 0:
            // Uses the shared account repository and location provider, so profile-level data read
            // here is the same as in login and signup.
            return (T) new AboutViewModel(c.accountRepositoryProvider.get(), c.context(), c.locationProvider.get());
          case 1:
            // Takes the shared ExploreState alongside a fresh storeRepository(), so this
            // ViewModel's repository is separate from the one the state holds.
            return (T) new AddressViewModel(c.exploreStateProvider.get(), c.storeRepository(),
                c.addressInteractorProvider.get(), c.coroutineProvider.get(), c.accountInteractorProvider.get(),
                c.serviceRepositoryProvider.get(), c.analyticsInteractorProvider.get(), c.locationProvider.get());
          case 2:
            // The favorites repository is built inline from the Builder's favorites modules, with
            // a new Retrofit, a new Connectivity and the shared database's store-favorite DAO.
            com.melrivo.express_favorites.di.NetworkModule favorites = c.modules.favoritesNetworkModule;
            return (T) new FavoritesViewModel(new com.melrivo.express_favorites.repo.RepoImpl(
                com.melrivo.express_favorites.di.FavoritesApiProvider.provideApi(favorites,
                    com.melrivo.express_favorites.di.FavoritesRetrofitProvider.provideRetrofit(favorites)),
                c.connectivity(), c.accountInteractorProvider.get(),
                com.melrivo.express_favorites.di.FavoritesBaseUrlProvider.provideBaseUrl(c.modules.favoritesConfigModule),
                c.modules.deviceInfo.getTimeZoneId(), c.modules.deviceInfo.getUtcOffsetMinutes(), c.locationProvider.get(),
                DaoModule.INSTANCE.provideStoreFavoriteDao(c.db())));
          case 3:
            // FiltersViewModel, HomeSearchViewModel, SectionsViewModel and StoresViewModel each
            // take only the cached ExploreState, so they all operate on the same state object.
            return (T) new FiltersViewModel(c.exploreStateProvider.get());
          case 4:
            return (T) new HomeOffersViewModel(
                new com.melrivo.express_offers.domain.HasAvailableOffersUseCase(c.offersRepository()),
                c.locationProvider.get(), c.exploreStateProvider.get());
          case 5:
            return (T) new HomeSearchViewModel(c.exploreStateProvider.get());
          case 6:
            // UpdateLanguageUseCase is new per ViewModel but wraps the single account repository.
            // The locale and coroutine scope are shared singletons.
            return (T) new LanguageViewModel(c.context(), c.coroutineProvider.get(), c.expressLocaleProvider.get(),
                new com.melrivo.express_account.domain.usecase.UpdateLanguageUseCase(c.accountRepositoryProvider.get()));
          case 7:
            return (T) new LegalNoticesViewModel(
                new com.melrivo.express_account.domain.usecase.DeleteAccountUseCase(c.accountRepositoryProvider.get()));
          case 8:
            // The account repository is read once into account and passed to four use cases.
            // analyticsInteractorProvider.get() is called twice but returns the same cached
            // tracker.
            AccountRepository account = c.accountRepositoryProvider.get();
            return (T) new LoginScreenViewModel(v.savedStateHandle, account, c.analyticsInteractorProvider.get(),
                new com.melrivo.express_account.domain.usecase.AccountLoginUseCase(account, c.analyticsInteractorProvider.get()),
                new com.melrivo.express_account.domain.usecase.GetUserProfileUseCase(account),
                new com.melrivo.express_account.domain.usecase.IsLoggedInUseCase(account),
                new com.melrivo.express_account.domain.usecase.GetCurrencyInfoUseCase(account));
          case 9:
            return (T) new MapSearchViewModel(c.locationProvider.get());
          case 10:
            // A new offers repository per ViewModel. The issue dashboard and location provider are
            // shared.
            return (T) new OffersAndPromosViewModel(c.issueDashboardProvider.get(), c.offersRepository(),
                c.locationProvider.get());
          case 11:
            // Receives a new cancellation interactor with its own order repository.
            return (T) new OrderCanceledViewModel(v.savedStateHandle, c.notificationRepository());
          case 12:
            // Receives a new order repository and, through notificationRepository(), a second new
            // one. The Zendesk chat comes from the Builder's ChatModule.
            return (T) new OrderDetailsViewModel(c.context(), v.savedStateHandle, c.orderRepository(),
                c.accountInteractorProvider.get(), c.notificationRepository(), c.expressLocaleProvider.get(),
                com.melrivo.express_orders.di.ProvideZendeskChatFactory.provideZendeskChat(c.modules.chatModule));
          case 13:
            // Builds its own chat interactor from ChatModule rather than using the cached chat
            // from app case 15, together with a new order repository.
            return (T) new OrderTrackingViewModel(c.context(), v.savedStateHandle, c.orderRepository(),
                com.melrivo.express_orders.di.ProvideZendeskChatFactory.provideZendeskChat(c.modules.chatModule),
                c.analyticsInteractorProvider.get(), c.accountInteractorProvider.get(), c.paymentInteractorProvider.get(),
                new com.melrivo.express_orders.interactor.MelrivoExpressChatInteractorImpl(
                    com.melrivo.express_orders.di.ProvideMelrivoChatFactory.provideMelrivoChat(c.modules.chatModule)));
          case 14:
            // A new order repository per ViewModel, alongside the shared issue dashboard.
            return (T) new OrdersHistoryViewModel(c.issueDashboardProvider.get(), c.orderRepository());
          case 15:
            // All four helpers and the Zendesk client come from the Builder's
            // AccountExternalModule, read again each time this ViewModel is created.
            com.melrivo.express_account.di.AccountExternalModule external = c.modules.accountExternalModule;
            return (T) new ProfileViewModel(c.coroutineProvider.get(), external.provideProfileHelper(),
                external.provideAddressHelper(),
                com.melrivo.express_account.di.ZendeskServiceFactory.provideZendeskClient(external),
                external.provideProfileModelHelper(), c.paymentInteractorProvider.get(),
                com.melrivo.express.di.AddressModelFactory.provideAddressModel(),
                new com.melrivo.express_account.domain.usecase.GetAppInfoUseCase(c.accountRepositoryProvider.get()));
          case 16:
            // One IsRatingPositiveUseCase instance is shared by both rating use cases and by the
            // ViewModel itself. SubmitRatingUseCase also receives the rating entry-point object
            // from app case 30.
            IsRatingPositiveUseCase positive = new IsRatingPositiveUseCase();
            return (T) new RatingViewModel(
                new com.melrivo.express_rating.domain.interactor.GetRatingOptionsUseCase(positive, v.ratingRepositoryProvider.get()),
                new com.melrivo.express_rating.domain.interactor.SubmitRatingUseCase(v.ratingRepositoryProvider.get(), positive,
                    c.ratingProvider.get()),
                positive, c.paymentInteractorProvider.get(), v.savedStateHandle, c.issueDashboardProvider.get());
          case 17:
            // Both repositories are per-component singletons, so the use cases built here share
            // them with any other ViewModel from this component.
            AddressRepository addresses = v.addressRepositoryProvider.get();
            PlacesRepository places = v.placesRepositoryProvider.get();
            return (T) new SearchViewModel(
                new com.melrivo.express_address.domain.interactor.address.SaveAddressesUseCase(addresses),
                new com.melrivo.express_address.domain.interactor.address.GetStoredAddressesUseCase(addresses),
                new com.melrivo.express_address.domain.interactor.places.CancelPredictionsUseCase(places),
                new com.melrivo.express_address.domain.interactor.places.GetPlaceCoordinatesUseCase(places),
                new com.melrivo.express_address.domain.interactor.places.CoordinateToLocationMapper(),
                new com.melrivo.express_address.domain.interactor.places.GetPredictionsUseCase(places),
                new com.melrivo.express_address.domain.interactor.address.GetAddressFromLocationUseCase(addresses),
                new com.melrivo.express_address.domain.interactor.address.AddressToLocationUseCase(),
                c.accountInteractorProvider.get(), c.serviceRepositoryProvider.get(), c.analyticsInteractorProvider.get());
          case 18:
            return (T) new SectionsViewModel(c.exploreStateProvider.get());
          case 19:
            // Reads the same address repository as case 17 within one component.
            // MergeLocationsUseCase takes no repository.
            AddressRepository repo = v.addressRepositoryProvider.get();
            return (T) new SelectAddressViewModel(c.locationProvider.get(), c.issueDashboardProvider.get(),
                new com.melrivo.express_address.domain.interactor.address.SaveToRecentUseCase(repo),
                new com.melrivo.express_address.domain.interactor.address.GetRecentLocationsUseCase(repo),
                new com.melrivo.express_address.domain.interactor.address.GetRegisteredLocationsUseCase(repo),
                new com.melrivo.express_address.domain.interactor.address.MergeLocationsUseCase(),
                c.accountInteractorProvider.get(), c.serviceRepositoryProvider.get(), c.analyticsInteractorProvider.get(),
                c.addressInteractorProvider.get());
          case 20:
            // accountRepositoryProvider.get() is called twice and returns one cached repository.
            return (T) new SignUpScreenViewModel(v.savedStateHandle,
                new com.melrivo.express_account.domain.usecase.AccountSignUpUseCase(c.accountRepositoryProvider.get(),
                    c.analyticsInteractorProvider.get()),
                new com.melrivo.express_account.domain.usecase.GetCurrencyInfoUseCase(c.accountRepositoryProvider.get()));
          case 21:
            return (T) new StoresViewModel(c.exploreStateProvider.get());
          case 22:
            // tippingInteractor() creates a new interactor with its own order repository for each
            // ViewModel.
            return (T) new TippingViewModel(c.paymentInteractorProvider.get(), c.tippingInteractor());
          case 23:
            // The VPN repository is read twice and returns the same per-component instance.
            // IsVPNEnabledUseCase also takes the store-explore entry-point object.
            return (T) new VPNDetectionViewModel(
                new com.melrivo.express_store_explore.vpn_detection_alert.domain.interactor.RefreshVpnStatusUseCase(
                    v.vpnDetectionRepositoryProvider.get()),
                new com.melrivo.express_store_explore.vpn_detection_alert.domain.interactor.IsVPNEnabledUseCase(
                    v.vpnDetectionRepositoryProvider.get(), c.storeExploreProvider.get()),
                c.analyticsInteractorProvider.get(), c.accountInteractorProvider.get(), c.locationProvider.get());
          case 24:
            // Takes the cached ExpressCache and payment interactor, the same instances the
            // activity injector below assigns.
            return (T) new MelrivoExpressViewModel(c.context(), v.savedStateHandle, c.expressCacheProvider.get(),
                c.paymentInteractorProvider.get());
          case 25:
            // Built at most once per ViewModel component. Its remote source uses connectivityV2()
            // and the Builder's AddressApiModule, and its local source uses the store-location
            // DAO.
            com.melrivo.express_address.di.AddressApiModule api = c.modules.addressApiModule;
            return (T) new com.melrivo.express_address.data.repository.address.AddressRepoImpl(c.coroutineProvider.get(),
                c.accountInteractorProvider.get(),
                new com.melrivo.express_address.data.source.address.remote.AddressRemoteDS(c.connectivityV2(),
                    com.melrivo.express_address.di.AddressApiFactory.provideAddressApi(api,
                        com.melrivo.express_address.di.RetrofitFactory.provideRetrofit(api))),
                new com.melrivo.express_address.data.source.address.local.AddressLocalDS(c.context(),
                    DaoModule.INSTANCE.provideStoreLocationDao(c.db()), c.locationProvider.get()));
          case 26:
            // Needs only the Context. It is cached per component and shared by the prediction and
            // coordinate use cases in case 17.
            return (T) new com.melrivo.express_address.data.repository.places.PlacesRepoImp(c.context());
          case 27:
            // The tip configuration comes through a new tipping interactor, with its own order repository.
            return (T) new com.melrivo.express_rating.data.repository.RatingRepoImpl(c.accountInteractorProvider.get(),
                new com.melrivo.express_rating.data.source.remote.RatingRemoteDS(c.context(), c.connectivity(),
                    com.melrivo.express_rating.di.ProvideRatingApiFactory.provideRatingApi(v.ratingModule,
                        com.melrivo.express_rating.di.ProvideRatingRetrofitFactory.provideRetrofit(v.ratingModule))),
                new com.melrivo.express_rating.data.source.remote.TipConfigurationRemoteDS(c.connectivity(),
                    com.melrivo.express.di.RatingRemoteSourceFactory.provideRatingRemoteSource(c.tippingInteractor())));
          case 28:
            // Built once per component with its own NetworkVpnDetector over the Context.
            return (T) new com.melrivo.express_store_explore.vpn_detection_alert.data.repository.VPNDetectionRepoImpl(
                new com.melrivo.express_store_explore.vpn_detection_alert.data.source.NetworkVpnDetector(c.context()));
          case 29:
            // The cart repository is app-scoped, so the three fetch use cases, this ViewModel and
            // every other cart screen share one repository.
            com.melrivo.express_cart.repo.CartRepository cart = c.cartRepositoryProvider.get();
            return (T) new com.melrivo.express_cart.ui.CartViewModel(c.coroutineProvider.get(), c.locationProvider.get(),
                cart, c.analyticsInteractorProvider.get(), c.cartInteractorProvider.get(),
                c.paymentInteractorProvider.get(), c.accountInteractorProvider.get(), c.addressInteractorProvider.get(),
                c.serviceRepositoryProvider.get(), c.darkStoreInteractorProvider.get(),
                new com.melrivo.express_cart.domain.usecase.FetchStoreCartUseCase(cart),
                new com.melrivo.express_cart.domain.usecase.FetchCartUseCase(cart),
                new com.melrivo.express_cart.domain.usecase.FetchCartSummaryUseCase(cart));
          case 30:
            // A new RecentPhoneNumberRepo over the phone DAO is made for each checkout ViewModel.
            // The cart repository is the shared one.
            return (T) new com.melrivo.express_cart.ui.checkout.CartCheckoutViewModel(c.expressLocaleProvider.get(),
                c.cartRepositoryProvider.get(),
                new com.melrivo.express_common.repo.RecentPhoneNumberRepo(DaoModule.INSTANCE.providePhoneDao(c.db())),
                c.locationProvider.get(), c.accountInteractorProvider.get(), c.paymentInteractorProvider.get(),
                c.coroutineProvider.get(), c.analyticsInteractorProvider.get(), c.addressInteractorProvider.get(),
                c.serviceRepositoryProvider.get());
          case 31:
            // Cases 31 and 32 take only the shared cart repository, so clearing and the badge act
            // on the same cart state as the cart screen.
            return (T) new com.melrivo.express_cart.ui.clear_cart.ClearCartViewModel(c.cartRepositoryProvider.get());
          case 32:
            return (T) new com.melrivo.express_cart.ui.badge.CartBadgeViewModel(c.cartRepositoryProvider.get());
          case 33:
            // Cases 33 to 38 each call storeDetailsRepository(), so every store-details, category,
            // search and product screen owns a separate repository over the shared database.
            return (T) new com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel(v.savedStateHandle,
                c.issueDashboardProvider.get(), c.coroutineProvider.get(), c.cartInteractorProvider.get(),
                c.storeDetailsRepository());
          case 34:
            return (T) new com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModel(
                v.savedStateHandle, c.issueDashboardProvider.get(), c.coroutineProvider.get(),
                c.cartInteractorProvider.get(), c.storeDetailsRepository());
          case 35:
            // A new RecentSearchRepo over the keyword DAO is made per ViewModel. Case 42 builds
            // another one the same way.
            return (T) new com.melrivo.express_store_details.ui.in_store_search.InStoreSearchViewModel(v.savedStateHandle,
                c.issueDashboardProvider.get(), c.coroutineProvider.get(), c.cartInteractorProvider.get(),
                c.storeDetailsRepository(),
                new com.melrivo.express_common.repo.RecentSearchRepo(DaoModule.INSTANCE.provideKeywordDao(c.db())));
          case 36:
            return (T) new com.melrivo.express_store_details.ui.product_details.restaurant.ProductDetailsViewModel(
                c.coroutineProvider.get(), c.storeDetailsRepository(), c.cartInteractorProvider.get(),
                c.analyticsInteractorProvider.get());
          case 37:
            return (T) new com.melrivo.express_store_details.ui.product_details.store.ProductDetailsViewModel(
                c.coroutineProvider.get(), c.storeDetailsRepository(), c.cartInteractorProvider.get());
          case 38:
            return (T) new com.melrivo.express_store_details.ui.product_details.ProductCartPositionDetailsViewModel(
                v.savedStateHandle, c.coroutineProvider.get(), c.storeDetailsRepository(), c.cartInteractorProvider.get());
          case 39:
            // A new ExploreHomeModule is made per ViewModel to supply the home dependency. The
            // explore state, dark store interactor and locale are shared.
            return (T) new com.melrivo.express_store_explore.ui.home.HomeViewModel(c.issueDashboardProvider.get(),
                c.exploreStateProvider.get(), c.notificationRepository(), v.savedStateHandle,
                c.darkStoreInteractorProvider.get(), c.analyticsInteractorProvider.get(),
                com.melrivo.express_store_explore.di.ExploreHomeDependencyProvider.provideHomeDependency(
                    new com.melrivo.express_store_explore.di.ExploreHomeModule()),
                c.accountInteractorProvider.get(), c.serviceRepositoryProvider.get(), c.expressLocaleProvider.get());
          case 40:
            return (T) new com.melrivo.express_store_explore.ui.categories.CategoriesViewModel(c.exploreStateProvider.get(),
                c.darkStoreInteractorProvider.get());
          case 41:
            return (T) new com.melrivo.express_store_explore.ui.sections.details.SectionDetailsViewModel(v.savedStateHandle,
                c.storeRepository(), c.darkStoreInteractorProvider.get());
          case 42:
            // searchRepository() gives this ViewModel its own search repository. The dark store
            // interactor is the shared singleton, built through cases 34 and 35 if absent.
            return (T) new com.melrivo.express_search.ui.StoreSearchViewModel(c.issueDashboardProvider.get(),
                c.searchRepository(),
                new com.melrivo.express_common.repo.RecentSearchRepo(DaoModule.INSTANCE.provideKeywordDao(c.db())),
                c.locationProvider.get(), c.darkStoreInteractorProvider.get(), c.analyticsInteractorProvider.get());
          default:
            // Reached only if initialize() assigns an id with no matching case here.
            throw new AssertionError(id);
        }
      }
    }
  }

  @SuppressWarnings("deprecation")
  public static final class ActivityCImpl extends AppComponent {
    public final ActivityCImpl activityCImpl = this;
    public final AppComponentImpl appComponentImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the ViewModel key set with a new ViewModelCBuilder. Hilt uses the keys to decide
      // which classes it builds, and the builder to make one ViewModel component per ViewModel.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    /**
     * The class names of the ViewModels in ViewModelCImpl.getHiltViewModelMap, each marked true.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Must name the same classes as getHiltViewModelMap. A class listed here but absent from
      // that map has no provider to build it. A new map is built on each call.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(39)
          .put(com.melrivo.express_account.ui.about.AboutViewModelName_Factory.provideViewModelName(), true)
          .put(com.melrivo.express_store_explore.ui.address.AddressViewModelNameProvider.provideViewModelName(), true)
          .put(com.melrivo.express_favorites.ui.FavoritesViewModelNameProvider.provideViewModelName(), true)
          .put(com.melrivo.express_store_explore.ui.filters.FiltersViewModelNameProvider.provideClassName(), true)
          .put(com.melrivo.express_store_explore.ui.promo.HomeOffersViewModelNameProvider.provideClassName(), true)
          .put(com.melrivo.express_store_explore.ui.search.HomeSearchViewModelNameProvider.provideClassName(), true)
          .put(com.melrivo.express_account.ui.language.LanguageViewModelName_Factory.provideViewModelName(), true)
          .put(com.melrivo.express_account.ui.delete_account.LegalNoticesViewModelName_Factory.provideViewModelName(), true)
          .put(com.melrivo.express_account.ui.login.LoginScreenViewModelName_Factory.provideViewModelName(), true)
          .put(com.melrivo.express_address.presentation.viewmodel.MapSearchViewModelNameFactory.provideClassName(), true)
          .put(com.melrivo.express_offers.ui.OffersViewModelNameProvider.provideViewModelName(), true)
          .put(com.melrivo.express_orders.ui.order_canceled.OrderCanceledViewModelNameFactory.provideViewModelName(), true)
          .put(com.melrivo.express_orders.ui.order_details.OrderDetailsViewModelNameFactory.provideViewModelName(), true)
          .put(com.melrivo.express_orders.ui.order_tracking.OrderTrackingViewModelNameFactory.provideViewModelName(), true)
          .put(com.melrivo.express_orders.ui.orders_history.OrdersHistoryViewModelNameFactory.provideViewModelName(), true)
          .put(com.melrivo.express_account.ui.profile.ProfileViewModelName_Factory.provideViewModelName(), true)
          .put(com.melrivo.express_rating.presentation.viewmodel.RatingViewModelNameFactory.provideRatingViewModelName(), true)
          .put(com.melrivo.express_address.presentation.viewmodel.SearchViewModelNameFactory.provideClassName(), true)
          .put(com.melrivo.express_store_explore.ui.sections.SectionsViewModelNameProvider.provideClassName(), true)
          .put(com.melrivo.express_address.presentation.view.ui.SelectAddressViewModelNameFactory.provideViewModelName(), true)
          .put(com.melrivo.express_account.ui.signup.SignUpScreenViewModelNameFactory.provideClassName(), true)
          .put(com.melrivo.express_store_explore.ui.stores.StoresViewModelNameProvider.provideClassName(), true)
          .put(com.melrivo.express_tipping.ui.TippingViewModelNameProvider.provideClassName(), true)
          .put(com.melrivo.express_store_explore.vpn_detection_alert.presentation.viewmodel.VpnDetectionViewModelNameProvider.provideClassName(), true)
          .put(com.melrivo.express.ui.MelrivoExpressViewModelName_Factory.provideViewModelName(), true)
          .put(com.melrivo.express_cart.ui.CartViewModelNameFactory.provideCartViewModelName(), true)
          .put(com.melrivo.express_cart.ui.checkout.CartCheckoutViewModelNameFactory.provideCartCheckoutViewModelName(), true)
          .put(com.melrivo.express_cart.ui.clear_cart.ClearCartViewModelNameFactory.provideClearCartViewModelName(), true)
          .put(com.melrivo.express_cart.ui.badge.CartBadgeViewModelNameFactory.provideCartBadgeViewModelName(), true)
          .put(com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModelNameProvider.provideViewModelName(), true)
          .put(com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModelNameFactory.provideStoreCategoryDetailsViewModelName(), true)
          .put(com.melrivo.express_store_details.ui.in_store_search.InStoreSearchViewModelNameFactory.provideInStoreSearchViewModelName(), true)
          .put(com.melrivo.express_store_details.ui.product_details.restaurant.RestaurantProductDetailsViewModelNameProvider.provideViewModelName(), true)
          .put(com.melrivo.express_store_details.ui.product_details.store.StoreProductDetailsViewModelNameProvider.provideViewModelName(), true)
          .put(com.melrivo.express_store_details.ui.product_details.ProductCartPositionDetailsViewModelNameProvider.provideViewModelName(), true)
          .put(com.melrivo.express_store_explore.ui.home.HomeViewModelNameProvider.provideClassName(), true)
          .put(com.melrivo.express_store_explore.ui.categories.CategoriesViewModelNameProvider.provideClassName(), true)
          .put(com.melrivo.express_store_explore.ui.sections.details.SectionDetailsViewModelNameProvider.provideClassName(), true)
          .put(com.melrivo.express_search.ui.StoreSearchViewModelNameFactory.provideStoreSearchViewModelName(), true)
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, bound to this activity's retained component and the app component.
      return new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    /**
     * Injecting this activity can trigger the first build of the payment interactor, which pulls in
     * the account, analytics and express service bindings.
     */
    @Override
    public void injectMelrivoExpressActivity(MelrivoExpressActivity activity) {
      // Delegates to the field-setting method below and ignores its return value.
      injectMelrivoExpressActivity2(activity);
    }

    @Override
    public void injectCartActivity(DarkStoreCartActivity activity) {
      // Sets the locale and analytics fields through the cart activity's members injector.
      injectDarkStoreCartActivity2(activity);
    }

    /**
     * The empty bodies here and below mean these activity types receive no fields from this
     * component.
     */
    @Override
    public void injectClearCartActivity(ClearCartActivity activity) {
    }

    @Override
    public void inject(DarkStoreActivity activity) {
    }

    @Override
    public void injectActivity(OrderCanceledActivity activity) {
    }

    @Override
    public void injectSelectAddressActivity(SelectAddressActivity activity) {
      injectSelectAddressActivity2(activity);
    }

    @Override
    public void inject(FavoritesActivity activity) {
      injectFavoritesActivity2(activity);
    }

    /**
     * Reads cached providers, so every DarkStoreCartActivity gets the same locale and analytics
     * interactor.
     */
    @CanIgnoreReturnValue
    public final DarkStoreCartActivity injectDarkStoreCartActivity2(DarkStoreCartActivity activity) {
      // Each value comes from an app-scoped provider, so no object is created per activity beyond
      // the first-time builds.
      com.melrivo.express_cart.ui.cart.CartActivityMembersInjector.injectCartDomain(activity,
          appComponentImpl.expressLocaleProvider.get());
      com.melrivo.express_cart.ui.cart.CartActivityMembersInjector.injectInteractor(activity,
          appComponentImpl.analyticsInteractorProvider.get());
      return activity;
    }

    @CanIgnoreReturnValue
    public final FavoritesActivity injectFavoritesActivity2(FavoritesActivity activity) {
      com.melrivo.express_favorites.ui.FavoritesActivityMembersInjector.injectDomain(activity,
          appComponentImpl.expressLocaleProvider.get());
      com.melrivo.express_favorites.ui.FavoritesActivityMembersInjector.injectInteractor(activity,
          appComponentImpl.analyticsInteractorProvider.get());
      return activity;
    }

    @CanIgnoreReturnValue
    public final SelectAddressActivity injectSelectAddressActivity2(SelectAddressActivity activity) {
      // Sets three fields in order, permission dispatcher, locale and analytics, each from an
      // app-scoped provider.
      com.melrivo.express_address.presentation.view.ui.SelectAddressActivityMembersInjector.injectModels(activity,
          appComponentImpl.permissionDispatcherProvider.get());
      com.melrivo.express_address.presentation.view.ui.SelectAddressActivityMembersInjector.injectDomain(activity,
          appComponentImpl.expressLocaleProvider.get());
      com.melrivo.express_address.presentation.view.ui.SelectAddressActivityMembersInjector.injectInteractor(
          activity, appComponentImpl.analyticsInteractorProvider.get());
      return activity;
    }

    @CanIgnoreReturnValue
    public final MelrivoExpressActivity injectMelrivoExpressActivity2(MelrivoExpressActivity activity) {
      // Plain field assignment instead of a members injector. The activity lives in another
      // package, so these fields must be public.
      activity.expressCache = appComponentImpl.expressCacheProvider.get();
      activity.paymentInteractor = appComponentImpl.paymentInteractorProvider.get();
      activity.location = appComponentImpl.locationProvider.get();
      // The cart interactor is built without resolving the cart repository, so this line does not
      // yet create the dark store interactor.
      activity.cartInteractor = appComponentImpl.cartInteractorProvider.get();
      activity.expressLocale = appComponentImpl.expressLocaleProvider.get();
      activity.expressAnalytics = appComponentImpl.analyticsInteractorProvider.get();
      return activity;
    }

    public ActivityCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      // Only the two component references are kept; the activity component is built fresh for each
      // activity.
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  @SuppressWarnings("deprecation")
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final AppComponentImpl appComponentImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type. A new
     * RatingModule per build means rating network setup is not shared across ViewModel
     * components.
     */
    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl,
          new com.melrivo.express_rating.di.RatingModule(), savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull rejects a null handle here, before build() runs its own requirement check.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    public ViewModelCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  @SuppressWarnings("deprecation")
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;
    public final AppComponentImpl appComponentImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // checkNotNull throws NullPointerException on null. Calling it again replaces the earlier
      // activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails with IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }

    public ActivityCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  @SuppressWarnings("deprecation")
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public final AppComponentImpl appComponentImpl;

    @Override
    public ComponentBase build() {
      // Fails with IllegalStateException if savedStateHandleHolder() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(appComponentImpl, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // checkNotNull throws NullPointerException on null, so a missing holder fails here rather
      // than in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    public ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
