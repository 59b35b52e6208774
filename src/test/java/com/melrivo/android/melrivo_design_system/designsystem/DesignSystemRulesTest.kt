package com.melrivo.android.melrivo_design_system.designsystem

import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken
import com.melrivo.android.melrivo_design_system.designsystem.colors.internal.copyColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.is12HourFormat
import com.melrivo.android.melrivo_design_system.designsystem.components.util.datetime.toDisplayDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Locale

/** The colour-token mapping and the date rules that the design system's components rest on. */
@RunWith(RobolectricTestRunner::class)
class DesignSystemRulesTest {

    @Test
    fun tokensResolveAgainstTheSchemeInUseAndCopiesKeepEveryColor() {
        val custom = ColorScheme(labelPrimary = Color.Red, outlineNegative = Color.Green)
        assertEquals(Color.Red, custom.toColor(ColorToken.LabelPrimary))
        assertEquals(Color.Green, custom.toColor(ColorToken.OutlineNegative))
        assertEquals(ColorScheme().labelPrimary, ColorScheme().toColor(ColorToken.LabelPrimary))
        assertEquals(Color.Transparent, custom.toColor(ColorToken.Transparent))
        val copy = copyColorScheme(custom)
        ColorToken.entries.forEach { assertEquals(it.name, custom.toColor(it), copy.toColor(it)) }
    }

    @Test
    fun datesOfAnotherYearShowTheirYearAndTime() {
        val past = Calendar.getInstance().apply { set(2020, Calendar.MARCH, 5, 14, 30) }.time
        val text = past.toDisplayDate(Locale.US, hideCurrentYear = true)
        assertTrue(text, text.contains("2020") && text.contains("2:30"))
    }

    @Test
    fun twelveHourClockFollowsTheLocale() {
        assertTrue(Locale.US.is12HourFormat())
        assertFalse(Locale.FRANCE.is12HourFormat())
    }
}
