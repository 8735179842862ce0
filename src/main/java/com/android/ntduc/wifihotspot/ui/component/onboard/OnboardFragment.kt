/*
 * Shows one of three onboarding pages, picked by a page index passed in the fragment's argument
 * bundle. newInstance stores the index under INDEX, onCreate reads it back into index, and
 * onCreateView inflates the matching layout, so the index is always read before any view is built.
 */
package com.android.ntduc.wifihotspot.ui.component.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.ntduc.wifihotspot.R

class OnboardFragment : Fragment() {

    private var index = 0

    companion object {
        const val INDEX = "INDEX"
        fun newInstance(index: Int): OnboardFragment {
            val args = Bundle()
            args.putInt(INDEX, index)
            val fragment = OnboardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, index keeps its default of 0 and the first page is shown.
        arguments?.apply {
            index = getInt(INDEX)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Indexes 0 and 1 get their own layouts; any other value, including a negative one, falls
        // through to the third layout.
        val root = when (index) {
            0 -> inflater.inflate(R.layout.fragment_onboard_0, container, false)
            1 -> inflater.inflate(R.layout.fragment_onboard_1, container, false)
            else -> inflater.inflate(R.layout.fragment_onboard_2, container, false)
        }
        return root
    }
}
