/*
 * Backs the address header. It shows the selected address from the shared explore state and a
 * profile resource loaded from the store repository. Profile loading starts in init and is started
 * again when the account entry is tapped before it has succeeded. Picking an address runs in
 * externalScope, not viewModelScope, so clearing this view model does not cancel it. That work
 * writes the address to both the explore state and the location provider. Analytics for ordering
 * for someone else are sent only while that option is enabled.
 */
package com.melrivo.express_store_explore.ui.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AddressInteractor
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.service.ExpressServiceRepository
import com.melrivo.express_common.ui.common.trackAnalyticEventForSomeoneElse
import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_store_explore.domain.ExploreState
import com.melrivo.express_store_explore.domain.models.Account
import com.melrivo.express_store_explore.repo.StoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddressViewModel(
    private val state: ExploreState,
    private val repo: StoreRepository,
    private val addressInteractor: AddressInteractor,
    private val externalScope: CoroutineScope,
    private val account: AppRepository,
    private val expressServiceRepository: ExpressServiceRepository,
    private val analytics: AnalyticsTracker,
    private val locationProvider: LocationProvider,
) : ViewModel() {

    private val isIntegration = ExpressStoreExplore.requireInstance().isIntegration

    /**
     * asLiveData collects the location flow only while the LiveData has active observers.
     */
    val selectedAddress: LiveData<Address2?> =
        state.locationFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Starts as Loading, so the UI shows a loading state before the repository emits anything.
     */
    private val mutableProfile = MutableLiveData<Resource<Account>>(Resource.Loading())
    val profile: LiveData<Resource<Account>> = mutableProfile

    init {
        refreshProfile()
    }

    fun onAccountClicked(openAccount: () -> Unit) {
        // Any state other than Success, such as still loading or failed, starts loading again
        // instead of opening the account.
        if (profile.value is Resource.Success) {
            openAccount()
        } else {
            refreshProfile()
        }
    }

    /**
     * Each call launches a new collection in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun refreshProfile() {
        viewModelScope.launch {
            mutableProfile.postValue(Resource.Loading())
            // postValue hands each emission to the main thread. If values arrive faster than they
            // are delivered, only the latest one is kept.
            repo.observeStoreSections().collect(mutableProfile::postValue)
        }
    }

    fun selectAddress(refreshService: Boolean = false) {
        externalScope.launch {
            // If no address is selected, the coroutine stops and nothing is refreshed or updated.
            val address = addressInteractor.getSelectedAddress() ?: return@launch
            if (refreshService) {
                // This refresh happens only when the caller asks for it, and before the new
                // address is stored.
                expressServiceRepository.refreshOrderForSomeoneEnabled()
            }
            state.updateAddress(address)
            // The rest of express (checkout, search, offers) reads the picked address from the location provider.
            locationProvider.updateSelectedAddress(address)
        }
    }

    fun trackEventForSomeoneElse(
        event: AnalyticsEvent,
        params: HashMap<String, Any> = hashMapOf(),
        then: () -> Unit = {},
    ) {
        // This reads the option's current value once. If it is off, neither the event nor then
        // runs.
        if (expressServiceRepository.observeOrderForSomeoneEnabled().value) {
            trackAnalyticEventForSomeoneElse(
                scope = viewModelScope,
                userId = { account.getCurrentCountryCode() },
                event = event,
                analytics = analytics,
                params = params
            )
            then()
        }
    }
}
