/*
 * Wires the trip-booking domain into Koin: each private lambda builds one use case by resolving
 * every constructor argument through scope.sharedScope(), with each lookup's type inferred from
 * the constructor parameter it fills. Nothing is constructed when the module loads. A lambda runs
 * only when something requests its type, so the order of the registrations has no effect on
 * resolution, and a missing dependency shows up as an exception at that first request. Because
 * almost every entry is a factory, each request yields a new object. Every lambda written in this
 * file ignores its ParametersHolder, so values passed with parametersOf are dropped.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ReloadSignals
import com.melrivo.vtcservice.domain.usecases.activeTrip.CancelTripAfterDriverAssignedUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.CancelTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDestinationAddressUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverNameUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverPhoneNumberUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverRatingUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetEstimationsUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetFormattedFareUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripCostTextUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripModeStreamUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripPriceTextUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripPriceTextUseCase2
import com.melrivo.vtcservice.domain.usecases.activeTrip.ObserveTripStatusUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.RefreshActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.SubmitCancelReasonUseCase
import com.melrivo.vtcservice.domain.usecases.error.ObserveAppErrorsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetCouponCodeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetDiscountCountUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetDiscountFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetDiscountsFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetLatestDiscountUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetServiceByIdUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationResultFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.InitializeTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.ShowReservationSuccessUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.ShowTripEstimationErrorUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.TripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.UpdateTripCategoryUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.HideBottomSheetUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.HomeButtonPressUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenHomeUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripCompleteUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.RouteUpdateUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ShowTripCompleteUseCase
import com.melrivo.vtcservice.domain.usecases.network.IsNetworkAvailableUseCase
import com.melrivo.vtcservice.domain.usecases.network.ObserveNetworkStatusUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentCurrencyUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentLabelUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetRepositoryPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandleTripCompletionPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsEPaymentSettledUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsPaymentMethodRefundableUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsPaymentNotCancelledUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsPendingPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsTripFinishedUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ObservePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.OpenIndirectPaymentScreenUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ResetPaymentStateUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SetTipAmountUseCase
import com.melrivo.vtcservice.domain.usecases.payment.StartPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ValidatePaymentMethodUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.ClearMultiStopsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetMultiStopItemsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetNearbyPlacesUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetPlaceAddressUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetPlaceDetailsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.ObserveMultiStopsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.SetMultiStopItemsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.UpdateMultiStopUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserInitialUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserPhoneUseCase
import com.melrivo.vtcservice.domain.usecases.profile.IsUserProfileB2bUseCase
import com.melrivo.vtcservice.domain.usecases.rating.ObserveRatingStateUseCase
import com.melrivo.vtcservice.domain.usecases.rating.PredefinedCommentsUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RateDriverUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RatingCommentUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RatingStarsUseCase
import com.melrivo.vtcservice.domain.usecases.rating.SelectCommentsUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.HasUntippedTripUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.TipPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.HandlePendingTripUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.RequestTripUseCase

import com.melrivo.vtcservice.domain.usecases.addressBook.ObserveSavedAddressUseCase
import com.melrivo.vtcservice.domain.usecases.addRider.FetchContactsUseCase
import com.melrivo.vtcservice.domain.usecases.addRider.GetContactsUseCase
import com.melrivo.vtcservice.domain.usecases.addRider.GetCountriesUseCase
import com.melrivo.vtcservice.domain.usecases.addRider.GetCountryUseCase
import com.melrivo.vtcservice.domain.usecases.addRider.SaveContactUseCase
import com.melrivo.vtcservice.ui.mappers.PickupDestinationMapper
import com.melrivo.vtcservice.domain.usecases.chat.ChatConnectionUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
* Registers the domain use cases as factories; ReloadSignals is the only singleton. Their lookups go
* through the vtc scope (sharedScope(), which falls back to the root): many of the use cases they
* take are scoped there (UseCaseModule).
*/
val VtcServiceKoinModule: Module.() -> Unit = {
    factory(definition = getActiveTripUseCaseFactory)
    factory(definition = getPlaceAddressUseCaseFactory)
    factory(definition = getServiceByIdUseCaseFactory)
    factory(definition = getTripEstimationResultFlowUseCaseFactory)
    factory(definition = getLatestDiscountUseCaseFactory)
    factory(definition = getDiscountCountUseCaseFactory)
    factory(definition = initializeTripEstimationParamsUseCaseFactory)
    factory(definition = getDiscountFlowUseCaseFactory)
    factory(definition = getCouponCodeUseCaseFactory)
    factory(definition = getDiscountsFlowUseCaseFactory)
    factory(definition = submitCancelReasonUseCaseFactory)
    factory(definition = refreshActiveTripUseCaseFactory)
    factory(definition = cancelTripUseCaseFactory)
    factory(definition = cancelTripAfterDriverAssignedUseCaseFactory)
    factory(definition = getUserPhoneUseCaseFactory)
    factory(definition = isUserProfileB2bUseCaseFactory)
    factory(definition = getUserInitialUseCaseFactory)
    single(definition = singleDomainFactory)
    factory(definition = getTripModeStreamUseCaseFactory)
    factory(definition = handlePendingTripFactory)
    factory(definition = rateDriverUseCaseFactory)
    factory(definition = predefinedCommentsUseCaseFactory)
    factory(definition = updateTripCategoryUseCaseFactory)
    factory(definition = requestTripUseCaseFactory)
    factory(definition = getTripPriceTextUseCase2Factory)
    factory(definition = observeAppErrorsUseCaseFactory)
    factory(definition = observeTripStatusUseCaseFactory)
    factory(definition = observePaymentSessionUseCaseFactory)
    factory(definition = getPaymentCurrencyUseCaseFactory)
    factory(definition = getPaymentLabelUseCaseFactory)
    factory(definition = isPaymentMethodRefundableUseCaseFactory)
    factory(definition = isPendingPaymentUseCaseFactory)
    factory(definition = getRepositoryPaymentSessionUseCaseFactory)
    factory(definition = validatePaymentMethodUseCaseFactory)
    factory(definition = handleTripCompletionPaymentUseCaseFactory)
    factory(definition = setTipAmountUseCaseFactory)
    factory(definition = isPaymentNotCancelledUseCaseFactory)
    factory(definition = isEPaymentSettledUseCaseFactory)
    factory(definition = isTripFinishedUseCaseFactory)
    factory(definition = getFormattedFareUseCaseFactory)
    factory(definition = getEstimationsFactory)
    factory(definition = hasUntippedTripUseCaseFactory)
    factory(definition = observeRatingStateFactory)
    factory(definition = ratingStarsFactory)
    factory(definition = ratingCommentUseCaseFactory)
    factory(definition = selectCommentsUseCaseFactory)
    factory(definition = openIndirectPaymentScreenFactory)
    factory(definition = getTripCostTextUseCaseFactory)
    factory(definition = getDestinationAddressUseCaseFactory)
    factory(definition = tipPaymentUseCaseFactory)
    factory(definition = routeUpdateUseCaseFactory)
    factory(definition = showReservationSuccessUseCaseFactory)
    factory(definition = showTripCompleteUseCaseFactory)
    factory(definition = openHomeUseCaseFactory)
    factory(definition = getDriverNameUseCaseFactory)
    factory(definition = getDriverPhoneNumberUseCaseFactory)
    factory(definition = getDriverRatingUseCaseFactory)
    factory(definition = getTripPriceTextUseCaseFactory)
    factory(definition = startPaymentUseCaseFactory)
    factory(definition = tripEstimationUseCaseFactory)
    factory(definition = hideBottomSheetFactory)
    factory(definition = homeButtonPressFactory)
    factory(definition = clearMultiStopsFactory)
    factory(definition = setMultiStopItemsFactory)
    factory(definition = getMultiStopItemsFactory)
    factory(definition = updateMultiStopFactory)
    // factory(definition = addRiderFactory): AddRiderUseCase is in no file and nothing injects it
    factory(definition = observeNetworkStatusFactory)
    factory(definition = isNetworkAvailableUseCaseFactory)
    factory(definition = openTripCompleteUseCaseFactory)
    factory(definition = showTripEstimationErrorUseCaseFactory)
    factory(definition = getPlaceDetailsUseCaseFactory)
    factory(definition = getNearbyPlacesUseCaseFactory)
    factory(definition = observeMultiStopsUseCaseFactory)
    factory(definition = resetPaymentStateUseCaseFactory)
    // the domain use cases whose factories nothing registered
    factory(definition = MapInteractorFactory)
    factory(definition = MapRouteFactory.instance)
    factory(definition = MapUseCaseFactory2.instance)
    factory(definition = MapUseCaseFactory3)
    factory(definition = PickUpDestinationFactory.instance)
    factory(definition = ActiveTripUseCaseDefinition)
    factory(definition = EstimationUseCaseFactory2)
    factory(definition = MapBoundsFactory)
    factory(definition = PickUpDestinationSearchFactory.instance)
    factory(definition = TripSharingShareDefinition)
    factory(definition = NavigationUseCaseFactory2)
    factory(definition = MapUseCaseDefinition)
    factory(definition = TripSharingSessionFactory.instance)
    factory(definition = MapRouteFactory2)
    factory(definition = TippingFactory.instance)
    factory(definition = TippingFactory2)
    factory(definition = TripRequestUseCaseDefinition)
    factory(definition = TripSharingDefinition)
    factory(definition = TripSharingFactory.instance)
    factory(definition = PickUpDestinationSelectionFactory.instance)
    // written: no file holds a factory of these two
    factory { ObserveSavedAddressUseCase(sharedScope().get()) }
    factory { ChatConnectionUseCase(sharedScope().get(), sharedScope().get(), sharedScope().get(), sharedScope().get()) }
    factory(definition = ActiveTripStatusFactory.instance)
    factory(definition = TipUseCaseFactory)
    factory(definition = AddRiderDispatchDefinition)
    factory(definition = ActiveTripFactory.instance)
    factory(definition = PaymentSettlementFactory)
    factory(definition = PaymentCheckoutFactory)
    factory(definition = EstimationUseCaseDefinition)
    factory(definition = ActiveTripStatusDefinition)
    factory(definition = ActiveTripCancelDefinition)
    factory(definition = EstimationSessionFactory.instance)
    factory(definition = SafetyCenterSummaryFactory.instance)
    factory(definition = TippingUseCaseDefinition)
    factory(definition = PickUpDestinationFactory2)
    factory(definition = EstimationCalculationFactory.instance)
    factory(definition = AnalyticsUseCaseFactory)
    factory(definition = PaymentHandlerFactory)
    factory(definition = PaymentProcessorFactory)
    factory(definition = PaymentUseCaseFactory)
    factory(definition = PaymentTokenProviderFactory)
    factory(definition = PaymentSubmitUseCaseFactory)
    factory(definition = SafetyCenterUseCaseFactory)
    // written: no file holds a factory of RateDriverUseCase
    factory { RateDriverUseCase(sharedScope().get(), sharedScope().get(), sharedScope().get(), sharedScope().get(), sharedScope().get(), sharedScope().get(), sharedScope().get()) }
    // the add-rider screens' use cases (no file holds their factories), the safety-centre tooltip with
    // its preference check and clearing, the post-rating tip's payment type and amount selection and
    // the pickup screen's place mapper, which nothing registered
    factory { GetContactsUseCase(contactsRepository = sharedScope().get()) }
    factory { FetchContactsUseCase(contactsRepository = sharedScope().get()) }
    factory { SaveContactUseCase(contactsRepository = sharedScope().get()) }
    factory { GetCountriesUseCase(countryRepository = sharedScope().get()) }
    factory { GetCountryUseCase(countryRepository = sharedScope().get()) }
    factory(definition = SafetyCenterFactory.instance)
    factory(definition = SafetyCenterAlertFactory.instance)
    factory(definition = SafetyCenterContactFactory.instance)
    factory(definition = TipUseCaseDefinition)
    factory(definition = TippingCalculationDefinition)
    factory(definition = TippingAmountDefinition)
    factory(definition = TippingServiceDefinition)
    factory(definition = PaymentUseCaseDefinition)
    factory { PickupDestinationMapper() }
}

