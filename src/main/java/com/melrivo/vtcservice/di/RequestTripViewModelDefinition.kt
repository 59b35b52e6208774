/*
 * Supplies Koin with the function that builds RequestTripViewModel, the largest of these
 * definitions. On each invoke it resolves forty-three dependencies and passes them by name to the
 * constructor. These include use cases for trip estimation, coupons, payment sessions, network
 * status, tipping and navigation, along with shared holders and event processors. Some are taken
 * from the requesting scope and others only from the root scope, which decides where each instance
 * comes from. AppModules registers the single instance held by the companion.
 */
package com.melrivo.vtcservice.di

import com.melrivo.common.FeatureFlagSource
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.ReloadSignals
import com.melrivo.vtcservice.domain.UIEventsProcessor
import com.melrivo.vtcservice.domain.repository.ResourceRepository
import com.melrivo.vtcservice.domain.usecases.estimation.UpdateTripCategoryUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HandleCouponErrorsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.TripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsTripCategoryB2BUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HasTripErrorUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsCouponApplicableUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetDiscountFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetDiscountCountUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetDiscountsFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationStateFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationResultFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.ShowTripEstimationErrorUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SelectServiceAndTypeUseCase
import com.melrivo.vtcservice.domain.usecases.featureFlag.ServerOutageFeatureFlagUseCase
import com.melrivo.vtcservice.domain.usecases.map.InitializeMapUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.HandleBackNavigationEventUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenPickupDestinationUseCase
import com.melrivo.vtcservice.domain.usecases.network.IsNetworkAvailableUseCase
import com.melrivo.vtcservice.domain.usecases.network.ObserveNetworkStatusUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ObservePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentLabelUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SavePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.StartPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ValidatePaymentMethodUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.profile.IsUserProfileB2bUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.GetTippingConfigUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.HasTipConfigUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.TipEventTracker
import com.melrivo.vtcservice.domain.usecases.tripRequest.RequestTripUseCase
import com.melrivo.vtcservice.ClickHandlers
import com.melrivo.vtcservice.ui.requestTrip.RequestTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the requestTripViewModel
 * Deals with requestTrip specific use cases and with global ones
 */

internal class RequestTripViewModelDefinition : Function2<Scope, ParametersHolder, RequestTripViewModel> {
    /**
     * Arguments are passed by name, so their order is free. The name belongs to the constructor,
     * but only the type inside get<> decides what Koin resolves, and the two often differ:
     * getPaymentMethodCodeUseCase, for example, receives GetPaymentDescriptionUseCase. A change
     * must therefore follow the type, not the name. Koin looks definitions up by class, so
     * FeatureFlagSource<FeatureFlag> matches the FeatureFlagSource definition whatever its type
     * argument. Plain scope.get searches the requesting scope and then its linked scopes.
     * scope.rootScope.get searches only the root scope, so the estimation-parameter,
     * payment-session, service-selection, navigation and MainViewStateHolder entries ignore any
     * narrower definition. Moving an entry between the two forms can change which instance it gets
     * or make resolution fail. Everything is resolved eagerly, so one missing definition makes
     * Koin throw and no view model is built.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RequestTripViewModel =
        RequestTripViewModel(
            featureFlagManager = scope.get<FeatureFlagSource<FeatureFlag>>(),
            analyticsProcessor = scope.get<AnalyticsProcessor>(),
            updateTripEstimationParamsUseCase = scope.rootScope.get<SetTripEstimationParamsUseCase>(),
            getTripEstimationParamsUseCase = scope.rootScope.get<GetTripEstimationParamsUseCase>(),
            resourceRepository = scope.get<ResourceRepository>(),
            getPaymentMethodCodeUseCase = scope.rootScope.get<GetPaymentDescriptionUseCase>(),
            isUserProfileB2bUseCase = scope.get<IsUserProfileB2bUseCase>(),
            observeActiveCouponUseCase = scope.get<GetDiscountFlowUseCase>(),
            tripProgressEventsProcessor = scope.get<ReloadSignals>(),
            getPaymentMethodIdUseCase = scope.get<GetPaymentLabelUseCase>(),
            requestTripUseCase = scope.get<RequestTripUseCase>(),
            observePaymentStateChangedUseCase = scope.get<ObservePaymentSessionUseCase>(),
            uiEventsProcessor = scope.get<UIEventsProcessor>(),
            getPaymentSessionUseCase = scope.rootScope.get<GetPaymentSessionUseCase>(),
            updatePaymentSessionUseCase = scope.rootScope.get<UpdatePaymentSessionUseCase>(),
            savePaymentSessionUseCase = scope.rootScope.get<SavePaymentSessionUseCase>(),
            centerMapUseCase = scope.get<InitializeMapUseCase>(),
            tripEstimationUseCase = scope.get<TripEstimationUseCase>(),
            getTippingConfigUseCase = scope.get<GetTippingConfigUseCase>(),
            observeTripEstimationUseCase = scope.rootScope.get<GetTripEstimationResultFlowUseCase>(),
            deactivateCouponIfNotValidUseCase = scope.rootScope.get<HandleCouponErrorsUseCase>(),
            openPickupDestinationUseCase = scope.rootScope.get<OpenPickupDestinationUseCase>(),
            observeCouponCountUseCase = scope.get<GetDiscountCountUseCase>(),
            selectPaymentMethodUseCase = scope.get<StartPaymentUseCase>(),
            validatePaymentMethodUseCase = scope.get<ValidatePaymentMethodUseCase>(),
            observeTripEstimationParamsUseCase = scope.rootScope.get<GetTripEstimationStateFlowUseCase>(),
            isTripCategoryB2BUseCase = scope.rootScope.get<IsTripCategoryB2BUseCase>(),
            selectServiceAndTypeUseCase = scope.rootScope.get<SelectServiceAndTypeUseCase>(),
            observeNetworkStatusUseCase = scope.get<ObserveNetworkStatusUseCase>(),
            getNetworkStatusUseCase = scope.get<IsNetworkAvailableUseCase>(),
            getSelectedServiceUseCase = scope.rootScope.get<GetSelectedServiceUseCase>(),
            switchTripCategoryUseCase = scope.get<UpdateTripCategoryUseCase>(),
            openTripEstimationErrorScreenUseCase = scope.get<ShowTripEstimationErrorUseCase>(),
            getSelectedServiceTypeUseCase = scope.rootScope.get<GetSelectedServiceTypeUseCase>(),
            isTippingConfigAvailableUseCase = scope.get<HasTipConfigUseCase>(),
            observeCouponDeactivationReasonUseCase = scope.get<GetDiscountsFlowUseCase>(),
            sendTipAnalyticsEventsUseCase = scope.get<TipEventTracker>(),
            isValidCouponAppliedUseCase = scope.get<IsCouponApplicableUseCase>(),
            isServerOutageFeatureEnabledUseCase = scope.get<ServerOutageFeatureFlagUseCase>(),
            isTripRequestBookForSomeoneElseUseCase = scope.rootScope.get<HasTripErrorUseCase>(),
            mainViewStateHolder = scope.rootScope.get<MainViewStateHolder>(),
            handleBackNavigationEventUseCase = scope.rootScope.get<HandleBackNavigationEventUseCase>(),
            vtcClickHandler = scope.get<ClickHandlers>(),
        )

    /**
     * A single shared instance works because the class keeps no state between calls; every invoke
     * builds a new view model from the scope it is given.
     */
    internal companion object {
        internal val instance = RequestTripViewModelDefinition()
    }
}
