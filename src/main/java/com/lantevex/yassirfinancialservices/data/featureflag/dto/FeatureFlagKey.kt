package com.lantevex.yassirfinancialservices.data.featureflag.dto

/** The wallet's feature flags and the keys they have in the flag service. */
enum class FeatureFlagKey(val key: String) {
    ENABLE_WALLET_AGENT_TOPUP("enable_wallet_agent_topup"),
    ENABLE_WALLET_P2P("enable_wallet_p2p"),
    ENABLE_WALLET_QRCODE("enable_wallet_qrcode"),
    ENABLE_WALLET_TOPUP("enable_wallet_topup"),
    ENABLE_WALLET_SUGGESTED_AMOUNTS("enable_wallet_suggested_amounts"),
}
