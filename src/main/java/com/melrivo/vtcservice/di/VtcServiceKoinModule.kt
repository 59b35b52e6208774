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
import com.melrivo.vtcservice.domain.usecases.addRider.AddRiderUseCase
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

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
* Registers the domain use cases as factories; ReloadSignals is the only singleton.
*/
val VtcServiceKoinModule: Module.() -> Unit = {
    factory(definition = GetActiveTripUseCaseFactory)
    factory(definition = PickUpSearchUseCaseFactory)
    factory(definition = EstimationCheckUseCaseFactory)
    factory(definition = EstimationFactory)
    factory(definition = FareCalculatorFactory)
    factory(definition = EstimationRouteUseCaseFactory)
    factory(definition = EstimationUpdateUseCaseFactory)
    factory(definition = RouteFinderFactory)
    factory(definition = FareEstimatorFactory)
    factory(definition = FareEstimationUseCaseFactory)
    factory(definition = ActiveTripViewModelFactory)
    factory(definition = ActiveTripControllerFactory)
    factory(definition = ActiveTripCoordinatorFactory)
    factory(definition = ActiveTripStateFactory)
    factory(definition = ProfileUseCaseFactory)
    factory(definition = ProfileUseCaseFactory2)
    factory(definition = ProfileObserverFactory)
    single(definition = SingleDomainFactory)
    factory(definition = ActiveTripHandlerFactory)
    factory(definition = HandlePendingTripFactory)
    factory(definition = RatingUseCaseFactory)
    factory(definition = RatingHistoryUseCaseFactory)
    factory(definition = EstimationFetchUseCaseFactory)
    factory(definition = TripRequestUseCaseFactory)
    factory(definition = ActiveTripTrackingUseCaseFactory)
    factory(definition = ErrorMapperUseCaseFactory)
    factory(definition = ActiveTripCancelUseCaseFactory)
    factory(definition = PaymentLoadUseCaseFactory)
    factory(definition = PaymentMethodUseCaseFactory2)
    factory(definition = PaymentProcessUseCaseFactory)
    factory(definition = PaymentValidateUseCaseFactory)
    factory(definition = PaymentSubmitUseCaseFactory)
    factory(definition = PaymentHistoryUseCaseFactory)
    factory(definition = PaymentUseCaseFactory)
    factory(definition = PaymentCoordinatorFactory)
    factory(definition = PaymentGatewayFactory)
    factory(definition = PaymentValidatorFactory)
    factory(definition = PaymentMethodProviderFactory)
    factory(definition = PaymentTokenProviderFactory)
    factory(definition = ActiveTripStateFactory2)
    factory(definition = GetEstimationsFactory)
    factory(definition = TippingUseCaseFactory)
    factory(definition = ObserveRatingStateFactory)
    factory(definition = RatingStarsFactory)
    factory(definition = RatingInputFactory)
    factory(definition = RatingSummaryUseCaseFactory)
    factory(definition = OpenIndirectPaymentScreenFactory)
    factory(definition = ActiveTripStateUseCaseFactory)
    factory(definition = ActiveTripUpdateUseCaseFactory)
    factory(definition = TippingUseCaseFactory2)
    factory(definition = NavigationStartUseCaseFactory)
    factory(definition = EstimationLoadUseCaseFactory)
    factory(definition = NavigationRouteUseCaseFactory)
    factory(definition = NavigationStopUseCaseFactory)
    factory(definition = ActiveTripStartUseCaseFactory)
    factory(definition = ActiveTripUpdateUseCaseFactory2)
    factory(definition = ActiveTripEndUseCaseFactory)
    factory(definition = ActiveTripUseCaseFactory)
    factory(definition = PaymentProcessorFactory)
    factory(definition = EstimationCalculatorUseCaseFactory)
    factory(definition = HideBottomSheetFactory)
    factory(definition = HomeButtonPressFactory)
    factory(definition = ClearMultiStopsFactory)
    factory(definition = SetMultiStopItemsFactory)
    factory(definition = GetMultiStopItemsFactory)
    factory(definition = UpdateMultiStopFactory)
    factory(definition = AddRiderFactory)
    factory(definition = ObserveNetworkStatusFactory)
    factory(definition = NetworkStatusUseCaseFactory)
    factory(definition = NavigationStepUseCaseFactory)
    factory(definition = EstimationPriceUseCaseFactory)
    factory(definition = PickUpDestinationFetchUseCaseFactory)
    factory(definition = PickUpDestinationUseCaseFactory)
    factory(definition = PickUpDestinationSelectUseCaseFactory)
    factory(definition = PaymentCardUseCaseFactory)
}

