/*
 * Registers the app's view models with Koin. AppViewModelModule is applied to a Koin Module and
 * binds one factory per view model class. Each factory is backed by a definition value that builds
 * the view model from dependencies pulled out of the resolving scope. When Koin resolves a view
 * model type, it goes to the factory bound for that type, then to the definition's invoke, which
 * calls scope.get for each constructor dependency and returns a new object. The shown definitions
 * share no state apart from the scope they read from, and the module has to be applied before any
 * of these view models is requested.
 */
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

/**
 * Implementing (Module) -> Unit lets this object be passed wherever Koin takes a Module.() -> Unit
 * declaration, since Kotlin accepts either function type for the other. Whoever applies it calls
 * invoke with the module being built.
 */
object AppViewModelModule : (org.koin.core.module.Module) -> Unit {
    /**
     * Each block below has the same shape: a Factory-kind BeanDefinition in the root scope,
     * registered through module.factory. The blocks do not depend on one
     * another, so their order does not matter.
     */
    override fun invoke(module: org.koin.core.module.Module) {
        val pickupDestinationDefinition = PickupDestinationViewModelDefinition
        // Factory kind means every resolution builds a new PickupDestinationViewModel and nothing
        // is cached between requests.
        // BeanDefinition arguments in order: root scope qualifier, the class used as the binding
        // key, a null name qualifier, the creating function, the kind, and no secondary types.
        // Because of the empty secondary-type list, the instance can be resolved only by this
        // exact class, never by a supertype or interface. Because of the null qualifier, one more
        // unnamed definition for the same class in the root scope would land on the same key.
        module.factory<PickupDestinationViewModel>(definition = pickupDestinationDefinition)

        // This definition is passed as is, without reading an instance member. Either form works
        // as long as the value has Koin's definition function type for MapSelectorViewModel.
        val mapSelectorDefinition = MapSelectorViewModelDefinition

        module.factory<MapSelectorViewModel>(definition = mapSelectorDefinition)

        // The definition is read from an instance member when invoke runs, not when each view
        // model is built. That one value then serves every later resolution of
        // ContactPermissionViewModel.
        val contactPermissionDefinition = ContactPermissionViewModelDefinition.instance

        module.factory<ContactPermissionViewModel>(definition = contactPermissionDefinition)

        val requestTripDefinition = RequestTripViewModelDefinition.instance

        module.factory<RequestTripViewModel>(definition = requestTripDefinition)

        val searchDriverDefinition = SearchDriverViewModelFactory.instance

        module.factory<SearchDriverViewModel>(definition = searchDriverDefinition)

        val cancelTripConfirmationDefinition = CancelTripConfirmationViewModelFactory.instance

        module.factory<CancelTripConfirmationViewModel>(definition = cancelTripConfirmationDefinition)

        val cancelTripDefinition = CancelTripViewModelFactory.instance

        module.factory<CancelTripViewModel>(definition = cancelTripDefinition)

        val waitingTimeDefinition = WaitingTimeViewModelFactory.instance

        module.factory<WaitingTimeViewModel>(definition = waitingTimeDefinition)

        val priceDetailsDefinition = PriceDetailsViewModelDefinition

        module.factory<PriceDetailsViewModel>(definition = priceDetailsDefinition)

        val startPaymentDefinition = StartPaymentViewModelDefinition.instance

        module.factory<StartPaymentViewModel>(definition = startPaymentDefinition)

        val rateDriverDefinition = RateDriverViewModelDefinition.instance

        module.factory<RateDriverViewModel>(definition = rateDriverDefinition)

        val commonViewModelFactoryDefinition = CommonViewModelFactory.instance

        // The type argument to factory is the key Koin binds, whatever the definition's name says.
        // The call compiles only because this definition's result type is TripFlowViewModel or a
        // subtype of it, so pairing a factory with the wrong view model class fails at build time
        // rather than at resolution.
        module.factory<TripFlowViewModel>(definition = commonViewModelFactoryDefinition)

        // There is no separate local for this block. MapViewModel is also built fresh on every
        // resolution.
        module.factory<MapViewModel>(definition = MapViewModelFactory.instance)

        // As with the block above, the definition's name does not match the bound class:
        // FragmentViewModelFactory.instance serves TripCompletedViewModel.
        val fragmentViewModelFactoryDefinition = FragmentViewModelFactory.instance

        module.factory<TripCompletedViewModel>(definition = fragmentViewModelFactoryDefinition)

        val unpaidTripViewModelFactoryDefinition = UnpaidTripViewModelFactory.instance

        module.factory<UnpaidTripViewModel>(definition = unpaidTripViewModelFactoryDefinition)

        val paymentErrorViewModelFactoryDefinition = PaymentErrorViewModelFactory.instance

        module.factory<PaymentErrorViewModel>(definition = paymentErrorViewModelFactoryDefinition)

        val startDefinition = StartViewModelDefinition

        module.factory<StartViewModel>(definition = startDefinition)

        // TripDetailsViewModelDefinition is passed directly.
        module.factory<TripDetailsViewModel>(definition = TripDetailsViewModelDefinition)

        val chooseServiceDefinition = ChooseServiceViewModelDefinition

        module.factory<ServiceListViewModel>(definition = chooseServiceDefinition)

        val serviceDetailsDefinition = ServiceDetailsViewModelDefinition

        module.factory<ServiceDetailsViewModel>(definition = serviceDetailsDefinition)

        // RequestTripViewModelDefinition2 builds the tip view model, not
        // RequestTripViewModel. The class argument below decides which type this binding serves.
        val requestTripSetupDefinition = RequestTripViewModelDefinition2

        module.factory<TipAmountSelectionViewModel>(definition = requestTripSetupDefinition)

        val estimateTripErrorDefinition = EstimateTripErrorViewModelDefinition

        module.factory<EstimationTripErrorViewModel>(definition = estimateTripErrorDefinition)

        // Names ending in 2 serve other view models than their namesakes. This one builds
        // PostRatingTipViewModel, while RateDriverViewModelDefinition.instance above serves
        // RateDriverViewModel.
        val rateDriverDefinition2 = RateDriverViewModelDefinition2

        module.factory<PostRatingTipViewModel>(definition = rateDriverDefinition2)

        // In the same way, TripDetailsViewModelDefinition2 serves TripSharingViewModel, while
        // TripDetailsViewModelDefinition serves TripDetailsViewModel.
        val tripDetailsDefinition2 = TripDetailsViewModelDefinition2

        module.factory<TripSharingViewModel>(definition = tripDetailsDefinition2)

        val switchProfileConfirmationDefinition = SwitchProfileConfirmationViewModelDefinition

        module.factory<SwitchProfileConfirmationViewModel>(definition = switchProfileConfirmationDefinition)

        val bookingFinishedDefinition = BookingFinishedViewModelDefinition

        module.factory<BookingFinishedViewModel>(definition = bookingFinishedDefinition)

        val guestRideDefinition = GuestRideConfirmationViewModelDefinition

        module.factory<GuestRideConfirmationViewModel>(definition = guestRideDefinition)

        val riderSelectorDefinition = RiderSelectorViewModelDefinition

        module.factory<RiderSelectorViewModel>(definition = riderSelectorDefinition)

        val contactsListDefinition = ContactsListViewModelDefinition

        module.factory<ContactsListViewModel>(definition = contactsListDefinition)

        val addRiderDefinition = AddRiderViewModelDefinition

        module.factory<AddRiderViewModel>(definition = addRiderDefinition)

        val countryCodeDefinition = CountryCodeViewModelDefinition

        module.factory<CountryCodeViewModel>(definition = countryCodeDefinition)

        // BFSETutorialViewModel is bound to AddRiderTutorialViewModelDefinition, the internal
        // object at the end of this module.
        val addRiderTutorialDefinition = AddRiderTutorialViewModelDefinition

        module.factory<BFSETutorialViewModel>(definition = addRiderTutorialDefinition)

        // The five use cases and processor this view model needs are listed in
        // SafetyCenterViewModelDefinition below, and each must be resolvable from the requesting
        // scope.
        val openSafetyCenterDefinition = SafetyCenterViewModelDefinition

        module.factory<SafetyCenterViewModel>(definition = openSafetyCenterDefinition)

    }

    /**
     * Builds SafetyCenterViewModel from five dependencies, each looked up by class alone with no
     * qualifier and no parameters, so each gets the unnamed definition for that class visible from
     * the scope. The parameters argument is never read, so values passed with parametersOf at the
     * injection site have no effect here.
     */
    object SafetyCenterViewModelDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> SafetyCenterViewModel {

        /**
         * Arguments are positional and must follow the constructor order: GetTripSharingUseCase,
         * StopTripSharingUseCase, ObserveTripSharingStatusUseCase, TripSharingAnalyticsProcessor,
         * then GetPreferenceStringUseCase. If any lookup has no definition, Koin throws, the
         * lookups after it are not made and no view model is returned.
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
         * Like the safety-center definition, this ignores parameters. Each call returns a new
         * tutorial view model, but whether the two dependencies are shared between calls depends
         * on how their own definitions are registered.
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
