package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_common.domain.models.IssueTicketDetails
import kotlinx.coroutines.flow.FlowCollector

class IssueSelector {

    // Emits the first value when present, otherwise the second one.
    suspend fun select(collector: FlowCollector<IssueTicketDetails>, value: IssueTicketDetails?, value2: IssueTicketDetails) {
        // Exactly one item is emitted per call, since value2 cannot be null.
        collector.emit(value ?: value2)
    }
}
