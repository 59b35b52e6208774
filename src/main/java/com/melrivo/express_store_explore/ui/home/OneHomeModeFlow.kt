/*
 * Emits exactly one value to the collector: true only when ExpressStoreExploreFlags.ENABLED and
 * setupConfig are both true, otherwise false.
 */
package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_store_explore.ExpressStoreExploreFlags
import kotlinx.coroutines.flow.FlowCollector

class OneHomeModeFlow {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, setupConfig: Boolean) {
        if (ExpressStoreExploreFlags.ENABLED && setupConfig) {
            collector.emit(true)
        } else {
            collector.emit(false)
        }
    }
}
