/*
 * Data-binding adapters that fill a trip's price-details views from a Trips object. Each adapter
 * prefers the estimations nested under details.serviceType and falls back to the trip's top-level
 * fields (estimatedCost, isUsedCoupon, discountRatio) only when that chain is null. Discount
 * percents are held as fractions and turned into whole percentages by multiplying by 100 and
 * rounding. The promoCode and hidePomoCode adapters apply matching conditions in both branches, so
 * a view they reveal also gets its promo text. The promo view is only ever switched to visible
 * here, never back.
 */
package com.melrivo.triphistory.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.melrivo.core.model.Trips
import com.melrivo.core.util.ifCanBeRounded
import com.melrivo.triphistory.R
import com.melrivo.common.extentions.visible
import java.util.Locale
import kotlin.math.roundToInt

@BindingAdapter("price")
fun TextView.price(trip: Trips) {
    // The text is always the cost, a single space, then the currency; the estimations cost wins
    // whenever the estimations object exists, even if its own cost is null.
    text = if (trip.details?.serviceType?.estimations != null)
        buildString {
            append(trip.details!!.serviceType!!.estimations!!.estimatedCost?.ifCanBeRounded())
            append(" ")
            append(trip.currency)
        }
    else
        buildString {
            append(trip.estimatedCost?.ifCanBeRounded())
            append(" ")
            append(trip.currency)
        }
}

@BindingAdapter("promoCode")
fun TextView.promoCode(trip: Trips) {
    if (trip.details?.serviceType?.estimations != null) {
        with(trip.details!!.serviceType!!.estimations!!) {
            // Text is set when the coupon is marked used or the rounded discount is above zero; a
            // percent of 0.004 rounds to 0, so it shows only if the coupon is used.
            when {
                (coupon != null && coupon?.isUsed!!) || (discount?.percent?.let { (it*100).roundToInt() } ?: 0) > 0 -> {
                    // A used coupon with no discount gives a value of 0 here.
                    val value = trip.details!!.serviceType!!.estimations!!.discount?.percent?.let { (it*100).roundToInt() } ?: 0
                    text = buildString {
                        // The whole formatted promo string is uppercased with the default locale
                        // before the percent sign is appended, so 0.15 becomes 15 followed by "%".
                        append(resources.getString(R.string.promo, value).uppercase(Locale.getDefault()))
                        append("%")
                    }
                }
                else -> return@with
            }
        }
    } else {
        // The fallback needs both the coupon flag and a non-null percent.
        if (trip.isUsedCoupon) {
            if (trip.discountRatio?.percent != null) {
                val value = (trip.discountRatio?.percent!!*100).roundToInt()
                text = resources.getString(R.string.promo,value)
                text = buildString {
                    append(resources.getString(R.string.promo, value).uppercase(Locale.getDefault()))
                    append("%")
                }
            }
        }
    }
}

@BindingAdapter("hidePomoCode")
fun View.hidePromoCodeView(trip: Trips) {
    // Records that the estimations branch ran, so the top-level fallback is skipped.
    var isUsedCouponResult = false
    trip.details?.serviceType?.estimations?.let {
        with(it) {
            when {
                coupon != null && trip.details!!.serviceType!!.estimations!!.coupon?.isUsed!! -> {
                    this@hidePromoCodeView.visible()
                }
                (discount?.percent?.let { (it*100).roundToInt() } ?: 0) > 0 -> {
                    this@hidePromoCodeView.visible()
                }
                else -> return@with
            }
        }
        // This runs even when the when block returned early, because return@with leaves only the
        // with block; estimations present but no coupon or discount means the fallback is never
        // tried.
        isUsedCouponResult = true
    }
    if (!isUsedCouponResult) {
        if (trip.isUsedCoupon && trip.discountRatio?.percent != null) {
            this.visible()
        }
    }
}

@BindingAdapter("priceTitle")
fun TextView.priceTitle(trip: Trips){
    // Unbooked trips read as already paid; booked trips read as still to pay.
    text = if (!trip.isBooked) resources.getString(R.string.amount_paid) else resources.getString(R.string.amount_to_pay)
}
