/*
 * Yields true only for a first-time view with no earlier order.
 */
package com.melrivo.express_store_explore.ui.home

class OrderBannerCombiner {
    suspend fun combine(isAlreadyOrdered: Boolean, isForTheFirstTime: Boolean): Boolean {
        return !isAlreadyOrdered && isForTheFirstTime
    }
}
