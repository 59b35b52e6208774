/*
 * Registers the app's domain use cases as scoped Koin definitions, one per type, inside whichever
 * scope the ScopeDSL receiver describes. The object is itself a one-argument function over
 * ScopeDSL: invoke passes the receiver to defineModule, which makes a fixed series of
 * scopets.scoped calls, each pairing a use case type with a definition object. Nothing is built
 * while this runs. Koin keeps the definitions and calls one only when a consumer first asks the
 * scope for that type, then returns that same instance for the life of that scope instance.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripDismissUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.HandleActiveTripStatusUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsMultiStopsTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsPartiallyFinishedTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.DeactivateCouponUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetServiceTypeByIdUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationResultFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationStateFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HandleCouponErrorsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HasTripErrorUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HasTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsTripCategoryB2BUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SelectServiceAndTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetNearbyDriversUseCase
import com.melrivo.vtcservice.domain.usecases.map.UpdateMapUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.HandleBackNavigationEventUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenPickupDestinationUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenRequestTripUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripViewUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.RefreshTripStateUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ShowMainScreenUseCase
import com.melrivo.vtcservice.domain.usecases.payment.CloseIndirectPaymentScreenUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentMethodNameUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandleTripStatusPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsAwaitingPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsEPaymentRequiredUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsIndirectEPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsPaymentSettledUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsTripEPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsTippingPaymentUrlSelectedUseCase
import com.melrivo.vtcservice.domain.usecases.payment.LockPaymentMethodUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PayUnpaidTripUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PaymentBaseUrlTipUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SavePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentReservationUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdateTripIdInPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserIdUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserProfileUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.IgnoreTripTipUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.GetRequestedTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.GetRequestedTripUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.UpdateTripSharingStatusUseCase
import kotlin.jvm.internal.Lambda
import org.koin.dsl.ScopeDSL

/**
 * Extending Lambda with arity 1 and implementing Function1<ScopeDSL, Unit> lets this singleton be
 * passed wherever a ScopeDSL.() -> Unit value is expected, because Kotlin accepts a function value
 * whose first parameter matches in place of one with that receiver.
 */
object UseCaseModule : Lambda<Unit>(1), Function1<ScopeDSL, Unit> {

