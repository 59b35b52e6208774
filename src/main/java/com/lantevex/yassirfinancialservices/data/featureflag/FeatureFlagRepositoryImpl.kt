/*
 * Answers each feature query by looking up one fixed flag key in the feature flag data source.
 * Every lookup passes the caller's defaultValue through as the default and sets
 * isWalletEnvironment to false, so all five flags are read the same way. No state is held here;
 * each call goes straight to the data source.
 */
package com.lantevex.yassirfinancialservices.data.featureflag

import com.lantevex.yassirfinancialservices.data.featureflag.datasource.FeatureFlagDataSource
import com.lantevex.yassirfinancialservices.data.featureflag.dto.FeatureFlagKey
import com.lantevex.yassirfinancialservices.domain.featureflag.data.FeatureFlagRepository

class FeatureFlagRepositoryImpl(
    private val launchDarklyDataSource: FeatureFlagDataSource
) : FeatureFlagRepository {
    /**
     * Reads ENABLE_WALLET_AGENT_TOPUP.
     */
    override fun isFeatureOne(defaultValue: Boolean): Boolean {
        return launchDarklyDataSource.isEnabled(
            flag = FeatureFlagKey.ENABLE_WALLET_AGENT_TOPUP.key,
            default = defaultValue,
            isWalletEnvironment = false
        )
    }

    /**
     * Reads ENABLE_WALLET_P2P.
     */
    override fun isFeatureTwo(defaultValue: Boolean): Boolean {
        return launchDarklyDataSource.isEnabled(
            flag = FeatureFlagKey.ENABLE_WALLET_P2P.key,
            default = defaultValue,
            isWalletEnvironment = false
        )
    }

    /**
     * Reads ENABLE_WALLET_QRCODE.
     */
    override fun isFeatureThree(defaultValue: Boolean): Boolean {
        return launchDarklyDataSource.isEnabled(
            flag = FeatureFlagKey.ENABLE_WALLET_QRCODE.key,
            default = defaultValue,
            isWalletEnvironment = false
        )
    }

    /**
     * Reads ENABLE_WALLET_TOPUP.
     */
    override fun isFeatureFour(defaultValue: Boolean): Boolean {
        return launchDarklyDataSource.isEnabled(
            flag = FeatureFlagKey.ENABLE_WALLET_TOPUP.key,
            default = defaultValue,
            isWalletEnvironment = false
        )
    }

    /**
     * Reads ENABLE_WALLET_SUGGESTED_AMOUNTS.
     */
    override fun isFeatureFive(defaultValue: Boolean): Boolean {
        return launchDarklyDataSource.isEnabled(
            flag = FeatureFlagKey.ENABLE_WALLET_SUGGESTED_AMOUNTS.key,
            default = defaultValue,
            isWalletEnvironment = false
        )
    }
}
