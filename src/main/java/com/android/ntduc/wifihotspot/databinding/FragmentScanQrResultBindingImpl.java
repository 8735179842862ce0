/*
 * Finds the thirteen fragment_scan_qr_result views by id and hands them to
 * FragmentScanQrResultBinding. The public constructor fills a fourteen-slot array through
 * mapBindings and the static id table. The private constructor casts each slot into the matching
 * superclass parameter, clears the root's tag, associates the root with this binding and calls
 * invalidateAll. mDirtyFlags, touched only under this instance's lock, stays nonzero until
 * executeBindings runs.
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
public class FragmentScanQrResultBindingImpl extends FragmentScanQrResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 13 in table order. Slot 0 is reserved for the root, which is why the
        // array given to mapBindings has 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.premium, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_wifi, 4);
        sViewsWithIds.put(R.id.ic2, 5);
        sViewsWithIds.put(R.id.txt2, 6);
        sViewsWithIds.put(R.id.container_txt_password, 7);
        sViewsWithIds.put(R.id.txt_password, 8);
        sViewsWithIds.put(R.id.ic_quality, 9);
        sViewsWithIds.put(R.id.txt_quality, 10);
        sViewsWithIds.put(R.id.connect, 11);
        sViewsWithIds.put(R.id.txt_connect, 12);
        sViewsWithIds.put(R.id.nativeAds, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentScanQrResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the root slot plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentScanQrResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in field order, so slots are read out of sequence. For
        // example, connect, the second parameter, comes from bindings[11], and nativeAds from
        // bindings[13].
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.FrameLayout) bindings[13]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Slot 0 is the root ConstraintLayout; its tag is cleared before setRootTag ties the root
        // to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so the first binding pass is still pending after construction.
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
            // There is nothing to evaluate, so the pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
