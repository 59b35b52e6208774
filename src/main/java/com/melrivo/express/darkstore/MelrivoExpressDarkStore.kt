/*
 * Holds one static dark store instance that exposes remote config flag values as an observable
 * StateFlow. Calling Builder.build() both creates the object and registers it as the instance, so
 * getInstance works only after a build. updateFlags then pushes a new map to every collector of
 * flags.
 */
package com.melrivo.express.darkstore

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.melrivo.darkstore.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MelrivoExpressDarkStore private constructor(builder: Builder) {

    companion object {
        /**
         * Every build() replaces this, so getInstance returns the most recently built object.
         */
        private var instance: MelrivoExpressDarkStore? = null
        fun getInstance(): MelrivoExpressDarkStore {
            return instance
                ?: throw RuntimeException("MelrivoExpressDarkStore isn't initialized yet.")
        }
    }

    class Builder(val darkstore: AppConfig) {
        fun build(): MelrivoExpressDarkStore {
            return MelrivoExpressDarkStore(this)
        }
    }

    private val _flags = MutableStateFlow<Map<String, FirebaseRemoteConfigValue>>(emptyMap())
    val flags: StateFlow<Map<String, FirebaseRemoteConfigValue>> = _flags.asStateFlow()

    private val darkStore = builder.darkstore

    init {
        instance = this
    }

    fun updateFlags(flags: Map<String, FirebaseRemoteConfigValue>) {
        _flags.value = flags
    }

}
