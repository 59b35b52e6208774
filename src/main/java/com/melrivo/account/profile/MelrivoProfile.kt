/*
 * Creates the profile module's single entry point: building it sets up a private Koin container
 * with the network, data, repository and view-model modules, records itself as the shared
 * instance, and takes the repository and account data handler from that container. Callers
 * configure it through Builder, and only build() runs init; getInstance() and CustomKoinComponent
 * fail until then. Profile loads pass from the repository flow through the mapper into the local
 * cache, then to caller callbacks. Listeners, menu sections and the back-press flag are held here
 * for the module's screens to read back.
 */
package com.melrivo.account.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.account.profile.di.createNetworkModule
import com.melrivo.account.profile.di.profileDataModule
import com.melrivo.account.profile.di.profileRepositoryModule
import com.melrivo.account.profile.di.profileViewModelModule
import com.melrivo.account.profile.mapper.UserProfileDAOMapper
import com.melrivo.account.profile.model.DataState
import com.melrivo.account.profile.model.Section
import com.melrivo.account.profile.model.SectionItem
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.account.profile.repository.Repository
import com.melrivo.account.profile.ui.activities.CompleteSignUpActivity
import com.melrivo.account.profile.ui.activities.ProfileActivity
import com.melrivo.account.profile.ui.activities.UpdateProfileActivity
import com.melrivo.account.profile.ui.adapters.SectionAdapter
import com.melrivo.account.profile.ui.adapters.OnRowClickListener
import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.analytics.AnalyticsEventName
import com.melrivo.storage.account.data.AccountDataHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.Retrofit

class MelrivoProfile private constructor(builder: Builder) {
    /**
     * Holds the container that CustomKoinComponent resolves from; each newly built instance
     * replaces it.
     */
    object MyKoinContext {
        var koinApp: KoinApplication? = null
    }

    interface CustomKoinComponent : KoinComponent {
        override fun getKoin(): Koin {
            // Throws if any component resolves dependencies before a MelrivoProfile has been built,
            // because koinApp stays null until then.
            return MyKoinContext.koinApp!!.koin
        }
    }

    interface ProfileListener {
        fun onCloseProfile()
    }

    companion object {
        private var instance: MelrivoProfile? = null
        /**
         * Returns the most recently built instance, or throws a RuntimeException if build() has
         * never run.
         */
        fun getInstance(): MelrivoProfile {
            instance?.let {
                return it
            } ?: throw RuntimeException("MelrivoAccount isn't initialized yet.")
        }
    }

    internal var sections: ArrayList<Section>? = null
    internal val _analyticsEventTracker = MutableLiveData<MelrivoAnalyticsEvent>()
    val analyticsEventTracker: LiveData<MelrivoAnalyticsEvent> = _analyticsEventTracker
    internal var allowBackPressedOnCompleteSignUpProfile = true
    private var profileUrl: String
    private var retrofit: Retrofit?
    internal val context: Context
    private val okHttpClient: OkHttpClient
    private var repository: Repository
    private val accountDataHandler: AccountDataHandler

    init {
        profileUrl = builder.profileUrl
        // A null Retrofit stays null; otherwise a copy is used that also has the coroutine
        // response call adapter added.
        retrofit = addCallAdapterFactory(builder.retrofit)
        context = builder.context
        okHttpClient = builder.okHttpClient
        instance = this
        val koinApp: KoinApplication = koinApplication {
            androidContext(context)
            modules(
                createNetworkModule(retrofit, okHttpClient),
                profileDataModule,
                profileRepositoryModule,
                profileViewModelModule,
                module {
                    // A factory runs its lambda on every request, so each lookup of the
                    // "profileUrl" qualifier reads this field at that moment.
                    factory(named("profileUrl")) { profileUrl }
                }
            )
        }
        // Set before anything from the container resolves through CustomKoinComponent, whose
        // getKoin() dereferences it with !!.
        MyKoinContext.koinApp = koinApp
        repository = koinApp.koin.get()
        accountDataHandler = koinApp.koin.get()
    }

    var rowClickListener: OnRowClickListener? = null
    private fun addCallAdapterFactory(retrofit: Retrofit?): Retrofit? {
        return retrofit?.newBuilder()?.addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            ?.build()
    }

