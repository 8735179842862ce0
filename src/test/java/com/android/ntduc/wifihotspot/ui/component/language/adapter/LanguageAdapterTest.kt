/*
 * Puts LanguageAdapter in a bare RecyclerView fed Language.listLanguages and checks which rows
 * bind as selected or unselected view holders. show() attaches the adapter, submits the list and
 * lays the view out, so every row gets a holder. layout() is run again after a click so the
 * rebound rows can be inspected.
 */
package com.android.ntduc.wifihotspot.ui.component.language.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.language.Language
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageAdapterTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Before
    fun setUp() {
        // Hawk is initialised and emptied first because the adapter's starting selection depends
        // on the saved language.
        Hawk.init(context).build()
        Hawk.deleteAll()
    }

    private fun show(adapter: LanguageAdapter): RecyclerView {
        val rcv = RecyclerView(context)
        rcv.layoutManager = LinearLayoutManager(context)
        rcv.adapter = adapter
        adapter.submitList(Language.listLanguages)
        layout(rcv)
        return rcv
    }

    private fun layout(rcv: RecyclerView) {
        // A 4000-pixel exact square is large enough for all eight rows to be bound at once.
        // findViewHolderForAdapterPosition returns null for any row that has not been laid out.
        val spec = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        rcv.measure(spec, spec)
        rcv.layout(0, 0, 4000, 4000)
    }

    @Test
    fun tappingALanguageSelectsThatRowOnlyAndReportsIt() {
        var reported = 0
        val adapter = LanguageAdapter(context) { reported++ }
        val rcv = show(adapter)
        // Eight child views means every language in the list is on screen.
        assertEquals(8, rcv.childCount)
        assertNull(adapter.getLanguageSelected())
        assertTrue((0..7).all { rcv.findViewHolderForAdapterPosition(it) is LanguageAdapter.ItemUnselectedViewHolder })

        rcv.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        // A second layout pass lets the rows rebound after the click show their new holder types
        // before they are looked up.
        layout(rcv)

        // The callback passed to the constructor ran exactly once for the one tap.
        assertEquals(1, reported)
        assertEquals("vi", adapter.getLanguageSelected()?.code)
        val selected = rcv.findViewHolderForAdapterPosition(7) as LanguageAdapter.ItemSelectedViewHolder
        assertEquals("Vietnamese", selected.binding.title.text)
        // Only the tapped row changes type; rows 0 to 6 stay unselected.
        assertTrue((0..6).all { rcv.findViewHolderForAdapterPosition(it) is LanguageAdapter.ItemUnselectedViewHolder })
    }

    @Test
    fun theSavedLanguageStartsSelected() {
        // The language is saved before the adapter is built, so the adapter has to pick it up from
        // Hawk without any tap. The test expects the "es" row at position 2.
        Hawk.put("Locale.Helper.Selected.Language", "es")
        val adapter = LanguageAdapter(context) {}
        val rcv = show(adapter)
        assertEquals("es", adapter.getLanguageSelected()?.code)
        assertTrue(rcv.findViewHolderForAdapterPosition(2) is LanguageAdapter.ItemSelectedViewHolder)
    }
}
