/*
 * Connects the hotspot fragment's layout to the view fields of FragmentHotspotBinding. The public
 * constructor has mapBindings walk the inflated tree into a 19-slot array, with slot 0 for the
 * root and each id'd view placed at its index from sViewsWithIds. The private constructor then
 * casts those slots into the superclass constructor's parameters. The layout has no variables or
 * observed fields, so the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears mDirtyFlags.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.ntduc.wifihotspot.R;

public class FragmentHotspotBindingImpl extends FragmentHotspotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slots 1 to 18 come from this
     * table and slot 0 is the root, which is why the array has 19 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.container_native_ads, 3);
        sViewsWithIds.put(R.id.hotspot, 4);
        sViewsWithIds.put(R.id.switch_hotspot, 5);
        sViewsWithIds.put(R.id.description_hotspot, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.action_timer, 8);
        sViewsWithIds.put(R.id.txt_action_timer, 9);
        sViewsWithIds.put(R.id.description_timer, 10);
        sViewsWithIds.put(R.id.data_limit, 11);
        sViewsWithIds.put(R.id.action_data_limit, 12);
        sViewsWithIds.put(R.id.txt_action_data_limit, 13);
        sViewsWithIds.put(R.id.description_data_limit, 14);
        sViewsWithIds.put(R.id.data_battery, 15);
        sViewsWithIds.put(R.id.action_battery, 16);
        sViewsWithIds.put(R.id.txt_action_battery, 17);
        sViewsWithIds.put(R.id.description_battery, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHotspotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is 18 mapped ids plus slot 0 for the root ConstraintLayout; adding an id to the table
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHotspotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so
        // bindings[16], the action_battery view, comes first; a slot holding a different view type
        // fails here with ClassCastException, and the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read, and setRootTag
        // then links the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks a rebind as pending, replacing the all-ones starting
                // value, so hasPendingBindings returns true until executeBindings clears it.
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
        // Every variableId is reported as set and nothing is stored, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
