/*
 * Holds the address module's setup and entry points. A Builder collects URLs, an optional
 * Retrofit, OkHttpClient and recent-search repository, and the constructor feeds them into a
 * private Koin application that it stores in KoinHolder, while also recording itself as the
 * instance that requireInstance returns. Screens are opened through startActivity: a complete
 * address goes to the manage screen, anything else goes to the map screen. Analytics events reach
 * observers through a LiveData, and click callbacks are kept as replaceable lambdas.
 * getUnifiedUserAddresses resolves Repository from KoinHolder, so build() must have run before it
 * is called.
 */
package com.melrivo.account.address

import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.account.address.analytics.events.AddressAnalyticsEvent
import com.melrivo.account.address.di.createInterfaceModule
import com.melrivo.account.address.di.createNetworkModule
import com.melrivo.account.address.di.createUrlModule
import com.melrivo.account.address.di.addressModule
import com.melrivo.account.address.di.coreModule
import com.melrivo.account.address.di.repositoryModule
import com.melrivo.account.address.interfaces.RecentSearchRepository
import com.melrivo.account.address.model.AddressModel
import com.melrivo.account.address.model.Location
import com.melrivo.account.address.model.superapp.AddressType
import com.melrivo.account.address.model.superapp.ApiResult
import com.melrivo.account.address.model.superapp.UserAddress
import com.melrivo.account.address.repository.Repository
import com.melrivo.account.address.ui.superapp.AddressBookActivity
import com.melrivo.account.address.ui.superapp.ManageAddressActivity
import com.melrivo.account.address.ui.superapp.MapActivity
import com.melrivo.account.address.ui.superapp.Result
import com.melrivo.account.address.util.AddressFlow
import com.melrivo.account.address.util.FlagStore
import com.melrivo.account.address.util.findAddressOfType
import com.melrivo.account.address.util.sortAddresses
import com.melrivo.account.address.util.toAddRequest
import com.melrivo.analytics.AnalyticsEventId
import com.melrivo.analytics.AnalyticsEventSource
import kotlinx.coroutines.flow.collectLatest
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import retrofit2.Retrofit

class MelrivoAddress private constructor(builder: Builder) {

    companion object {
        /**
         * Every constructor run sets this, so a second build() replaces both this reference and
         * KoinHolder.koinApp.
         */
        private var instance: MelrivoAddress? = null
        /**
         * Throws RuntimeException until some Builder.build() has completed.
         */
        fun requireInstance(): MelrivoAddress =
            instance ?: throw RuntimeException("MelrivoAccount isn't initialized yet.")
    }

    interface AddressProvider

    val addressProvider: AddressProvider? = null
    data class AnalyticsEvent(

        override val id: AnalyticsEventId,
        override val params: Map<String, String>,
    ) : AnalyticsEventSource

    /**
     * postValue lets trackEvent run off the main thread; as with any LiveData, several posts made
     * before the main thread dispatches can reach observers as only the last one.
     */
    private val mutableAnalyticsEvents = MutableLiveData<AnalyticsEventSource>()
    val analyticsEvents: LiveData<AnalyticsEventSource> = mutableAnalyticsEvents

    // No-op until a listener is set
    var locationClickListener: (Location) -> Unit = {}
        private set

    // No-op until a listener is set
    var userAddressClickListener: (UserAddress) -> Unit = {}
        private set
    /**
     * Any URL the Builder never set arrives here as an empty string.
     */
    var config: AddressModel = AddressModel(
        builder.addressUrl,
        builder.placeUrl,
        builder.userAddressUrl,
        builder.searchPlaceUrl,
        builder.placeDetailsUrl
    )
    /**
     * Null when the Builder got no Retrofit; otherwise a rebuilt Retrofit with the coroutine
     * response call adapter added.
     */
    private var retrofit: Retrofit? = withCallAdapter(builder.retrofit)

