/*
 * Tests design-system rules without a Compose test rule. Colour tokens must resolve against the
 * scheme given and survive copyColorScheme, and the 12-hour clock must follow the locale.
 * Composables are hosted in a Robolectric ComponentActivity, the main looper is idled until they
 * compose, and text and actions are read from the unmerged semantics tree of every Compose root.
 * The half-open backdrop test also scans every window root through reflection, since the sheet
 * sits in its own window.
 */
package com.melrivo.android.melrivo_design_system.designsystem

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken
import com.melrivo.android.melrivo_design_system.designsystem.colors.internal.copyColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.Backdrop
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropMode
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropState
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.ListItemElement
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.BranevanListStateItem
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem.BranevanListItem
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionStatus
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.is12HourFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The colour-token mapping, the clock and date rules and a list item that the design system rests on. */
@RunWith(RobolectricTestRunner::class)
class DesignSystemRulesTest {

    @Test
    fun tokensResolveAgainstTheSchemeInUseAndCopiesKeepEveryColor() {
        // Only two colours are overridden; every other colour keeps the scheme's default.
        val custom = ColorScheme(labelPrimary = Color.Red, outlineNegative = Color.Green)
        assertEquals(Color.Red, custom.toColor(ColorToken.LabelPrimary))
        assertEquals(Color.Green, custom.toColor(ColorToken.OutlineNegative))
        // A default scheme resolves a token to its own matching field.
        assertEquals(ColorScheme().labelPrimary, ColorScheme().toColor(ColorToken.LabelPrimary))
        // The Transparent token stays transparent even in a customised scheme.
        assertEquals(Color.Transparent, custom.toColor(ColorToken.Transparent))
        val copy = copyColorScheme(custom)
        // Each token name is the failure message, so a colour lost in the copy shows which token
        // it was.
        ColorToken.entries.forEach { assertEquals(it.name, custom.toColor(it), copy.toColor(it)) }
    }

    @Test
    fun twelveHourClockFollowsTheLocale() {
        // The US locale uses a 12-hour clock and France a 24-hour one.
        assertTrue(Locale.US.is12HourFormat())
        assertFalse(Locale.FRANCE.is12HourFormat())
    }

    @Test
    fun transactionItemShowsTitleAmountAndStatusWithItsDate() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Sets 14:30 on 5 March 2020; the seconds and milliseconds keep the current time's values.
        val date = Calendar.getInstance().apply { set(2020, Calendar.MARCH, 5, 14, 30) }.time
        activity.setContent {
            MelrivoTheme {
                BranevanListItem(title = "Top up", amount = "DZD 1,200", status = TransactionStatus.Failed, date = date)
            }
        }
        // Runs the pending composition so the semantics tree holds the item's texts.
        ShadowLooper.idleMainLooper()
        val texts = mutableListOf<String>()
        collectTexts(activity.window.decorView, texts)
        assertTrue(texts.toString(), "Top up" in texts && "DZD 1,200" in texts)
        // The status label comes from the string resource, so the check does not depend on the
        // locale's wording.
        assertTrue(texts.toString(), activity.getString(R.string.transaction_status_failed) in texts)
        // "14:30" does not contain "2:30", so a match shows the time on a 12-hour clock next to
        // the year.
        assertTrue(texts.toString(), texts.any { "2020" in it && "2:30" in it })
    }

    @Test
    fun listSheetShowsTwoItemsWithTheSameTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The same element is passed twice, so both rows have equal content and both must still be
        // shown.
        val item = ListItemElement(title = "Top up", formattedAmount = "DZD 500")
        activity.setContent {
            MelrivoTheme {
                BranevanListStateItem(BackdropState.ListItemState(listOf(item, item)), BackdropMode.Contained())
            }
        }
        ShadowLooper.idleMainLooper()
        val texts = mutableListOf<String>()
        collectTexts(activity.window.decorView, texts)
        // Exactly two, not one: equal items are not merged into one row.
        assertEquals(texts.toString(), 2, texts.count { it == "Top up" })
    }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Test
    fun backdropAskedNotToSkipTheHalfOpenStopHasIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MelrivoTheme {
                // Content 2000 dp tall is more than the screen can show, so the sheet has a reason
                // to stop half open.
                Backdrop(
                    backDropType = BackdropState.CustomState { Box(Modifier.fillMaxWidth().height(2000.dp)) },
                    skipPartiallyExpanded = false,
                    onDismissRequest = {}
                )
            }
        }
        // A full second of looper time lets the sheet open before its window is inspected.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The sheet is a window of its own; its drag handle offers expand or collapse only with a half-open stop.
        val global = Class.forName("android.view.WindowManagerGlobal")
        // WindowManagerGlobal's private list holds every window's root view. The activity's decor
        // view alone would miss the sheet.
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        fun roots(v: View): List<SemanticsNode> = (if (v is ViewRootForTest) nodes(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        // The drag handle is taken as the first node offering Dismiss; first throws if no window
        // has one.
        val handle = windows.filterIsInstance<View>().flatMap { roots(it) }.first { SemanticsActions.Dismiss in it.config }
        assertTrue(SemanticsActions.Expand in handle.config || SemanticsActions.Collapse in handle.config)
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // Collects texts from every Compose root under the view, not only the first.
        if (view is ViewRootForTest) semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    private fun semanticsTexts(node: SemanticsNode, out: MutableList<String>) {
        // Every part of a node's Text property is added, in pre-order.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { semanticsTexts(it, out) }
    }
}
