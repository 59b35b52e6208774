/*
 * Acts as a process-wide entry point for the account feature. Building it through Builder records
 * the instance in the companion, creates a private Koin application with the view-model and
 * network modules, and resolves a ProfileService from it. Callers must build once before using
 * instance or resolving any CustomKoinComponent, or both throw. getUserProfile fetches the profile
 * over Retrofit and writes successes to AccountDataHandler, which cachedUserProfileData and
 * clearUserData read and reset. The remaining methods launch activities and keep listeners, menu
 * sections and flags as mutable state on the shared instance.
 */
package com.melrivo.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.SandwichInitializer
import com.skydoves.sandwich.message
import com.melrivo.account.data.AccountDataHandler
import com.melrivo.account.di.getNetworkModule
import com.melrivo.account.di.viewModelModule
import com.melrivo.account.model.AccountMenuRow
import com.melrivo.account.model.AccountMenuSection
import com.melrivo.account.model.UserProfileData
import com.melrivo.account.network.ProfileService
import com.melrivo.account.ui.activities.AddressesActivity
import com.melrivo.account.ui.activities.CompleteSignUpActivity
import com.melrivo.account.ui.activities.ProfileActivity
import com.melrivo.account.ui.adapters.SectionAdapter
import com.melrivo.account.viewmodel.ProfileViewModel
import com.melrivo.analytics.MelrivoAnalyticsEvent
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Instances come only from Builder.build, and each build replaces both the companion's current
 * instance and MyKoinContext.koinApp.
 */
class MelrivoAccount private constructor(builder: Builder) {

    var accountListener: AccountListener? = null
    var completeSignUpListener: CompleteSignUpListener? = null
    var rowClickListener: SectionAdapter.OnRowClickListener? = null
    /**
     * Stays null until setupMenu stores a list, and setupMenu sets it back to null when given
     * none.
     */
    internal var sections: ArrayList<AccountMenuSection>? = null

    /**
     * The mutable source is internal, so only this module can post events, while outside callers
     * observe the read-only view below.
     */
    internal val _analyticsEventTracker = MutableLiveData<MelrivoAnalyticsEvent>()
    val analyticsEventTracker: LiveData<MelrivoAnalyticsEvent>  = _analyticsEventTracker

    /**
     * startCompleteProfileStep overwrites this on every call, defaulting to false there even
     * though the field starts as true.
     */
    internal var allowBackPressedOnCompleteSignUpProfile: Boolean = true
    var enableAddressesButton: Boolean = true

    internal val context = builder.context
    private val okHttpClient = builder.okHttpClient
    internal var baseUrl = builder.baseUrl
    private val profileService: ProfileService
    private val accountDataHandler = AccountDataHandler(context)

    /**
     * Reads the handler on each access, so it reflects the latest putUserProfileData, including
     * the null written by clearUserData.
     */
    val cachedUserProfileData: UserProfileData?
        get() {
            return accountDataHandler.getCachedUserProfileData()
        }

    init {
        // Overwrites any earlier instance, so instance always returns the most recently built one.
        current = this
        // koinApplication creates an isolated Koin that is not registered globally, so other code
        // reaches it only through MyKoinContext.
        MyKoinContext.koinApp = koinApplication {
            androidContext(context)
            modules(viewModelModule)
            modules(getNetworkModule(okHttpClient))
        }

        // koinApp was assigned just above, so the !! here cannot fail.
        profileService = MyKoinContext.koinApp!!.koin.get()
    }

    companion object {
        private var current: MelrivoAccount? = null

        @get:JvmName("instance")
        val instance: MelrivoAccount
            get() = getInstance()



        /**
         * Throws until some Builder has called build.
         */
        fun getInstance(): MelrivoAccount {
            if (current == null)
                throw RuntimeException("MelrivoAccount isn't initialized yet.")
            return current!!
        }

        const val ADDRESS_ID = "addresses"
    }

    class Builder(val context: Context) {
        /**
         * Both lateinit values are read by the MelrivoAccount constructor, so calling build
         * without setting okHttpClient or baseUrl throws there.
         */
        internal lateinit var okHttpClient: OkHttpClient
        internal var retrofit: Retrofit? = null
        internal lateinit var baseUrl: String

