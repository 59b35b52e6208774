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
import com.melrivo.vtcservice.ui.requestTrip.TipAmountSelectionViewModel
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
     * registered through module.factory. The blocks do not depend on one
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
        module.factory<PickupDestinationViewModel>(definition = pickupDestinationDefinition)

        val mapSelectorDefinition = MapSelectorViewModelDefinition
        val mapSelectorKind = Factory

        module.factory<MapSelectorViewModel>(definition = mapSelectorDefinition)

        val contactPermissionDefinition = ContactPermissionViewModelDefinition.instance
        val contactPermissionKind = Factory

        module.factory<ContactPermissionViewModel>(definition = contactPermissionDefinition)

        val requestTripDefinition = RequestTripViewModelDefinition.instance
        val requestTripKind = Factory

        module.factory<RequestTripViewModel>(definition = requestTripDefinition)

        // The key is the class literal SearchDriverViewModel::class, not the name of the creating
        // object. Swapping the object changes only how instances are built.
        val searchDriverDefinition = SearchDriverViewModelFactory.instance
        val searchDriverKind = Factory

        module.factory<SearchDriverViewModel>(definition = searchDriverDefinition)

        val cancelTripConfirmationDefinition = CancelTripConfirmationViewModelFactory.instance
        val cancelTripConfirmationKind = Factory

        module.factory<CancelTripConfirmationViewModel>(definition = cancelTripConfirmationDefinition)

        val cancelTripDefinition = CancelTripViewModelFactory.instance
        val cancelTripKind = Factory

        module.factory<CancelTripViewModel>(definition = cancelTripDefinition)

        val waitingTimeDefinition = WaitingTimeViewModelFactory.instance
        val waitingTimeKind = Factory

        module.factory<WaitingTimeViewModel>(definition = waitingTimeDefinition)

        val priceDetailsDefinition = PriceDetailsViewModelDefinition
        val priceDetailsKind = Factory

        module.factory<PriceDetailsViewModel>(definition = priceDetailsDefinition)

        val startPaymentDefinition = StartPaymentViewModelDefinition.instance
        val startPaymentKind = Factory

        module.factory<StartPaymentViewModel>(definition = startPaymentDefinition)

        val rateDriverDefinition = RateDriverViewModelDefinition.instance
        val rateDriverKind = Factory

        module.factory<RateDriverViewModel>(definition = rateDriverDefinition)

        // This Factory kind is reused by the MapViewModel block below. Changing it here changes
        // both bindings.
        val commonViewModelFactoryDefinition = CommonViewModelFactory.instance
        val commonViewModelFactoryKind = Factory

        module.factory<TripFlowViewModel>(definition = commonViewModelFactoryDefinition)

        // There is no separate local for this block. It borrows commonViewModelFactoryKind, so
        // MapViewModel is also built fresh on every resolution.
        module.factory<MapViewModel>(definition = MapViewModelFactory.instance)

        val fragmentViewModelFactoryDefinition = FragmentViewModelFactory.instance
        val fragmentViewModelFactoryKind = Factory

        module.factory<TripCompletedViewModel>(definition = fragmentViewModelFactoryDefinition)

        val unpaidTripViewModelFactoryDefinition = UnpaidTripViewModelFactory.instance
        val unpaidTripViewModelFactoryKind = Factory

        module.factory<UnpaidTripViewModel>(definition = unpaidTripViewModelFactoryDefinition)

        val paymentErrorViewModelFactoryDefinition = PaymentErrorViewModelFactory.instance
        val paymentErrorViewModelFactoryKind = Factory

        module.factory<PaymentErrorViewModel>(definition = paymentErrorViewModelFactoryDefinition)

        // startViewModelFactoryKind is shared with the TripDetailsViewModel block below, so both
        // bindings always have the same kind.
        val StartKindDefinition = StartViewModelDefinition
        val startViewModelFactoryKind = Factory

        module.factory<StartViewModel>(definition = StartKindDefinition)

        // TripDetailsViewModelDefinition is passed directly, and the kind comes from the
        // StartViewModel block above.
        module.factory<TripDetailsViewModel>(definition = TripDetailsViewModelDefinition)

        val chooseServiceDefinition = ChooseServiceViewModelDefinition
        val chooseServiceKind = Factory

        module.factory<ServiceListViewModel>(definition = chooseServiceDefinition)

        val serviceDetailsDefinition = ServiceDetailsViewModelDefinition
        val serviceDetailsKind = Factory

        module.factory<ServiceDetailsViewModel>(definition = serviceDetailsDefinition)

        // RequestTripViewModelDefinition2 builds the tip view model, not
        // RequestTripViewModel. The class argument below decides which type this binding serves.
        val requestTripSetupDefinition = RequestTripViewModelDefinition2
        val requestTripSetupKind = Factory

        module.factory<TipAmountSelectionViewModel>(definition = requestTripSetupDefinition)

        val estimateTripErrorDefinition = EstimateTripErrorViewModelDefinition
        val estimateTripErrorKind = Factory

        module.factory<EstimationTripErrorViewModel>(definition = estimateTripErrorDefinition)

        // RateDriverViewModelDefinition2 is bound to PostRatingTipViewModel. RateDriverViewModel
        // keeps its own separate definition above.
        val rateDriverDefinition2 = RateDriverViewModelDefinition2
        val rateDriverKind2 = Factory

        module.factory<PostRatingTipViewModel>(definition = rateDriverDefinition2)

        // TripDetailsViewModelDefinition2 is bound to TripSharingViewModel, not to
        // TripDetailsViewModel. The two share a package but have separate bindings.
        val tripDetailsDefinition2 = TripDetailsViewModelDefinition2
        val tripDetailsKind2 = Factory

        module.factory<TripSharingViewModel>(definition = tripDetailsDefinition2)

        val switchProfileConfirmationDefinition = SwitchProfileConfirmationViewModelDefinition
        val switchProfileConfirmationKind = Factory

        module.factory<SwitchProfileConfirmationViewModel>(definition = switchProfileConfirmationDefinition)

        val bookingFinishedDefinition = BookingFinishedViewModelDefinition
        val bookingFinishedKind = Factory

        module.factory<BookingFinishedViewModel>(definition = bookingFinishedDefinition)

        val guestRideDefinition = GuestRideConfirmationViewModelDefinition
        val guestRideKind = Factory

        module.factory<GuestRideConfirmationViewModel>(definition = guestRideDefinition)

        val riderSelectorDefinition = RiderSelectorViewModelDefinition
        val riderSelectorKind = Factory

        module.factory<RiderSelectorViewModel>(definition = riderSelectorDefinition)

        val contactsListDefinition = ContactsListViewModelDefinition
        val contactsListKind = Factory

        module.factory<ContactsListViewModel>(definition = contactsListDefinition)

        val addRiderDefinition = AddRiderViewModelDefinition
        val addRiderKind = Factory

        module.factory<AddRiderViewModel>(definition = addRiderDefinition)

        val countryCodeDefinition = CountryCodeViewModelDefinition
        val countryCodeKind = Factory

        module.factory<CountryCodeViewModel>(definition = countryCodeDefinition)

        // The definition and locals are named after the add-rider tutorial. The bound class is
        // BFSETutorialViewModel, and that class is the key.
        val addRiderTutorialDefinition = AddRiderTutorialViewModelDefinition
        val addRiderTutorialKind = Factory

        module.factory<BFSETutorialViewModel>(definition = addRiderTutorialDefinition)

        val openSafetyCenterDefinition = SafetyCenterViewModelDefinition
        val openSafetyCenterKind = Factory

        module.factory<SafetyCenterViewModel>(definition = openSafetyCenterDefinition)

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
            scope.get(GetTripSharingUseCase::class,null,null),
            scope.get(StopTripSharingUseCase::class,null,null),
            scope.get(ObserveTripSharingStatusUseCase::class,null,null),
            scope.get(TripSharingAnalyticsProcessor::class,null,null),
            scope.get(GetPreferenceStringUseCase::class,null,null),
        )

    }

    /**
     * Creates a BFSETutorialViewModel from the add-rider dispatch use case and the MelrivoVtc
     * instance, both taken from the resolving scope. Both types must be resolvable there whenever
     * this view model is requested.
     */
    internal object AddRiderTutorialViewModelDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> BFSETutorialViewModel {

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
               scope.get(AddRiderDispatchUseCase::class, null, null),
                scope.get(MelrivoVtc::class, null, null),
            )
        }
    }
}
