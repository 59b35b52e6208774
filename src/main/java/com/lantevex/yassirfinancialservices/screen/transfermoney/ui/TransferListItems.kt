/*
 * Keeps two reusable lazy-list item bodies. One shows EmptyContactList. The other is a spacer
 * sized by navigationBarsPadding, which keeps the list's end clear of the navigation bar.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object TransferListItems {
    val contentItem: @Composable LazyItemScope.() -> Unit = {
        EmptyContactList()
    }

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.navigationBarsPadding())
    }
}
