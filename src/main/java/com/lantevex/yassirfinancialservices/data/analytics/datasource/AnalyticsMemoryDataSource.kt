package com.lantevex.yassirfinancialservices.data.analytics.datasource

class AnalyticsMemoryDataSource {
    /**
     * Null until setParam is called. The value is lost when the process ends.
     */
    private var param: String? = null

    // In-memory params storage
    fun setParam(value: String) {
        param = value
    }

    fun getParam(): String? {
        return param
    }
}
