/*
 * Finds the three fragment_data_usage text views by id and passes them to
 * FragmentDataUsageBinding. The public constructor maps the root into a four-slot array using the
 * static id table. The private constructor casts those slots into superclass fields, retags the
 * root and calls invalidateAll. mDirtyFlags, changed only under this instance's lock, marks a
 * pending pass until executeBindings clears it.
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
public class FragmentDataUsageBindingImpl extends FragmentDataUsageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the table, not field order: txt_mobile is slot 1, txt_wifi 2 and
        // grant 3, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_mobile, 1);
        sViewsWithIds.put(R.id.txt_wifi, 2);
        sViewsWithIds.put(R.id.grant, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentDataUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the root slot plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDataUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so grant, the first parameter, takes
        // bindings[3] while txtMobile takes bindings[1].
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 holds the root ConstraintLayout; its tag is cleared, and setRootTag then
        // associates this binding with the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // The pass only clears the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
