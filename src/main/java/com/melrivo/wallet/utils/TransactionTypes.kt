/*
 * Gives three TransactionType constants shorter names.
 */
package com.melrivo.wallet.utils

import com.melrivo.wallet.domain.mapper.TransactionType

object TransactionTypes {
val received = TransactionType.RECEIVED
val charge = TransactionType.CHARGE
val topUp = TransactionType.TOPUP
}
