/*
 * Checks the password generator's rules through its public calls: the floor of the size counter,
 * which character classes a password draws from, and that size and classes are stored so a new
 * view model starts with them. Hawk is that store, so each test wipes it first and every view
 * model starts at size 8 with numbers only. Every password comes from generate, which clears the
 * old value, asks for a new one and polls the main looper until it appears.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.app.Application
import android.os.Looper
import com.android.ntduc.wifihotspot.data.DataRepositorySource
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordGeneratorViewModelRulesTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Every repository call returns null or does nothing, so these tests see only what the view
     * model stores itself.
     */
    private val repository = object : DataRepositorySource {
        override suspend fun get(ssid: String): WifiScan? = null
        override suspend fun insert(wifiScan: WifiScan) {}
        override suspend fun update(wifiScan: WifiScan) {}
    }

    @Before
    fun setUp() {
        Hawk.init(context).build()
        // Without this wipe, the size 9 and lower-case choice saved by one test would be read by
        // the next view model.
        Hawk.deleteAll()
    }

    private fun generate(vm: PasswordGeneratorViewModel): String {
        // Clearing the old password first lets the loop below tell a fresh result from the last
        // one.
        vm.resetStatePassword()
        vm.generatePassword(context)
        // The loop runs at most 500 rounds of about 10 ms. When no class is chosen nothing is
        // posted, so the loop runs out and the empty value is returned.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.password.value!!.isNotEmpty()) return vm.password.value!!
            Thread.sleep(10)
        }
        return vm.password.value!!
    }

    @Test
    fun sizeStartsAtEightAndNeverGoesBelowOne() {
        val vm = PasswordGeneratorViewModel(repository)
        assertEquals(8, vm.size.value)
        // Twenty steps down from 8 would reach -12, so the value 1 shows the counter stops at its
        // floor.
        repeat(20) { vm.minusSize() }
        assertEquals(1, vm.size.value)
        vm.addSize()
        assertEquals(2, vm.size.value)
        assertEquals(2, generate(vm).length)
    }

    @Test
    fun passwordHasTheChosenSizeAndOnlyAndEachOfTheChosenClasses() {
        val vm = PasswordGeneratorViewModel(repository)
        // Default: numbers only.
        assertTrue(generate(vm).matches(Regex("[0-9]{8}")))

        vm.changeStatusUpperCase()
        vm.changeStatusSymbols()
        // Numbers stay on from the default, so three classes apply and the size goes from 8 to 12.
        repeat(4) { vm.addSize() }
        repeat(20) {
            val password = generate(vm)
            assertEquals(12, password.length)
            assertTrue(password, password.all { it.isUpperCase() || it.isDigit() || it in "!#$%&*+-=?@^_~" })
            assertTrue(password, password.any { it.isUpperCase() })
            assertTrue(password, password.any { it.isDigit() })
            assertTrue(password, password.any { it in "!#$%&*+-=?@^_~" })
        }
    }

    @Test
    fun noClassGivesNoPasswordAndTheChoiceIsKeptForTheNextVisit() {
        val vm = PasswordGeneratorViewModel(repository)
        vm.changeStatusLowerCase()
        vm.addSize()
        assertTrue(generate(vm).matches(Regex("[a-z0-9]{9}")))

        // A new view model reads size 9 and lower case back from Hawk, as set by the calls above.
        val next = PasswordGeneratorViewModel(repository)
        assertEquals(9, next.size.value)
        assertEquals(true, next.isEnableLowerCase.value)
        next.changeStatusLowerCase()
        next.changeStatusNumbers()
        // With lower case and numbers both off and nothing else chosen, no class remains and the
        // password stays empty.
        assertEquals("", generate(next))
    }
}
