/*
 * Chooses which quick-actions row to show from the language of the current Compose locale. Each
 * variant gets the same flags, callbacks and modifier.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.customer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.Locale
import com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeFeaturesFlag

@Composable
fun CustomerSection(
    isLoading: Boolean,
    featuresFlag: CustomerHomeFeaturesFlag,
    onTopUpClick: () -> Unit,
    onTransferClick: () -> Unit,
    onQrClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Branches are tested top to bottom and the first match wins. Any language other than the two
    // checked goes to the else branch.
    when {
        // Only the language code is compared, so a locale such as ar-DZ also takes this branch.
        Locale.current.language == "ar" -> {
            // This variant takes enabled rather than isLoading, so the value is inverted:
            // isLoading true gives enabled false.
            CustomerReversedQuickActions(
                enabled = !isLoading,
                featuresFlag = featuresFlag,
                onTopUpClick = onTopUpClick,
                onTransferClick = onTransferClick,
                onQrClick = onQrClick,
                modifier = modifier
            )

        }
        Locale.current.language == "fr" -> {
            // Only the French branch uses CustomerActions, which receives isLoading unchanged
            // instead of an enabled flag.
            CustomerActions(
                isLoading = isLoading,
                featuresFlag = featuresFlag,
                onTopUpClick = onTopUpClick,
                onTransferClick = onTransferClick,
                onQrClick = onQrClick,
                modifier = modifier
            )

        }
        else -> {
            CustomerQuickActions(
                enabled = !isLoading,
                featuresFlag = featuresFlag,
                onTopUpClick = onTopUpClick,
                onTransferClick = onTransferClick,
                onQrClick = onQrClick,
                modifier = modifier
            )
        }
    }

}