/**
 * These vals come after VtcServiceKoinModule in the file, so they are initialised later than it.
 * That only works because the module body is a lambda, and it reads them when Koin runs it, by
 * which point the whole file is initialised. Turning that body into an eagerly evaluated value
 * would read these vals before they are set. The return type of each lambda is the type Koin
 * binds, so lookups must ask for that concrete class. The ParametersHolder is ignored here and in
 * every definition below, so values passed with parametersOf never reach a constructor.
 */
private val GetActiveTripUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetActiveTripUseCase(scope.get())

}

private val EstimationCheckUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetServiceByIdUseCase(scope.get())

}

/**
 * Both arguments are resolved by their declared parameter types. Reordering the constructor
 * parameters needs no change here, but adding a parameter needs one more scope.get().
 */
private val EstimationFactory = { scope: Scope, _: ParametersHolder ->
    GetTripEstimationResultFlowUseCase(scope.get(), scope.get())

}

private val ActiveTripViewModelFactory = { scope: Scope, _: ParametersHolder ->
    SubmitCancelReasonUseCase(scope.get())

}

private val ProfileUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetUserPhoneUseCase(scope.get())

}

/**
 * This is the only definition registered with single. Every consumer that injects ReloadSignals in
 * the same Koin application therefore gets one shared instance. All other definitions in this file
 * are factories and build a new object on each lookup. Registering this as a factory would hand
 * each consumer its own separate ReloadSignals.
 */
private val SingleDomainFactory = { _: Scope, _: ParametersHolder ->
    ReloadSignals()
}

/**
 * Each scope.get() is resolved by the type of the constructor parameter in that position. All five
 * types must have a definition when this runs. A missing one throws at lookup time, not when the
 * module is loaded. Dependencies that are themselves factories are built afresh for this instance
 * rather than shared.
 */
private val HandlePendingTripFactory = { scope: Scope, _: ParametersHolder ->
    HandlePendingTripUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

}

private val TripRequestUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    RequestTripUseCase(scope.get(), scope.get(), scope.get())

}

private val ActiveTripTrackingUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetTripPriceTextUseCase2(scope.get())

}

private val ErrorMapperUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ObserveAppErrorsUseCase(scope.get())

}

private val ActiveTripCancelUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ObserveTripStatusUseCase(scope.get(), scope.get(), scope.get())

}

private val PaymentLoadUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ObservePaymentSessionUseCase(scope.get())

}

private val PaymentMethodUseCaseFactory2 = { scope: Scope, _: ParametersHolder ->
    GetPaymentCurrencyUseCase(scope.get())

}

/**
 * Nothing is resolved from the scope, so this definition cannot fail on a missing binding. A new
 * instance is still created on every lookup.
 */
private val PaymentProcessUseCaseFactory = { _: Scope, _: ParametersHolder ->
    GetPaymentLabelUseCase()

}

private val PaymentValidateUseCaseFactory = { _: Scope, _: ParametersHolder ->
    IsPaymentMethodRefundableUseCase()

}

private val PaymentSubmitUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    IsPendingPaymentUseCase(scope.get())

}

private val PaymentHistoryUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetRepositoryPaymentSessionUseCase(scope.get())

}

private val PaymentUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ValidatePaymentMethodUseCase(scope.get())

}

/**
 * This is built fresh on each lookup, so two screens that inject it never share an instance. Only
 * the dependencies they receive through ReloadSignals are common to both.
 */
