/*
 * Hosts the home screen by building the Compose NavHost and turning the payment ViewModel's
 * session events into payment sheets. Composables call into the ViewModel to create a session or
 * change the amount. The ViewModel answers through two LiveData streams. Each new value opens
 * either a new wallet session or the wallet sheet through the MelrivoPay instance on this
 * activity's fragment manager. Adjust setup and resume logging run only while adjustEnabled is
 * true.
 */
package com.melrivo.wallet.ui.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.melrivo.payment.MelrivoPay
import com.melrivo.wallet.NavHost
import com.melrivo.wallet.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class HomeActivity : BaseActivity() {

    /**
     * Gates both Adjust blocks; with its initial false value, neither onCreate nor onResume
     * touches the Adjust SDK.
     */
    private var adjustEnabled: Boolean = false
    private val viewModel by viewModel<PaymentViewModel>()
    private val environment = "sandbox"

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // This is null when the launching intent has no "widget_action" extra, so isWidget below
        // is true only for launches that carry that extra.
        val widgetData = intent.getStringExtra("widget_action")

        if (adjustEnabled) {
            val appToken = "YOUR_ADJUST_APP_TOKEN"
            val config = AdjustConfig(applicationContext, appToken, environment)
            Adjust.onCreate(config)
        }

        setContent {
            NavHost(
                widgetData = widgetData,
                createSession = {
                    viewModel.createSession()
                },
                amountListener = {
                    viewModel.updateAmount(it)
                },
                isWidget = widgetData != null
            )
            Spacer(modifier = Modifier.padding(bottom = 20.dp))
        }
        // The observers use this activity as lifecycle owner, so events arrive only while it is at
        // least started, and the observers are removed when it is destroyed.
        observePaymentSessions()
    }

    override fun onResume() {
        super.onResume()
        if (adjustEnabled){
            Adjust.onResume()
            val isAdjustEnabled = Adjust.isEnabled()
            if (isAdjustEnabled) {
                val adid = Adjust.getAdid()
                Timber.d("adid$adid")
                if (adid != null) {
                    Timber.d("AdjustDeviceId: Adjust Device ID (ADID): $adid")
                } else {
                    Timber.d("AdjustDeviceId: Failed to retrieve ADID: $adid")
                }
            } else {
                Timber.d("AdjustDeviceId: Adjust SDK is not enabled")
            }
        }
    }

    private fun observePaymentSessions() {
        // LiveData hands its latest value to each new observer, so after recreation a surviving
        // ViewModel redelivers the last event here; each event is consumed only once.
        viewModel.newSessionData.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                MelrivoPay.getInstance().startWalletSession(supportFragmentManager, it)
            }
        }
        viewModel.updatedSessionData.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                MelrivoPay.getInstance().showWalletSheet(supportFragmentManager, it)
            }
        }
    }
}
