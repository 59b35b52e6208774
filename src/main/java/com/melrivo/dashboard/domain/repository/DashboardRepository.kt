/*
 * Gathers device, session and location checks for the dashboard, and sends device and app details
 * to remote services. Local checks read Android settings and build info, the injected storage
 * handlers and the dashboard profile. The remote flows that need a login (addDeviceInfo,
 * sendDeviceData, getGlobalAppData) first call isAuthenticated and return quietly when it is
 * false. getMessageToken supplies the push token to both device payloads, and on success it also
 * hands the token to the wallet and VTC modules. Remote failures are caught here and turned into
 * analytics events, log lines or a failed Result rather than thrown.
 */
package com.melrivo.dashboard.domain.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import com.google.firebase.messaging.FirebaseMessaging
import com.scottyab.rootbeer.RootBeer
import com.skydoves.sandwich.getOrThrow
import com.melrivo.auth.common.util.DeviceIdResolver
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.data.remote.model.ApplicationInfoDTO
import com.melrivo.dashboard.data.remote.model.DeviceData
import com.melrivo.dashboard.data.remote.model.DeviceInfo
import com.melrivo.dashboard.data.remote.model.FidelityConfig
import com.melrivo.dashboard.data.remote.model.PopupData
import com.melrivo.dashboard.data.remote.service.DeviceService
import com.melrivo.dashboard.data.remote.service.GlobalAppDataService
import com.melrivo.dashboard.domain.analytics.events.AnalyticsEvent
import com.melrivo.dashboard.domain.mappers.toActionModel
import com.melrivo.dashboard.domain.model.AppState
import com.melrivo.dashboard.util.applyLegalLinks
import com.melrivo.dashboard.util.hasFineLocationPermission
import com.melrivo.dashboard.util.hasLocationAccess
import com.melrivo.dashboard.util.isLocationEnabled
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.account.model.UserProfileDAO
import com.melrivo.storage.application.data.AppDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.storage.location.model.Coordinates
import com.melrivo.storage.location.model.PositionCoordinates
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.wallet.MelrivoModule
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The dispatcher defaults to Dispatchers.IO and is only used to move sendDeviceData off the
 * caller's context; the other suspend methods run on whatever context calls them.
 */
