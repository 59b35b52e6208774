/*
 * Holds the numeric date and timer fields of the data part of a ResponseError.
 */
package com.melrivo.wallet.network.source.remote.response

data class Data(
    val date: Long,
    val timer: Int
)
