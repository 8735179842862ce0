/*
 * Finds the nine fragment_speed_test views by id and hands them to FragmentSpeedTestBinding. The
 * public constructor fills a ten-slot array through mapBindings and the static id table. The
 * private constructor casts each slot into the superclass parameter in field order, clears the
 * root's tag, ties the root to this binding and calls invalidateAll. mDirtyFlags, accessed only
 * under this instance's lock, stays nonzero until executeBindings runs.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

/**
 * The layout has no variables or expressions: every bound view is found by its id.
 */
public class FragmentSpeedTestBindingImpl extends FragmentSpeedTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 9 in table order, with slot 0 reserved for the root; the array
        // passed to mapBindings therefore has ten entries.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.premium, 2);
        sViewsWithIds.put(R.id.container_native_ads, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.number_download, 5);
        sViewsWithIds.put(R.id.number_upload, 6);
        sViewsWithIds.put(R.id.start, 7);
        sViewsWithIds.put(R.id.ic_retry, 8);
        sViewsWithIds.put(R.id.txt_start, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentSpeedTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSpeedTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order. For example, icRetry, the third parameter, comes
        // from bindings[8], and loading, the fourth, from bindings[4]. A cast fails if a slot
        // holds a different widget type.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.TextView) bindings[9]
        );
        // Slot 0 is the root ConstraintLayout; its tag is cleared before setRootTag associates the
        // root with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so a first pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, the pass only resets the flag, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }

}
