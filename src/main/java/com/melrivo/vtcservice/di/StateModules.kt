package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.LoadingStateHolder
import com.melrivo.vtcservice.ui.MainViewState
import com.melrivo.vtcservice.utils.ErrorHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The flows are built once with the module, so each named single hands the same instance to every
 * injection.
 */
val stateModule =  module {
    // Each emitter and its receiver share one underlying flow
    val stateSharedFlowEmitter = MutableSharedFlow<MainViewState>()
    val stateSharedFlowReceiver = stateSharedFlowEmitter.asSharedFlow()
    // Neither flow has replay or a buffer, so a value emitted with no collector is dropped, and
    // emit suspends until every active collector takes it.
    val errorStatusSharedFlowEmitter = MutableSharedFlow<ErrorHandler>()
    val errorStatusSharedFlowReceiver = errorStatusSharedFlowEmitter.asSharedFlow()

    single<MutableSharedFlow<MainViewState>>(named("state_emitter")) {
        stateSharedFlowEmitter
    }
    single<SharedFlow<MainViewState>>(named("state_receiver")) {
        stateSharedFlowReceiver
    }

    single<MutableSharedFlow<ErrorHandler>>(named("error_status_emitter")) {
        errorStatusSharedFlowEmitter
    }
    single<SharedFlow<ErrorHandler>>(named("error_status_receiver")) {
        errorStatusSharedFlowReceiver
    }

    // vtclegacy: whether the map is ready, which MapHandler reads (its mapState) before drawing
    single { LoadingStateHolder() }
}
