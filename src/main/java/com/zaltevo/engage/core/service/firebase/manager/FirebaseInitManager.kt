package com.zaltevo.engage.core.service.firebase.manager

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.zaltevo.engage.core.config.EngageConfig
import com.zaltevo.engage.firebase.FirebaseKeyDecoder

/**
 * Starts the SDK's own Firebase app ("libcyd"), which remote config and the push token use,
 * unless it is running already. It is filed under the Engage app id and the SDK's sender id.
 */
class FirebaseInitManager(context: Context, config: EngageConfig) {
    init {
        if (FirebaseApp.getApps(context).none { it.name == APP_NAME }) {
            val options = FirebaseOptions.Builder()
                .setApplicationId(config.appId)
                .setGcmSenderId(FirebaseKeyDecoder.decode())
                .build()
            FirebaseApp.initializeApp(context.applicationContext, options, APP_NAME)
        }
    }

    companion object {
        const val APP_NAME = "libcyd"
    }
}
