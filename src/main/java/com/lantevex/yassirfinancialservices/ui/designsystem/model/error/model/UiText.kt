/*
 * Text kept unresolved until a Context is at hand: a literal, a formatted string resource, or a
 * plural resource chosen by quantity. The resource-backed variants compare, hash and print their
 * argument arrays by content, so two instances with the same id and equal arguments are equal.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model

import android.content.Context
import androidx.annotation.AnyRes
import androidx.annotation.PluralsRes
import kotlin.jvm.JvmInline

sealed interface UiText {
    fun resolve(context: Context): String

    @JvmInline
    value class PlainText(val value: String) : UiText {
        override fun resolve(context: Context) = value

        override fun toString() = "Plain(value=$value)"
    }

    class StringText(
        @param:AnyRes
        val id: Int,
        val formatArgs: Array<out Any>
    ) : UiText {
        override fun resolve(context: Context) = context.getString(id, *formatArgs)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringText) return false
            return id == other.id && formatArgs.contentEquals(other.formatArgs)
        }

        override fun hashCode() = id * 31 + formatArgs.contentHashCode()

        override fun toString() = "Res(id=$id, formatArgs=${formatArgs.contentToString()})"
    }

    class PluralText(
        @param:PluralsRes
        val id: Int,
        val quantity: Int,
        val formatArgs: Array<out Any>
    ) : UiText {
        /**
         * quantity only picks the plural form, and formatArgs fill the placeholders separately, so
         * a count the text displays must also be passed in formatArgs.
         */
        override fun resolve(context: Context) = context.resources.getQuantityString(id, quantity, *formatArgs)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PluralText) return false
            return id == other.id && quantity == other.quantity && formatArgs.contentEquals(other.formatArgs)
        }

        /**
         * Quantity is left out of the hash, which still agrees with equals; it only makes
         * PluralTexts that differ just in quantity share a hash.
         */
        override fun hashCode() = id * 31 + formatArgs.contentHashCode()

        override fun toString() = "PluralRes(id=$id, quantity=$quantity, formatArgs=${formatArgs.contentToString()})"
    }
}
