/*
 * Builds Estimations from fixed amounts and turns them into list items with buildPriceItems. It
 * shows them through ItemListAdapter in a RecyclerView on a real activity, then flattens each
 * laid-out row's TextViews into one joined string, so each test compares the whole breakdown as
 * strings.
 */
package com.melrivo.common.ui.priceDetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.common.ui.adapter.ItemListAdapter
import com.melrivo.vtcservice.core.model.domain.Coupon
import com.melrivo.vtcservice.core.model.domain.Discount
import com.melrivo.vtcservice.core.model.domain.Estimations
import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.core.model.domain.Tax
import com.melrivo.vtcservice.core.model.domain.Tip
import com.melrivo.vtcservice.core.model.domain.TripStepType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The ride's price breakdown (price details) as the price-details list shows it. */
@RunWith(RobolectricTestRunner::class)
class PriceDetailsTest {

    /**
     * Rows end in "DZD", the second value; none of the other values appears in the expected rows.
     */
    private val dzd = LocalizedString("دج", "DZD", "DA", "", "", "")

    /**
     * Only coupon, taxes and boost vary. The total row shows estimatedCost, 950, not the sum 850 +
     * 20 + 30.5 + 50 = 950.5.
     */
    private fun estimations(coupon: Coupon?, taxes: List<Tax>?, boost: Float) = Estimations(
        originalEstimatedCost = 1000f, estimatedCostWithoutTip = 950f, estimatedCost = 950f,
        baseCost = 1000f, discountedCost = 850f, couponDiscount = Discount(0.15f, 150f),
        autoReductionDiscount = null, coupon = coupon, taxes = taxes, currency = dzd,
        showAppliedReduction = false, tip = Tip(0f, TripStepType.NONE), boost = boost,
    )

    private fun rows(estimations: Estimations): List<String> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = ItemListAdapter().apply { items = estimations.buildPriceItems() }
        }
        activity.setContentView(list)
        // The list is 1080 px wide with an unspecified height, then laid out 5000 px tall, so the
        // layout manager lays out every row, not only the first few.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 5000)
        // A row with no text, or only empty text, comes out as "", as the separator rows do.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun voucherTaxesAndBoostAreListedBetweenRideAndTotalPrice() {
        // The named tax shows its name; the unnamed one falls back to the generic "Taxes" label.
        val rows = rows(estimations(Coupon(isValid = true, isUsed = false, errorKey = ""),
            listOf(Tax(LocalizedString("", "City tax", "", "", "", ""), 20f), Tax(null, 30.5f)), boost = 50f))
        assertEquals(
            listOf(
                "Ride price | 1000 DZD",
                "Voucher discount 15% | -150 DZD",
                "",
                "Discounted price | 850 DZD",
                "City tax | 20 DZD",
                "Taxes | 30.5 DZD",
                "Boost | 50 DZD",
                "",
                "Total price | 950 DZD",
            ),
            rows,
        )
    }

    @Test
    fun anInvalidVoucherShowsNoDiscountAndNoSeparators() {
        // The invalid coupon drops the discount line and both blank rows. Null taxes and a zero
        // boost add no rows, which leaves only ride and total.
        val rows = rows(estimations(Coupon(isValid = false, isUsed = false, errorKey = "expired"), null, boost = 0f))
        assertEquals(listOf("Ride price | 1000 DZD", "Total price | 950 DZD"), rows)
    }
}
