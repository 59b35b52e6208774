package com.lantevex.yassirfinancialservices.data.analytics.datasource

class AnalyticsMemoryDataSource {
    /**
     * Null until setScreenName is called. The value is lost when the process ends.
     */
    private var screenName: String? = null

    // In-memory params storage
    fun setScreenName(value: String) {
        screenName = value
    }

    fun getScreenName(): String? {
        return screenName
    }
}
