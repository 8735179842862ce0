/*
 * Inflates every layout that the data-binding mapper lists, under the app theme, and checks that
 * each one yields the generated binding class its tag names. A custom inflater factory swaps any
 * fragment element for a FrameLayout, so layouts that embed a fragment inflate without a hosting
 * activity. Each binding is then inflated, has its expressions run once with no variables set, and
 * has its class name compared with one built from the tag.
 */
package com.android.ntduc.wifihotspot.databinding

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.android.ntduc.wifihotspot.DataBinderMapperImpl
import com.android.ntduc.wifihotspot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // The test application here is the plain Application, so the theme wrapper is what
        // supplies the attributes that themed views in these layouts resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // activity_main's nav host <fragment> needs a FragmentActivity to inflate; here it stands as a plain view
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        // The inflater asks Factory2 before creating views itself; returning null for every other
        // tag lets the normal creation path build those views.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                if (name == "fragment") FrameLayout(context, attrs) else null

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
                onCreateView(null, name, context, attrs)
        }
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.layoutTags
        // Pins the mapper's size, so adding or removing a layout fails here until the count is
        // updated.
        assertEquals(43, layouts.size)
        for ((tag, layoutId) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            assertNotNull(tag, binding)
            // Evaluates the binding expressions with every variable left unset, so an expression
            // that fails on null data fails this test.
            binding.executePendingBindings()
            // Example: tag "layout/activity_main_0" loses its prefix and suffix to give
            // "activity_main", splits into "activity" and "main", and capitalises each part to
            // "ActivityMain". The expected class is then ActivityMainBindingImpl.
            val name = tag.removePrefix("layout/").removeSuffix("_0")
                .split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(tag, name + "BindingImpl", binding.javaClass.simpleName)
        }
    }
}