/**
 * The two-parameter lambda type is accepted where Koin expects a definition with a Scope receiver,
 * because Kotlin treats a receiver as the first parameter. There are three named lookups here. If
 * isUserProfileB2bUseCase's type is the class registered by isUserProfileB2bUseCaseFactory, each
 * GetActiveTripUseCase receives its own new instance of it instead of a shared one.
 */
private val getActiveTripUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetActiveTripUseCase(
        tripRepository = scope.sharedScope().get(),
        isUserProfileB2bUseCase = scope.sharedScope().get(),
        reportAppErrorUseCase = scope.sharedScope().get(),
    )

}

/**
 * The argument is positional, so the lookup takes the type of GetServiceByIdUseCase's first
 * constructor parameter. Adding a required constructor parameter without a default makes this call
 * fail to compile, so the mismatch surfaces at build time rather than at runtime.
 */
private val getServiceByIdUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetServiceByIdUseCase(scope.sharedScope().get())

}

/**
 * Both arguments are resolved by their declared parameter types. Reordering the constructor
 * parameters needs no change here, but adding a parameter needs one more scope.sharedScope().get().
 */
private val getTripEstimationResultFlowUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetTripEstimationResultFlowUseCase(
        tripEstimationStateHolder = scope.sharedScope().get(),
    )

}

