package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.domain.usecases.addRider.AddRiderDispatchUseCase
import com.melrivo.vtcservice.domain.usecases.safetyCenter.GetPreferenceStringUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.GetTripSharingUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.ObserveTripSharingStatusUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.StopTripSharingUseCase
import com.melrivo.vtcservice.domain.analytics.TripSharingAnalyticsProcessor
import com.melrivo.vtcservice.ui.bookingFinished.BookingFinishedViewModel
import com.melrivo.vtcservice.ui.cancelTrip.CancelTripViewModel
import com.melrivo.vtcservice.ui.cancelTripConfirmation.CancelTripConfirmationViewModel
import com.melrivo.vtcservice.ui.chooseService.ServiceListViewModel
import com.melrivo.vtcservice.ui.common.MapViewModel
import com.melrivo.vtcservice.ui.common.TripFlowViewModel
import com.melrivo.vtcservice.ui.contactPermission.ContactPermissionViewModel
import com.melrivo.vtcservice.ui.estimateTripError.EstimationTripErrorViewModel
import com.melrivo.vtcservice.ui.fragments.TripCompletedViewModel
import com.melrivo.vtcservice.ui.pickupDestination.addRider.AddRiderViewModel
import com.melrivo.vtcservice.ui.pickupDestination.addRider.countryCode.CountryCodeViewModel
import com.melrivo.vtcservice.ui.pickupDestination.addRider.tutorial.BFSETutorialViewModel
import com.melrivo.vtcservice.ui.pickupDestination.contactsList.ContactsListViewModel
import com.melrivo.vtcservice.ui.pickupDestination.guestRideConfirmation.GuestRideConfirmationViewModel
import com.melrivo.vtcservice.ui.pickupDestination.mapSelector.MapSelectorViewModel
import com.melrivo.vtcservice.ui.pickupDestination.pickupDestination.PickupDestinationViewModel
import com.melrivo.vtcservice.ui.pickupDestination.riderSelector.RiderSelectorViewModel
import com.melrivo.vtcservice.ui.priceDetails.PriceDetailsViewModel
import com.melrivo.vtcservice.ui.rateDriver.PostRatingTipViewModel
import com.melrivo.vtcservice.ui.rateDriver.RateDriverViewModel
import com.melrivo.vtcservice.ui.requestTrip.paymentError.PaymentErrorViewModel
import com.melrivo.vtcservice.ui.requestTrip.RequestTripSetupViewModel
import com.melrivo.vtcservice.ui.requestTrip.RequestTripViewModel
import com.melrivo.vtcservice.ui.searchDriver.SearchDriverViewModel
import com.melrivo.vtcservice.ui.serviceDetails.ServiceDetailsViewModel
import com.melrivo.vtcservice.ui.start.StartViewModel
import com.melrivo.vtcservice.ui.startPayment.StartPaymentViewModel
import com.melrivo.vtcservice.ui.switchProfileConfirmation.SwitchProfileConfirmationViewModel
import com.melrivo.vtcservice.ui.tripDetails.TripDetailsViewModel
import com.melrivo.vtcservice.ui.tripDetails.TripSharingViewModel
import com.melrivo.vtcservice.ui.tripDetails.safetyCenter.SafetyCenterViewModel
import com.melrivo.vtcservice.ui.unpaidtrip.UnpaidTripViewModel
import com.melrivo.vtcservice.ui.waitingTime.WaitingTimeViewModel
import org.koin.core.definition.Kind.Factory

/**
 * Having the type (Module) -> Unit lets this object be applied to a Koin module the same way a
 * module-building lambda would be.
 */
