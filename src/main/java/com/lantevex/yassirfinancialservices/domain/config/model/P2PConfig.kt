/*
 * Bounds P2P amounts with a minimum and a maximum currency value.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

data class P2PConfig(val minAmount: Currency, val maxAmount: Currency)
