/*
 * Three nullable visibility flags for QR, P2P and top-up, each defaulting to null.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.customer

data class CustomerHomeFeaturesFlag(
    val isQrVisible: Boolean? = null,
    val isP2PVisible: Boolean? = null,
    val isTopUpVisible: Boolean? = null,
)
