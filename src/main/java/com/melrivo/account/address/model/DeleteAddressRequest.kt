/*
 * Parcelable request that carries the nullable code of the address to delete.
 */
package com.melrivo.account.address.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteAddressRequest(
    val code: String?
): Parcelable