object AppViewModelModule : (org.koin.core.module.Module) -> Unit {
    /**
     * Each block below has the same shape: a Factory-kind BeanDefinition in the root scope,
     * wrapped in a FactoryInstanceFactory and handed to module.f. The blocks do not depend on one
     * another, so their order does not matter.
     */
    override fun invoke(module: org.koin.core.module.Module) {
        // Only the object is referenced here. It is called each time a PickupDestinationViewModel
        // is resolved, not while this module is set up.
        val pickupDestinationDefinition = PickupDestinationViewModelDefinition
        // Factory kind means every resolution builds a new PickupDestinationViewModel and nothing
        // is cached between requests.
        val pickupDestinationFactoryKind = Factory

        // BeanDefinition arguments in order: root scope qualifier, the class used as the binding
        // key, a null name qualifier, the creating function, the kind, and no secondary types.
        // Because of the empty secondary-type list, the instance can be resolved only by this
        // exact class, never by a supertype or interface. Because of the null qualifier, one more
        // unnamed definition for the same class in the root scope would land on the same key.
        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    PickupDestinationViewModel::class,
                    null,
                    pickupDestinationDefinition,
                    pickupDestinationFactoryKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val mapSelectorDefinition = MapSelectorViewModelDefinition
        val mapSelectorKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    MapSelectorViewModel::class,
                    null,
                    mapSelectorDefinition,
                    mapSelectorKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val contactPermissionDefinition = ContactPermissionViewModelDefinition
        val contactPermissionKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    ContactPermissionViewModel::class,
                    null,
                    contactPermissionDefinition,
                    contactPermissionKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val requestTripDefinition = RequestTripViewModelDefinition
        val requestTripKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    RequestTripViewModel::class,
                    null,
                    requestTripDefinition,
                    requestTripKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        // The key is the class literal SearchDriverViewModel::class, not the name of the creating
        // object. Swapping the object changes only how instances are built.
        val searchDriverDefinition = SearchDriverViewModelFactory
        val searchDriverKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    SearchDriverViewModel::class,
                    null,
                    searchDriverDefinition,
                    searchDriverKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val cancelTripConfirmationDefinition = CancelTripConfirmationViewModelFactory
        val cancelTripConfirmationKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    CancelTripConfirmationViewModel::class,
                    null,
                    cancelTripConfirmationDefinition,
                    cancelTripConfirmationKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val cancelTripDefinition = CancelTripViewModelFactory
        val cancelTripKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    CancelTripViewModel::class,
                    null,
                    cancelTripDefinition,
                    cancelTripKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val waitingTimeDefinition = WaitingTimeViewModelFactory
        val waitingTimeKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    WaitingTimeViewModel::class,
                    null,
                    waitingTimeDefinition,
                    waitingTimeKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val priceDetailsDefinition = PriceDetailsViewModelDefinition
        val priceDetailsKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    PriceDetailsViewModel::class,
                    null,
                    priceDetailsDefinition,
                    priceDetailsKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val startPaymentDefinition = StartPaymentViewModelDefinition
        val startPaymentKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    StartPaymentViewModel::class,
                    null,
                    startPaymentDefinition,
                    startPaymentKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val rateDriverDefinition = RateDriverViewModelDefinition
        val rateDriverKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    RateDriverViewModel::class,
                    null,
                    rateDriverDefinition,
                    rateDriverKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        // This Factory kind is reused by the MapViewModel block below. Changing it here changes
        // both bindings.
        val commonViewModelFactoryDefinition = CommonViewModelFactory
        val commonViewModelFactoryKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    TripFlowViewModel::class,
                    null,
                    commonViewModelFactoryDefinition,
                    commonViewModelFactoryKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        // There is no separate local for this block. It borrows commonViewModelFactoryKind, so
        // MapViewModel is also built fresh on every resolution.
        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    MapViewModel::class,
                    null,
                    MapViewModelFactory,
                    commonViewModelFactoryKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val fragmentViewModelFactoryDefinition = FragmentViewModelFactory
        val fragmentViewModelFactoryKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    TripCompletedViewModel::class,
                    null,
                    fragmentViewModelFactoryDefinition,
                    fragmentViewModelFactoryKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val unpaidTripViewModelFactoryDefinition = UnpaidTripViewModelFactory
        val unpaidTripViewModelFactoryKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    UnpaidTripViewModel::class,
                    null,
                    unpaidTripViewModelFactoryDefinition,
                    unpaidTripViewModelFactoryKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val paymentErrorViewModelFactoryDefinition = PaymentErrorViewModelFactory
        val paymentErrorViewModelFactoryKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    PaymentErrorViewModel::class,
                    null,
                    paymentErrorViewModelFactoryDefinition,
                    paymentErrorViewModelFactoryKind,
                    emptyList()
                )
            ).also { module.f(it) }
        )

        // startViewModelFactoryKind is shared with the TripDetailsViewModel block below, so both
        // bindings always have the same kind.
        val StartKindDefinition = StartViewModelDefinition
        val startViewModelFactoryKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    StartViewModel::class,
                    null,
                    StartKindDefinition,
                    startViewModelFactoryKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        // TripDetailsViewModelDefinition is passed directly, and the kind comes from the
        // StartViewModel block above.
        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    TripDetailsViewModel::class,
                    null,
                    TripDetailsViewModelDefinition,
                    startViewModelFactoryKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val chooseServiceDefinition = ChooseServiceViewModelDefinition
        val chooseServiceKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    ServiceListViewModel::class,
                    null,
                    chooseServiceDefinition,
                    chooseServiceKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val serviceDetailsDefinition = ServiceDetailsViewModelDefinition
        val serviceDetailsKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    ServiceDetailsViewModel::class,
                    null,
                    serviceDetailsDefinition,
                    serviceDetailsKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        // RequestTripViewModelDefinition2 builds RequestTripSetupViewModel, not
        // RequestTripViewModel. The class argument below decides which type this binding serves.
        val requestTripSetupDefinition = RequestTripViewModelDefinition2
        val requestTripSetupKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    RequestTripSetupViewModel::class,
                    null,
                    requestTripSetupDefinition,
                    requestTripSetupKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val estimateTripErrorDefinition = EstimateTripErrorViewModelDefinition
        val estimateTripErrorKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    EstimationTripErrorViewModel::class,
                    null,
                    estimateTripErrorDefinition,
                    estimateTripErrorKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        // RateDriverViewModelDefinition2 is bound to PostRatingTipViewModel. RateDriverViewModel
        // keeps its own separate definition above.
        val rateDriverDefinition2 = RateDriverViewModelDefinition2
        val rateDriverKind2 = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    PostRatingTipViewModel::class,
                    null,
                    rateDriverDefinition2,
                    rateDriverKind2,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        // TripDetailsViewModelDefinition2 is bound to TripSharingViewModel, not to
        // TripDetailsViewModel. The two share a package but have separate bindings.
        val tripDetailsDefinition2 = TripDetailsViewModelDefinition2
        val tripDetailsKind2 = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    TripSharingViewModel::class,
                    null,
                    tripDetailsDefinition2,
                    tripDetailsKind2,
                    emptyList()
                )
            ).also { module.f(it) }
        )

        val switchProfileConfirmationDefinition = SwitchProfileConfirmationViewModelDefinition
        val switchProfileConfirmationKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    SwitchProfileConfirmationViewModel::class,
                    null,
                    switchProfileConfirmationDefinition,
                    switchProfileConfirmationKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val bookingFinishedDefinition = BookingFinishedViewModelDefinition
        val bookingFinishedKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    BookingFinishedViewModel::class,
                    null,
                    bookingFinishedDefinition,
                    bookingFinishedKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val guestRideDefinition = GuestRideConfirmationViewModelDefinition
        val guestRideKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    GuestRideConfirmationViewModel::class,
                    null,
                    guestRideDefinition,
                    guestRideKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val riderSelectorDefinition = RiderSelectorViewModelDefinition
        val riderSelectorKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    RiderSelectorViewModel::class,
                    null,
                    riderSelectorDefinition,
                    riderSelectorKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val contactsListDefinition = ContactsListViewModelDefinition
        val contactsListKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    ContactsListViewModel::class,
                    null,
                    contactsListDefinition,
                    contactsListKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val addRiderDefinition = AddRiderViewModelDefinition
        val addRiderKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    AddRiderViewModel::class,
                    null,
                    addRiderDefinition,
                    addRiderKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val countryCodeDefinition = CountryCodeViewModelDefinition
        val countryCodeKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    CountryCodeViewModel::class,
                    null,
                    countryCodeDefinition,
                    countryCodeKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        // The definition and locals are named after the add-rider tutorial. The bound class is
        // BFSETutorialViewModel, and that class is the key.
        val addRiderTutorialDefinition = AddRiderTutorialViewModelDefinition
        val addRiderTutorialKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    BFSETutorialViewModel::class,
                    null,
                    addRiderTutorialDefinition,
                    addRiderTutorialKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

        val openSafetyCenterDefinition = SafetyCenterViewModelDefinition
        val openSafetyCenterKind = Factory

        org.koin.core.definition.KoinDefinition(
            module,
            org.koin.core.instance.FactoryInstanceFactory(
                org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
                    SafetyCenterViewModel::class,
                    null,
                    openSafetyCenterDefinition,
                    openSafetyCenterKind,
                    emptyList(),
                )
            ).also { module.f(it) }
        )

    }

    /**
     * Creates a SafetyCenterViewModel from five dependencies taken from the resolving scope, all
     * requested by class. The return type must stay SafetyCenterViewModel to match the class key
     * used in its BeanDefinition above.
     */
    object SafetyCenterViewModelDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> SafetyCenterViewModel {

        /**
         * The arguments are positional, so their order must follow SafetyCenterViewModel's
         * constructor parameters. The three trip-sharing use cases are distinct types, so a wrong
         * order would fail to compile rather than silently swap them. parameters is never read, so
         * any values a caller supplies at injection time are ignored.
         */
        override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): SafetyCenterViewModel = SafetyCenterViewModel(
            scope.e(GetTripSharingUseCase::class,null,null),
            scope.e(StopTripSharingUseCase::class,null,null),
            scope.e(ObserveTripSharingStatusUseCase::class,null,null),
            scope.e(TripSharingAnalyticsProcessor::class,null,null),
            scope.e(GetPreferenceStringUseCase::class,null,null),
        )

    }

    /**
     * Creates a BFSETutorialViewModel from the add-rider dispatch use case and the MelrivoVtc
     * instance, both taken from the resolving scope. Both types must be resolvable there whenever
     * this view model is requested.
     */
    object AddRiderTutorialViewModelDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> BFSETutorialViewModel {

        /**
         * parameters is unused here as well. This view model takes nothing from the caller at
         * injection time.
         */
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            parameters: org.koin.core.parameter.ParametersHolder
        ): BFSETutorialViewModel {
            // Argument order follows BFSETutorialViewModel's constructor: the dispatch use case
            // first, then MelrivoVtc.
            return BFSETutorialViewModel(
               scope.e(AddRiderDispatchUseCase::class, null, null),
                scope.e(MelrivoVtc::class, null, null),
            )
        }
    }
}
