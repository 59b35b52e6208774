/*
 * Registers the trip screens' view models with Koin, so each is built on demand with its
 * dependencies pulled from the container. Several view models ask for the same TripSession,
 * SocketManager, MelrivoVtc and the two emitters qualified "state_emitter" and
 * "error_status_emitter", which is how these screens would share trip state if those definitions
 * return one instance. Arguments are positional, so each list of get() calls must follow its
 * constructor's parameter order.
 */
package com.melrivo.vtcservice.di

import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.data.repository.SocketManager
import com.melrivo.vtcservice.data.repository.TripRepository
import com.melrivo.vtcservice.data.repository.VtcPlacesSearchRepository
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.network.MapService
import com.melrivo.vtcservice.network.TripService
import com.melrivo.vtcservice.usecases.CancelTripUseCase
import com.melrivo.vtcservice.usecases.DeactivateCouponUseCase
import com.melrivo.vtcservice.usecases.GetActiveCouponCodeNameUseCase
import com.melrivo.vtcservice.usecases.GetCancelReasonsUseCase
import com.melrivo.vtcservice.usecases.ObserveActiveCouponUseCase
import com.melrivo.vtcservice.usecases.ObserveCouponCountUseCase
import com.melrivo.vtcservice.usecases.SubmitCancelReasonUseCase
import com.melrivo.vtcservice.viewmodel.CancelTripBottomSheetViewModel
import com.melrivo.vtcservice.viewmodel.ConfirmationPopupViewModel
import com.melrivo.vtcservice.viewmodel.ContactPermissionBottomSheetViewModel
import com.melrivo.vtcservice.viewmodel.PickupDestinationViewModel
import com.melrivo.vtcservice.viewmodel.SearchBottomSheetViewModel
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel
import com.melrivo.vtcservice.viewmodel.TripHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each viewModel block is a factory run when a screen requests that view model, so a missing
 * definition for any get() fails at that request, not when the module loads.
 */
val viewModelModule = module {
    viewModel {
        // The untyped get() is resolved from the constructor's single parameter type.
        PickupDestinationViewModel(
            get()
        )
    }
    viewModel {
        // Needs nothing from the container.
        ContactPermissionBottomSheetViewModel()
    }
    viewModel {
        // Named get() calls give no type, so Koin infers it from the parameter; a definition must
        // match both qualifier and type.
        SearchBottomSheetViewModel(
            get<CancelTripUseCase>(),
            get(named("state_emitter")),
            get(named("error_status_emitter")),
            get<SocketManager>(),
            get<TripSession>(),
            get<MelrivoVtc>(),
            get<AuthenticationDataHandler>()
        )
    }
    viewModel {
        // Unlike the search sheet, TripSession comes second here, matching this constructor's own
        // order.
        ConfirmationPopupViewModel(
            get<CancelTripUseCase>(),
            get<TripSession>(),
            get(named("state_emitter")),
            get(named("error_status_emitter")),
            get<SocketManager>(),
            get<MelrivoVtc>(),
            get<AuthenticationDataHandler>()
        )
    }
    viewModel {
        CancelTripBottomSheetViewModel(
            get<GetCancelReasonsUseCase>(),
            get<SubmitCancelReasonUseCase>(),
            get(named("state_emitter")),
            get(named("error_status_emitter")),
            get<TripSession>(),
            get<MelrivoVtc>()
        )
    }
    viewModel {
        // Receives only the state emitter, not the error emitter, along with the coupon use cases.
        TripFlowViewModel(
            get<TripRepository>(),
            get<VtcPlacesSearchRepository>(),
            get<TripService>(),
            get<MapService>(),
            get<AuthenticationDataHandler>(),
            get<SocketManager>(),
            get<TripSession>(),
            get(named("state_emitter")),
            get<GetActiveCouponCodeNameUseCase>(),
            get<DeactivateCouponUseCase>(),
            get<ObserveActiveCouponUseCase>(),
            get<ObserveCouponCountUseCase>()
        )
    }
    // the legacy trip history copy (ui.activites.TripHistoryActivity, TripDetailsActivity)
    viewModel { TripHistoryViewModel(get()) }
}
