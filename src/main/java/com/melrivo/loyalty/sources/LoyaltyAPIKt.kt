/*
 * Holds BaseUrl, the API root read from MelrivoFidelity.instance, which LoyaltyAPI's default
 * addresses prefix.
 */
@file:JvmName("LoyaltyAPIKt")

package com.melrivo.loyalty.sources

import com.melrivo.loyalty.MelrivoFidelity

val BaseUrl = MelrivoFidelity.instance.apiUrl
