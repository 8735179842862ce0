/*
 * Concrete binding for the item_wifi_scan_2 layout: it maps the view tree into eight slots, passes
 * seven views to the superclass and keeps the root FrameLayout privately, since that root is not
 * among the superclass fields. No variables are bound, so executeBindings only clears the dirty
 * flag and setVariable stores nothing.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

public class ItemWifiScan2BindingImpl extends ItemWifiScan2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 1 to 7 in the order put here, from cardViewRoot to nativeAds; slot 0 is
        // the root FrameLayout.
        sViewsWithIds.put(R.id.cardViewRoot, 1);
        sViewsWithIds.put(R.id.ic_quality, 2);
        sViewsWithIds.put(R.id.ic_security, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.connect, 5);
        sViewsWithIds.put(R.id.txt_connect, 6);
        sViewsWithIds.put(R.id.nativeAds, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // current pending bindings
    private long mDirtyFlags = -1L;

    public ItemWifiScan2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 slots: the root plus the seven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemWifiScan2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order, so the indexes run 1, 5, 2, 3, 7, 4, 6;
        // for example connect, the second parameter, is slot 5.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once it is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is one dirty bit, 0x1; any nonzero value, including the starting -1L, is a
            // pending pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
