/*
 * Gives a card a transition name built from a HomeFunction item's id. Construction maps the view
 * tree into slots, passes the views to the superclass and marks all bindings dirty. setItem and
 * invalidateAll set dirty bits and request a rebind, and executeBindings consumes those bits under
 * the object's lock and applies the name.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.ntduc.wifihotspot.BR;
import com.android.ntduc.wifihotspot.R;

public class ItemHomeFunctionBindingImpl extends ItemHomeFunctionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 and 2 hold the image and title; slot 0 is the root card, which has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    // current pending bindings
    private long mDirtyFlags = -1L;

    public ItemHomeFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, one slot per view the superclass receives.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag the card carried in the layout, so it is not left set after mapping.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit. The 0x3 mask in executeBindings includes it, so the
            // name is computed even before any item is set, using id 0.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.item is accepted and other ids return false; a value that is not a HomeFunction
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.android.ntduc.wifihotspot.data.dto.function.HomeFunction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.android.ntduc.wifihotspot.data.dto.function.HomeFunction Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem that arrives mid-pass sets fresh bits and
            // gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.android.ntduc.wifihotspot.data.dto.function.HomeFunction item = mItem;
        int mItemId = 0;
        java.lang.String itemMboundView0AndroidStringItemHomeFunctionTransitionNameJavaLangObjectMItemId = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.id
                    mItemId = item.getId();
                }

                // With an item whose id is 5, the resource is formatted with 5; with no item, it
                // is formatted with 0.
                itemMboundView0AndroidStringItemHomeFunctionTransitionNameJavaLangObjectMItemId = this.cardView.getResources().getString(R.string.item_home_function_transition_name, mItemId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // transition names need API 21
            if (getBuildSdkInt() >= 21) {
                this.cardView.setTransitionName(itemMboundView0AndroidStringItemHomeFunctionTransitionNameJavaLangObjectMItemId);
            }
        }
    }
}
