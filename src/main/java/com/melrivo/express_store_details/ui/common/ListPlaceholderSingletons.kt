/*
 * Holds reusable composable lambdas that draw grey loading skeletons for lazy-list rows, shaped
 * like a header, a title, product rows, priced rows and a footer. Four of them are LazyItemScope
 * extensions, so a caller can hand them to an item or items block while data loads. The Int-taking
 * ones ignore their index, so every repeated row looks the same. Only the header keeps state: a
 * width share drawn once and kept with rememberSaveable.
 */
package com.melrivo.express_store_details.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.DashedDivider
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import kotlin.random.Random

object ListPlaceholderSingletons {

    /**
     * Header skeleton: one headline-sized bar whose width share is random, followed by a spacer
     * that absorbs the rest of the row.
     */
    val itemPlaceholder: (@Composable LazyItemScope.() -> Unit) = {

    Row(
        Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The weight is drawn once and remembered, so the header keeps its width across
        // recompositions.
        val headerWeight = rememberSaveable { Random.nextInt(35, 46).div(100f) }
        TextPlaceholder(
            style = ExpressTheme.typography.headline,
            // random weight between 0.35 and 0.45 so the header width varies
            modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp)
                .weight(headerWeight),
        )
        // With weight 1 this spacer splits the row with the bar. A header weight of 0.40 gives the
        // bar 0.40/1.40, about 29% of the row width, and that share includes its 16dp side
        // paddings.
        Spacer(modifier = Modifier.weight(1f))
    }
    }
    /**
     * Product row skeleton: a column of three bars (full width, 142dp and 86dp) beside an 88dp
     * image block, followed by a 24dp gap. The index argument is ignored.
     */
    val itemsRowPlaceholder: (@Composable LazyItemScope.(Int) -> Unit) = { _ ->
        Column {
            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the
            // text column and the 88dp box are measured against one shared height.
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(IntrinsicSize.Min)
            ) {
                // Weight 1 gives the text column all the width left after the 8dp spacer and the
                // 88dp box.
                Column(Modifier.weight(1f)) {
                    TextPlaceholder(
                        style = ExpressTheme.typography.body,
                        modifier = Modifier.fillMaxWidth()
                    )
                    TextPlaceholder(
                        style = ExpressTheme.typography.caption,
                        modifier = Modifier.padding(top = 2.dp).width(142.dp)
                    )
                    Row(Modifier.padding(top = 2.dp)) {
                        TextPlaceholder(
                            style = ExpressTheme.typography.body,
                            modifier = Modifier.width(86.dp)
                        )
                    }
                }
                Spacer(Modifier.width(8.dp))
                Box(
                    Modifier
                        .size(88.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(ExpressTheme.placeholder)
                )
            }
            Spacer(Modifier.height(24.dp))
        }
    }
     /**
      * Priced row skeleton: bars at 50% and 70% of the column width, then a price bar, beside an
      * 80dp box with 8dp corners. The row ends with a dashed divider padded 16dp on every side.
      */
     val pricePlaceholder: (@Composable LazyItemScope.(Int) -> Unit) = { _ ->
        Column {
            Column {
                // Vertical centring lines the text column up against the middle of the 80dp box
                // rather than its top.
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        TextPlaceholder(
                            style = ExpressTheme.typography.body,
                            modifier = Modifier.fillMaxWidth(0.5f)
                        )
                        TextPlaceholder(
                            style = ExpressTheme.typography.caption,
                            modifier = Modifier.padding(top = 4.dp).fillMaxWidth(.7f)
                        )
                        Row(Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                            // Unlike the other bars, this one is given text: the amount 100
                            // formatted by the current LocalExpressLocale for the DZD currency
                            // model.
                            TextPlaceholder(
                                text = LocalExpressLocale.current.formatCurrency(100f, CurrencyModel("DZD", "DZD")),
                                style = ExpressTheme.typography.body,
                                modifier = Modifier
                            )
                        }
                    }
                    Spacer(Modifier.width(8.dp))
                    Box(
                        Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(ExpressTheme.placeholder)
                    ) {}
                }
            }
            DashedDivider(Modifier.padding(horizontal = 16.dp, vertical = 16.dp))
        }
    }
     /**
      * Title skeleton: a single full-width title-style bar, inset 16dp at the sides and 16dp
      * below.
      */
     val titlePlaceholder: (@Composable LazyItemScope.() -> Unit) = {
         TextPlaceholder(
            style = ExpressTheme.typography.title,
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp))
    }

    /**
     * Unlike the other values, this is a plain composable taking an ignored Int rather than a
     * LazyItemScope extension, and it draws ListItemPlaceholder.
     */
    val footerPlaceholder= @Composable { _: Int ->

        ListItemPlaceholder()
    }
}
