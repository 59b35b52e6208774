/*
 * Transaction kinds; the mapper picks one by matching the constant name, not serializedType.
 */
package com.melrivo.wallet.domain.mapper

enum class TransactionType(val serializedType: String) {
    TOPUP("topup"),
    CHARGE("charge"),
    RECEIVED("received"),
    SENT("sent"),
    ALL("")
}
