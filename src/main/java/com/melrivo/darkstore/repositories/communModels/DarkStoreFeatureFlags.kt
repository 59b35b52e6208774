/*
 * Holds five on/off switches for dark store sections and builds them from a map of remote config
 * values. Popular products default to on and the other four to off. The factory starts from those
 * defaults and overwrites only the flags whose exact key is present in the map.
 */
package com.melrivo.darkstore.repositories.communModels

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

data class DarkStoreFeatureFlags(
    var isPopularProductsEnabled: Boolean = true,
    var isRecommendedProductsEnabled: Boolean = false,
    var isCustomProductsCarouselEnabled: Boolean = false,
    var isSecondaryBannerEnabled: Boolean = false,
    var isFrequentlyPurchasedProductsEnabled: Boolean = false
) {
    /**
     * Replaces the generated data-class toString with a fixed label, so log output does not show
     * the class name.
     */
    override fun toString(): String =
        "MelrivoExpressDarkStoreFeaturesFlagsConfig(isPopularProductsEnabled=$isPopularProductsEnabled" +
            ", isRecommendedProductsEnabled=$isRecommendedProductsEnabled" +
            ", isCustomProductsCarouselEnabled=$isCustomProductsCarouselEnabled" +
            ", isSecondaryBannerEnabled=$isSecondaryBannerEnabled" +
            ", isFrequentlyPurchasedProductsEnabled=$isFrequentlyPurchasedProductsEnabled)"

    companion object FlagsFactory {
        /**
         * Because this extension is declared inside the companion, callers need the companion in
         * scope, for example with(DarkStoreFeatureFlags) { map.fromRemoteConfig() }.
         */
        fun Map<String, FirebaseRemoteConfigValue>.fromRemoteConfig(): DarkStoreFeatureFlags {
            // Starting from defaults means missing keys keep them: an empty map yields popular on
            // and every other flag off.
            val flags = DarkStoreFeatureFlags()
            // Keys that match no branch are skipped. Each key sets a different field, so the map's
            // iteration order does not change the result.
            forEach { (key, value) ->
                when (key) {
                    "ANDROID_GSE_IS_FREQUENTLY_PURCHASED_PRODUCTS_ENABLED" -> {
                        flags.isFrequentlyPurchasedProductsEnabled = value.asBoolean()
                    }

                    "ANDROID_GSE_IS_RECOMMENDED_PRODUCTS_ENABLED" -> {
                        flags.isRecommendedProductsEnabled = value.asBoolean()
                    }

                    "ANDROID_GSE_IS_POPULAR_PRODUCTS_ENABLED" -> {
                        flags.isPopularProductsEnabled = value.asBoolean()
                    }

                    "ANDROID_GSE_IS_CUSTOM_PRODUCTS_CAROUSEL_ENABLED" -> {
                        flags.isCustomProductsCarouselEnabled = value.asBoolean()
                    }

                    "ANDROID_GSE_IS_SECONDARY_BANNER_ENABLED" -> {
                        flags.isSecondaryBannerEnabled = value.asBoolean()
                    }
                }
            }
            return flags
        }
    }
}
