/*
 * Reads the images base URL from the shared module instance on each call.
 */
package com.melrivo.express_store_details.di

import com.melrivo.express_store_details.MelrivoExpressStoreDetails

class ConfigModule {

    fun getBaseUrl(): String = MelrivoExpressStoreDetails.requireInstance().imagesBaseUrl
}
