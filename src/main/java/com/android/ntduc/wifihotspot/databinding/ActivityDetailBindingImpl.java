/*
 * Concrete binding for activity_detail. At construction it walks the inflated tree once and
 * collects the root MotionLayout and the four id-mapped image views into a five-slot array, which
 * it passes to the parent constructor. The layout declares no variables or observed fields, so the
 * dirty-flag methods only record that a rebind was requested and then clear it. executeBindings
 * sets no view values.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so ids start at 1. For example, R.id.ic3 lands in bindings[3] and becomes
        // the ic3 field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic1, 1);
        sViewsWithIds.put(R.id.ic2, 2);
        sViewsWithIds.put(R.id.ic3, 3);
        sViewsWithIds.put(R.id.ic4, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four mapped ids. It must grow with any id added
        // to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        );
        // Clears the marker tag that mapBindings used to find the root. setRootTag then records
        // this binding on the root so it can be looked up from the view later.
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work. requestRebind then schedules executeBindings
            // instead of running it here.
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
            // Only resets the flag, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
