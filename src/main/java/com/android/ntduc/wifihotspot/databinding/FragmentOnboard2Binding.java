/*
 * Wraps the fragment_onboard_2 layout, whose root is a LinearLayout, in a ViewBinding with no
 * child view fields. Both inflate overloads end in bind, which checks the view for null and casts
 * it to LinearLayout.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.ntduc.wifihotspot.R;

public final class FragmentOnboard2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentOnboard2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboard2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards lets parent supply
        // layout params; attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_onboard_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboard2Binding bind(@NonNull View rootView) {
        // The explicit check still runs for callers that ignore the annotation; a root that is not
        // a LinearLayout fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentOnboard2Binding((LinearLayout) rootView);
    }
}
