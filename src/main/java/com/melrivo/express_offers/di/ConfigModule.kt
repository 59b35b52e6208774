/*
 * Supplies the images base URL held by the MelrivoExpressOffers instance.
 */
package com.melrivo.express_offers.di

import androidx.compose.runtime.internal.StabilityInferred
import com.melrivo.express_offers.MelrivoExpressOffers

@StabilityInferred(parameters = 1) public class ConfigModule {
     public fun provideBaseUrl(): String = MelrivoExpressOffers.requireInstance().imagesBaseUrl 
}
