package com.lantevex.yassirfinancialservices

import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.HostVersion
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The update gate's rule: the host's version and the config's minimum compare by number, segment by segment. */
class HostVersionTest {
    @Test
    fun hostVersionsCompareBySegmentNumbers() {
        assertTrue(HostVersion("5.10").isUpToDate("5.9.3"))
        assertFalse(HostVersion("5.9.3").isUpToDate("5.10"))
        assertTrue(HostVersion("v5.10.0-beta").isUpToDate("5.10"))
    }
}
