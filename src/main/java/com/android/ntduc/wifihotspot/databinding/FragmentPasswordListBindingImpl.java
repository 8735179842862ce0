/*
 * Binds the password list layout, including two included layouts, to FragmentPasswordListBinding.
 * mapBindings fills a 7-slot array, using slot 0 for the root and the six ids in sViewsWithIds for
 * the rest. The private constructor casts the plain views and wraps each included root in its own
 * binding class. With no variables, the rebind cycle only sets and clears mDirtyFlags.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.ntduc.wifihotspot.R;

public class FragmentPasswordListBindingImpl extends FragmentPasswordListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The included layouts' ids, scanned and empty, take slots 1 and 2 like any other view,
        // because sIncludes is null and the includes are found by id.
        sViewsWithIds.put(R.id.scanned, 1);
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.bannerAds, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.container_banner_ads, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPasswordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six table entries plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included root is wrapped by its binding class's bind only if mapBindings found it;
        // a missing view passes null into the field despite its annotation.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (bindings[2] != null) ? com.android.ntduc.wifihotspot.databinding.ListWifiEmptyBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[1] != null) ? com.android.ntduc.wifihotspot.databinding.ListWifiBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty flag, replacing the all-ones starting value, and requests the
        // initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Rebinding only clears the flags, since no expressions are bound in this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
