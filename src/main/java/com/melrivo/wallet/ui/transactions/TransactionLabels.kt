/*
 * Turns a serialized transaction type string into its localized label through the given Context.
 * resolveLabel only delegates to getLocalizedType.
 */
package com.melrivo.wallet.ui.transactions

import android.content.Context
import com.melrivo.wallet.StringResources
import com.melrivo.wallet.domain.mapper.TransactionType

fun resolveLabel(context: Context, type: String): String = getLocalizedType(context, type)


/**
 * Matching is exact against each TransactionType's serializedType, and any other string, including
 * an empty one, maps to the "all" label.
 */
fun getLocalizedType(context: Context, type: String): String =
    when(type){
        TransactionType.TOPUP.serializedType -> context.getString(StringResources.topup)
        TransactionType.CHARGE.serializedType -> context.getString(StringResources.charge)
        TransactionType.RECEIVED.serializedType -> context.getString(StringResources.received)
        TransactionType.SENT.serializedType -> context.getString(StringResources.sent)
        else -> context.getString(StringResources.all)
    }
