/*
 * Concrete binding for fragment_wifi_list. mapBindings fills a 10-slot array using the id table,
 * and the private constructor builds nested bindings from slots 1 to 4 and casts the rest into the
 * parent's fields. The class keeps no variables, so its only state is a dirty flag: it is set at
 * construction and cleared by executeBindings, which updates no views. Every read or write of the
 * flag is synchronized on this.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

public class FragmentWifiListBindingImpl extends FragmentWifiListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include table. The four nested layouts are located by id and then wrapped by
        // their own bind calls in the constructor.
        sIncludes = null;
        // This table fills slots 1 to 9, and slot 0 is the root ConstraintLayout. Each index must
        // agree with the cast for that slot in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanning, 1);
        sViewsWithIds.put(R.id.scanned, 2);
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.bannerAds, 7);
        sViewsWithIds.put(R.id.premium, 8);
        sViewsWithIds.put(R.id.nativeAds, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWifiListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWifiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order; for example, scanning comes from slot 1
        // but is the next-to-last argument. Each nested binding is built only when its slot is
        // non-null, and null is passed otherwise. Zero local fields matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (bindings[3] != null) ? com.android.ntduc.wifihotspot.databinding.ListWifiEmptyBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.android.ntduc.wifihotspot.databinding.NeedLocationPermissionBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (bindings[2] != null) ? com.android.ntduc.wifihotspot.databinding.ListWifiBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[1] != null) ? com.android.ntduc.wifihotspot.databinding.ScanningListWifiBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the tag is free for other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables; any nonzero value means
                // work is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the class has no variable fields; it returns true regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole effect, and no views change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
