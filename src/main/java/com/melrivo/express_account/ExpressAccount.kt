/*
 * Holds the host app's dependencies and callbacks for the account module and publishes the most
 * recently built object as a process-wide singleton. A caller supplies every value to a Builder at
 * once and calls build. The constructor copies those values into properties and registers itself
 * in the companion. Other code then reads requireInstance, which throws until build has run at
 * least once.
 */
package com.melrivo.express_account

import android.content.Context
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.model.FeatureGate
import com.melrivo.express_common.Action
import com.melrivo.zendesk.ZendeskModule
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ExpressAccount private constructor(builder: Builder) {

    private val context = builder.context
    val retrofit = builder.retrofit
    private val okHttpClient = builder.okhttp
    val termsAndConditionsUrl: (() -> String)? = builder.urlTermAndConditions
    val privacyPolicyUrl: (() -> String)? = builder.urlPrivacyPolicy
    val reauth: suspend () -> Unit = builder.reauth
    val pushToken: suspend () -> String = builder.pushToken
    val accountProfile = builder.accountProfile
    val accountAddress = builder.accountAddress
    val zendesk = builder.zendesk
    val loyaltyManager = builder.loyaltyManager
    val isIntegration = builder.isIntegration


    /**
     * Unlike the other properties, this does not come from the Builder. It stays null until some
     * caller assigns it.
     */
    var commonConfig: Action? = null
    init {
        // Each construction replaces any earlier instance, so the latest built object is the one
        // requireInstance returns.
        Companion.instance = this@ExpressAccount
    }

    class Builder(
        val context: Context,
        val retrofit: Retrofit,
        val okhttp: OkHttpClient,
        val urlTermAndConditions: (() -> String)?,
        val urlPrivacyPolicy: (() -> String)?,
        val reauth: suspend () -> Unit,
        val pushToken: suspend () -> String,
        val accountProfile: MelrivoAccount?,
        val accountAddress: MelrivoAddress?,
        val zendesk: ZendeskModule,
        val loyaltyManager: FeatureGate?,
        val isIntegration : Boolean
    )
    {

        fun build(): ExpressAccount {
            return ExpressAccount(this)
        }
    }

    companion object {

        private var instance: ExpressAccount? = null

        /**
         * Access it only after build; before that, the getter throws a RuntimeException instead of
         * returning null.
         */
        val requireInstance: ExpressAccount
            get() {
                return instance ?: throw RuntimeException("MelrivoExpressAccount isn't initialized yet.")
            }
    }
}
