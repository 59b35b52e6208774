/*
 * Builds and holds the current account entry point. Builder collects the context, HTTP client,
 * profile URL and version, and construction registers the instance as the companion's current one
 * and starts a private Koin graph from which the repository, the storage handler and
 * MelrivoKoinComponent implementers resolve. Host code then reads the profile flow, opens profile
 * screens, and sets click listeners and section items. Callers push analytics events through a
 * LiveData and loyalty-points state through a StateFlow. Build must finish before instance or any
 * MelrivoKoinComponent is used.
 */
package com.melrivo.account.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.account.profile.analytics.events.ProfileAnalyticsEvent
import com.melrivo.account.profile.di.createNetworkModule
import com.melrivo.account.profile.di.mapperModule
import com.melrivo.account.profile.di.profileModule
import com.melrivo.account.profile.di.storageModule
import com.melrivo.account.profile.di.viewModelModule
import com.melrivo.account.profile.model.ProfileResult
import com.melrivo.account.profile.model.Section
import com.melrivo.account.profile.model.SectionItem.SectionRow
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.account.profile.repository.UserProfileRepository
import com.melrivo.account.profile.ui.activities.CompleteWithNameOnlyActivity
import com.melrivo.account.profile.ui.activities.UpdateProfileActivity
import com.melrivo.account.profile.ui.adapters.OnRowClickListener
import com.melrivo.account.profile.ui.theme.MelrivoProfileTheme
import com.melrivo.account.profile.ui.views.loyaltyPoints.LoyaltyPointsState
import com.melrivo.analytics.AnalyticsEventId
import com.melrivo.analytics.AnalyticsEventSource
import com.melrivo.storage.account.data.AccountDataHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.Retrofit

class MelrivoAccount private constructor(builder: Builder) {
    private val profileUrl = builder.profileUrl
    val superAppVersion = builder.superAppVersion
    /**
     * Null unless the Builder's retrofit was set; otherwise it is a new Retrofit rebuilt with
     * Sandwich's coroutine call adapter added, leaving the caller's instance unchanged.
     */
    private var retrofit = addSandwichAdapter(builder.retrofit)
    val appContext: Context = builder.context
    private val okHttpClient = builder.okHttpClient
    val theme = builder.theme

    private val repository: UserProfileRepository
    private val accountDataSource: AccountDataHandler

    var adapter: OnRowClickListener? = null

    /**
     * The setter needs every section to have at least two rows, because rows[1] throws otherwise;
     * the start flag goes on the second row only if it is a SectionRow, and the end flag goes on
     * the last SectionRow.
     */
    var items: ArrayList<Section>? = null
        set(value) {
            field = value
            // Flag the rows that start and end each section
            value?.forEach { section ->
                (section.rows[1] as? SectionRow)?.hasStartSection = true
                (section.rows.lastOrNull { it is SectionRow } as? SectionRow)?.hasEndSection = true
            }
        }

    var uriClickListener: ((Context, Uri?) -> Unit)? = null

    var clickListener: (() -> Unit)? = null

    var nameOnlyMode: Boolean = true

    private val mutableEvents = MutableLiveData<AnalyticsEventSource>()
    val events: LiveData<AnalyticsEventSource> = mutableEvents

    private val loyaltyPointsState = MutableStateFlow<LoyaltyPointsState>(LoyaltyPointsState.Hide)
    val loyaltyPointsFlow: StateFlow<LoyaltyPointsState> = loyaltyPointsState

    /**
     * Each build replaces current and KoinHolder.koinApp, so the latest instance wins for
     * instance() and for every MelrivoKoinComponent.
     */
    init {
        current = this

        // koinApplication creates a standalone Koin context rather than the global one from
        // startKoin, so these definitions stay apart from any the host app registers.
        val koinApp = koinApplication {
            androidContext(appContext)
            modules(
                createNetworkModule(
                    retrofit = retrofit,
                    okHttpClient = okHttpClient
                ),
                storageModule,
                profileModule,
                viewModelModule,
                mapperModule,
                module {
                    // Exposes the builder's URL as a String under the qualifier profileUrl, for
                    // definitions that inject it.
                    factory<String>(named("profileUrl")) { profileUrl }
                }
            )
        }
        // Assigned before the two get calls, so anything resolved through MelrivoKoinComponent
        // from here on uses this instance's graph.
        KoinHolder.koinApp = koinApp
        repository = koinApp.koin.get()
        accountDataSource = koinApp.koin.get()
    }

