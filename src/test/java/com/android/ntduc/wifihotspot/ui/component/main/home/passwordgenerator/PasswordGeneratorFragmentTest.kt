/*
 * Checks the password generator screen end to end inside MainActivity. It shrinks the size to 5,
 * turns on upper case alongside the default numbers, generates, and waits for the success dialog.
 * It then checks the result's length and character classes and copies the password through the
 * dialog. Navigation, view lookups and clicks all run on Robolectric's main looper, which each
 * step idles by hand.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.passwordgenerator

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.startup.InitializationProvider
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.ui.component.dialog.GeneratePassSuccessfullyDialog
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The generator makes a password of the chosen size and classes; the success dialog
// appears and its copy button puts the password on the clipboard.
@RunWith(RobolectricTestRunner::class)
class PasswordGeneratorFragmentTest {

    @Test
    fun generatesThePasswordChosenAndCopiesItFromTheSuccessDialog() {
        // Runs the androidx.startup provider by hand before MainActivity is built, so the
        // initializers it triggers are done when the activity starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.passwordGeneratorFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as PasswordGeneratorFragment
        val view = fragment.requireView()
        // Each click is followed by an idle, so the fragment's reaction lands before the next
        // step.
        fun click(id: Int) {
            view.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        repeat(3) { click(R.id.minus_size) }
        assertEquals("5", view.findViewById<TextView>(R.id.size).text.toString())
        click(R.id.upper_case) // numbers are on by default
        click(R.id.generate)
        var dialog: GeneratePassSuccessfullyDialog? = null
        // The dialog can appear after work off the main thread, so the loop polls up to 500 times
        // with 10 ms sleeps. If it never appears, dialog stays null and the !! further down fails.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = fragment.childFragmentManager.findFragmentByTag("GeneratePassSuccessfullyDialog") as GeneratePassSuccessfullyDialog?
            if (dialog != null) break
            Thread.sleep(10)
        }
        val password = view.findViewById<TextView>(R.id.txt_result).text.toString()
        assertTrue(password, password.matches(Regex("[A-Z0-9]{5}")))
        // The regex alone would pass a password of only digits or only letters, so both classes
        // are checked; the password itself serves as the assertion message.
        assertTrue(password, password.any { it.isUpperCase() } && password.any { it.isDigit() })

        dialog!!.requireView().findViewById<View>(R.id.btnCopy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item must equal the password shown in the fragment.
        assertEquals(password, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
