// Stand-in for Firebase Remote Config's value type (firebase-config is not served here): only the
// members the app calls.
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asBoolean(): Boolean
}
