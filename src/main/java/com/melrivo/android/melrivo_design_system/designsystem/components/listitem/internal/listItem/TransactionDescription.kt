package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionStatus
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.currentLocale
import com.melrivo.android.melrivo_design_system.designsystem.components.util.datetime.toDisplayDate
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import java.util.Date
import java.util.Locale

/**
 * Renders the transaction description section for a [ListItem].
 *
 * Composition rules:
 * - If [TransactionStatus.Pending], [TransactionStatus.Failed], or [TransactionStatus.Cancelled],
 *   a status label is shown to the left of a bullet separator.
 * - With [TransactionStatus.None], only the formatted date is displayed.
 * - Date/time is formatted via [DateFormats] + [currentLocale] for correctness/scalability.
 *
 * The status label color comes from [colors]; the bullet and the date use [MelrivoTheme2.colors].
 * Typography uses [MelrivoTheme2.typography].
 *
 * @param status The [TransactionStatus] indicating if the transaction is pending, failed, canceled, or complete.
 * @param dateTime A [Date] object representing the transaction date/time.
 * @param modifier Modifier for styling or layout adjustments.
 * @param locale The locale to use for formatting (defaults to [currentLocale]).
 * @param colors Locally provided [ColorScheme] (defaults to [MelrivoTheme2.colors]).
 * @param enabled When `false`, the status label uses the disabled color role.
 */
@Composable
internal fun TransactionDescription(
    status: TransactionStatus,
    dateTime: Date,
    modifier: Modifier = Modifier,
    locale: Locale = currentLocale(),
    colors: ColorScheme = MelrivoTheme2.colors,
    enabled: Boolean = true,
) {
    // Map status to a string resource id
    val statusLabelRes = remember(status) { getStatusLabelRes(status) }
    // Only recomputed when the date or the locale changes
    val dateText = remember(dateTime, locale) { dateTime.toDisplayDate(locale = locale, hideCurrentYear = true) }

    // Remembered per status, colors and enabled, so the color is only recomputed when one of these
    // three changes. It is applied only to the status label.
    val textColor =
        remember(status, colors, enabled) {
            // Disabled is checked first, so a disabled pending item gets the disabled color, not
            // the pending one. Failed and Cancelled fall through to the default color.
            when {
                !enabled -> colors.labelNeutralDisabled
                isPending(status) -> colors.labelWarning
                else -> colors.labelNeutralAlternative
            }
        }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null id means TransactionStatus.None. The label, the bullet and both spacers are then
        // skipped together, so the date starts at the start of the row with no stray separator.
        statusLabelRes?.let { label ->

            Text(
                text = stringResource(id = label),
                color = textColor,
                style = MelrivoTheme2.typography.captionLargeSemiBold
            )

            // The same small spacing sits on both sides of the bullet, giving "label • date".
            Spacer(Modifier.width(MelrivoTheme2.spacing.spacing1))

            Text(
                text = "\u2022",
                color = MelrivoTheme2.colors.labelNeutralAlternative,
                style = MelrivoTheme2.typography.captionLargeRegular
            )

            Spacer(Modifier.width(MelrivoTheme2.spacing.spacing1))
        }

        // The date is always shown, whatever the status, and is cut to one line with an ellipsis
        // when the row is too narrow.
        Text(
            text = dateText,
            color = MelrivoTheme2.colors.labelNeutralAlternative,
            style = MelrivoTheme2.typography.captionLargeRegular,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * This only decides the label color. The label text comes from getStatusLabelRes.
 */
internal fun isPending(status: TransactionStatus): Boolean = status == TransactionStatus.Pending

/**
 * Returns null only for None, which is the signal for the caller to drop the label and bullet.
 */
internal fun getStatusLabelRes(status: TransactionStatus): Int? {
    // With no else branch, this when must cover every TransactionStatus. A new status will not
    // compile until it is mapped to a label or to null.
    return when (status) {
        TransactionStatus.None -> null
        TransactionStatus.Pending -> R.string.transaction_status_pending
        TransactionStatus.Failed -> R.string.transaction_status_failed
        TransactionStatus.Cancelled -> R.string.transaction_status_cancelled
    }
}
