package com.lantevex.yassirfinancialservices.data.featureflag

import com.lantevex.yassirfinancialservices.data.featureflag.datasource.FeatureFlagDataSource
import com.lantevex.yassirfinancialservices.data.featureflag.dto.FeatureFlagKey
import com.lantevex.yassirfinancialservices.domain.featureflag.data.FeatureFlagRepository

/**
 * Every method reads one flag key from the data source. It passes defaultValue through and always
 * sends false as the third argument.
 */
class FeatureFlagRepositoryImpl(
    private val launchDarklyDataSource: FeatureFlagDataSource
) : FeatureFlagRepository {
    override fun isAgentTopUpEnabled(defaultValue: Boolean): Boolean {
        // A positional argument after named ones compiles only while key and defaultValue stay in
        // their declared parameter positions. Reordering them breaks every call here.
        return launchDarklyDataSource.isEnabled(
            key = FeatureFlagKey.ENABLE_WALLET_AGENT_TOPUP.key,
            defaultValue = defaultValue,
            false
        )
    }

    override fun isP2pEnabled(defaultValue: Boolean): Boolean {
        return launchDarklyDataSource.isEnabled(
            key = FeatureFlagKey.ENABLE_WALLET_P2P.key,
            defaultValue = defaultValue,
            false
        )
    }

    override fun isQrCodeEnabled(defaultValue: Boolean): Boolean {
        return launchDarklyDataSource.isEnabled(
            key = FeatureFlagKey.ENABLE_WALLET_QRCODE.key,
            defaultValue = defaultValue,
            false
        )
    }

    override fun isTopUpEnabled(defaultValue: Boolean): Boolean {
        return launchDarklyDataSource.isEnabled(
            key = FeatureFlagKey.ENABLE_WALLET_TOPUP.key,
            defaultValue = defaultValue,
            false
        )
    }

    override fun isSuggestedAmountsEnabled(defaultValue: Boolean): Boolean {
        return launchDarklyDataSource.isEnabled(
            key = FeatureFlagKey.ENABLE_WALLET_SUGGESTED_AMOUNTS.key,
            defaultValue = defaultValue,
            false
        )
    }
}
