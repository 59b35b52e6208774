/*
 * Wraps one points transaction as an entry in a sectioned list. Each instance starts as a row, and
 * convertToHeader turns that same instance into a date-zone header. The getters build display
 * values from the transaction's raw string fields: localized names, a plural point count, read
 * state, operation sign, category and icon. getBackendCategory maps the category string to a typed
 * value, and both getUICategory and getIconResource go through it, so an unrecognized category
 * logs a warning on each call.
 */
package com.melrivo.loyalty.ui.models

import android.content.Context
import com.chad.library.adapter.base.entity.SectionEntity
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.request.ReadStatus
import com.melrivo.loyalty.models.response.PointsTransaction
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.utils.ext.getTAG
import com.melrivo.loyalty.utils.ext.isNull
import com.melrivo.loyalty.utils.ext.iso8601ToLocalDateTime
import java.time.LocalDateTime

class PointHistoryItem(
    private val pt: PointsTransaction,
    val dateZone: PointsTransactionDateZone
) : SectionEntity {
    /**
     * Stays 0 until convertToHeader sets it, and equals compares it.
     */
    private var headerNameRes: Int = 0

    override var isHeader: Boolean = false

    /**
     * Sets header state on this instance and returns it; the resource comes from the argument, not
     * from the constructor's dateZone, and Unknown shows R.string.error.
     */
    fun convertToHeader(dateZone: PointsTransactionDateZone): PointHistoryItem {
        isHeader = true
        headerNameRes = when (dateZone) {
            PointsTransactionDateZone.today -> R.string.today
            PointsTransactionDateZone.yesterday -> R.string.yesterday
            PointsTransactionDateZone.lastMonth -> R.string.last_30_days
            PointsTransactionDateZone.Unknown -> R.string.error
        }
        return this
    }

    fun getHeaderNameRes() = headerNameRes

    /**
     * Prefixes the operation to the plural string, using the whole-number amount as both quantity
     * and argument; a null amount counts as 0, so "+" with 5 gives "+" and the plural text for 5.
     */
    fun getPointsAmount(context: Context) =
        pt.operation + context.resources.getQuantityString(
            R.plurals.number_of_points,
            (pt.amount?.toInt() ?: 0),
            (pt.amount?.toInt() ?: 0)
        )

    /**
     * A missing name or subName gives an empty string, never null.
     */
    fun getName(context: Context): String = pt.name?.accordingToLocale(context) ?: ""
    fun getSubName(context: Context): String = pt.subName?.accordingToLocale(context) ?: ""

    fun getId() = pt.id ?: ""
    /**
     * Lowercases the status before comparing it with the enum name, so "UNREAD" counts as unread,
     * while a null status counts as read.
     */
    fun isUnRead() =
        pt.status?.lowercase() == ReadStatus.unread.name

    /**
     * Writes into the wrapped transaction itself, so later isUnRead calls return false.
     */
    fun markAsRead() {
        pt.status = ReadStatus.read.name
    }

    /**
     * Only the exact strings "+" and "-" are recognized; anything else, including null, is
     * Unknown.
     */
    fun getOperationType(): TimelineItemOperation = when {
        pt.operation == "+" -> TimelineItemOperation.PointsInc
        pt.operation == "-" -> TimelineItemOperation.PointsDec
        else -> TimelineItemOperation.Unknown
    }

    /**
     * Several backend categories share a UI bucket, for example PlanReward and PlanUpgrade both
     * become levels, and an unrecognized category falls back to points.
     */
    fun getUICategory(): UIPointsTransactionCategory {
        val points = UIPointsTransactionCategory("points", R.string.ptc_points)
        val levels = UIPointsTransactionCategory("levels", R.string.ptc_levels)
        val advantages = UIPointsTransactionCategory("advantages", R.string.ptc_advantages)
        val transactions = UIPointsTransactionCategory("transactions", R.string.ptc_transactions)
        val purchases = UIPointsTransactionCategory("purchases", R.string.ptc_purchases)

        return when (getBackendCategory()) {
            is BackendPointsTransactionCategory.Offer -> purchases
            is BackendPointsTransactionCategory.PlanReward -> levels
            is BackendPointsTransactionCategory.PlanAdvantage -> advantages
            is BackendPointsTransactionCategory.PlanUpgrade -> levels
            is BackendPointsTransactionCategory.Reward -> purchases //rewards
            is BackendPointsTransactionCategory.Transaction -> transactions
            is BackendPointsTransactionCategory.EarningPoint -> points
            is BackendPointsTransactionCategory.ConversionWallet -> transactions
            is BackendPointsTransactionCategory.Unknown -> points
        }
    }

    /**
     * "conversion_wallet" and "wallet_conversion" both map to ConversionWallet; any other value,
     * null included, logs a warning and returns Unknown.
     */
    fun getBackendCategory(): BackendPointsTransactionCategory {
        val backendValue = when (pt.category) {
            "offer" -> BackendPointsTransactionCategory.Offer()
            "plan_reward" -> BackendPointsTransactionCategory.PlanReward()
            "plan_advantage" -> BackendPointsTransactionCategory.PlanAdvantage()
            "plan_upgrade" -> BackendPointsTransactionCategory.PlanUpgrade()
            "reward" -> BackendPointsTransactionCategory.Reward()
            "transaction" -> BackendPointsTransactionCategory.Transaction()
            "earning_point" -> BackendPointsTransactionCategory.EarningPoint()
            "conversion_wallet" -> BackendPointsTransactionCategory.ConversionWallet()
            "wallet_conversion" -> BackendPointsTransactionCategory.ConversionWallet()
            else -> null
        }
        return if (backendValue == null) {
            Analytics.warning(
                getTAG(),
                "backend point transaction unknown ${pt.category}"
            )
            BackendPointsTransactionCategory.Unknown()
        } else backendValue
    }

    /**
     * A null createdAt returns null without logging, while a parse failure is reported through
     * Analytics.crash and also returns null.
     */
    fun getTransactionDate(): LocalDateTime? = try {
        if (pt.createdAt != null) pt.createdAt!!.iso8601ToLocalDateTime() else null
    } catch (e: Exception) {
        Analytics.crash(e, getTAG(), "getTransactionDate")
        null
    }

    /**
     * PlanUpgrade and Unknown return 0, which is not a drawable id, so callers get no local icon
     * for them.
     */
    fun getIconResource(): Int = when (getBackendCategory()) {
        is BackendPointsTransactionCategory.Offer -> R.drawable.ic_history_cat_offer
        is BackendPointsTransactionCategory.PlanReward -> R.drawable.primary_icn_gift
        is BackendPointsTransactionCategory.PlanUpgrade -> 0
        is BackendPointsTransactionCategory.PlanAdvantage -> R.drawable.ic_history_cat_advantage
        is BackendPointsTransactionCategory.Reward -> R.drawable.primary_icn_gift
        is BackendPointsTransactionCategory.Transaction -> R.drawable.ic_history_cat_conversion
        is BackendPointsTransactionCategory.EarningPoint -> R.drawable.ic_history_cat_points_won
        is BackendPointsTransactionCategory.ConversionWallet -> R.drawable.ic_history_cat_conversion
        is BackendPointsTransactionCategory.Unknown -> 0
    }

    fun getBackendIcon(): String = pt.icon ?: ""

    /**
     * This overloads rather than overrides equals(Any?), so it runs only where the argument's
     * static type is PointHistoryItem; dateZone is not compared.
     */
    fun equals(other: PointHistoryItem): Boolean = when {
        other.isNull() -> false
        isHeader != other.isHeader -> false
        headerNameRes != other.headerNameRes -> false
        pt != other.pt -> false
        else -> true
    }
}