    /**
     * Each scoped call only records a definition under the scope that scopets belongs to, so
     * instances exist per opened scope instance and are dropped when that instance closes; a
     * lookup made outside such a scope does not reach these definitions.
     */
    fun defineModule(scopets: ScopeDSL) {
        // This block makes no call, so it registers nothing and leaves the scope unchanged.
        run {
            // The type argument, not the name of the definition object, is the key consumers ask
            // for with get(), so the definition must produce exactly this type. Each type here is
            // registered once; a lookup for a supertype or interface finds nothing unless a
            // further binding is added.
            // scopets.scoped<ObserveActiveTripStateUseCase>(definition = ActiveTripStateUseCaseFactory):
            // no file holds ObserveActiveTripStateUseCase or the ActiveTripStateUseCase that the factory
            // builds, and nothing injects either (README)
        }

        // Registration order does not decide construction order: a definition runs only at its
        // first lookup, so a definition here that needs another type from this scope finds it
        // whether that type's block comes before or after its own.
        run {
            // Koin calls the definition with the resolving Scope as receiver and the lookup's
            // parameters, and keeps whatever it returns as the scope's single
            // GetTripEstimationParamsUseCase; parameters passed on later lookups have no effect
            // because the stored instance is returned.
            scopets.scoped<GetTripEstimationParamsUseCase>(
                definition = EstimationRepositoryFactory
            )
        }

        run {
            scopets.scoped<ActiveTripIdUseCase>(
                definition = ActiveTripManagerFactory
            )
        }

        run {
            scopets.scoped<GetRequestedTripUseCase>(
                definition = TripRequestFactory
            )
        }

        run {
            scopets.scoped<GetRequestedTripIdUseCase>(
                definition = GetRequestedTripIdUseCaseFactory
            )
        }

        // GetUserProfileUseCase and GetUserIdUseCase, registered a few blocks below, are separate
        // keys with separate definitions, so each lookup builds and keeps its own instance even
        // though both types come from the profile package.
        run {
            scopets.scoped<GetUserProfileUseCase>(
                definition = GetUserProfileUseCaseFactory
            )
        }

        run {
            scopets.scoped<ResolveActiveTripIdUseCase>(
                definition = ResolveActiveTripIdUseCaseFactory
            )
        }

        // IsTripB2BUseCase here and IsTripCategoryB2BUseCase further down are distinct keys;
        // asking for one never yields the instance registered under the other.
        run {
            scopets.scoped<IsTripB2BUseCase>(
                definition = ActiveTripRequestFactory
            )
        }

        run {
            scopets.scoped<GetUserIdUseCase>(
                definition = ProfileWrapperFactory
            )
        }

        run {
            scopets.scoped<IsTripEPaymentUseCase>(
                definition = CreatePaymentTokenUseCaseFactory
            )
        }

        // If this definition throws, nothing fails while the module is loaded; the error comes out
        // of the first lookup of ReportAppErrorUseCase, and the same happens for every other
        // block.
        run {
            scopets.scoped<ReportAppErrorUseCase>(
                definition = ErrorHandlerFactory
            )
        }

        run {
            scopets.scoped<IsTippingPaymentUrlSelectedUseCase>(
                definition = PaymentManagerFactory
            )
        }

        run {
            scopets.scoped<HasTripErrorUseCase>(
                definition = EstimationRoutesFactory
            )
        }

        run {
            scopets.scoped<GetPaymentDescriptionUseCase>(
                definition = PaymentPolicyFactory
            )
        }

        run {
            scopets.scoped<IsIndirectEPaymentUseCase>(
                definition = IsIndirectEPaymentUseCaseFactory
            )
        }

        run {
            scopets.scoped<IsEPaymentRequiredUseCase>(
                definition = PaymentActiveTripFactory
            )
        }

        run {
            scopets.scoped<ShowMainScreenUseCase>(
                definition = NavigationRouteFactory
            )
        }

        run {
            scopets.scoped<OpenTripViewUseCase>(
                definition = OpenTripViewUseCaseFactory
            )
        }

        run {
            scopets.scoped<IsAwaitingPaymentUseCase>(
                definition = IsAwaitingPaymentUseCaseFactory
            )
        }

        run {
            scopets.scoped<PaymentBaseUrlTipUseCase>(
                definition = PaymentLinkUseCaseFactory
            )
        }

        run {
            scopets.scoped<UpdatePaymentReservationUseCase>(
                definition = UpdatePaymentReservationUseCaseFactory
            )
        }

        // UpdatePaymentSessionUseCase, GetPaymentSessionUseCase, SavePaymentSessionUseCase and
        // UpdateTripIdInPaymentSessionUseCase are four separate keys; because each is scoped, each
        // is built at most once per scope instance however many consumers ask for it.
        run {
            scopets.scoped<UpdatePaymentSessionUseCase>(
                definition = PaymentStatusUseCaseFactory
            )
        }

        run {
            scopets.scoped<RefreshTripStateUseCase>(
                definition = RefreshTripStateUseCaseFactory
            )
        }

        run {
            scopets.scoped<HandleTripStatusPaymentUseCase>(
                definition = PaymentAggregateUseCaseFactory
            )
        }

        run {
            scopets.scoped<UpdateTripIdInPaymentSessionUseCase>(
                definition = PaymentRefundUseCaseFactory
            )
        }

        run {
            scopets.scoped<GetTripEstimationUseCase>(
                definition = EstimationSourceFactory
            )
        }

        run {
            scopets.scoped<GetSelectedServiceUseCase>(
                definition = EstimationCalculatorFactory
            )
        }

        run {
            scopets.scoped<SetTripEstimationParamsUseCase>(
                definition = SetTripEstimationParamsUseCaseFactory
            )
        }

        // EstimationUseCaseFactory3, ActiveTripUseCaseFactory2, ActiveTripUseCaseFactory3 and
        // PaymentProcessorFactory2 are separate definition objects; a lookup reaches one of them
        // only through the type argument it is registered with.
        run {
            scopets.scoped<GetSelectedServiceTypeUseCase>(
                definition = EstimationUseCaseFactory3
            )
        }

        run {
            scopets.scoped<UpdateMapUseCase>(
                definition = MapMarkerFactory
            )
        }

        // The result flow use case and the state flow use case below are registered separately;
        // every collector inside one scope instance gets the same use case object, while a newly
        // opened scope instance gets a fresh one.
        run {
            scopets.scoped<GetTripEstimationResultFlowUseCase>(
                definition = EstimationTrackerFactory
            )
        }

        run {
            scopets.scoped<GetPaymentSessionUseCase>(
                definition = GetPaymentSessionUseCaseFactory
            )
        }

        run {
            scopets.scoped<DeactivateCouponUseCase>(
                definition = DeactivateCouponUseCaseFactory
            )
        }

        run {
            scopets.scoped<HandleCouponErrorsUseCase>(
                definition = HandleCouponErrorsUseCaseFactory
            )
        }

        run {
            scopets.scoped<IsTripCategoryB2BUseCase>(
                definition = EstimationQuotaFactory
            )
        }

        // Navigation types such as OpenPickupDestinationUseCase, OpenRequestTripUseCase and
        // OpenTripViewUseCase share the lifetime of this scope, so any state their instances hold
        // lasts until the scope closes, not for the whole app.
        run {
            scopets.scoped<OpenPickupDestinationUseCase>(
                definition = NavigationUseCaseFactory
            )
        }

        run {
            scopets.scoped<SavePaymentSessionUseCase>(
                definition = SavePaymentSessionUseCaseFactory
            )
        }

        run {
            scopets.scoped<CloseIndirectPaymentScreenUseCase>(
                definition = PaymentWrapperFactory
            )
        }

        run {
            scopets.scoped<GetServiceTypeByIdUseCase>(
                definition = EstimationResolverFactory
            )
        }

        run {
            scopets.scoped<SelectServiceAndTypeUseCase>(
                definition = EstimationBundleFactory
            )
        }

        run {
            scopets.scoped<GetTripEstimationStateFlowUseCase>(
                definition = GetTripEstimationStateFlowUseCaseFactory
            )
        }

        run {
            scopets.scoped<IsMultiStopsTripUseCase>(
                definition = ActiveTripUseCaseFactory2
            )
        }

        run {
            scopets.scoped<GetPaymentMethodNameUseCase>(
                definition = PaymentSettlementUseCaseFactory
            )
        }

        run {
            scopets.scoped<LockPaymentMethodUseCase>(
                definition = PaymentProcessingUseCaseFactory
            )
        }

        run {
            scopets.scoped<ActiveTripDismissUseCase>(
                definition = ActiveTripEventUseCaseFactory
            )
        }

        run {
            scopets.scoped<OpenRequestTripUseCase>(
                definition = OpenRequestTripUseCaseFactory
            )
        }

        run {
            scopets.scoped<HasTripEstimationUseCase>(
                definition = EstimationCalculationUseCaseFactory
            )
        }

        run {
            scopets.scoped<HandleActiveTripStatusUseCase>(
                definition = ActiveTripAggregateUseCaseFactory
            )
        }

        run {
            scopets.scoped<IgnoreTripTipUseCase>(
                definition = IgnoreTripTipUseCaseFactory
            )
        }

        // Like every block here, this creates no PayUnpaidTripUseCase until something resolves it,
        // so a screen that never pays an unpaid trip never runs PaymentProcessorFactory2.
        run {
            scopets.scoped<PayUnpaidTripUseCase>(
                definition = PaymentProcessorFactory2
            )
        }

        run {
            scopets.scoped<GetNearbyDriversUseCase>(
                definition = GetNearbyDriversUseCaseFactory
            )
        }

        // GetCurrentUserLocationUseCase is built once per scope instance; a consumer that needs a
        // new instance must get it from a newly opened scope, because lookups in the same one
        // return the stored object.
        run {
            scopets.scoped<GetCurrentUserLocationUseCase>(
                definition = LocationUseCaseFactory
            )
        }

        run {
            scopets.scoped<IsPartiallyFinishedTripUseCase>(
                definition = ActiveTripUseCaseFactory3
            )
        }

        run {
            scopets.scoped<UpdateTripSharingStatusUseCase>(
                definition = UpdateTripSharingStatusUseCaseFactory
            )
        }

        run {
            scopets.scoped<HandleBackNavigationEventUseCase>(
                definition = NavigationFactory
            )
        }

        // This is the last of 55 registrations, one for each imported use case type; a use case
        // imported here without its own block cannot be resolved by get() from this scope.
        run {
            scopets.scoped<IsPaymentSettledUseCase>(
                definition = IsPaymentSettledUseCaseFactory
            )
        }
    }

    /**
     * Koin calls this with the ScopeDSL of the scope being declared; all registration happens in
     * defineModule, and the Unit result carries no information.
     */
    override fun invoke(p1: ScopeDSL) {
        defineModule(p1)
    }
}
