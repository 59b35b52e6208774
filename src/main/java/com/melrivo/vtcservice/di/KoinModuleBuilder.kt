/*
 * Registers eighteen use cases as scoped definitions under the vtc_scope qualifier of a Koin
 * module. Each definition lambda hands Koin's receiver (the resolving Scope) as this and the
 * ParametersHolder as it to a factory object, so construction logic lives in those factories
 * rather than here. Scoped definitions are built lazily on the first get() within a vtc_scope
 * instance and reused for that scope's lifetime, so the order of entries here does not decide when
 * anything is created.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.IsPartiallyFinishedTripUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.DeactivateCouponUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationResultFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetNearbyDriversUseCase
import com.melrivo.vtcservice.domain.usecases.map.UpdateMapUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.HandleBackNavigationEventUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsPaymentSettledUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PayUnpaidTripUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.GetRequestedTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.GetRequestedTripUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.UpdateTripSharingStatusUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Dependency injection configuration for VTC use cases.
 *
 * Registers each use case in the "vtc_scope" scope using its factory.
 */
object KoinModuleBuilder :
    Function1<org.koin.core.module.Module, Unit> {
    /**
     * Only adds definitions to the module passed in and returns Unit; they become resolvable once
     * that module is loaded into Koin and a scope with the vtc_scope qualifier is opened.
     */
    override fun invoke(module: Module) {
        // Everything declared in this block is visible only from scopes created with the
        // named("vtc_scope") qualifier; a get() on the root scope cannot find these use cases.
        module.scope(named("vtc_scope")) {
            // Inside the definition lambda this is the Scope doing the resolving and it is the
            // ParametersHolder given to get(); every entry below forwards the same pair unchanged.
            scoped<GetRequestedTripUseCase> {
                TripRequestFactory(
                    this,
                    it
                )
            }
            scoped<GetRequestedTripIdUseCase> {
                TripRequestUseCaseFactory(
                    this,
                    it
                )
            }
            scoped<GetCurrentUserLocationUseCase> {
                LocationUseCaseFactory(
                    this,
                    it
                )
            }
            scoped<GetNearbyDriversUseCase> {
                MapRouteFactory(
                    this,
                    it
                )
            }
            scoped<GetPaymentSessionUseCase> {
                PaymentHandlerFactory(
                    this,
                    it
                )
            }
            scoped<HandleBackNavigationEventUseCase> {
                NavigationFactory(
                    this,
                    it
                )
            }
            // The declared type in scoped<> must be a supertype of what the factory returns, or
            // this lambda does not compile; here the factory invoked must return
            // IsPartiallyFinishedTripUseCase.
            scoped<IsPartiallyFinishedTripUseCase> {
                ActiveTripUseCaseFactory(
                    this,
                    it
                )
            }
            scoped<GetSelectedServiceTypeUseCase> {
                EstimationUseCaseFactory(
                    this,
                    it
                )
            }
            scoped<IsPaymentSettledUseCase> {
                PaymentGatewayFactory(
                    this,
                    it
                )
            }
            scoped<PayUnpaidTripUseCase> {
                PaymentProcessorFactory(
                    this,
                    it
                )
            }
            scoped<GetSelectedServiceUseCase> {
                EstimationCalculatorFactory(
                    this,
                    it
                )
            }
            scoped<SetTripEstimationParamsUseCase> {
                FareCalculatorFactory(
                    this,
                    it
                )
            }
            // GetTripEstimationParamsUseCase, GetTripEstimationUseCase and
            // GetTripEstimationResultFlowUseCase all take tripEstimationStateHolder from the scope
            // that resolves them, so that scope must be able to provide one.
            scoped<GetTripEstimationParamsUseCase> {
                EstimationRepositoryFactory(
                    this,
                    it
                )
            }
            scoped<GetTripEstimationUseCase> {
                EstimationSourceFactory(
                    this,
                    it
                )
            }
            scoped<UpdateMapUseCase> {
                MapMarkerFactory(
                    this,
                    it
                )
            }
            scoped<UpdateTripSharingStatusUseCase> {
                TripSharingFactory(
                    this,
                    it
                )
            }
            scoped<GetTripEstimationResultFlowUseCase> {
                EstimationTrackerFactory(
                    this,
                    it
                )
            }
            // Factory names do not follow the use case they build (DeactivateCouponUseCase comes
            // from FareEstimatorFactory), so find each factory by the exact name used in its
            // entry.
            scoped<DeactivateCouponUseCase> {
                FareEstimatorFactory(
                    this,
                    it
                )
            }
        }
    }
}
