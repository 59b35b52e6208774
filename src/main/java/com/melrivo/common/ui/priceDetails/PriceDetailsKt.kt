/*
 * Builds the ordered rows of a fare breakdown from an Estimations value. buildPriceItems calls
 * each add extension once in a fixed order, and each appends zero or more rows depending on
 * predicates such as hasCoupon, hasBoost and hasTaxes. The call order sets the display order, and
 * the separators placed by addDiscountedPrice and addTotalPrice depend on that order.
 */
package com.melrivo.common.ui.priceDetails

import com.melrivo.common.ui.adapter.PriceItem
import com.melrivo.core.StringResources
import com.melrivo.vtcservice.core.model.domain.Estimations

fun MutableList<PriceItem>.addBoost(estimations: Estimations) {
    if (estimations.hasBoost()) {
        add(
            PriceItem.Boost(
                label = StringResources.boost,
                amount = estimations.boost,
                currency = estimations.currency
            )
        )
    }
}

fun MutableList<PriceItem>.addAutoReductionDiscount(estimations: Estimations) {
    estimations.autoReductionDiscount?.let { autoReductionDiscount ->
        if (estimations.showAppliedReduction == true) {
            add(
                PriceItem.Discount(
                    label = StringResources.auto_discount,
                    percentage = autoReductionDiscount.percent,
                    amount = autoReductionDiscount.amount,
                    currency = estimations.currency
                )
            )
        }
    }
}

fun MutableList<PriceItem>.addTaxes(estimations: Estimations) {
    // Each tax becomes its own row: a tax with its own label gives a Dynamic row, and one without
    // a label falls back to the generic taxes string.
    if (estimations.hasTaxes()) {
        estimations.taxes?.forEach { tax ->
            if (tax.label != null) {
                add(
                    PriceItem.CostItem.Dynamic(
                        label = tax.label.localizedString,
                        amount = tax.amount,
                        currency = estimations.currency
                    )
                )
            } else {
                add(
                    PriceItem.CostItem.Static(
                        label = StringResources.taxes,
                        amount = tax.amount,
                        currency = estimations.currency
                    )
                )
            }
        }
    }
}

fun MutableList<PriceItem>.addDiscountedPrice(estimations: Estimations) {
    if (estimations.hasCoupon()) {
        // The separator is added whenever hasCoupon is true, even when the discounted price row is
        // skipped because the cost is zero or negative.
        add(PriceItem.Separator)
        if (estimations.discountedCost > 0) {
            add(
                PriceItem.RegularPriceInfo(
                    label = StringResources.discounted_price,
                    amount = estimations.discountedCost,
                    currency = estimations.currency
                )
            )
        }
    }
}

fun MutableList<PriceItem>.addRidePrice(estimations: Estimations) {
    add(
        PriceItem.RideCost(
            label = StringResources.ride_price,
            amount = estimations.baseCost,
            currency = estimations.currency
        )
    )
}

fun MutableList<PriceItem>.addTotalPrice(estimations: Estimations) {
    // A separator precedes the total only when boost or tax rows sit above it; with neither, the
    // list can end with ride price followed directly by total.
    if (estimations.hasBoost() || estimations.hasTaxes()) {
        add(PriceItem.Separator)
    }
    add(
        PriceItem.RideCost(
            label = StringResources.total_price,
            amount = estimations.estimatedCost,
            currency = estimations.currency
        )
    )
}

fun MutableList<PriceItem>.addVoucherDiscount(estimations: Estimations) {
    estimations.couponDiscount?.let { couponDiscount ->
        if (estimations.coupon?.isValid == true) {
            add(
                PriceItem.Discount(
                    label = StringResources.voucher_discount,
                    percentage = couponDiscount.percent,
                    amount = couponDiscount.amount,
                    currency = estimations.currency
                )
            )
        }
    }
}

/**
 * Example: with a valid coupon that has a discount value, a boost of 2 and no taxes, the rows are
 * ride price, voucher discount, separator, discounted price (only if above zero), boost,
 * separator, total.
 */
fun Estimations.buildPriceItems(): List<PriceItem> {
    val list = ArrayList<PriceItem>()
    list.addRidePrice(this)
    list.addVoucherDiscount(this)
    list.addAutoReductionDiscount(this)
    list.addDiscountedPrice(this)
    list.addTaxes(this)
    list.addBoost(this)
    list.addTotalPrice(this)
    return list
}

fun Estimations.hasCoupon(): Boolean {
    return coupon?.isValid == true || showAppliedReduction == true
}

fun Estimations.hasBoost(): Boolean {
    // This is an exact float comparison, so any non-zero boost counts, including a negative one.
    return boost != 0F
}

fun Estimations.hasTaxes(): Boolean {
    return !taxes.isNullOrEmpty()
}
