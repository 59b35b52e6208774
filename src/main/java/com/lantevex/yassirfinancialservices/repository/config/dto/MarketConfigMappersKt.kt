package com.lantevex.yassirfinancialservices.repository.config.dto

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig

/**
 * Maps MarketConfigResponse DTO to domain MarketConfig model.
 * Resolves region code from phone prefix during mapping.
 * Includes mapping for all sub-configs (currency, topUp, p2p).
 */
fun MarketConfigResponse.toMarketConfig(): MarketConfig {
    val phoneUtil = PhoneNumberUtil.getInstance()
    // phonePrefix must be a numeric calling code, or toInt throws NumberFormatException.
    // libphonenumber returns "ZZ" rather than null for unknown codes.
    val region = phoneUtil.getRegionCodeForCountryCode(phonePrefix.toInt())

    // Map currency first so we can pass the currency code to other mappers
    val currency = currency.toCurrencyConfig()

    // Top-up and P2P amounts both receive the mapped currency's code.
    return MarketConfig(
        phonePrefix = phonePrefix,
        regionCode = region,
        currency = currency,
        topUp = topUp.toDomainModel(currency.code),
        p2p = p2p.toP2PConfig(currency.code),
        suggestedAmounts = suggestedAmount?.amounts
    )
}