/**
 * Eleven lookups run on every request, in the order they are written, because Kotlin evaluates
 * named arguments in source order. If one of them has no definition, construction stops at that
 * point. Objects already built for this call are then discarded, and Koin reports the failure as
 * an instance-creation error. Several arguments are use cases themselves, so one request can fan
 * out into a deeper tree of constructions.
 */
private val submitCancelReasonUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    SubmitCancelReasonUseCase(
        cancelRepository = scope.sharedScope().get(),
        reportAppErrorUseCase = scope.sharedScope().get(),
        getTripIdUseCase = scope.sharedScope().get(),
        handleTripStatusUseCase = scope.sharedScope().get(),
        showMainScreenUseCase = scope.sharedScope().get(),
        hasPendingTipUseCase = scope.sharedScope().get(),
        openTipDriverUseCase = scope.sharedScope().get(),
        hasPendingTripRatingUseCase = scope.sharedScope().get(),
        isActiveTripCanceledFromAcceptedStatusUseCase = scope.sharedScope().get(),
        isInActiveTripUseCase = scope.sharedScope().get(),
        handlePaymentOnFinishedTripUnrated = scope.sharedScope().get(),
    )

}

/**
 * One positional lookup. The result is registered under the exact class GetUserPhoneUseCase, so
 * code that asks for a supertype or interface of it will not find this definition.
 */
private val getUserPhoneUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetUserPhoneUseCase(scope.sharedScope().get())

}

/**
 * This is the only lambda here with no lookups, because ReloadSignals is built with a no-argument
 * constructor. Since it is registered with single rather than factory, it is created on the first
 * request. That same object is then returned to every later requester in the container, so all
 * consumers observe one shared instance.
 */
private val singleDomainFactory = { _: Scope, _: ParametersHolder ->
    ReloadSignals()
}