        fun retrofitInstance(retrofit: Retrofit) = apply {
            this.retrofit = retrofit
        }

        fun baseUrl(baseUrl: String) = apply {
            this.baseUrl = baseUrl
        }

        fun okHttpClient(okHttpClient: OkHttpClient) = apply {
            this.okHttpClient = okHttpClient
        }

        fun build(): MelrivoAccount {
            return MelrivoAccount(this)
        }

    }

    interface CustomKoinComponent : KoinComponent {
        /**
         * Throws NullPointerException if resolved before any MelrivoAccount is built.
         */
        override fun getKoin(): Koin = MyKoinContext.koinApp!!.koin
    }

    /**
     * Holds the Koin application shared by MelrivoAccount and CustomKoinComponent, and is null
     * until the first build.
     */
    object MyKoinContext {
        var koinApp: KoinApplication? = null
    }

    /**
     * The call runs asynchronously. Sandwich classifies the HTTP response by successCodeRange. A
     * success with a body caches the profile first and then calls onSuccess. A success with a null
     * body calls neither callback. Error or exception results pass their message to onError, and
     * nothing is reported if onError is null.
     */
    fun getUserProfile(onSuccess: ((UserProfileData) -> Unit), onError: ((String) -> Unit)? = null) {
        profileService.getUserProfile(ProfileViewModel.GET_USER_PROFILE)
            .enqueue(object : Callback<UserProfileData> {
                override fun onResponse(
                    call: Call<UserProfileData>,
                    response: Response<UserProfileData>
                ) {
                    when (val response = ApiResponse.of(SandwichInitializer.successCodeRange) { response }) {
                        is ApiResponse.Success -> {
                            response.data?.let {
                                accountDataHandler.putUserProfileData(it)
                                onSuccess.invoke(it)
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            onError?.invoke(response.message())
                        }
                        is ApiResponse.Failure.Exception -> {
                            onError?.invoke(response.message())
                        }
                    }
                }

                override fun onFailure(call: Call<UserProfileData>, throwable: Throwable) {
                    // Transport failures such as a timeout are wrapped as a failure ApiResponse,
                    // so in that case onError receives the throwable's message.
                    when (val response: ApiResponse<UserProfileData> = ApiResponse.error(throwable)) {
                        is ApiResponse.Success -> {
                            response.data?.let {
                                accountDataHandler.putUserProfileData(it)
                                onSuccess.invoke(it)
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            onError?.invoke(response.message())
                        }
                        is ApiResponse.Failure.Exception -> {
                            onError?.invoke(response.message())
                        }
                    }
                }
            })
    }

    fun startUserProfile(activity: Activity) {
        activity.startActivity(Intent(activity, ProfileActivity::class.java))
    }

    fun clearUserData(){
        // Stores null in place of the cached profile.
        accountDataHandler.putUserProfileData(null)
    }

    /**
     * The flag and listener are written to the shared instance before the activity starts,
     * replacing any listener set by an earlier call.
     */
    fun startCompleteProfileStep(
        activity: Activity, allowBackPress: Boolean = false,
        onCompleteSignUpListener: CompleteSignUpListener
    ) {

        allowBackPressedOnCompleteSignUpProfile = allowBackPress
        this.completeSignUpListener = onCompleteSignUpListener

        activity.startActivity(Intent(activity, CompleteSignUpActivity::class.java))
    }

    /**
     * The passed sections are kept by reference and their rows are mutated in place.
     */
    fun setupMenu(sections: ArrayList<AccountMenuSection>? = null) {

        this.sections = sections

        sections?.let {
            for (section in sections) {
                // Marks only the last row of each section; a section with no rows is left as is.
                section.rows.lastOrNull()?.hasEndSection = true
            }
        }
    }

    /**
     * A row whose id equals ADDRESS_ID opens AddressesActivity directly and never reaches
     * rowClickListener. Any other row is dropped when no listener is set.
     */
    fun onRowClick(context: Context, row: AccountMenuRow) {
        if (row.id == ADDRESS_ID) {
            context.startActivity(Intent(context, AddressesActivity::class.java))
        } else {
            rowClickListener?.onRowClick(context, row)
        }
    }

    interface AccountListener {
        fun onCloseAccount()
    }
}
