/*
 * Renders one horizontal list row: leading content, a text block that fills the free width, an
 * optional currency amount, then trailing content. ListItem owns one MutableInteractionSource. It
 * hands that source to clickable and also reads the pressed state from it, so changing the
 * background color is the press feedback instead of a ripple. Description stacks the title and
 * subtitle, and adds a ListItemStatus below them when both a date and an instant are given.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency.CurrencyAmount
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.textcontent.TextContent
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemAmount
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemDate
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import java.time.Instant
import java.util.Locale

@Composable
fun ListItem(
    title: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: ListItemSize = ListItemSize.Medium,
    titleContent: @Composable RowScope.() -> Unit = {},
    secondaryContent: @Composable RowScope.() -> Unit = {},
    locale: Locale = currentLocale(),
    date: ListItemDate? = null,
    currency: String? = null,
    enabled: Boolean = false,
    amount: ListItemAmount? = null,
    instant: Instant? = null,
    subtitle: String? = null,
    caption: String? = null
) {

    // This is remembered so the same source survives recomposition, keeping the pressed state
    // stable during a press.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val c = MelrivoTheme2.getColors()
    val s = MelrivoTheme2.getSpacing()

    // With no onClick, nothing sends press interactions to this source, so isPressed stays false
    // and the default surface color is always used.
    val pressedBackground = if (isPressed) c.surfaceNeutralAlternative else c.surfaceNeutralDefault

    // The whole row is exposed to accessibility as a single merged node
    val baseModifier = Modifier
        .background(pressedBackground)
        .then(modifier)
        .semantics(mergeDescendants = true) {}

    // Only a non-null onClick makes the row clickable. The caption becomes the accessibility click
    // label, and indication is null so the background swap above is the only visual press
    // feedback.
    val clickableModifier =
        if (onClick != null) {
            baseModifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = caption,
                onClick = onClick,
            )
        } else baseModifier

    Row(
        modifier = clickableModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        titleContent()
        Spacer(Modifier.width(s.s))
        Description(
            title = title,
            subtitle = subtitle,
            size = size,
            date = date,
            instant = instant,
            locale = locale
        )
        // The amount shows only when both values are present. Currency is passed as the already
        // formatted amount text, and amount is passed as the transaction type.
        if (currency != null && amount != null) {
            CurrencyAmount(
                formattedAmount = currency,
                transactionType = amount,
                size = size,
            )
        }
        Spacer(Modifier.width(s.s))
        secondaryContent()
    }
}


@Composable
fun RowScope.Description(
    title: String,
    subtitle: String?,
    size: ListItemSize,
    date: ListItemDate?,
    instant: Instant?,
    locale: Locale
) {
    // weight(1f) gives this column all the width left over by the leading, amount and trailing
    // parts, which pushes those parts toward the row's ends.
    Column(modifier = Modifier.weight(1f)) {
        TextContent(
            title,
            description = subtitle,
            size = size,
        )

        // The status and the spacer above it appear only when date and instant are both non-null.
        // If only one of them is set, nothing is shown.
        if (date != null && instant != null) {
            Spacer(Modifier.height(MelrivoTheme2.getSpacing().s))
            ListItemStatus(date, instant, locale = locale)
        }
    }
}
