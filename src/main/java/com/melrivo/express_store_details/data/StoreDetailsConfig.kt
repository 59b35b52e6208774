package com.melrivo.express_store_details.data

import android.os.Build
import com.melrivo.express_store_details.di.ConfigModule

/**
 * Where the mappers resolve image paths, and whether they run under a test (then a missing image
 * maps to "" instead of a random placeholder).
 */
internal object StoreDetailsConfig {
    fun baseUrl(): String = ConfigModule().getBaseUrl()

    fun isRunningTest(): Boolean = Build.FINGERPRINT == "robolectric"
}
