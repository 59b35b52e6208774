package com.melrivo.express_offers.data

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Holds the base URL used to resolve restaurant image paths in the mappers.
 */
@StabilityInferred(parameters = 0)
internal object ImageBaseUrlHolder {
    /**
     * Read by the mappers on every call, so a later assignment affects later mappings.
     */
    var imageBaseUrl: String = ""
}
