package com.melrivo.express_store_details.ui.store_details

import com.melrivo.express_store_details.repo.StoreDetailsRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal class FlatMapLatestFunction(private val repository: StoreDetailsRepository) {
    // Forwards everything from the repository flow for the latest emitted key
    suspend operator fun invoke(collector: FlowCollector<Boolean>, it: String) {
        // emitAll keeps collecting until the repository flow completes or this call is cancelled.
        collector.emitAll(repository.observeIsFavorite(it).map { favorite -> favorite == true })
    }
}