internal class DashboardRepository(
    private val context: Context,
    private val deviceService: DeviceService,
    private val melrivoDashboard: MelrivoDashboard,
    private val locationDataHandler: LocationStorage,
    private val authenticationDataHandler: AuthenticationDataHandler,
    private val profileDataHandler: AccountDataHandler,
    private val notificationCenterDataHandler: NotificationCenterDataHandler,
    private val appDataHandler: AppDataHandler,
    private val deviceIdProvider: DeviceIdResolver,
    private val globalAppDataService: GlobalAppDataService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    val isLocationProvided: Boolean
        get() = context.hasLocationAccess()

    val isEmulator: Boolean
        get() = context.isLocationEnabled()

    val hasFineLocation: Boolean
        get() = context.hasFineLocationPermission()

    /**
     * Builds a new RootBeer checker on every call, so the library's root checks run again each
     * time.
     */
    fun isDeviceRooted(): Boolean = RootBeer(context).isRooted

    fun hasDashboardInfo(): Boolean = MelrivoDashboard.getInstance().profile != null

    fun getGroup(): FidelityConfig? = melrivoDashboard.profile?.fidelity

    suspend fun isAuthenticated(): Boolean = authenticationDataHandler.isLoggedIn()

    suspend fun isAppDataLoaded(): Boolean = appDataHandler.isRootedDeviceWarningShown()

    /**
     * A null profile, a null phone or a blank phone all give false; only a stored profile with a
     * non-blank phone counts as complete.
     */
    suspend fun isUserProfileCompleted(): Boolean {
        val profile = profileDataHandler.getUserProfile()
        return profile?.phone?.isNotBlank() ?: false
    }

    /**
     * Returns false when the service is missing, when there is no active network or when it has no
     * capabilities. Otherwise the result is whether the network declares internet capability,
     * which does not mean connectivity has been validated.
     */
    fun isNetworkConnected(): Boolean {
        val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * The default of 0 makes a missing setting read as disabled; any non-zero value counts as
     * enabled.
     */
    fun isDeveloperOptionsEnabled(): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

    /**
     * Matches build values used by the stock Android emulator: a fingerprint starting with
     * "generic", or the goldfish or ranchu hardware names.
     */
    fun isEmulatorDevice(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

    fun isLocationInitialized(): Boolean = locationDataHandler.hasCachedLocation()

    /**
     * The two stores are cleared one after the other. If the first call throws, the profile is
     * left untouched.
     */
    suspend fun clearUserData() {
        authenticationDataHandler.clear()
        profileDataHandler.clear()
    }

    fun clearLocation() = locationDataHandler.clearCache()

    fun setLocationInitialized() {
        locationDataHandler.markLocationInformed()
    }

    /**
     * Any failure lands in the catch block, including a failed token fetch while the payload is
     * built or a non-success response. There it is tracked as a failure event and logged, and it
     * is never rethrown to the caller.
     */
    suspend fun addDeviceInfo() {
        if (!isAuthenticated()) return

        try {
            val deviceInfo = DeviceInfo(
                app = context.packageName,
                platform = "android",
                ya_device_id = deviceIdProvider.getDeviceId(context),
                brand = Build.BRAND,
                model = Build.MODEL,
                os_version = Build.VERSION.RELEASE,
                app_version = melrivoDashboard.versionName,
                device_lang = Locale.getDefault().language,
                app_lang = Locale.getDefault().language,
                fcm_token = getMessageToken(),
                device_id = deviceIdProvider.getDeviceId(context),
            )
            // getOrThrow turns a non-success API response into an exception, so the success event
            // below is only tracked after the server accepts the data.
            globalAppDataService.addDeviceInfo(deviceInfo).getOrThrow()

            MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.SA_AC_DEVICE_INFO_SUCCESS)
        } catch (e: Exception) {
            // The error detail tries message, then localizedMessage, then a fixed placeholder when
            // both are null.
            val errors = e.message ?: e.localizedMessage
            MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.SA_AC_DEVICE_INFO_FAIL, mapOf("ErrorDetails" to (errors ?: "ErrorMsgUnkown")))

            Timber.d(e)
        }
    }

    /**
     * Suspends until the Firebase token task calls one of its listeners. On success, the token is
     * saved to the wallet module and pushed to the VTC module before the coroutine resumes, so
     * every call repeats those side effects. On failure, the task's exception is thrown to the
     * caller.
     */
    suspend fun getMessageToken(): String = suspendCoroutine { continuation ->
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                MelrivoModule.getInstance().saveToken(context, token)
                MelrivoVtc.getInstance().updateToken(token)

                continuation.resume(token)
            }.addOnFailureListener { exception ->
                continuation.resumeWithException(exception)
            }
    }

    suspend fun sendDeviceData() {
        if (!isAuthenticated()) return

        // Unlike addDeviceInfo, this catches Throwable, so token or network errors here are only
        // logged, with no analytics event.
        withContext(dispatcher) {
            try {
                val model = DeviceData(
                    fcmToken = getMessageToken(),
                    appLang = getDeviceLanguage(),
                    yaDeviceId = deviceIdProvider.getDeviceId(context),
                )
                deviceService.sendDeviceData(model)
            } catch (e: Throwable) {
                Timber.d(e)
            }
        }
    }

    /**
     * Takes the first configured locale and falls back to the default locale. For example, a
     * device set to fr-FR gives "fr".
     */
    fun getDeviceLanguage(): String? {
        return (context.resources.configuration.locales[0] ?: Locale.getDefault())?.language
    }

    /**
     * This flow has no login check. Success is tracked and mapped with toActionModel, while any
     * exception is tracked and returned as Result.failure so the caller chooses what to do.
     */
    suspend fun sendAppVersionData(): Result<PopupData> {
        return try {
            val response =
                globalAppDataService.checkAppVersion(
                    ApplicationInfoDTO(
                        context.packageName,
                        "android",
                        melrivoDashboard.versionName,
                    ),
                )

            val appVersion = response.getOrThrow()
            MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.SA_AC_FORCE_UPDATE_SUCCESS)
            Result.success(appVersion.toActionModel())
        } catch (e: Exception) {
            val errors = e.message ?: e.localizedMessage
            MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.SA_AC_FORCE_UPDATE_FAIL, mapOf("ErrorDetails" to (errors ?: "ErrorMsgUnkown")))
            Result.failure(e)
        }
    }

    suspend fun getGlobalAppData(onAppDataLoaded: () -> Unit) {
        if (!isAuthenticated()) return

        try {
            val response = globalAppDataService.getGloabalAppData()

            // A non-success response throws here and goes to the catch block. In both branches the
            // callback runs, so the caller moves on whether or not the fetch worked; it is only
            // skipped when the user is not logged in.
            val globalAppData = response.getOrThrow()

            applyLegalLinks(globalAppData, getSessionToken())
            onAppDataLoaded()
        } catch (e: Exception) {
            // Without app data the links are applied from nothing, and the caller is still notified
            applyLegalLinks(null, getSessionToken())
            onAppDataLoaded()
        }
    }

    suspend fun isFirstRunAfterUpdate(): Boolean {
        return appDataHandler.isUpdatePopupShowTimeExpired()
    }

    suspend fun markAppLaunched() {
        appDataHandler.setRootPopupDisplayed(true)
    }

    suspend fun resetAppState() {
        appDataHandler.updateShowTime()
    }

    /**
     * The arguments are evaluated in order: a synchronous profile check, then the two suspend
     * reads one after the other.
     */
    suspend fun getAppState(): AppState = AppState(
        isAppDataReady = hasDashboardInfo(),
        isUserLoggedIn = isAuthenticated(),
        isProfileCompleted = isUserProfileCompleted(),
    )

    /**
     * Copies latitude and longitude into the storage type PositionCoordinates before saving.
     */
    fun saveLocation(location: Coordinates) {
        locationDataHandler.saveLocation(PositionCoordinates(location.lat, location.lng))
    }

    fun getLocation(): Coordinates? = locationDataHandler.loadLocation()

    fun getLastKnownLocation(): Coordinates? = locationDataHandler.getLocation()

    fun isLocationAvailable(): Boolean = locationDataHandler.canRestoreLocation()

    suspend fun getProfile(): UserProfileDAO? = profileDataHandler.getUserProfile()

    /**
     * orEmpty returns an empty string when nothing is stored, so callers never get null.
     */
    suspend fun getAccessToken(): String = authenticationDataHandler.getIsoCode().orEmpty()

    suspend fun getSessionToken(): String = authenticationDataHandler.getIsoCode().orEmpty()

    /**
     * Returns null while the dashboard profile is not loaded. Otherwise the profile builds the
     * link from the value returned by getAccessToken.
     */
    suspend fun getPrivacyPolicyLink(): String? {
        val profile = melrivoDashboard.profile ?: return null

        return profile.getPrivacyPolicyLink(getAccessToken())
    }

    /**
     * Same null rule and token source as the privacy policy link, applied to the terms and
     * conditions link.
     */
    suspend fun getTermsConditionsLink(): String? {
        val profile = melrivoDashboard.profile ?: return null

        return profile.getTermAndConditionsLink(getAccessToken())
    }

    /**
     * Uses the same resolver call that fills the device id fields in the device payloads above.
     */
    suspend fun getDeviceId(): String = deviceIdProvider.getDeviceId(context)
}
