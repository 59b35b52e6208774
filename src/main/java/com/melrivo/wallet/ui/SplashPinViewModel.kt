/*
 * Drives the splash PIN screen: on creation it checks for root, and only on an unrooted device
 * loads wallet settings, stores them in AppConfig, then saves the account PIN. Results leave
 * through shared flows: successEvents after the save succeeds, rootedEvents when root is found,
 * and exceptions or failureMessages for errors from either step. The save is called only from the
 * settings success branch, which keeps settings first.
 */
package com.melrivo.wallet.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.wallet.common.network.states.NetworkState
import com.melrivo.wallet.config.AppConfig
import com.melrivo.wallet.domain.entities.WalletSettings
import com.melrivo.wallet.domain.usecases.settings.GetSettingsUseCase
import com.melrivo.wallet.network.states.ResourceState
import com.melrivo.wallet.utils.AppConstants
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashPinViewModel(
    private val getSettingsUseCase: GetSettingsUseCase,
    private val saveAccountPinWalletUseCase: SaveAccountPinWalletUseCase,
    private val deviceIsRooted: RootChecker,
) : ViewModel() {

    /**
     * These flows use the default replay of zero, so an event emitted before the screen starts
     * collecting is dropped.
     */
    val successEvents = MutableSharedFlow<Unit>()
    val exceptions = MutableSharedFlow<Throwable>()
    val failureMessages = MutableSharedFlow<String?>()

    val rootedEvents = MutableSharedFlow<Boolean>()

    init {
        viewModelScope.launch {
            // A rooted device gets a single true on rootedEvents, and settings and the PIN save
            // never run.
            if (deviceIsRooted.invoke()) {
                rootedEvents.emit(true)
            } else {
                normalInit()
            }
        }
    }

    private fun normalInit() {
        viewModelScope.launch {
            getSettingsUseCase(AppConstants.CODE_COUNTRY)
                .onEach {
                    when (it) {
                        is ResourceState.SuccessState2<*> -> {
                            // Settings reach AppConfig only when the payload is a WalletSettings,
                            // but the PIN save below runs either way.
                            if (it.data is WalletSettings) {
                                AppConfig.wallet = it.data
                            }
                            // Every success emission from the settings flow starts another save,
                            // so two successes mean two saves and two success events.
                            saveAccountPinWallet()
                        }

                        is ResourceState.ErrorState -> {
                            Timber.tag("SplashActivity")
                                .d("Exception Message ${it.exception.message}")
                            exceptions.emit(it.exception)
                        }

                        is ResourceState.FailureState -> failureMessages.emit(it.message)
                        else -> {}
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    private fun saveAccountPinWallet() {
        viewModelScope.launch {
            when (val result = saveAccountPinWalletUseCase()) {
                is NetworkState.Success -> {
                    // The PIN reaches the activity through a static field, and a null data or
                    // codePin becomes the string "null" here.
                    SplashPinActivity.pendingMessage = result.data?.codePin.toString()

                    successEvents.emit(Unit)
                }
                is NetworkState.Loading -> TODO()
                is NetworkState.Failure -> failureMessages.emit(result.message)
                is NetworkState.Empty -> TODO()
                is NetworkState.Error -> exceptions.emit(result.exception)
            }
        }
    }
}
