package com.lantevex.yassirfinancialservices

import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.HostVersion
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal.copyFrom
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.resolve
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.theme.dark.appColorsDark
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.theme.light.appColorsLight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The update gate's rule: the host's version and the config's minimum compare by number, segment by segment. And the
 * theme's: a palette copied from another resolves every token as that one does.
 */
class HostVersionTest {
    @Test
    fun hostVersionsCompareBySegmentNumbers() {
        assertTrue(HostVersion("5.10").isUpToDate("5.9.3"))
        assertFalse(HostVersion("5.9.3").isUpToDate("5.10"))
        assertTrue(HostVersion("v5.10.0-beta").isUpToDate("5.10"))
    }

    @Test
    fun aPaletteCopiedFromAnotherResolvesEveryTokenAsIt() {
        val dark = appColorsDark()
        val copy = appColorsLight().apply { copyFrom(dark) }
        ColorToken.entries.forEach { assertEquals(it.name, dark.resolve(it), copy.resolve(it)) }
    }
}
