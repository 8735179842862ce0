package com.android.ntduc.wifihotspot

import android.content.Intent
import android.os.Looper
import com.android.ntduc.wifihotspot.broadcast.HotspotStateReceiver
import com.android.ntduc.wifihotspot.constant.hotspot.HotspotState
import com.android.ntduc.wifihotspot.utils.isIP
import com.android.ntduc.wifihotspot.utils.toTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartRulesTest {

    @Test
    fun toTimeShowsHoursMinutesSeconds() {
        assertEquals("00:00:00", toTime(999))
        assertEquals("01:02:05", toTime(3_725_000))
        assertEquals("36:00:00", toTime(36 * 3_600_000L))
    }

    @Test
    fun isIpAcceptsOnlyDottedIpv4() {
        assertTrue(isIP("192.168.1.1"))
        assertTrue(isIP("0.0.0.0"))
        assertTrue(isIP("255.255.255.255"))
        listOf("256.1.1.1", "1.2.3", "1.2.3.4.5", "a.b.c.d", "1..2.3", "+1.2.3.4", "").forEach {
            assertFalse(it, isIP(it))
        }
    }

    @Test
    fun hotspotStateReceiverMapsApStatesInOrder() {
        val context = RuntimeEnvironment.getApplication()
        val states = mutableListOf<HotspotState>()
        val receiver = HotspotStateReceiver().apply { setOnStateChange { states.add(it) } }
        receiver.register(context)
        listOf(13, 10, 11, 12, 14, 9, 15).forEach {
            context.sendBroadcast(
                Intent(HotspotStateReceiver.ACTION_WIFI_AP_STATE_CHANGED)
                    .putExtra(HotspotStateReceiver.EXTRA_WIFI_AP_STATE, it)
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        receiver.unregister(context)
        assertEquals(
            listOf(
                HotspotState.STATE_ENABLED, HotspotState.STATE_DISABLING, HotspotState.STATE_DISABLED,
                HotspotState.STATE_ENABLING, HotspotState.STATE_FAILED
            ),
            states
        )
    }
}
