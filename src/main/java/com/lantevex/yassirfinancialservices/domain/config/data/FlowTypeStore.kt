package com.lantevex.yassirfinancialservices.domain.config.data

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType

interface FlowTypeStore {
    /**
     * Nullable, so readers must handle a store that holds no flow type.
     */
    var flowType: FlowType?
}
