/*
 * Concrete binding for the language-unselected item layout that maps the inflated tree, passes the
 * icon and title to the superclass and keeps the root card privately. No variables or expressions
 * are bound, so setVariable stores nothing and executeBindings just resets the dirty flag that
 * invalidateAll set.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

public class ItemLanguageUnselectedBindingImpl extends ItemLanguageUnselectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the icon and title; slot 0 is the root card.
        sViewsWithIds.put(R.id.ic, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    // current pending bindings
    private long mDirtyFlags = -1L;

    public ItemLanguageUnselectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: root card, icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLanguageUnselectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Removes the tag the card carried in the layout once it is mapped.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is a single dirty bit, 0x1; hasPendingBindings reports true while any bit,
            // including the starting -1L, remains.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is applied; resetting the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