private val PaymentCoordinatorFactory = { scope: Scope, _: ParametersHolder ->
    HandleTripCompletionPaymentUseCase(scope.get(), scope.get())

}

private val PaymentGatewayFactory = { scope: Scope, _: ParametersHolder ->
    SetTipAmountUseCase(scope.get())

}

private val PaymentValidatorFactory = { _: Scope, _: ParametersHolder ->
    IsPaymentNotCancelledUseCase()

}

private val PaymentMethodProviderFactory = { _: Scope, _: ParametersHolder ->
    IsEPaymentSettledUseCase()

}

private val PaymentTokenProviderFactory = { scope: Scope, _: ParametersHolder ->
    IsTripFinishedUseCase(scope.get())

}

private val ActiveTripStateFactory2 = { _: Scope, _: ParametersHolder ->
    GetFormattedFareUseCase()

}

private val GetEstimationsFactory = { _: Scope, _: ParametersHolder ->
    GetEstimationsUseCase()

}

private val TippingUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    HasUntippedTripUseCase(scope.get(), scope.get())

}

private val ObserveRatingStateFactory = { scope: Scope, _: ParametersHolder ->
    ObserveRatingStateUseCase(scope.get(), scope.get())

}

private val RatingStarsFactory = { scope: Scope, _: ParametersHolder ->
    RatingStarsUseCase(scope.get())

}

private val RatingInputFactory = { _: Scope, _: ParametersHolder ->
    RatingCommentUseCase()

}

private val RatingSummaryUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    SelectCommentsUseCase(scope.get())

}

private val RatingUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    RateDriverUseCase(scope.get(), scope.get())

}

private val RatingHistoryUseCaseFactory = { _: Scope, _: ParametersHolder ->
    PredefinedCommentsUseCase()

}

private val OpenIndirectPaymentScreenFactory = { scope: Scope, _: ParametersHolder ->
    OpenIndirectPaymentScreenUseCase(scope.get())

}

private val ActiveTripStateUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetTripCostTextUseCase(scope.get())

}

private val ActiveTripUpdateUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetDestinationAddressUseCase(scope.get())

}

/**
 * This is one of the few definitions with three dependencies. A failure to resolve any of them
 * aborts construction of this use case and propagates to the caller of get.
 */
private val TippingUseCaseFactory2 = { scope: Scope, _: ParametersHolder ->
    TipPaymentUseCase(scope.get(), scope.get(), scope.get())

}

private val NavigationStartUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    RouteUpdateUseCase(scope.get())

}

private val EstimationLoadUseCaseFactory = { _: Scope, _: ParametersHolder ->
    ShowReservationSuccessUseCase()

}

private val NavigationRouteUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ShowTripCompleteUseCase(scope.get())

}

private val NavigationStopUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    OpenHomeUseCase(scope.get(), scope.get())

}

private val ActiveTripStartUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetDriverNameUseCase(scope.get(), scope.get())

}

private val ActiveTripUpdateUseCaseFactory2 = { scope: Scope, _: ParametersHolder ->
    GetDriverPhoneNumberUseCase(scope.get())

}

private val ActiveTripEndUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetDriverRatingUseCase(scope.get())

}

private val ActiveTripUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetTripPriceTextUseCase(scope.get())

}

private val PaymentProcessorFactory = { scope: Scope, _: ParametersHolder ->
    StartPaymentUseCase(scope.get())

}

/**
 * This needs three bindings resolved by parameter type. If two parameters share a type, both
 * receive separately built instances unless that type is registered with single.
 */
private val ActiveTripControllerFactory = { scope: Scope, _: ParametersHolder ->
    RefreshActiveTripUseCase(scope.get(), scope.get(), scope.get())

}

private val FareCalculatorFactory = { scope: Scope, _: ParametersHolder ->
    GetLatestDiscountUseCase(scope.get(), scope.get())

}

private val EstimationRouteUseCaseFactory = { _: Scope, _: ParametersHolder ->
    GetDiscountCountUseCase()

}

