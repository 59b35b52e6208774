/*
 * Provides the hosting FragmentActivity as a composition local, and reading it without a provider
 * throws.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.activity

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.FragmentActivity

val LocalActivity = staticCompositionLocalOf<FragmentActivity> {
    error("CompositionLocal LocalActivity not present")
}
