/*
 * Local data source for the account feature, gathering several stores behind one class. These are
 * DAOs for the user profile and app info rows, settings and locale objects, a location provider,
 * and two storage handlers built from the context. Most methods are one-line delegations that
 * suspend where the underlying store does. The device id is the exception: it is delivered through
 * a callback rather than returned.
 */
package com.melrivo.express_account.data.source.local

import android.content.Context
import com.melrivo.android.melrivoCoreTracking.deviceTracking.DeviceTrackingManager
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.database.dao.ProfileDao
import com.melrivo.express_common.database.dao.RecordDao
import com.melrivo.express_common.database.entities.EntityAppInfo
import com.melrivo.express_common.database.entities.EntityUserProfile
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.LocaleSettings
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler

class AccountLocalDS(
    private val userDao: ProfileDao,
    private val appInfoDao: RecordDao,
    private val expressUserSettings: ExpressUserSettings,
    private val expressLocale: ExpressLocale,
    private val locationProvider: LocationProvider,
    private val context: Context
) {
    /**
     * Created once per instance from the constructor's context and used by the three
     * account-profile reads at the end.
     */
    private val accountLocalStorage = AccountDataHandler(context)
    private val authStorage = AuthenticationDataHandler(context)

    suspend fun clearAppInfo() {
        appInfoDao.clear()
    }

    suspend fun reverseGeocode(latitude: Double, longitude: Double) =
        locationProvider.getCountryCode(latitude, longitude)

    suspend fun getUserEntity(): EntityUserProfile? = userDao.get()
    suspend fun getAppInfo(): EntityAppInfo? = appInfoDao.get()

    suspend fun clearUser() {
        userDao.clear()
    }
    suspend fun saveUser(entity: EntityUserProfile) {
        userDao.insert(entity)
    }
    suspend fun saveAppInfo(entity: EntityAppInfo) {
        appInfoDao.insert(entity)
    }

    /**
     * The id is not returned here. It is forwarded unchanged to deviceIdListener whenever the
     * tracking manager's callback fires.
     */
    fun fetchDeviceId(deviceIdListener: (String) -> Unit) {
        DeviceTrackingManager.getInstance(context).fetchDeviceId { deviceId ->
            deviceIdListener(
                deviceId
            )
        }
    }

    fun getAppVersionName(): String {
        // Looks up this app's own package in the package manager, with flags 0, and reads its
        // version name.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    fun observeExpressSettings() = expressUserSettings.languageFlow

    suspend fun setLanguage(lang: LocaleSettings) {
        expressUserSettings.setLanguage(lang)
    }

    fun getLocaleCode() = expressLocale.languageCode
    /**
     * Yields only the phone field, or null when the handler has no stored profile.
     */
    suspend fun getUserProfileFromAccountHandler() = accountLocalStorage.getUserProfile()?.phone

    /**
     * Returns a stream of profile changes, whereas getStoredAccount reads the current profile
     * once.
     */
    fun observeStoredAccount() = accountLocalStorage.observeUserProfile()
    suspend fun getStoredAccount() = accountLocalStorage.getUserProfile()
}
