/*
 * Keeps one market config in memory, and reads return a failed Result until setConfig has stored a
 * value.
 */
package com.lantevex.yassirfinancialservices.repository.config.datasource

import com.lantevex.yassirfinancialservices.repository.config.dto.MarketConfigResponse

class MarketConfigCache {

    private var config: MarketConfigResponse? = null

    fun getConfig(): Result<MarketConfigResponse> = runCatching {
        // The IllegalStateException from checkNotNull is caught by runCatching and becomes the
        // failure.
        checkNotNull(config)
    }

    fun setConfig(response: MarketConfigResponse) {
        config = response
    }
}
