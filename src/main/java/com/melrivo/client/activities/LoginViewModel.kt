/*
 * LoginViewModel serves LoginActivity: it checks the user profile, uploads device data and loads
 * global app data, and reports the results through LiveData. checkUserProfile pushes the profile
 * to Zendesk, Leanplum and Crashlytics, then sends users with a blank full name to profile
 * completion and everyone else to the dashboard. getGlobalAppData sets the auth terms URL,
 * publishes the data and also stores it in a static field of DashboardActivity. The Firebase
 * messaging token fetched in init is read later by sendDeviceData, which sends null if the fetch
 * has not finished. Network failures become ErrorHandler events.
 */
package com.melrivo.client.activities

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.messaging.FirebaseMessaging
import com.leanplum.Leanplum
import com.skydoves.sandwich.ApiResponse
import com.melrivo.account.profile.MelrivoProfile
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.auth.MelrivoAuth
import com.melrivo.auth.util.Device
import com.melrivo.client.MelrivoOneApp
import com.melrivo.client.model.DeviceData
import com.melrivo.client.network.DeviceService
import com.melrivo.client.network.GlobalAppDataService
import com.melrivo.client.utils.getUserCountry
import com.melrivo.core.util.Event
import com.melrivo.dashboard.data.model.GlobalAppData
import com.melrivo.dashboard.ui.activties.DashboardActivity
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.vtcservice.model.BasicResponse
import com.melrivo.vtcservice.utils.ErrorHandler
import com.melrivo.zendesk.ZendeskModule
import com.melrivo.zendesk.models.UserData
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap
import java.util.Locale

