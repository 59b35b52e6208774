package com.lantevex.melrivo_auth.utils

/**
 * Indexes count digits only: "a1-2b34" with 1 and 3 gives "23".
 */
fun getSubDigit(str: String, from: Int, to: Int): String{
    val digits = str.filter { it.isDigit() }
    return digits.substring(from, to)
}

/**
 * True while the device has a connected (or connecting) network.
 */
val android.content.Context.isOnline: Boolean
    get() {
        val manager = getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        return manager.activeNetworkInfo?.isConnectedOrConnecting == true
    }
