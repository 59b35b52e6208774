/*
 * Screen state with these defaults: loading, blank initial, no coupons, no voucher, internet
 * available.
 */
package com.melrivo.vtcservice.ui.start

internal data class StartScreenState(
    val isLoading: Boolean = true,
    val userInitial: Char = ' ',
    val availableCoupons: Int = 0,
    val isVoucherApplied: Boolean = false,
    val internetAvailabilityStatus: InternetAvailabilityStatus = InternetAvailabilityStatus.AVAILABLE
)