internal class LoginViewModel(
    private val deviceService: DeviceService,
    private val globalAppDataService: GlobalAppDataService,
    private val authenticationDataHandler: AuthenticationDataHandler,
    private val device: Device,
    private val appContext: Context
) : ViewModel(), MelrivoOneApp.CustomKoinComponent {

    /**
     * Set to true synchronously in checkUserProfile and back to false through postValue from the
     * profile callbacks.
     */
    private val _loading = MutableLiveData<Boolean>()
    var loading: LiveData<Boolean> = _loading

    private val _errorHandlerEvent = MutableLiveData<Event<ErrorHandler>>()
    var errorHandlerEvent: LiveData<Event<ErrorHandler>> = _errorHandlerEvent

    /**
     * These two signals are not wrapped in Event, unlike errorHandlerEvent and globalAppData, so
     * any newly attached observer receives the last posted Unit again.
     */
    private val _launchDashBoard = MutableLiveData<Unit>()
    var launchDashBoard: LiveData<Unit> = _launchDashBoard

    private val _launchCompleteSignUpProfile = MutableLiveData<Unit>()
    var launchCompleteSignUpProfile: LiveData<Unit> = _launchCompleteSignUpProfile

    private val _errorMessage = MutableLiveData<String>()
    var errorMessage: LiveData<String> = _errorMessage

    private val _globalAppData = MutableLiveData<Event<GlobalAppData>>()
    var globalAppData: LiveData<Event<GlobalAppData>> = _globalAppData

    /**
     * Null until the token task completes, and it stays null if that task fails.
     */
    private var firebaseToken: String? = null

    private val PLATFORM = "android"

    init {
        // Started at construction so the token has the longest time to arrive before
        // sendDeviceData reads it.
        getFirebaseToken()
    }

    private fun getFirebaseToken() {
        viewModelScope.launch {
            try {
                // await suspends the coroutine until the Firebase Task completes; a failure is
                // only recorded to Crashlytics and not rethrown.
                firebaseToken = FirebaseMessaging.getInstance().token.await()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * A null, empty or whitespace-only full name counts as new, e.g. " " leads to the
     * complete-profile step.
     */
    private fun isUserNew(it: UserProfile): Boolean {
        return it.fullName.isNullOrBlank()
    }

    /**
     * Only the profile fields that are non-null become Leanplum attributes.
     */
    private fun setLeanPlumVariables(it: UserProfile) {
        Leanplum.setUserId(it.userID)
        Leanplum.setUserAttributes(HashMap<String, Any>().apply {
            it.phone?.let { phone -> put("phone", phone) }
            it.firstName?.let { firstName -> put("firstName", firstName) }
            it.lastName?.let { lastName -> put("lastName", lastName) }
            it.email?.let { email -> put("email", email) }
        })
    }

    private fun setCrashlyticsVariables(it: UserProfile) {
        // The Crashlytics user id is set only when userID is non-null, and each custom key only
        // when its field is present.
        it.userID?.let { riderId -> FirebaseCrashlytics.getInstance().setUserId(riderId) }
        FirebaseCrashlytics.getInstance().setCustomKeys {
            it.phone?.let { phoneNumber -> key("phone", phoneNumber) }
            it.fullName?.let { fullName -> key("name", fullName) }
            it.email?.let { email -> key("email", email) }
        }
    }

    fun checkUserProfile() {
        // Assigned with value, so this must run on the main thread; the callbacks below use
        // postValue and so work from any thread.
        _loading.value = true
        MelrivoProfile.getInstance().getUserProfile({
            setZendeskVariables(it)
            setLeanPlumVariables(it)
            setCrashlyticsVariables(it)
            _loading.postValue(false)
            // Exactly one of the two routing signals is posted per successful fetch.
            if (isUserNew(it)) _launchCompleteSignUpProfile.postValue(Unit) else _launchDashBoard.postValue(
                Unit
            )
        }, { errorString ->
            _loading.postValue(false)
            // The activity ignores the string's content and only shows its retry layout.
            _errorMessage.postValue(errorString)
        })
    }

    private fun setZendeskVariables(it: UserProfile) {
        // Missing name, email or phone are sent to Zendesk as empty strings.
        var userData = UserData(it.fullName ?: "", it.email ?: "", it.phone ?: "")
        ZendeskModule.requireInstance().setUserData(userData)
    }

    fun sendDeviceData() {
        viewModelScope.launch {
            // The payload is built from the package name, the platform, the device id, the build
            // brand, model and release, a fixed string, the default language and firebaseToken,
            // which is null if the token has not arrived yet.
            deviceService.sendDeviceData(
                DeviceData(
                    MelrivoOneApp.getInstance().context.packageName,
                    PLATFORM, device.getDeviceId(appContext),
                    Build.BRAND, Build.MODEL, Build.VERSION.RELEASE,
                    "2.6.9", Locale.getDefault().language,
                    Locale.getDefault()
                        .language, firebaseToken, device.getDeviceId(appContext)
                )
            ).enqueue(object : Callback<BasicResponse> {
                override fun onResponse(
                    call: Call<BasicResponse>,
                    response: Response<BasicResponse>
                ) {
                    // ApiResponse.of turns a non-2xx reply into Failure.Error with its status and
                    // body; a success is ignored.
                    when (val apiResponse = ApiResponse.of { response }) {
                        is ApiResponse.Failure.Error -> {
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        apiResponse.statusCode,
                                        apiResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        exception = apiResponse.exception
                                    )
                                )
                            )
                        }
                        else -> Unit
                    }
                }

                // A transport failure is mapped into an exception event; no other branch can post
                // anything.
                override fun onFailure(call: Call<BasicResponse>, t: Throwable) {
                    when (val apiResponse: ApiResponse<BasicResponse> = ApiResponse.error(t)) {
                        is ApiResponse.Failure.Exception -> {
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        exception = apiResponse.exception
                                    )
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            })
        }
    }


    /**
     * The lookup gets the uppercased user country, or null when the country is unknown.
     */
    private fun initMelrivoAuthPrivacyUrls(globalAppData: GlobalAppData) {
        // Falls back to a default terms URL when none is configured for the user's country
        globalAppData.getTermAndConditionsUrl(
            getUserCountry(MelrivoOneApp.getInstance().context)?.uppercase()
        )?.let { url ->
            MelrivoAuth.getInstance().setTermsOfUseUrl(url)
        } ?: run { MelrivoAuth.getInstance().setTermsOfUseUrl("https://app.example") }
    }

    /**
     * Failures are posted as ErrorHandler events: HTTP errors carry a status and body, exceptions
     * carry the exception. The data is also handed to DashboardActivity.
     */
    // JVM name differs from the getter of the globalAppData property
    @JvmName("loadGlobalAppData")
    fun getGlobalAppData() {
        // getGloabalAppData is spelled as the service declares it; the request is enqueued and
        // answered asynchronously.
        globalAppDataService.getGloabalAppData().enqueue(object : Callback<GlobalAppData> {
            override fun onResponse(
                call: Call<GlobalAppData>,
                response: Response<GlobalAppData>
            ) {
                when (val apiResponse = ApiResponse.of { response }) {
                    is ApiResponse.Success -> {
                        // The terms URL is set before the data is published, so it is in place by
                        // the time any observer reacts.
                        initMelrivoAuthPrivacyUrls(apiResponse.data)
                        _globalAppData.postValue(Event(apiResponse.data))
                        // Stored statically so DashboardActivity can read the data without making
                        // its own request.
                        DashboardActivity.globalAppData = apiResponse.data
                    }
                    is ApiResponse.Failure.Error -> {
                        _errorHandlerEvent.postValue(
                            Event(
                                ErrorHandler(
                                    apiResponse.statusCode,
                                    apiResponse.errorBody
                                )
                            )
                        )
                    }
                    is ApiResponse.Failure.Exception -> {
                        _errorHandlerEvent.postValue(
                            Event(
                                ErrorHandler(
                                    exception = apiResponse.exception
                                )
                            )
                        )
                    }
                }
            }

            override fun onFailure(call: Call<GlobalAppData>, t: Throwable) {
                // ApiResponse.error wraps the throwable, which leads to the exception branch
                // below.
                when (val apiResponse: ApiResponse<GlobalAppData> = ApiResponse.error(t)) {
                    is ApiResponse.Success -> {
                        initMelrivoAuthPrivacyUrls(apiResponse.data)
                        _globalAppData.postValue(Event(apiResponse.data))
                        DashboardActivity.globalAppData = apiResponse.data
                    }
                    is ApiResponse.Failure.Error -> {
                        _errorHandlerEvent.postValue(
                            Event(
                                ErrorHandler(
                                    apiResponse.statusCode,
                                    apiResponse.errorBody
                                )
                            )
                        )
                    }
                    is ApiResponse.Failure.Exception -> {
                        _errorHandlerEvent.postValue(
                            Event(
                                ErrorHandler(
                                    exception = apiResponse.exception
                                )
                            )
                        )
                    }
                }
            }
        })
    }
}
