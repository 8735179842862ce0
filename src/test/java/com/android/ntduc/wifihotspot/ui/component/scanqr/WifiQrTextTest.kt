/*
 * Unit tests for parseWifiQrText, which reads the WIFI: QR format field by field. S gives the SSID
 * and P the password, fields may come in any order, and a backslash makes the next character
 * literal. It returns null for text without the WIFI: prefix or without a non-empty SSID, and a
 * null password for an open network or an empty P field.
 */
package com.android.ntduc.wifihotspot.ui.component.scanqr

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WifiQrTextTest {

    @Test
    fun readsSsidAndPasswordInAnyOrder() {
        val scan = parseWifiQrText("WIFI:T:WPA;P:secret123;S:Home Net;H:false;;")!!
        assertEquals("Home Net", scan.ssid)
        assertEquals("secret123", scan.password)
    }

    @Test
    fun backslashEscapesTheSeparators() {
        // In this raw string the pairs \; \: \\ \, and \" unescape to ; : \ , and " respectively.
        val scan = parseWifiQrText("""WIFI:S:Cafe\;Bar\:1;T:WPA;P:pa\\ss\,w\"d;;""")!!
        assertEquals("Cafe;Bar:1", scan.ssid)
        assertEquals("""pa\ss,w"d""", scan.password)
    }

    @Test
    fun anOpenNetworkHasNoPassword() {
        assertNull(parseWifiQrText("WIFI:S:Guest;T:nopass;;")!!.password)
        assertNull(parseWifiQrText("WIFI:S:Guest;T:nopass;P:;;")!!.password)
    }

    @Test
    fun otherTextOrNoSsidGivesNothing() {
        assertNull(parseWifiQrText("https://example.com/WIFI:S:x;;"))
        assertNull(parseWifiQrText("WIFI:T:WPA;P:secret;;"))
        assertNull(parseWifiQrText("WIFI:S:;P:secret;;"))
    }
}