/**
 * Each scope.sharedScope().get() is resolved by the type of the constructor parameter in that position. All five
 * types must have a definition when this runs. A missing one throws at lookup time, not when the
 * module is loaded. Dependencies that are themselves factories are built afresh for this instance
 * rather than shared.
 */
private val handlePendingTripFactory = { scope: Scope, _: ParametersHolder ->
    HandlePendingTripUseCase(
        mainViewStateHolder = scope.sharedScope().get(),
        isTripB2BUseCase = scope.sharedScope().get(),
        updateTripIdInPaymentSessionUseCase = scope.sharedScope().get(),
        lockPaymentMethodUseCase = scope.sharedScope().get(),
        getPaymentMethodCodeUseCase = scope.sharedScope().get(),
        updatePaymentReservationUseCase = scope.sharedScope().get(),
    )

}

/**
 * Thirteen lookups, the most of any lambda in this file. If handlePendingTripUseCase resolves
 * through handlePendingTripFactory, that adds its six lookups, so one request here means at least
 * nineteen resolutions. Named arguments keep each value mapped correctly if RequestTripUseCase's
 * parameters are reordered. Renaming a parameter breaks compilation here until the name is
 * updated.
 */
private val requestTripUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    RequestTripUseCase(
        activeTripStateHolder = scope.sharedScope().get(),
        tripRepository = scope.sharedScope().get(),
        analyticsProcessor = scope.sharedScope().get(),
        paymentProcessor = scope.sharedScope().get(),
        getTripEstimationParamsUseCase = scope.sharedScope().get(),
        getPaymentMethodCodeUseCase = scope.sharedScope().get(),
        getPaymentMethodIdUseCase = scope.sharedScope().get(),
        isTripCategoryB2BUseCase = scope.sharedScope().get(),
        getSelectedServiceTypeUseCase = scope.sharedScope().get(),
        handlePendingTripUseCase = scope.sharedScope().get(),
        showReservationSuccessScreenUseCase = scope.sharedScope().get(),
        updateTripEstimationParamsUseCase = scope.sharedScope().get(),
        handleTripStatusUseCase = scope.sharedScope().get(),
    )

}

/**
 * This class is registered apart from GetTripPriceTextUseCase further down. Koin keys definitions
 * by class, so the two entries do not collide, and a request for one never returns the other.
 */
private val getTripPriceTextUseCase2Factory = { scope: Scope, _: ParametersHolder ->
    GetTripPriceTextUseCase2(scope.sharedScope().get())

}

/**
 * One positional lookup. A new ObserveAppErrorsUseCase is made per request, so two requesters
 * share what it wraps only if that dependency's own definition returns one shared object.
 */
private val observeAppErrorsUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ObserveAppErrorsUseCase(scope.sharedScope().get())

}

/**
 * The single argument is named tripRepository. Several other lambdas here also request a
 * tripRepository-named argument; all of them receive whatever that type's own definition returns,
 * and nothing in this file makes it shared or fresh.
 */
private val observeTripStatusUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ObserveTripStatusUseCase(
        tripRepository = scope.sharedScope().get(),
    )

}

/**
 * One positional lookup. Because this is a factory, each collector that requests the use case gets
 * its own wrapper object, even though they may observe the same underlying session.
 */
private val observePaymentSessionUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ObservePaymentSessionUseCase(scope.sharedScope().get())

}

/**
 * One positional lookup. A constructor change that keeps one parameter but alters its type still
 * compiles here, because the lookup simply resolves the new type at runtime. In that case the only
 * check is whether a definition for the new type exists.
 */
private val getPaymentCurrencyUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetPaymentCurrencyUseCase(scope.sharedScope().get())

}

/**
 * Whether paymentStateHolder is the same object across the payment use cases in this file depends
 * on how its own type is registered. These lambdas only fetch it.
 */
private val getPaymentLabelUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetPaymentLabelUseCase(paymentStateHolder = scope.sharedScope().get())

}

/**
 * This lambda reads the same paymentStateHolder-named dependency as the label, cancellation and
 * reset use cases. Each of those is a separate factory, so every request makes a new wrapper
 * around whatever that lookup returns.
 */
private val isPaymentMethodRefundableUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    IsPaymentMethodRefundableUseCase(paymentStateHolder = scope.sharedScope().get())

}

/**
 * One positional lookup, resolved each time an IsPendingPaymentUseCase is requested. With factory,
 * calling get twice makes two lookups and two objects.
 */
private val isPendingPaymentUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    IsPendingPaymentUseCase(scope.sharedScope().get())

}

/**
 * Two named lookups: the repository and a use case that is itself resolved by type. If that inner
 * type is also a factory, it is built new for every GetRepositoryPaymentSessionUseCase.
 */
private val getRepositoryPaymentSessionUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetRepositoryPaymentSessionUseCase(
        paymentRepository = scope.sharedScope().get(),
        isPaymentBaseURLTipUseCase = scope.sharedScope().get(),
    )

}

/**
 * One positional lookup. If no definition exists for the parameter's type, the failure happens
 * when a ValidatePaymentMethodUseCase is first requested, not when the module is loaded.
 */
private val validatePaymentMethodUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ValidatePaymentMethodUseCase(scope.sharedScope().get())

}

