/*
 * Concrete binding for the limit-hotspot item layout: it maps the four views into slots and passes
 * them to the superclass, whose root is the card itself. No variables are bound, so
 * executeBindings only clears the dirty flag and setVariable stores nothing.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

public class ItemLimitHotspotBindingImpl extends ItemLimitHotspotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.selected, 2);
        sViewsWithIds.put(R.id.line, 3);
    }

    // current pending bindings
    private long mDirtyFlags = -1L;

    public ItemLimitHotspotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 slots, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLimitHotspotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters go card, line, selected, title, so slots are read as 0, 3, 2,
        // 1.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; anything nonzero, including the starting -1L, counts as
            // pending.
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
        // Returns true for any id; the value is dropped.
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
