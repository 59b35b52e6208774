/*
 * Holds one process-wide, mutable query string that the store mapper passes to resolveImageUrl.
 */
package com.melrivo.express_search.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object SearchStore {
    var searchQuery: String = ""
}