/**
 * Ten named lookups, evaluated from isTripPaymentRequiredUseCase down to openRateDriverUseCase. A
 * lookup that throws leaves the later ones unresolved. Each request builds the whole argument set
 * again, including any use-case arguments that are themselves factories.
 */
private val handleTripCompletionPaymentUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    HandleTripCompletionPaymentUseCase(
        isTripPaymentRequiredUseCase = scope.sharedScope().get(),
        isTripEPaymentUseCase = scope.sharedScope().get(),
        updatePaymentSessionUseCase = scope.sharedScope().get(),
        isTripB2BUseCase = scope.sharedScope().get(),
        restorePaymentSessionUseCase = scope.sharedScope().get(),
        updateTripIdInPaymentSessionUseCase = scope.sharedScope().get(),
        getTripIdUseCase = scope.sharedScope().get(),
        showUnpaidTripUseCase = scope.sharedScope().get(),
        paymentProcessor = scope.sharedScope().get(),
        openRateDriverUseCase = scope.sharedScope().get(),
    )

}

/**
 * One positional lookup. The lambda adds no behaviour of its own, so any change in
 * SetTipAmountUseCase's dependency only needs a matching definition for the new type.
 */
private val setTipAmountUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    SetTipAmountUseCase(scope.sharedScope().get())

}

/**
 * The argument is named paymentStateHolder. A renamed constructor parameter fails to compile here
 * instead of silently binding the wrong value.
 */
private val isPaymentNotCancelledUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    IsPaymentNotCancelledUseCase(paymentStateHolder = scope.sharedScope().get())

}

/**
 * The argument is named activeTripStateHolder. This one dependency name is used by more lambdas in
 * this file than any other, and each of them gets whatever that type's own definition returns.
 */
private val isEPaymentSettledUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    IsEPaymentSettledUseCase(activeTripStateHolder = scope.sharedScope().get())

}

/**
 * One positional lookup, with no named argument to catch a renamed parameter. Only the type of the
 * first constructor parameter decides what is fetched.
 */
private val isTripFinishedUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    IsTripFinishedUseCase(scope.sharedScope().get())

}

/**
 * One named lookup. Like the other activeTripStateHolder readers, this factory builds a new
 * GetFormattedFareUseCase per request while leaving the holder's own lifetime to its definition.
 */
private val getFormattedFareUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetFormattedFareUseCase(activeTripStateHolder = scope.sharedScope().get())

}

/**
 * The value's name differs from the class name. Registration is keyed only by the class
 * GetEstimationsUseCase, which the lambda returns, so the val's name plays no part in lookups.
 */
private val getEstimationsFactory = { scope: Scope, _: ParametersHolder ->
    GetEstimationsUseCase(activeTripStateHolder = scope.sharedScope().get())

}

/**
 * One named lookup. The dependency is itself a use case, so if its type is registered as a
 * factory, each HasUntippedTripUseCase carries its own copy of it.
 */
private val hasUntippedTripUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    HasUntippedTripUseCase(
        getTripSessionActiveTripUseCase = scope.sharedScope().get(),
    )

}

/**
 * The argument is named ratingStateHolder. Three of the rating lambdas here pass it by that name:
 * this one, the comment use case and RateDriverUseCase. The stars and comment-selection lambdas
 * fill their only parameter by position.
 */
private val observeRatingStateFactory = { scope: Scope, _: ParametersHolder ->
    ObserveRatingStateUseCase(
        ratingStateHolder = scope.sharedScope().get(),
    )

}

/**
 * Positional, unlike the neighbouring rating lambdas. If RatingStarsUseCase gains a second
 * parameter with a default, this call still compiles and that parameter keeps its default instead
 * of being resolved.
 */
private val ratingStarsFactory = { scope: Scope, _: ParametersHolder ->
    RatingStarsUseCase(scope.sharedScope().get())

}

/**
 * One named lookup, ratingStateHolder. Each request gets a new RatingCommentUseCase around
 * whatever that lookup returns.
 */
private val ratingCommentUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    RatingCommentUseCase(ratingStateHolder = scope.sharedScope().get())

}

/**
 * One positional lookup. Because its argument is positional, a renamed constructor parameter goes
 * unnoticed here, and only the parameter's type matters.
 */
private val selectCommentsUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    SelectCommentsUseCase(scope.sharedScope().get())

}

/**
 * Seven named lookups, covering the repository, two state holders and four use cases. Each request
 * rebuilds the full set. A failure in any one of them, for example a missing definition for
 * ignoreTripTipUseCase's type, aborts construction of the whole RateDriverUseCase.
 */
private val rateDriverUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    RateDriverUseCase(
        tripRepository = scope.sharedScope().get(),
        activeTripStateHolder = scope.sharedScope().get(),
        getActiveTripIdUseCase = scope.sharedScope().get(),
        reportAppErrorUseCase = scope.sharedScope().get(),
        ratingStateHolder = scope.sharedScope().get(),
        showMainScreenUseCase = scope.sharedScope().get(),
        ignoreTripTipUseCase = scope.sharedScope().get(),
    )

}

/**
 * Two named lookups written on one line. The repository and the trip-session use case are resolved
 * independently, so one may be a shared object while the other is built fresh, depending on their
 * own definitions.
 */