    /**
     * Only a ProfileActivity context starts the screen; any other context does nothing, and that
     * activity receives the result under request code 1234.
     */
    fun startUpdateProfileActivity(context: Context) {
        val intent = Intent(context, UpdateProfileActivity::class.java)
        (context as? ProfileActivity)?.startActivityForResult(intent, 1234)
    }

    /**
     * Each call launches in a new main-thread scope that nothing here cancels, so onSuccess runs
     * once for every Success the flow emits. Loading is ignored, and errors are dropped when
     * onError is null; otherwise onError gets the message resolved with the stored context.
     */
    fun getUserProfile(onSuccess: (UserProfile) -> Unit, onError: ((message: String?) -> Unit?)? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            repository.getUserProfile().collect {
                when (it) {
                    is DataState.Success -> {
                        // Cache the profile locally before handing it to the caller.
                        val dataProfile = UserProfileDAOMapper().mapToData(it.data)
                        accountDataHandler.setUserProfile(dataProfile)
                        onSuccess(it.data)
                    }
                    is DataState.Loading -> {}
                    is DataState.Error -> {
                        onError?.let { error ->
                            error(it.error.getMessage(context))
                        }
                    }
                }
            }
        }
    }

    fun clearUserData() {
        // Returns before clearing finishes, because the work runs on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch { accountDataHandler.clear() }
    }

    fun startCompleteProfileStep(
        activity: Activity,
        allowBackPress: Boolean = false,
        onCompleteSignUpListener: CompleteSignUpListener
    ) {
        // Both values live on the shared instance; the flag defaults to false, and the listener
        // later receives onCompleteSignUpProfile or onCancelSignUpProfile.
        this.allowBackPressedOnCompleteSignUpProfile = allowBackPress
        this.completeSignUpListener = onCompleteSignUpListener
        activity.startActivity(Intent(activity, CompleteSignUpActivity::class.java))
    }

    var profileListener: ProfileListener? = null
    var completeSignUpListener: CompleteSignUpListener? = null

    /**
     * Keeps the given list itself and sets hasEndSection on the last SectionRow of each section.
     * For rows [row A, other item, row B, other item], only row B is flagged; a section without
     * rows is left unchanged, and null clears the menu.
     */
    fun setupMenu(sections: ArrayList<Section>? = null) {
        this.sections = sections
        sections?.forEach { section ->
            // Mark the last row of this section as the end of the section.
            section.rows.lastOrNull { it is SectionItem.SectionRow }?.let {
                (it as? SectionItem.SectionRow)?.hasEndSection = true
            }
        }
    }

    internal fun sendAnalyticsEvent(event: AnalyticsEventName, params: Map<String, String>?) {
        // postValue may be called from any thread, but observers see only the latest value when
        // several posts arrive before the main thread runs.
        _analyticsEventTracker.postValue(MelrivoAnalyticsEvent(event, params))
    }

    /**
     * Does nothing when no listener has been set.
     */
    internal fun onCompleteSignUpProfile() {
        completeSignUpListener?.onCompleteSignUpProfile()
    }

    internal fun onCancelSignUpProfile() {
        completeSignUpListener?.onCancelSignUpProfile()
    }

    internal fun onRowClick(context: Context, row: SectionItem.SectionRow) {
        rowClickListener?.onRowClick(context, row)
    }

    class Builder(
        val context: Context,
    ) {
        internal var retrofit: Retrofit? = null
        /**
         * Both are lateinit, so building without calling okHttpClient() and profileUrl() throws
         * when init reads them; retrofit may stay null.
         */
        internal lateinit var okHttpClient: OkHttpClient
        internal lateinit var profileUrl: String

        fun retrofitInstance(retrofit: Retrofit): Builder {
            this.retrofit = retrofit
            return this
        }

        fun profileUrl(url: String): Builder {
            this.profileUrl = url
            return this
        }

        fun okHttpClient(okHttpClient: OkHttpClient): Builder {
            this.okHttpClient = okHttpClient
            return this
        }

        fun build(): MelrivoProfile {
            return MelrivoProfile(this)
        }
    }
}
