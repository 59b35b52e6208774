/*
 * Dashboard state holder: wallet balance, fidelity profile and their loading flags as Event
 * LiveData, plus the phone number and the location-information screen state.
 * onOpenAccountBottomSheet starts the wallet and fidelity fetches side by side. Each fetch sets
 * its loading flag to true right away and clears it from its callback. The location state stays
 * NeverShown until getLocationInformationScreenState is called.
 */
package com.melrivo.dashboard.ui.activties

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.core.util.Event
import com.melrivo.dashboard.domain.usecase.GetLocationInformationScreenStateUseCase
import com.melrivo.dashboard.domain.usecase.StoreConditionsLinksUseCase
import com.melrivo.loyalty.MelrivoFidelity
import com.melrivo.loyalty.ui.models.FidelityProfileInfo
import com.melrivo.notification_center.MelrivoNotificationCenter
import com.melrivo.wallet.MelrivoWallet
import com.melrivo.wallet.entities.Balance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class DashboardViewModel internal constructor(
    private val melrivoNotificationCenter: MelrivoNotificationCenter,
    private val storeConditionsLinksUseCase: StoreConditionsLinksUseCase,
    private val getLocationInformationScreenStateUseCase: GetLocationInformationScreenStateUseCase

) : ViewModel() {

    /**
     * Set with value (main thread only) but cleared with postValue, so the balance callback may
     * run on any thread.
     */
    private var _loadingWalletLiveData = MutableLiveData<Event<Boolean>>()
    var loadingWalletLiveData: LiveData<Event<Boolean>> = _loadingWalletLiveData
    private var _balanceLiveData = MutableLiveData<Event<Balance>>()
    var balanceLiveData: LiveData<Event<Balance>> = _balanceLiveData

    private val _loadingFidelityLiveData = MutableLiveData<Event<Boolean>>()
    val loadingFidelityLiveData: LiveData<Event<Boolean>> =
        _loadingFidelityLiveData

    private val _fidelityProfileLiveData = MutableLiveData<Event<FidelityProfileInfo>>()
    val fidelityProfileLiveData: LiveData<Event<FidelityProfileInfo>> = _fidelityProfileLiveData

    private val _locationInformationScreenViewState =
        MutableStateFlow<LocationInformationScreenViewState>(LocationInformationScreenViewState.NeverShown)
    val locationInformationScreenState: StateFlow<LocationInformationScreenViewState> =
        _locationInformationScreenViewState.asStateFlow()
    fun synchronizeDiscounts() {
        // Collection runs in viewModelScope and stops when the ViewModel is cleared; each call
        // starts another collection.
        melrivoNotificationCenter.synchronize().launchIn(viewModelScope)
    }

    fun onOpenAccountBottomSheet(phone: String?) {
        _loadingWalletLiveData.value = Event(true)
        MelrivoWallet.getInstance().getBalance { balance ->
            _loadingWalletLiveData.postValue(Event(false))
            // A null balance clears the loading flag but posts nothing, so observers keep the last
            // balance.
            if (balance!=null)
            _balanceLiveData.postValue(Event(balance))
        }
        _loadingFidelityLiveData.value = Event(true)
        MelrivoFidelity.instance.getProfileInfo(viewModelScope,
            { fidelityProfileInfos ->
                _loadingFidelityLiveData.postValue(Event(false))
                _fidelityProfileLiveData.postValue(Event(fidelityProfileInfos))

            },
            {
                // On failure only the loading flag is cleared; no error reaches observers.
                it.printStackTrace()
                _loadingFidelityLiveData.postValue(Event(false))
            })
        // A null phone leaves the previously posted number unchanged.
        phone?.let { phoneNumLiveData.postValue(it) }
    }

    /**
     * Initialized at construction, so it already exists when onOpenAccountBottomSheet posts to it.
     */
    val phoneNumLiveData = MutableLiveData<String>()

    fun storeLinks(privacyUrl: String?, termAndConditionsUrl: String?) {
        viewModelScope.launch {
            storeConditionsLinksUseCase(privacyUrl, termAndConditionsUrl)
        }
    }

    /**
     * Each call launches a new collector; two calls would leave two collectors writing the same
     * state.
     */
    fun getLocationInformationScreenState() {
        viewModelScope.launch {
            getLocationInformationScreenStateUseCase()
                .collect {
                    // StateFlow drops a value equal to the current one, so repeated identical
                    // emissions do not notify collectors again.
                    _locationInformationScreenViewState.value = it
                }
        }
    }

}
