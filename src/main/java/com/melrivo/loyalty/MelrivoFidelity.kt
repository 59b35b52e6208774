/*
 * Acts as the loyalty module's entry point: a Builder collects a Retrofit instance and API URL,
 * and building registers the result as the process-wide instance. Profile requests store their
 * listeners in fields before calling getBasicInfo, and launch stores locale and location on the
 * instance before starting NavHostActivity.
 */
package com.melrivo.loyalty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.lifecycle.Lifecycle
import com.melrivo.loyalty.ui.NavHostActivity
import com.melrivo.loyalty.ui.checkPromotion
import com.melrivo.loyalty.ui.dialogues.PlanUpgradeDialog
import com.melrivo.loyalty.ui.models.FidelityProfileInfo
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit

class MelrivoFidelity private constructor(builder: Builder) {
    init {
        println("init MelrivoFidelity")
        // Every build overwrites current, so instance returns the most recently built object.
        current = this
    }
    internal val retrofit = builder.retrofit
    internal val apiUrl = builder.apiUrl
    internal var locale: Locale? = null
    internal var cachedBasicProfile: FidelityProfileInfo? = null
    internal var userLocation: Location? = null

    internal var profileInfoCallback: ((FidelityProfileInfo) -> Unit) = {}
    internal var profileInfoErrorCallback: ((Exception) -> Unit) = {}

    class Builder(val context: Context) {
        /**
         * build() throws UninitializedPropertyAccessException if either setter was skipped,
         * because the constructor reads both fields.
         */
        internal lateinit var retrofit: Retrofit
        internal lateinit var apiUrl: String

        fun retrofitInstance(retrofit: Retrofit) = apply { this.retrofit = retrofit }

        fun apiUrl(url: String) = apply { this.apiUrl = url }
        fun build() = MelrivoFidelity(this)

    }

    fun getProfileInfo(lifecycleObject: Lifecycle, resultListener: ((FidelityProfileInfo) -> Unit), errorListener: ((Exception) -> Unit)){
        // Overwrites listeners from any earlier call; both overloads share these two fields.
        profileInfoCallback = resultListener
        profileInfoErrorCallback = errorListener
        getBasicInfo(lifecycleObject)
    }

    fun getProfileInfo(coroutineScope: CoroutineScope, resultListener: ((FidelityProfileInfo) -> Unit), errorListener: ((Exception) -> Unit)){
        profileInfoCallback = resultListener
        profileInfoErrorCallback = errorListener
        getBasicInfo(coroutineScope)
    }

    fun checkProfilePromotion(phoneNumber: String, context: Context, coroutineScope: CoroutineScope){
        checkPromotion(phoneNumber, coroutineScope){
            PlanUpgradeDialog(context, it, coroutineScope).show()
        }
    }
    /**
     * With the default null, the stored locale is cleared, and an empty offerId is still put into
     * the intent.
     */
    fun launch(activity: Activity, location: Location?, local: Locale? = null, offerId: String = "") {
        userLocation = location
        locale = local
        val intent = Intent(activity, NavHostActivity::class.java)
        intent.putExtra(FIDELITY_INTENT_OFFER, offerId)
        activity.startActivity(intent)
    }

    companion object {
        const val FIDELITY_INTENT_OFFER = "fidelityOfferId"
        val instance: MelrivoFidelity
            get() = current ?: throw RuntimeException("MelrivoFidelity isn't initialized yet.")

        private var current: MelrivoFidelity? = null
    }
}