    class Builder(val context: Context) {

        var retrofit: Retrofit? = null
        /**
         * These lateinit fields must be set before build(); the constructor reads all three and
         * throws UninitializedPropertyAccessException if any is missing.
         */
        lateinit var okHttpClient: OkHttpClient
        lateinit var profileUrl: String
        lateinit var superAppVersion: String
        var theme = MelrivoProfileTheme(context)

        fun build() = MelrivoAccount(this)

        fun withOkHttpClient(okHttpClient: OkHttpClient): Builder {
            this.okHttpClient = okHttpClient
            return this
        }

        fun withProfileUrl(url: String): Builder {
            profileUrl = url
            return this
        }

        fun withSuperAppVersion(version: String): Builder {
            superAppVersion = version
            return this
        }
    }

    companion object {
        private var current: MelrivoAccount? = null

        /**
         * Without the JvmName, the property getter would compile to getInstance() and clash with
         * the explicit method; Java callers use instance().
         */
        @get:JvmName("instance")
        val instance: MelrivoAccount
            get() = getInstance()
        /**
         * Throws until a Builder has completed build().
         */
        fun getInstance() = current
            ?: throw RuntimeException("MelrivoAccount isn't initialized yet.")
    }

    object KoinHolder {
        var koinApp: KoinApplication? = null
    }

    interface ProfileAction

    fun handleAction(action: ProfileAction?) {}

    val pendingAction: ProfileAction?
        get() = null

    interface MelrivoKoinComponent : KoinComponent {
        override fun getKoin(): Koin {
            // Throws until a MelrivoAccount has been built and has set koinApp.
            return KoinHolder.koinApp!!.koin
        }
    }

    /**
     * nameOnlyMode on this shared instance is overwritten on every call before the activity
     * starts; the optional uri becomes the intent's data.
     */
    fun openCompleteWithNameOnly(context: Context,isEditMode: Boolean = true,uri: Uri? = null) {
        nameOnlyMode = isEditMode
        context.startActivity(Intent(context,CompleteWithNameOnlyActivity::class.java).apply {
            data = uri
        })
    }

    /**
     * Only an Activity context launches the screen; any other Context makes this a no-op.
     */
    fun openUpdateProfile(context: Context) {
        Intent(context, UpdateProfileActivity::class.java).also {
            if (context is Activity) context.startActivity(it)
        }
    }

    private fun addSandwichAdapter(retrofit: Retrofit?) = retrofit?.newBuilder()?.addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())?.build()

    /**
     * Only clears stored account data through the storage handler; it fetches nothing itself.
     */
    suspend fun refreshAccountData() {
        accountDataSource.clear()
    }

    fun getProfileFlow(): Flow<ProfileResult<UserProfile>> = repository.getUserProfile()

    fun onRowClicked(context: Context, row: SectionRow) {
        adapter?.onRowClick(context, row)
    }

    fun setOnUriClickListener(onClick: (Context, Uri?) -> Unit) {
        uriClickListener = onClick
    }

    fun setOnClickListener(onClick: () -> Unit) {
        clickListener = onClick
    }

    /**
     * postValue accepts calls from any thread, but several posts before the main thread runs are
     * merged, so observers see only the last event; null params become an empty map.
     */
    fun postEvent(event: ProfileAnalyticsEvent, params: Map<String, String>? = null) {
        mutableEvents.postValue(
            AnalyticsEvent(
                event, params ?: emptyMap()
            )
        )
    }

    /**
     * The StateFlow starts as Hide, keeps only the latest state and skips a state equal to the
     * current one.
     */
    suspend fun emitLoyaltyPointsState(state: LoyaltyPointsState) {
        loyaltyPointsState.emit(state)
    }

    data class AnalyticsEvent(
        override val id: AnalyticsEventId,
        override val params: Map<String, String>
    ) : AnalyticsEventSource
}
