package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.lantevex.yassirfinancialservices.common.androidutils.datetime.formatRelativeDateTime
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemDate
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds
import java.time.Instant
import java.util.Locale

/**
 * Renders a row with the status label and the formatted [dateTime].
 *
 * When [status] is not [ListItemDate.Default], the status label is shown first, in
 * `colors.pendingText` for [ListItemDate.Pending] and `colors.statusText` otherwise, followed by a
 * "\u2022" separator in `colors.secondaryText`. The formatted [dateTime] is always shown in
 * `colors.secondaryText` on a single line, ellipsized when too long. When [status] is
 * [ListItemDate.Default], only the formatted date/time is rendered.
 *
 * @param status the item's status; see [ListItemDate].
 * @param dateTime the timestamp to render.
 * @param modifier the modifier to apply to the row.
 * @param locale the locale used to format [dateTime].
 * @param colors the color palette used for the status label.
 */
@Composable
internal fun ListItemStatus(
    status: ListItemDate,
    dateTime: Instant,
    modifier: Modifier = Modifier,
    locale: Locale = currentLocale(),
    colors: ColorPalette = MelrivoTheme2.getColors(),
) {
    // Keyed on status, so the label lookup reruns only when the status changes.
    val statusLabelResId = remember(status) { statusLabelRes(status) }
    // colors is a key too, so a new palette recolors the label without a status change.
    val statusColor = remember(status, colors) {
        if (status.isPending()) colors.labelWarning else colors.labelNeutralAlternative
    }
    // Formatting is cached across recompositions and redone when dateTime or locale changes.
    val formattedDate = remember(dateTime, locale) {
        dateTime.formatRelativeDateTime(locale, relative = true)
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null label means Default. The label, the bullet and both spacers are dropped, so the
        // date starts at the row's start.
        if (statusLabelResId != null) {
            Text(
                text = stringResource(statusLabelResId),
                color = statusColor,
                style = MelrivoTheme2.getTypography().bodySmallRegular,
            )
            Spacer(modifier = Modifier.width(MelrivoTheme2.getSpacing().xs))
            // The separator and the date take their color from the theme, not from the colors
            // parameter.
            Text(
                text = "\u2022",
                color = MelrivoTheme2.getColors().labelNeutralAlternative,
                style = MelrivoTheme2.getTypography().bodySmallRegular,
            )
            Spacer(modifier = Modifier.width(MelrivoTheme2.getSpacing().xs))
        }
        // One line with an ellipsis keeps the row's height fixed when the date text is long.
        Text(
            text = formattedDate,
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
            style = MelrivoTheme2.getTypography().bodySmallRegular,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Only Pending gets pendingText. Failed, Cancelled and Refunded all use statusText.
 */
private fun ListItemDate.isPending(): Boolean = this == ListItemDate.Pending

// String resource of the status label, or null when no label is shown.
private fun statusLabelRes(status: ListItemDate): Int? {
    // The when has no else branch, so adding a ListItemDate value will not compile until it is
    // mapped here.
    return when (status) {
        ListItemDate.Default -> null
        ListItemDate.Pending -> StringResourceIds.transaction_status_pending
        ListItemDate.Failed -> StringResourceIds.transaction_status_failed
        ListItemDate.Cancelled -> StringResourceIds.transaction_status_cancelled
        ListItemDate.Refunded -> StringResourceIds.transaction_status_refunded
    }
}
