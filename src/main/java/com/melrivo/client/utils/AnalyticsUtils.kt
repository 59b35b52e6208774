/*
 * Registers the user's identity with Leanplum, Crashlytics and Firebase Analytics. identifyUser is
 * the only public entry point. It does nothing for a null profile and otherwise calls the three
 * private setters in turn, starting with Leanplum. The Crashlytics and Analytics setters skip any
 * profile field that is null.
 */
package com.melrivo.client.utils

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.leanplum.Leanplum
import com.melrivo.storage.account.model.UserProfileDAO
import java.util.HashMap

fun identifyUser(userProfile: UserProfileDAO?) {
    userProfile?.let {
        setLeanplumUser(it)
        setCrashlyticsUser(it)
        setAnalyticsUser(it)
    }
}

private fun setCrashlyticsUser(userProfile: UserProfileDAO) {
    userProfile.userID?.let { FirebaseCrashlytics.getInstance().setUserId(it) }
    // Crashlytics gets the full name under "name", while Leanplum receives first and last names as
    // separate attributes.
    FirebaseCrashlytics.getInstance().setCustomKeys {
        userProfile.phone?.let { key("phone", it) }
        userProfile.fullName?.let { key("name", it) }
        userProfile.email?.let { key("email", it) }
    }
}

private fun setAnalyticsUser(userProfile: UserProfileDAO) {
    userProfile.userID?.let { userId -> Firebase.analytics.setUserId(userId) }
    // The user ID is sent twice: as the Analytics user ID and as a "userId" user property.
    userProfile.userID
        ?.let { userId -> Firebase.analytics.setUserProperty("userId", userId) }
    userProfile.phone?.let { phone -> Firebase.analytics.setUserProperty("phone", phone) }
    userProfile.email?.let { email -> Firebase.analytics.setUserProperty("email", email) }
}

private fun setLeanplumUser(userProfile: UserProfileDAO) {
    // userID is passed even when it is null, unlike the other setters, which skip a null ID.
    Leanplum.setUserId(userProfile.userID)
    // Only non-null fields are put into the map, so missing values are left out rather than sent
    // as null.
    val attributesMap = HashMap<String, Any>()
    userProfile.phone?.let { attributesMap["phone"] = it }
    userProfile.firstName?.let { attributesMap["firstName"] = it }
    userProfile.lastName?.let { attributesMap["lastName"] = it }
    userProfile.email?.let { attributesMap["email"] = it }
    Leanplum.setUserAttributes(attributesMap)
}
