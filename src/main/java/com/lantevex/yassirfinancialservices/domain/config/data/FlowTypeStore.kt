package com.lantevex.yassirfinancialservices.domain.config.data

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType

interface FlowTypeStore {
    /** Read and written straight through to local storage. */
    var flowType: FlowType
}