    fun withCallAdapter(retrofit: Retrofit?): Retrofit? =
        retrofit?.newBuilder()?.addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())?.build()

    val context: Context = builder.context

    private val okHttpClient: OkHttpClient? = builder.okHttpClient

    private var recentSearchesProvider: RecentSearchRepository? = builder.recentSearchesProvider

    /**
     * Must stay below the retrofit, okHttpClient and recentSearchesProvider properties: Kotlin
     * runs initializers in order, so moving it up would hand nulls to the Koin modules.
     */
    init {
        instance = this
        KoinHolder.koinApp = koinApplication {
            androidContext(androidContext = context)
            modules(
                createNetworkModule(retrofit, okHttpClient),
                createInterfaceModule(recentSearchesProvider),
                repositoryModule,
                addressModule,
                createUrlModule(this@MelrivoAddress),
                coreModule
            )
        }
    }

    /**
     * A zero latitude or longitude counts as missing, so lat 0.0 with lng 12.5 returns false even
     * when both text fields are filled.
     */
    fun isAddressComplete(userAddress: UserAddress): Boolean {
        return userAddress.userLocation.lat != 0.0 &&
                userAddress.userLocation.lng != 0.0 &&
                userAddress.formattedAddress.isNotEmpty() &&
                userAddress.country.isNotEmpty()
    }

    /**
     * isCallFromAddressBook reaches only the map branch; the manage branch always passes false.
     * Each intent is started from ctx, but the map intent is built with the stored builder
     * context.
     */
    fun startAddressFlow(ctx: Context, userAddress: UserAddress = UserAddress(),isCallFromAddressBook: Boolean = false) {
        if (isAddressComplete(userAddress)) {
//            Call Manage screen
            ctx.startActivity(
                ManageAddressActivity.createIntent(
                    ctx,
                    userAddress.toAddRequest(),
                    false
                )
            )
        } else {
//            Call map screen
            ctx.startActivity(
                MapActivity.createIntent(
                    context = context,
                    whichFlow = AddressFlow.ADD_NEW_ADDRESS_FLOW,
                    addressType = userAddress.type,
                    isCallFromAddressBook = isCallFromAddressBook

                )
            )
        }
    }

    /**
     * The intent is built with the stored builder context and started from ctx.
     */
    fun openAddressBook(ctx: Context) {
        ctx.startActivity(AddressBookActivity.createIntent(context))
    }

    fun openManualLocationSelection(ctx: Context) {
        ctx.startActivity(MapActivity.createIntent(context = ctx,AddressFlow.SELECT_MANUAL_LOCATION_FLOW))
    }


    /**
     * JvmOverloads gives Java callers a one-argument version; a null params map is posted as an
     * empty map.
     */
    @JvmOverloads
    fun trackEvent(event: AddressAnalyticsEvent, params: Map<String, String>? = null) {
        mutableAnalyticsEvents.postValue(
            AnalyticsEvent(
                event,
                params ?: mapOf()
            )
        )
    }

    /**
     * Only one listener is held; each call replaces the previous one.
     */
    fun setOnUserAddressClickListener(onClick: (UserAddress) -> Unit) {
        userAddressClickListener = onClick
    }

    fun setOnLocationClickListener(onClick: (Location) -> Unit) {
        locationClickListener = onClick
    }

    fun openAddressFlow(ctx: Context, userAddress: UserAddress = UserAddress())
        = startAddressFlow(ctx ,userAddress)


    /**
     * Uses an isolated koinApplication instead of a global Koin start, so the module's definitions
     * resolve only through this holder.
     */
    @Suppress("kotlin:S6306")
    object KoinHolder {
        // Reading this before any MelrivoAddress is built throws
        // UninitializedPropertyAccessException.
        lateinit var koinApp: KoinApplication
    }

    /**
     * Implementers resolve dependencies from the module's own Koin application instead of any
     * global Koin context.
     */
    interface MelrivoKoinComponent : KoinComponent {
        override fun getKoin(): Koin = KoinHolder.koinApp.koin
    }



   /**
    * Suspends for as long as the repository flow keeps emitting; state is called once for each
    * emission that is handled.
    */
   suspend fun getUnifiedUserAddresses(
    state: (Result<List<UserAddress>>) -> Unit
) {
    val repository = KoinHolder.koinApp.koin.get<Repository>()
    repository.getUserAddresses().collectLatest { result ->
        when (result) {
            is ApiResult.Success -> {
                // A null payload or null list becomes empty; it is copied into a mutable list
                // because sortAddresses is called on it without using any return value.
                val addresses = result.data?.addresses.orEmpty().toMutableList()

                // Both flags are set from whether a Home or Work address is present, and this
                // happens before sorting.
                FlagStore.locationPermissionGranted = AddressType.Home.findAddressOfType(addresses) != null
                FlagStore.dialogShown = AddressType.Work.findAddressOfType(addresses) != null
                addresses.sortAddresses()

                state(Result.Success(addresses))
            }
            is ApiResult.Error -> {
                state(Result.Error(result.error))
            }
            is ApiResult.Empty -> {
                // An Empty result maps to Idle, not to a Success with an empty list.
                state(Result.Idle)
            }
        }
    }
}


    /**
     * Every field starts as an empty string or null and has a chaining setter built on apply;
     * build() calls the private constructor, which registers the instance and the Koin
     * application.
     */
    class Builder(val context: Context) {
        var addressUrl: String = ""
            private set

        var placeUrl: String = ""
            private set

        var userAddressUrl: String = ""
            private set

        var searchPlaceUrl: String = ""
            private set

        var placeDetailsUrl: String = ""
            private set

        var retrofit: Retrofit? = null
            private set

        var okHttpClient: OkHttpClient? = null
            private set

        var recentSearchesProvider: RecentSearchRepository? = null
            private set

        fun setAddressUrl(addressUrl: String) = apply { this.addressUrl = addressUrl }
        fun setPlaceUrl(placeUrl: String) = apply { this.placeUrl = placeUrl }
        fun setPlaceDetailsUrl(placeDetailsUrl: String) =
            apply { this.placeDetailsUrl = placeDetailsUrl }

        fun setSearchPlaceUrl(searchPlaceUrl: String) =
            apply { this.searchPlaceUrl = searchPlaceUrl }

        fun setUserAddressUrl(userAddressUrl: String) =
            apply { this.userAddressUrl = userAddressUrl }

        fun setRetrofit(retrofit: Retrofit) = apply { this.retrofit = retrofit }
        fun setOkHttpClient(okHttpClient: OkHttpClient) =
            apply { this.okHttpClient = okHttpClient }

        /**
         * Unlike setRetrofit and setOkHttpClient, this accepts null, which clears a provider set
         * earlier.
         */
        fun setRecentSearchesProvider(recentSearchesProvider: RecentSearchRepository?) =
            apply { this.recentSearchesProvider = recentSearchesProvider }


        fun build() = MelrivoAddress(this)
    }

}