private val EstimationUpdateUseCaseFactory = { _: Scope, _: ParametersHolder ->
    InitializeTripEstimationParamsUseCase()

}

private val RouteFinderFactory = { _: Scope, _: ParametersHolder ->
    GetDiscountFlowUseCase()

}

private val FareEstimatorFactory = { _: Scope, _: ParametersHolder ->
    GetCouponCodeUseCase()

}

private val FareEstimationUseCaseFactory = { _: Scope, _: ParametersHolder ->
    GetDiscountsFlowUseCase()

}

private val EstimationFetchUseCaseFactory = { _: Scope, _: ParametersHolder ->
    UpdateTripCategoryUseCase()

}

private val ActiveTripCoordinatorFactory = { scope: Scope, _: ParametersHolder ->
    CancelTripUseCase(scope.get())

}

private val EstimationCalculatorUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    TripEstimationUseCase(scope.get(), scope.get())

}

/**
 * This resolves four dependencies, one per constructor parameter type. Like every factory here, it
 * resolves them again on each lookup, so anything registered as a factory is never shared between
 * two instances of this use case.
 */
private val ActiveTripStateFactory = { scope: Scope, _: ParametersHolder ->
    CancelTripAfterDriverAssignedUseCase(scope.get(), scope.get(), scope.get(), scope.get())

}

private val ProfileUseCaseFactory2 = { scope: Scope, _: ParametersHolder ->
    IsUserProfileB2bUseCase(scope.get())

}

private val ActiveTripHandlerFactory = { scope: Scope, _: ParametersHolder ->
    GetTripModeStreamUseCase(scope.get())

}

private val ProfileObserverFactory = { scope: Scope, _: ParametersHolder ->
    GetUserInitialUseCase(scope.get())

}

private val PickUpSearchUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetPlaceAddressUseCase(scope.get())

}

private val HideBottomSheetFactory = { scope: Scope, _: ParametersHolder ->
    HideBottomSheetUseCase(scope.get())

}

private val HomeButtonPressFactory = { scope: Scope, _: ParametersHolder ->
    HomeButtonPressUseCase(scope.get())

}

private val PickUpDestinationFetchUseCaseFactory = { _: Scope, _: ParametersHolder ->
    GetPlaceDetailsUseCase()

}

private val PickUpDestinationUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetNearbyPlacesUseCase(scope.get(), scope.get())

}

/**
 * The multi-stop use cases created here and in the next three definitions take no constructor
 * arguments. Koin passes them no shared object, and each lookup returns a new, independent
 * instance.
 */
private val ClearMultiStopsFactory = { _: Scope, _: ParametersHolder ->
    ClearMultiStopsUseCase()

}

private val SetMultiStopItemsFactory = { _: Scope, _: ParametersHolder ->
    SetMultiStopItemsUseCase()

}

private val GetMultiStopItemsFactory = { _: Scope, _: ParametersHolder ->
    GetMultiStopItemsUseCase()

}

private val UpdateMultiStopFactory = { _: Scope, _: ParametersHolder ->
    UpdateMultiStopUseCase()

}

private val AddRiderFactory = { scope: Scope, _: ParametersHolder ->
    AddRiderUseCase(scope.get())

}

private val ObserveNetworkStatusFactory = { scope: Scope, _: ParametersHolder ->
    ObserveNetworkStatusUseCase(scope.get())

}

private val NetworkStatusUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    IsNetworkAvailableUseCase(scope.get())

}

private val PickUpDestinationSelectUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ObserveMultiStopsUseCase(scope.get())

}

private val NavigationStepUseCaseFactory = { _: Scope, _: ParametersHolder ->
    OpenTripCompleteUseCase()

}

private val EstimationPriceUseCaseFactory = { _: Scope, _: ParametersHolder ->
    ShowTripEstimationErrorUseCase()

}

private val PaymentCardUseCaseFactory = { _: Scope, _: ParametersHolder ->
    ResetPaymentStateUseCase()

}