private val predefinedCommentsUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    PredefinedCommentsUseCase(predefinedCommentsRepository = scope.sharedScope().get(), getTripSessionActiveTripUseCase = scope.sharedScope().get())

}

/**
 * One positional lookup. The resulting use case is new per request, so it has no state carried
 * over from an earlier instance.
 */
private val openIndirectPaymentScreenFactory = { scope: Scope, _: ParametersHolder ->
    OpenIndirectPaymentScreenUseCase(scope.sharedScope().get())

}

/**
 * Two named lookups. The state holder and the cost-with-currency use case are fetched separately
 * per request, and the second may pull in further dependencies of its own.
 */
private val getTripCostTextUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetTripCostTextUseCase(
        activeTripStateHolder = scope.sharedScope().get(),
        getTripEstimatedCostWithCurrencyUseCase = scope.sharedScope().get(),
    )

}

/**
 * Two named lookups. isMultiStopsTripUseCase is also requested by the refresh, cancel,
 * cancel-after-assignment and trip-mode lambdas, and each of those gets its own lookup result.
 */
private val getDestinationAddressUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetDestinationAddressUseCase(
        activeTripStateHolder = scope.sharedScope().get(),
        isMultiStopsTripUseCase = scope.sharedScope().get(),
    )

}

/**
 * One named lookup, paymentRepository. The same argument name is used for the repository-session
 * lambda above.
 */
private val tipPaymentUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    TipPaymentUseCase(
        paymentRepository = scope.sharedScope().get(),
    )

}

/**
 * One positional lookup. The lambda is not tied to any parameter name, so only the first
 * parameter's type decides what is injected.
 */
private val routeUpdateUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    RouteUpdateUseCase(scope.sharedScope().get())

}

/**
 * Two named lookups on one line: the main view holder and the estimation-params use case.
 * requestTripUseCaseFactory passes a showReservationSuccessScreenUseCase argument. If its type is
 * ShowReservationSuccessUseCase, each RequestTripUseCase triggers this lambda too.
 */
private val showReservationSuccessUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ShowReservationSuccessUseCase(mainViewStateHolder = scope.sharedScope().get(), getTripEstimationParamsUseCase = scope.sharedScope().get())

}

/**
 * Three named lookups. Each request fetches the view holder and two payment-check use cases again.
 * If those are factories, their internals are rebuilt as well.
 */
private val showTripCompleteUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ShowTripCompleteUseCase(
        mainViewStateHolder = scope.sharedScope().get(),
        isTripPaymentRequiredUseCase = scope.sharedScope().get(),
        isTripIndirectPaymentMethodUseCase = scope.sharedScope().get(),
    )

}

/**
 * One named lookup. Several navigation lambdas here take mainViewStateHolder by that name. Whether
 * they all act on one object depends on that type's own definition.
 */
private val openHomeUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    OpenHomeUseCase(
        mainViewStateHolder = scope.sharedScope().get(),
    )

}

/**
 * One named lookup. The driver phone and rating lambdas below fill their only parameter by
 * position instead, so a renamed parameter is caught here but not there.
 */
private val getDriverNameUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetDriverNameUseCase(
        activeTripStateHolder = scope.sharedScope().get(),
    )

}

/**
 * One positional lookup. If the constructor gains a required parameter, this line stops compiling
 * until a second scope.sharedScope().get() is added.
 */
private val getDriverPhoneNumberUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetDriverPhoneNumberUseCase(scope.sharedScope().get())

}

/**
 * One positional lookup, resolved fresh for each request of GetDriverRatingUseCase.
 */
private val getDriverRatingUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetDriverRatingUseCase(scope.sharedScope().get())

}

/**
 * One positional lookup. This class and GetTripPriceTextUseCase2 are separate registrations, each
 * found only by its own class.
 */
private val getTripPriceTextUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetTripPriceTextUseCase(scope.sharedScope().get())

}

/**
 * Three named lookups. All three are resolved before StartPaymentUseCase's constructor runs, so
 * the constructor never sees a partially supplied set.
 */
private val startPaymentUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    StartPaymentUseCase(
        paymentProcessor = scope.sharedScope().get(),
        getPaymentSessionUseCase = scope.sharedScope().get(),
        paymentStateHolder = scope.sharedScope().get(),
    )

}

/**
 * Twelve named lookups per request. If getActiveTripUseCase and handlePendingTripUseCase resolve
 * to the factories in this file, they add three and six more, giving at least twenty-one
 * resolutions for one RefreshActiveTripUseCase. The argument named
 * handlePaymentOnFinishedTripUnrated has no UseCase suffix, yet it is still looked up only by its
 * parameter type.
 */
