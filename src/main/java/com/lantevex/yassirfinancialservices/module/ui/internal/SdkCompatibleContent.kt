/*
 * Picks the root by API level: below Android O, the version-too-low screen, otherwise the normal
 * app entry.
 */
package com.lantevex.yassirfinancialservices.module.ui.internal

import android.os.Build

import androidx.compose.runtime.Composable

@Composable
internal fun SdkCompatibleContent() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        SystemVersionTooLowContent()
    } else {
        AppEntryContent()
    }
}
