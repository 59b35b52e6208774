/*
 * Backs the profile screen. It reads login state and the pending action from the ExpressAccount
 * instance, maps app info from a use case, and launches logout and support messaging on the
 * injected scope. It also swaps the address module's config for a while. loadProfile saves the
 * current adapter and config before the swap, and clearAdapters puts them back, so the two calls
 * are meant to be paired.
 */
package com.melrivo.express_account.ui.profile

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.model.AddressModel
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.model.FeatureGate
import com.melrivo.account.profile.ui.adapters.OnRowClickListener
import com.melrivo.express_account.ExpressAccount
import com.melrivo.express_account.domain.usecase.GetAppInfoUseCase
import com.melrivo.express_common.Action
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.zendesk.ZendeskModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val externalScope: CoroutineScope,
    val accountProfile: MelrivoAccount?,
    private val accountAddress: MelrivoAddress?,
    private val zendesk: ZendeskModule,
    val loyaltyManager: FeatureGate?,
    val payment: PaymentInteractor,
    private val addressModuleEndpointsConfig: AddressModel,
    private val accountGetAppInfoUseCase: GetAppInfoUseCase
) : ViewModel() {

    private var profileAdapter: OnRowClickListener? = null
    private var savedAddress: AddressModel? = null

    /**
     * Copies the use case result into an AppInfoModel field by field; a null result gives null.
     */
    suspend fun getAppInfo(): AppRepository.AppInfoModel? = accountGetAppInfoUseCase()?.let {
        AppRepository.AppInfoModel(it.email, it.phone, it.zendeskSupport, it.zendeskGroup, it.walletSupport)
    }

    val isLoggedIn: Boolean
        get() = ExpressAccount.requireInstance.isIntegration

    fun logout() {
        // Reauthentication runs first and the account refresh follows in the same coroutine. When
        // the account module is absent, the refresh is skipped.
        externalScope.launch {
            ExpressAccount.requireInstance.reauth()
            accountProfile?.refreshAccountData()
        }
    }

    fun loadProfile() {
        // Nothing is saved or swapped outside integration mode. A second call before clearAdapters
        // would save the already-installed endpoints config as the value to restore.
        if (ExpressAccount.requireInstance.isIntegration) {
            profileAdapter = accountProfile?.adapter
            savedAddress = accountAddress?.config
            accountAddress?.addressProvider
            accountAddress?.config = addressModuleEndpointsConfig
        }
    }

    fun getPendingAction(): Action? = ExpressAccount.requireInstance.commonConfig

    fun clearAdapters() {
        // Only values that were saved get restored, and both are then cleared, so a repeated call
        // does nothing.
        profileAdapter?.let { accountProfile?.adapter = it }
        savedAddress?.let { accountAddress?.config = it }
        profileAdapter = null
        savedAddress = null
    }

    fun startZendesk(activity: Activity) {
        externalScope.launch {
            zendesk.showMessaging(activity)
        }
    }
}