private val refreshActiveTripUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    RefreshActiveTripUseCase(
        activeTripStateHolder = scope.sharedScope().get(),
        mainViewStateHolder = scope.sharedScope().get(),
        getActiveTripUseCase = scope.sharedScope().get(),
        handleTripStatusUseCase = scope.sharedScope().get(),
        isMultiStopsTripUseCase = scope.sharedScope().get(),
        copyTripEstimationParamsFromActiveTripUseCase = scope.sharedScope().get(),
        openTipDriverUseCase = scope.sharedScope().get(),
        getNearbyDriversUseCase = scope.sharedScope().get(),
        handlePendingTripUseCase = scope.sharedScope().get(),
        hasPendingMultiStopCancelReasonsUseCase = scope.sharedScope().get(),
        handlePaymentOnFinishedTripUnrated = scope.sharedScope().get(),
        updateTripsStatusBasedOnScreenState = scope.sharedScope().get(),
    )

}

/**
 * One named lookup. Five lambdas here take a discountRepository argument (this one, the count,
 * flow, coupon-code and discounts-flow use cases), and each receives what that type's definition
 * returns.
 */
private val getLatestDiscountUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetLatestDiscountUseCase(
        discountRepository = scope.sharedScope().get(),
    )

}

/**
 * One named lookup, discountRepository, made again on every request.
 */
private val getDiscountCountUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetDiscountCountUseCase(discountRepository = scope.sharedScope().get())

}

/**
 * Seven named lookups on one line, including both the get and update estimation-params use cases.
 * Because the arguments are named, their order in this line does not have to match the
 * constructor. getActiveDiscount lacks the UseCase suffix but is still resolved only by its
 * parameter type.
 */
private val initializeTripEstimationParamsUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    InitializeTripEstimationParamsUseCase(updateTripEstimationParamsUseCase = scope.sharedScope().get(), getPaymentMethodCodeUseCase = scope.sharedScope().get(), getPaymentMethodIdUseCase = scope.sharedScope().get(), isTripCategoryB2BUseCase = scope.sharedScope().get(), getActiveDiscount = scope.sharedScope().get(), clearTripEstimationUseCase = scope.sharedScope().get(), getTripEstimationParamsUseCase = scope.sharedScope().get())

}

/**
 * One named lookup. A new GetDiscountFlowUseCase per request means each collector holds its own
 * wrapper object.
 */
private val getDiscountFlowUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetDiscountFlowUseCase(discountRepository = scope.sharedScope().get())

}

/**
 * One named lookup, discountRepository. A missing repository definition fails only when a
 * GetCouponCodeUseCase is first requested.
 */
private val getCouponCodeUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetCouponCodeUseCase(discountRepository = scope.sharedScope().get())

}

/**
 * One named lookup, discountRepository. The same dependency name feeds four sibling lambdas, but
 * every one of them performs its own lookup.
 */
private val getDiscountsFlowUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetDiscountsFlowUseCase(discountRepository = scope.sharedScope().get())

}

/**
 * Two named lookups: the get and update estimation-params use cases. These two names also appear
 * together in initializeTripEstimationParamsUseCaseFactory.
 */
private val updateTripCategoryUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    UpdateTripCategoryUseCase(getTripEstimationParamsUseCase = scope.sharedScope().get(), updateTripEstimationParamsUseCase = scope.sharedScope().get())

}

/**
 * Nine named lookups: three repositories and six use cases. If an earlier lookup throws, the later
 * ones never run. Every CancelTripUseCase request repeats all nine.
 */
private val cancelTripUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    CancelTripUseCase(
        cancelRepository = scope.sharedScope().get(),
        tripRepository = scope.sharedScope().get(),
        driverLocationRepository = scope.sharedScope().get(),
        reportAppErrorUseCase = scope.sharedScope().get(),
        isTripB2BUseCase = scope.sharedScope().get(),
        getTripIdUseCase = scope.sharedScope().get(),
        isMultiStopsTripUseCase = scope.sharedScope().get(),
        isActiveTripCanceledFromAcceptedStatusUseCase = scope.sharedScope().get(),
        isActiveTripInPendingStatusUseCase = scope.sharedScope().get(),
    )

}

/**
 * Six named lookups per request. The repository and two state holders are fetched alongside
 * analytics, error reporting and session clearing, and any lookup that lands on a factory builds a
 * new object for this instance.
 */
private val tripEstimationUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    TripEstimationUseCase(
        tripEstimationRepository = scope.sharedScope().get(),
        activeTripStateHolder = scope.sharedScope().get(),
        analyticsProcessor = scope.sharedScope().get(),
        reportAppErrorUseCase = scope.sharedScope().get(),
        tripEstimationStateHolder = scope.sharedScope().get(),
        clearTripSessionUseCase = scope.sharedScope().get(),
    )

}

/**
 * Six named lookups. If cancelTripUseCase resolves through cancelTripUseCaseFactory, its nine
 * lookups run too, so one request here means at least fifteen resolutions.
 */
private val cancelTripAfterDriverAssignedUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    CancelTripAfterDriverAssignedUseCase(
        activeTripStateHolder = scope.sharedScope().get(),
        cancelTripUseCase = scope.sharedScope().get(),
        mainViewStateHolder = scope.sharedScope().get(),
        handleTripStatusUseCase = scope.sharedScope().get(),
        isMultiStopsTripUseCase = scope.sharedScope().get(),
        isActiveTripCanceledFromAcceptedStatusUseCase = scope.sharedScope().get(),
    )

}

/**
 * One positional lookup. getActiveTripUseCaseFactory requests an isUserProfileB2bUseCase argument,
 * and if that type is this class, every GetActiveTripUseCase triggers this lambda.
 */
