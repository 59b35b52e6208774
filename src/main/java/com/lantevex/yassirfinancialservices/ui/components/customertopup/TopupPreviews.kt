/*
 * Holds composable lambdas with fixed sample content for previews: a TopUpWalletRow given three
 * strings, and a large Avatar showing the wallet icon.
 */
package com.lantevex.yassirfinancialservices.ui.components.customertopup

import androidx.compose.runtime.Composable
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.Avatar
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.AvatarSize

object TopupPreviews {
    /**
     * The three sample strings are passed by position.
     */
    val contentPreview: @Composable () -> Unit = {
        TopUpWalletRow("Foo", "Boo", "+213555...555")
    }

    val avatarPreview: @Composable () -> Unit = {
        Avatar(
            AvatarSize.Large,
            icon = IconResources.finance_wallet
        )
    }
}
