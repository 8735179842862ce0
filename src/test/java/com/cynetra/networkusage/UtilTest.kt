package com.cynetra.networkusage

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class UtilTest {
    @Test
    fun formatDataShowsSentReceivedTotalInMbUpToAGbThenGb() {
        Locale.setDefault(Locale.US)
        val mb = 1024L * 1024L
        assertEquals(listOf("1.50 GB", "0.00 MB", "1.50 GB"), Util.formatData(1610612736L, 0L))
        // exactly 1024 MB is still shown in MB; only above it in GB
        assertEquals(listOf("512.00 MB", "512.00 MB", "1024.00 MB"), Util.formatData(512 * mb, 512 * mb))
        assertEquals(listOf("0.01 MB", "1.00 MB", "1.01 MB"), Util.formatData(10 * 1024L, mb))
    }
}