private val isUserProfileB2bUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    IsUserProfileB2bUseCase(scope.sharedScope().get())

}

/**
 * Five named lookups. Here the error reporter is named reportErrorUseCase, not
 * reportAppErrorUseCase as in the other lambdas. Only the parameter's type decides what is
 * injected, so the two may or may not resolve to the same class.
 */
private val getTripModeStreamUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetTripModeStreamUseCase(
        activeTripStateHolder = scope.sharedScope().get(),
        cancelRepository = scope.sharedScope().get(),
        reportErrorUseCase = scope.sharedScope().get(),
        isMultiStopsTripUseCase = scope.sharedScope().get(),
        isTripB2BUseCase = scope.sharedScope().get(),
    )

}

/**
 * One positional lookup, resolved anew for each GetUserInitialUseCase.
 */
private val getUserInitialUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetUserInitialUseCase(scope.sharedScope().get())

}

/**
 * One positional lookup. The module block registers this lambda right after
 * getActiveTripUseCaseFactory, but registration order has no effect on which definition a lookup
 * finds.
 */
private val getPlaceAddressUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetPlaceAddressUseCase(scope.sharedScope().get())

}

/**
 * One positional lookup. The use case is built per request, with its dependency fetched at that
 * moment.
 */
private val hideBottomSheetFactory = { scope: Scope, _: ParametersHolder ->
    HideBottomSheetUseCase(scope.sharedScope().get())

}

/**
 * Two named lookups: analytics and the main view holder. Both are resolved before
 * HomeButtonPressUseCase is constructed.
 */
private val homeButtonPressFactory = { scope: Scope, _: ParametersHolder ->
    HomeButtonPressUseCase(
        analyticsProcessor = scope.sharedScope().get(),
        mainViewStateHolder = scope.sharedScope().get(),
    )

}

/**
 * One named lookup, placesRepository. The nearby-places lambda below asks for the same name.
 */
private val getPlaceDetailsUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetPlaceDetailsUseCase(placesRepository = scope.sharedScope().get())

}

/**
 * One named lookup, placesRepository, made again for each GetNearbyPlacesUseCase.
 */
private val getNearbyPlacesUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetNearbyPlacesUseCase(
        placesRepository = scope.sharedScope().get(),
    )

}

/**
 * One named lookup. The clear, set, get and update multi-stop lambdas all take multiStopsHolder by
 * that name. They act on the same list only if that holder's own definition returns one shared
 * object.
 */
private val clearMultiStopsFactory = { scope: Scope, _: ParametersHolder ->
    ClearMultiStopsUseCase(multiStopsHolder = scope.sharedScope().get())

}

/**
 * One named lookup, multiStopsHolder, shared by name with the three sibling multi-stop lambdas.
 */
private val setMultiStopItemsFactory = { scope: Scope, _: ParametersHolder ->
    SetMultiStopItemsUseCase(multiStopsHolder = scope.sharedScope().get())

}

/**
 * One named lookup, multiStopsHolder. Reading through a new GetMultiStopItemsUseCase does not copy
 * the holder; the holder is only looked up.
 */
private val getMultiStopItemsFactory = { scope: Scope, _: ParametersHolder ->
    GetMultiStopItemsUseCase(multiStopsHolder = scope.sharedScope().get())

}

/**
 * One named lookup, multiStopsHolder. It is fetched per request, like its three siblings.
 */
private val updateMultiStopFactory = { scope: Scope, _: ParametersHolder ->
    UpdateMultiStopUseCase(multiStopsHolder = scope.sharedScope().get())

}


/**
 * One positional lookup. Each observer that requests ObserveNetworkStatusUseCase gets its own
 * wrapper object.
 */
private val observeNetworkStatusFactory = { scope: Scope, _: ParametersHolder ->
    ObserveNetworkStatusUseCase(scope.sharedScope().get())

}

/**
 * One positional lookup, resolved whenever an IsNetworkAvailableUseCase is requested.
 */
private val isNetworkAvailableUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    IsNetworkAvailableUseCase(scope.sharedScope().get())

}

/**
 * Positional, unlike the four named multi-stop lambdas above. Only the first constructor
 * parameter's type decides what this lookup fetches.
 */
private val observeMultiStopsUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ObserveMultiStopsUseCase(scope.sharedScope().get())

}

/**
 * One named lookup, mainViewStateHolder, fetched for each new OpenTripCompleteUseCase.
 */
private val openTripCompleteUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    OpenTripCompleteUseCase(mainViewStateHolder = scope.sharedScope().get())

}

/**
 * One named lookup, mainViewStateHolder. A missing definition for it fails here only when this use
 * case is first requested.
 */
private val showTripEstimationErrorUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ShowTripEstimationErrorUseCase(mainViewStateHolder = scope.sharedScope().get())

}

/**
 * One named lookup, paymentStateHolder. Each request builds a new ResetPaymentStateUseCase, so it
 * holds no state from earlier resets beyond what that holder keeps.
 */
private val resetPaymentStateUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ResetPaymentStateUseCase(paymentStateHolder = scope.sharedScope().get())

}
